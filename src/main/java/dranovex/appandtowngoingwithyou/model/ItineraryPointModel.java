/*
 * Describes one point of an itinerary step: its position, line, message, icon, distance to the
 * next point, impact level, sequence, direction and stop. It is a mutable bean carried through
 * parcels by Parceler, and its no-argument constructor gives every field a non-null starting
 * value.
 */
package dranovex.appandtowngoingwithyou.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * A single point of an itinerary step, with its position, message and stop.
 */
@Parcel
public class ItineraryPointModel {
    /**
     * The fields are package-private so the parcel wrapper in this package reads and writes them
     * directly. Renaming or retyping one needs a matching change in its write and read.
     */
    int routePointId;
    /**
     * The coordinates are boxed, so they can be null even though the constructor starts them at
     * 0.0; the parcel wrapper sends a presence flag for each.
     */
    Double latitude;
    Double longitude;
    String lineId;
    String message;
    String icon;
    /**
     * distanceToNext, impactLevel and sequence are boxed as well, and each crosses a parcel behind
     * its own null flag.
     */
    Integer distanceToNext;
    String extraInformation;
    Byte impactLevel;
    String location;
    Integer sequence;
    String absoluteDirection;
    StopModel stop;

    /**
     * Parceler uses this constructor to create the point before filling it, and callers may use it
     * for a blank point. It stores empty strings, zeros, and a stop built from an empty string and
     * a LatLng at 0,0, so no getter on a fresh point returns null until a setter stores one.
     */
    @ParcelConstructor
    public ItineraryPointModel() {
        this.routePointId = 0;
        latitude = 0.0;
        longitude = 0.0;
        lineId = "";
        message = "";
        icon = "";
        distanceToNext = 0;
        extraInformation = "";
        impactLevel = 0;
        location = "";
        sequence = 0;
        absoluteDirection ="";
        stop = new StopModel("",new LatLng(0.0,0.0));
    }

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

    public String getIcon() {
        return icon;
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

    /**
     * Returns the StopModel object the point holds, not a copy, so changes made through it change
     * this point's stop. The field itself is named stop.
     */
    public StopModel getStopModel() {
        return stop;
    }

    public void setStopModel(StopModel stopModel) {
        this.stop = stopModel;
    }
}
