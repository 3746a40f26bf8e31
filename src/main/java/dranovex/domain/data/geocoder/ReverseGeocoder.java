/*
 * Mutable holder of the address found for a position and that position as two primitive doubles,
 * so unset coordinates read as 0.0 rather than null.
 */
package dranovex.domain.data.geocoder;

/**
 * The address found for a position.
 */
public class ReverseGeocoder {

    private String address;
    private double lat;
    private double lon;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
