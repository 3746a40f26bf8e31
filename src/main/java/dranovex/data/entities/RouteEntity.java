/*
 * Realm model of one transit route: its identifiers, names, display colours, bike flags, sort
 * order and map marker, with Lombok supplying the private fields and accessors. Agencies whose
 * route field points at this route are reached through a linking-objects back-reference that Realm
 * fills in, rather than through a stored column.
 */
package dranovex.data.entities;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

import javax.inject.Inject;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = AccessLevel.PRIVATE )
@Getter @Setter
public class RouteEntity extends RealmObject {

    @Inject
    public RouteEntity() {
        // Realm fills the back-reference only on managed objects, so on an unmanaged instance it
        // stays null.
        this.agenciesOfRouteList=null;
    }

    @Getter
    private String routeId;
    private @Setter String shortName;
    private @Setter String longName;
    private @Setter String desc;
    private @Setter int type;
    private @Setter String url;
    private @Setter String color;
    private @Setter String textColor;
    private @Setter String logo;
    private @Setter int routeBikesAllowed;
    @Setter private int bikesAllowed;
    /**
     * Boxed Integer, so sortOder can be null, unlike the primitive int fields, which default to 0.
     */
    @Setter private Integer sortOder;
    @Getter @Setter private boolean sortOrderSet;
    private @Setter String markerShape;
    private @Setter String directionName;
    @Setter private String schedulesIcon;
    private @Setter String marker;
    //LinkingObjects bi-directional relationships
    @Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE) @LinkingObjects("route") private RealmResults<AgencyEntity> agenciesOfRouteList;
}
