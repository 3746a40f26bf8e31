/*
 * Mutable holder for one partner's name, logo, url, postal address, mail and phone. Each field is
 * set independently through its own setter and stays null until then.
 */
package dranovex.appandtowngoingwithyou.model;

/**
 * A partner organisation shown on the partners screen.
 */
public class PartnerModel {

    /**
     * All six fields are plain strings with no checks, so empty or null values pass through
     * unchanged to whoever reads them.
     */
    private String name;
    private String logo;
    private String url;
    private String address;
    private String mail;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
