/*
 * A named group of fares for a city, stored by Realm. AppDataMapper.mapFareType turns it into a
 * FareType built from the two names and the mapped fare list, and the city is not carried over.
 */
package dranovex.data.entities.fares;

import io.realm.RealmList;
import io.realm.RealmObject;

public class FareTypeEntity extends RealmObject{

    private String nameEn;
    private String nameFr;
    private String city;
    /**
     * mapFare iterates this list with no null check, so it must be set before the entity is
     * mapped.
     */
    private RealmList<FareEntity> fares;

    public FareTypeEntity() {
    }

    public RealmList<FareEntity> getFares() {
        return fares;
    }

    public void setFares(RealmList<FareEntity> fares) {
        this.fares = fares;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameFr() {
        return nameFr;
    }

    public void setNameFr(String nameFr) {
        this.nameFr = nameFr;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
