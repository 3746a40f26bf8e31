/*
 * Holds one geocoder address result: its text and its position as a Mapbox LatLng, both null until
 * their setters run.
 */
package dranovex.appandtowngoingwithyou.model.geocoder;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * An address found by the geocoder.
 */
public class GeocoderAddressModel {

    private String address;
    private LatLng position;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
