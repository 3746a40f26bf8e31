/*
 * Mutable pair of an address string and a LatLng, set separately, so either may be null and
 * nothing checks that the position matches the address.
 */
package dranovex.domain.data.geocoder;

import dranovex.domain.data.LatLng;

/**
 * A street address found by the geocoder.
 */
public class GeocoderAddress {

    private String address;
    private LatLng latLng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
