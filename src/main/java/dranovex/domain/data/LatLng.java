/*
 * Immutable coordinate pair: both doubles are set once in the constructor, no setters exist, and
 * the class performs no range check on either value.
 */
package dranovex.domain.data;

/**
 * A latitude/longitude pair in degrees, fixed at construction.
 */
public class LatLng {

    private double latitude;
    private double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
