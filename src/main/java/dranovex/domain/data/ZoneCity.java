/*
 * Mutable description of a city: an internal name, a display name, and a center point held as
 * separate latitude and longitude doubles.
 */
package dranovex.domain.data;

public class ZoneCity {

    private String name;
    private String displayName;
    /**
     * Both center coordinates default to 0.0, so an unset center cannot be told apart from a real
     * point at 0,0.
     */
    private double coordinateCenterLatitude;
    private double coordinateCenterLongitude;

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public double getCoordinateCenterLatitude() {
        return coordinateCenterLatitude;
    }

    public double getCoordinateCenterLongitude() {
        return coordinateCenterLongitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setCoordinateCenterLatitude(double coordinateCenterLatitude) {
        this.coordinateCenterLatitude = coordinateCenterLatitude;
    }

    public void setCoordinateCenterLongitude(double coordinateCenterLongitude) {
        this.coordinateCenterLongitude = coordinateCenterLongitude;
    }
}
