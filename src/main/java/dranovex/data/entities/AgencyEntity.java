package dranovex.data.entities;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm model for one transport agency with its routes. city is not sent by the server: the app
 * sets it to the current zone's name when it stores the agencies. RouteEntity links back here
 * through the route field.
 */
@Getter @Setter
public class AgencyEntity extends RealmObject {

    @PrimaryKey
    private String id;
    private String name;
    private String phone;
    private String marker;
    private String logo_company;
    private String map;
    private String markerShape;
    private String city;
    private RealmList<RouteEntity> route;
    private RealmList<AgencySchedulesEntity> agencySchedule;

    public AgencyEntity() {
    }
}
