/*
 * Holds one ticket office as a mutable bean. Every field starts at its Java default (null, or
 * false for the two ticket flags) and changes only through its setter, which stores the value as
 * given with no checks.
 */
package dranovex.domain.data.pointsofsale;

import org.geojson.Point;

/**
 * A ticket office: address, phone, position (GeoJSON point, longitude first) and the kinds of
 * tickets it sells.
 */
public class TicketOffice {

    /**
     * Boxed, so an id that was never set reads as null rather than 0.
     */
    private Integer id;
    private String name;
    private String phone;
    /**
     * Stored apart from the phone number, so setPhone leaves the extension as it was and the
     * reverse.
     */
    private String extension;
    /**
     * The position's coordinates are held inside this Point, not in latitude or longitude fields
     * of this class, so callers read them through getPoint.
     */
    private Point point;
    /**
     * The address is split into free strings (number, street, apartment, city, province, postal
     * code). A value such as a street number with letters needs no parsing, and any part left
     * unset stays null.
     */
    private String streetNumber;
    private String streetName;
    private String streetApartment;
    private String city;
    private String province;
    private String postalCode;
    /**
     * Primitive flags, so each reads false until its setter is called with true.
     */
    private boolean paratransitTickets;
    private boolean trainTickets;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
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

    public void setParatransitTickets(boolean paratransitTickets) {
        this.paratransitTickets = paratransitTickets;
    }

    public void setTrainTickets(boolean trainTickets) {
        this.trainTickets = trainTickets;
    }
}
