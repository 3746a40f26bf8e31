/*
 * Holds one ticket office record: an Integer id, name, one-line postal address, LatLng position
 * and phone. It is filled either through the five-argument constructor or through the empty
 * constructor and then the setters.
 */
package dranovex.appandtowngoingwithyou.model.pointsofsale;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * A ticket office: its id (the map symbol carries it), name, one-line postal address, position
 * and phone.
 */
public class TicketOfficeModel {

    /**
     * Boxed, so it stays null until the full constructor or setId sets it.
     */
    private Integer id;
    private String name;
    private String postalAddress;
    private LatLng latLng;
    private String phone;

    /**
     * Leaves every field null, so callers must fill the record through the setters.
     */
    public TicketOfficeModel() {
    }

    public TicketOfficeModel(Integer id, String name, String postalAddress, LatLng latLng, String phone) {
        this.id = id;
        this.name = name;
        this.postalAddress = postalAddress;
        this.latLng = latLng;
        this.phone = phone;
    }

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

    public String getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
