package dranovex.data.entities;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm model for one direction of a route and its stops in order.
 */
@Getter @Setter
public class RouteDirectionEntity extends RealmObject {

    @PrimaryKey
    private String directionName;
    private RealmList<StopEntity> stopsList;

    public RouteDirectionEntity() {
    }
}
