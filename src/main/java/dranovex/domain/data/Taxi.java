/*
 * Mutable bean of company, city and phone strings plus a type stored as a boxed Integer, so the
 * type can be null and unboxing it to int without a check throws NullPointerException.
 */
package dranovex.domain.data;

/**
 * A taxi company of a city.
 */
public class Taxi {

    private String company;
    private String city;
    private String phone;
    private Integer type;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCity() {
        return city;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
