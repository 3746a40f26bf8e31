package dranovex.data.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm model for the download dates of the cached lists of a city. The server sends one per zone
 * (isInternalCache false); the app keeps its own per city (isInternalCache true) with the dates it
 * last downloaded, and uses its cache only while its own date is after the server's. A new entry
 * gets a random id, so several internal entries never share the key.
 */
@Getter @Setter
public class DataCacheInfoDataSource extends RealmObject {

    @PrimaryKey
    private String id = UUID.randomUUID().toString();
    private String city;
    private boolean isInternalCache;
    private Date taxisDateTime;
    private Date schedulesDateTime;
    private Date faresDateTime;
    private Date ticketOfficesDateTime;

    public DataCacheInfoDataSource() {
    }
}
