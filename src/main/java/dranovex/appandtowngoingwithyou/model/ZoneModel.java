/*
 * Mutable holder for one city zone: its server key, its display label, its map centre as separate
 * latitude and longitude doubles, and a flag marking it as the zone in use.
 */
package dranovex.appandtowngoingwithyou.model;

/**
 * A city the app can work in. name is the key sent to the server, displayName the label shown.
 */
public class ZoneModel {

    private String name;
    private String displayName;
    /**
     * Both coordinates default to 0.0 until set, so a zone whose setters never ran is centred at
     * latitude 0, longitude 0 rather than having no centre.
     */
    private double coordinateCenterLatitude;
    private double coordinateCenterLongitude;
    /**
     * Setting this flag on one zone leaves every other ZoneModel instance unchanged.
     */
    private boolean currentZone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public double getCoordinateCenterLatitude() {
        return coordinateCenterLatitude;
    }

    public void setCoordinateCenterLatitude(double coordinateCenterLatitude) {
        this.coordinateCenterLatitude = coordinateCenterLatitude;
    }

    public double getCoordinateCenterLongitude() {
        return coordinateCenterLongitude;
    }

    public void setCoordinateCenterLongitude(double coordinateCenterLongitude) {
        this.coordinateCenterLongitude = coordinateCenterLongitude;
    }

    public boolean isCurrentZone() {
        return currentZone;
    }

    public void setCurrentZone(boolean currentZone) {
        this.currentZone = currentZone;
    }
}
