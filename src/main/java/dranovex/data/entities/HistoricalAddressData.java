package dranovex.data.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm model for one address the user searched. The key is the insert time as text
 * (yyyyMMddHH:mm:ss), so sorting on it descending lists the newest first.
 */
@Getter @Setter
public class HistoricalAddressData extends RealmObject {

    @PrimaryKey
    private String insertDateTimePrimaryKey;
    private String address;
    private double lat;
    private double lon;

    public HistoricalAddressData() {
    }
}
