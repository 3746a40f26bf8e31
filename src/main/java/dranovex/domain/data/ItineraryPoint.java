/*
 * Mutable bean for one point along an itinerary step, filled field by field through setters. Most
 * values are boxed (Double, Integer, Byte), so a point can leave its position, distance, sequence
 * or impact level unset as null, while the id is a primitive int that defaults to 0. The
 * directions are plain strings, so the class does not restrict them to any set of values.
 */
package dranovex.domain.data;

/**
 * A point of an itinerary step with its indication; the relative direction names the turn
 * (DEPART, LEFT, RIGHT, CONTINUE...). The stop is set when the point is a transit stop.
 */
public class ItineraryPoint {

    private int routePointId;
    /**
     * Boxed so a point without coordinates keeps null; reading either value into a double without
     * a null check throws NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    private String lineId;
    private String message;
    private String icon;
    private Integer distanceToNext;
    private String extraInformation;
    /**
     * Byte holds only -128 to 127; a caller narrowing an int such as 200 with a (byte) cast would
     * store -56.
     */
    private Byte impactLevel;
    private String location;
    /**
     * Integer rather than int, so any ordering of points by sequence has to handle null values.
     */
    private Integer sequence;
    private String absoluteDirection;
    private String relativeDirection;
    /**
     * Left null unless set, so readers must check it before dereferencing.
     */
    private Stop stop;

    public int getRoutePointId() {
        return routePointId;
    }

    public void setRoutePointId(int routePointId) {
        this.routePointId = routePointId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getDistanceToNext() {
        return distanceToNext;
    }

    public void setDistanceToNext(Integer distanceToNext) {
        this.distanceToNext = distanceToNext;
    }

    public String getExtraInformation() {
        return extraInformation;
    }

    public void setExtraInformation(String extraInformation) {
        this.extraInformation = extraInformation;
    }

    public Byte getImpactLevel() {
        return impactLevel;
    }

    public void setImpactLevel(Byte impactLevel) {
        this.impactLevel = impactLevel;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public String getAbsoluteDirection() {
        return absoluteDirection;
    }

    public void setAbsoluteDirection(String absoluteDirection) {
        this.absoluteDirection = absoluteDirection;
    }

    public String getRelativeDirection() {
        return relativeDirection;
    }

    public void setRelativeDirection(String relativeDirection) {
        this.relativeDirection = relativeDirection;
    }

    public Stop getStop() {
        return stop;
    }

    public void setStop(Stop stop) {
        this.stop = stop;
    }
}
