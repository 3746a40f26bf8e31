/*
 * Mutable holder for one taxi company's name, city, phone number and type code, each null until
 * its setter runs.
 */
package dranovex.appandtowngoingwithyou.model;

/**
 * A taxi company of the current city.
 */
public class TaxiModel {

    private String company;
    private String city;
    private String phone;
    /**
     * A boxed Integer, so the type can stay null instead of defaulting to zero as an int would.
     */
    private Integer type;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
