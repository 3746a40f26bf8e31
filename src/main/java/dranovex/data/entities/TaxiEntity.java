/*
 * Realm model of a taxi service whose primary key is company followed by city, recomputed each
 * time either of those two setters runs.
 */
package dranovex.data.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

public class TaxiEntity extends RealmObject{

    /**
     * city and company have no Lombok setters, so the hand-written setters below are the only way
     * to set them and keep the key in step.
     */
    private @Getter String city;
    private @Getter String company;
    private @Getter String phone;
    private @Getter Integer type;

    public TaxiEntity(){

    }

    //start realm model primary key
    @Getter @Setter @PrimaryKey private String compositePrimaryKey;
    //end realm model primary key

    public void setCity(String city) {
        this.city = city;
        // Concatenation writes "null" for a part that is not yet set: setting only company "A"
        // gives the key "Anull".
        setCompositePrimaryKey(getCompany() + getCity());
    }

    public void setCompany(String company) {
        this.company = company;
        setCompositePrimaryKey(getCompany() + getCity());
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
