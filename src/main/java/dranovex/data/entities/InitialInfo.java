package dranovex.data.entities;

import io.realm.RealmList;
import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm model for the zones the server offers and the one it picked for the user's position
 * (null when it could not pick one).
 */
@Getter @Setter
public class InitialInfo extends RealmObject {

    private RealmList<Zone> availableZones;
    private Zone currentZone;

    public InitialInfo() {
    }
}
