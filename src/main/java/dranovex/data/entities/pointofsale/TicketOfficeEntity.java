/*
 * Holds one point-of-sale office record for Realm storage. Each record has a display name and
 * phone, a coordinate pair, a postal address split into separate parts, and two flags for the
 * kinds of tickets sold there. Every field has a plain getter and setter with no checks, so
 * callers fill and read it field by field.
 */
package dranovex.data.entities.pointofsale;

import io.realm.RealmObject;

public class TicketOfficeEntity  extends RealmObject {

    private String name;
    private String phone;
    /**
     * Coordinates are primitive doubles, so an office whose location was never set reads as 0.0,
     * 0.0 rather than as missing, and this class gives no way to tell the two apart.
     */
    private double lat;
    private double lng;
    private String streetNumber;
    private String streetName;
    private String streetApartment;
    private String city;
    /**
     * Kept apart from city, so the office's own city label and the address city can hold different
     * values, each with its own accessor pair.
     */
    private String ticketOfficeCity;
    private String province;
    private String postalCode;
    private String extension;
    /**
     * Both ticket flags default to false when unset, which reads the same as an office that sells
     * neither kind.
     */
    private boolean paratransitTickets;
    private boolean trainTickets;
    /**
     * A boxed Integer, unlike the other numbers, so the id can stay null until one is assigned.
     */
    private Integer id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getStreetApartment() {
        return streetApartment;
    }

    public void setStreetApartment(String streetApartment) {
        this.streetApartment = streetApartment;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public boolean isParatransitTickets() {
        return paratransitTickets;
    }

    public void setParatransitTickets(boolean paratransitTickets) {
        this.paratransitTickets = paratransitTickets;
    }

    public boolean isTrainTickets() {
        return trainTickets;
    }

    public void setTrainTickets(boolean trainTickets) {
        this.trainTickets = trainTickets;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTicketOfficeCity() {
        return ticketOfficeCity;
    }

    public void setTicketOfficeCity(String ticketOfficeCity) {
        this.ticketOfficeCity = ticketOfficeCity;
    }
}
