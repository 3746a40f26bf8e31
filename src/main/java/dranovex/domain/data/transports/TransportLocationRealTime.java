/*
 * Stores one vehicle report as a mutable bean: its id, route, position, heading, speed and age of
 * the report. Each field is set through its setter with no range or consistency checks.
 */
package dranovex.domain.data.transports;

/**
 * The last reported position of a vehicle of a route.
 */
public class TransportLocationRealTime {

    private String id;
    private String routeId;
    /**
     * Plain doubles that start at 0, so a report whose position was never set reads as 0, 0.
     */
    private double latitude;
    private double longitude;
    private double heading;
    private double speedKmh;
    /**
     * A long counting seconds; it starts at 0 until setSecsSinceReport is called.
     */
    private long secsSinceReport;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }

    public void setSpeedKmh(double speedKmh) {
        this.speedKmh = speedKmh;
    }

    public void setSecsSinceReport(long secsSinceReport) {
        this.secsSinceReport = secsSinceReport;
    }
}
