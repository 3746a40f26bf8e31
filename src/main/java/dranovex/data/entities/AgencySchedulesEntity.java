package dranovex.data.entities;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm model for one schedule period of an agency (season and week day), kept inside AgencyEntity.
 */
@Getter @Setter
public class AgencySchedulesEntity extends RealmObject {

    private String scheduleSeason;
    private String weekDay;

    public AgencySchedulesEntity() {
    }
}
