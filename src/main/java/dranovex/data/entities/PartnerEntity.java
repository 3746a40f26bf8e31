package dranovex.data.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

/**
 * Realm model for one partner of the app. The stored list is replaced as a whole, and the name
 * keys it.
 */
@Getter @Setter
public class PartnerEntity extends RealmObject {

    @PrimaryKey
    private String name;
    private String logo;
    private String url;
    private String address;
    private String mail;
    private String phone;

    public PartnerEntity() {
    }
}
