package dranovex.domain.data;

/**
 * A fare with its English and French names and links; the price is kept as the server formats it.
 */
public class Fare {

    private String nameEn;
    private String nameFr;
    private String price;
    private String urlEn;
    private String urlFr;

    public Fare(String nameEn, String nameFr, String price, String urlEn, String urlFr) {
        this.nameEn = nameEn;
        this.nameFr = nameFr;
        this.price = price;
        this.urlEn = urlEn;
        this.urlFr = urlFr;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameFr() {
        return nameFr;
    }

    public String getPrice() {
        return price;
    }

    public String getUrlEn() {
        return urlEn;
    }

    public String getUrlFr() {
        return urlFr;
    }
}
