/*
 * One fare as stored by Realm: an English and a French name, a price, and an English and a French
 * link. AppDataMapper.mapFare copies these five fields into a domain Fare, in that order.
 */
package dranovex.data.entities.fares;

import io.realm.RealmObject;

public class FareEntity extends RealmObject {
    private String nameEn;
    private String nameFr;
    /**
     * The price is kept as text, so it is shown as stored and no arithmetic is done on it.
     */
    private String price;
    private String urlEn;
    private String urlFr;

    public FareEntity() {
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getUrlEn() {
        return urlEn;
    }

    public void setUrlEn(String urlEn) {
        this.urlEn = urlEn;
    }

    public String getUrlFr() {
        return urlFr;
    }

    public void setUrlFr(String urlFr) {
        this.urlFr = urlFr;
    }
}
