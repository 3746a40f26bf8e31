/*
 * Holds one bike-sharing station as plain mutable fields, with setters for every field, getters
 * for some, and no checks on any value.
 */
package dranovex.appandtowngoingwithyou.model;

/**
 * A bike-sharing station with its current availability.
 */
public class BiciModel {

    private String id;
    private String name;
    private String company;
    /**
     * Coordinates are primitive doubles and read 0.0 until set, so a station whose position was
     * never set sits at latitude 0, longitude 0.
     */
    private double lat;
    private double lon;
    private int capacity;
    /**
     * Stored as given; the class neither computes it nor checks its unit.
     */
    private double distance;
    private boolean installed;
    private boolean renting;
    private boolean returning;
    /**
     * The three counts are boxed, so each can hold null and stays null until its setter is called.
     */
    private Integer numBikesAvailable;
    private Integer numElectricBikesAvailable;
    private Integer numDocksAvailable;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCompany(String company) {
        this.company = company;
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

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public void setRenting(boolean renting) {
        this.renting = renting;
    }

    public void setReturning(boolean returning) {
        this.returning = returning;
    }

    /**
     * Returns the stored Integer as is; assigning a null result to an int unboxes it and throws
     * NullPointerException.
     */
    public Integer getNumBikesAvailable() {
        return numBikesAvailable;
    }

    public void setNumBikesAvailable(Integer numBikesAvailable) {
        this.numBikesAvailable = numBikesAvailable;
    }

    public Integer getNumElectricBikesAvailable() {
        return numElectricBikesAvailable;
    }

    public void setNumElectricBikesAvailable(Integer numElectricBikesAvailable) {
        this.numElectricBikesAvailable = numElectricBikesAvailable;
    }

    /**
     * Same null rule as the bike counts: check before unboxing.
     */
    public Integer getNumDocksAvailable() {
        return numDocksAvailable;
    }

    public void setNumDocksAvailable(Integer numDocksAvailable) {
        this.numDocksAvailable = numDocksAvailable;
    }
}
