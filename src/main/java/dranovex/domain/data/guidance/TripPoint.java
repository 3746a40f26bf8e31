/*
 * Records one sampled position along a trip: latitude, longitude and milliseconds from the start,
 * plus optional readings such as accuracy, speed, bearing, acceleration, detected activity and
 * nsat. The short constructor sets only position and time and leaves every reading null, while the
 * long one fills all nine fields. Boxed types let a missing reading stay null instead of reading
 * as 0.
 */
package dranovex.domain.data.guidance;

public class TripPoint {
    private Double latitude;
    private Double longitude;
    /**
     * Primitive long, so it is never null and defaults to 0; both constructors set it.
     */
    private long millisFromStart;
    private Double locationAccuracy;
    private Double speed;
    /**
     * Bearing is a Float while the other numeric readings are Double, so callers must box to the
     * matching type.
     */
    private Float bearing;
    private Double acceleration;
    private String detectedActivity;
    private Integer nsat;

    /**
     * Leaves accuracy, speed, bearing, acceleration, activity and nsat null; code that reads them
     * must check for null before unboxing.
     */
    public TripPoint(Double lat, Double lng, long millis){
        this.latitude = lat;
        this.longitude = lng;
        this.millisFromStart = millis;
    }

    public TripPoint(Double lat, Double lng, long millis, Double locationAccuracy, Double speed, Float bearing, Double acceleration, String detectedActivity, Integer nsat){
        this.latitude = lat;
        this.longitude = lng;
        this.millisFromStart = millis;
        this.locationAccuracy = locationAccuracy;
        this.speed = speed;
        this.bearing = bearing;
        this.acceleration = acceleration;
        this.detectedActivity = detectedActivity;
        this.nsat = nsat;

    }

    /**
     * Returns the boxed value, so unboxing it into a double throws NullPointerException if null
     * was passed in.
     */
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

    public long getMillisFromStart() {
        return millisFromStart;
    }

    public void setMillisFromStart(long millisFromStart) {
        this.millisFromStart = millisFromStart;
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
