package dranovex.appandtowngoingwithyou.model.fares;

/**
 * One fare of a fare type, already in the device language: its name, price text and the page
 * that sells it. Parcelled inside FaresTypeModel$$Parcelable.
 */
public class FaresModel {

    String name;
    String price;
    String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
