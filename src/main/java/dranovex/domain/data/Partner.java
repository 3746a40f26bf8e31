/*
 * Mutable bean of six string fields for a partner, each with its own getter and setter and no
 * validation, so the logo, link, mail and phone are kept exactly as given and any of them may be
 * null.
 */
package dranovex.domain.data;

/**
 * A partner shown in the app with its contact details.
 */
public class Partner {

    private String name;
    /**
     * Stored as a plain string; the class does not resolve or load the logo.
     */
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
