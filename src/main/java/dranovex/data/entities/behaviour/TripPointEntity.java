/*
 * One sampled point of a recorded trip, stored by Realm: position, location accuracy, speed,
 * bearing, acceleration, a detected activity label and nsat, keyed by the elapsed milliseconds
 * since the trip began. It is a plain holder with getters and setters and no logic of its own.
 */
package dranovex.data.entities.behaviour;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TripPointEntity extends RealmObject {

    /**
     * The primary key is unique across the whole table, not within one trip. Two points stored
     * with the same millisFromStart offset therefore map to the same row.
     */
    @PrimaryKey
    private long millisFromStart;
    /**
     * The readings use boxed types, so a reading that was not taken stays null rather than 0.
     * Callers must check for null before unboxing.
     */
    private Double latitude;
    private Double longitude;
    private Double locationAccuracy;
    private Double speed;
    /**
     * Bearing is a Float while the other measurements are Double, so code copying it into a double
     * field widens it.
     */
    private Float bearing;
    private Double acceleration;
    private String detectedActivity;
    private Integer nsat;

    /**
     * Realm builds managed instances through this public no-argument constructor, so it has to
     * stay.
     */
    public TripPointEntity() {
    }

    public long getMillisFromStart() {
        return millisFromStart;
    }

    public void setMillisFromStart(long millisFromStart) {
        this.millisFromStart = millisFromStart;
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

    public Double getLocationAccuracy() {
        return locationAccuracy;
    }

    public void setLocationAccuracy(Double locationAccuracy) {
        this.locationAccuracy = locationAccuracy;
    }

    public Double getSpeed() {
        return speed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public Float getBearing() {
        return bearing;
    }

    public void setBearing(Float bearing) {
        this.bearing = bearing;
    }

    public Double getAcceleration() {
        return acceleration;
    }

    public void setAcceleration(Double acceleration) {
        this.acceleration = acceleration;
    }

    public String getDetectedActivity() {
        return detectedActivity;
    }

    public void setDetectedActivity(String detectedActivity) {
        this.detectedActivity = detectedActivity;
    }

    public Integer getNsat() {
        return nsat;
    }

    public void setNsat(Integer nsat) {
        this.nsat = nsat;
    }
}
