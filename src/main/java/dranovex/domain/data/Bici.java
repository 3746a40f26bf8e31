/*
 * Mutable domain model of one bike-sharing station with its live counts. Every field has a plain
 * getter and setter with no checks, so no rule links the counts, the capacity and the three
 * service flags. A station can, for example, report renting true with zero bikes, or counts above
 * capacity, and these are stored as given.
 */
package dranovex.domain.data;

/**
 * A bike-sharing station with its live availability.
 */
public class Bici {

    private String id;
    private String name;
    private double lat;
    private double lon;
    private int capacity;
    private String company;
    /**
     * A double here, so an int value such as 250 widens to 250.0 without loss. The unit is
     * whatever the caller supplies.
     */
    private double distance;
    private boolean installed;
    /**
     * Independent of numBikesAvailable. Callers that decide whether a bike can be taken must look
     * at both the flag and the count.
     */
    private boolean renting;
    private boolean returning;
    private int numBikesAvailable;
    private int numDocksAvailable;
    /**
     * A separate counter. Nothing here adds it to or subtracts it from numBikesAvailable.
     */
    private int numEbikesAvailable;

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

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public boolean isInstalled() {
        return installed;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public boolean isRenting() {
        return renting;
    }

    public void setRenting(boolean renting) {
        this.renting = renting;
    }

    public boolean isReturning() {
        return returning;
    }

    public void setReturning(boolean returning) {
        this.returning = returning;
    }

    public int getNumBikesAvailable() {
        return numBikesAvailable;
    }

    public void setNumBikesAvailable(int numBikesAvailable) {
        this.numBikesAvailable = numBikesAvailable;
    }

    public int getNumDocksAvailable() {
        return numDocksAvailable;
    }

    public void setNumDocksAvailable(int numDocksAvailable) {
        this.numDocksAvailable = numDocksAvailable;
    }

    public int getNumEbikesAvailable() {
        return numEbikesAvailable;
    }

    public void setNumEbikesAvailable(int numEbikesAvailable) {
        this.numEbikesAvailable = numEbikesAvailable;
    }
}
