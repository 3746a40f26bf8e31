/*
 * Collects the inputs for planning a trip: start and end LatLng, date and time strings, travel
 * modes, arrive-by, intermediate-stop and accessibility flags, a maximum walk distance and a
 * transfer count. Fields are package-private so PlannerOptionsModel$$Parcelable can assign them
 * directly after calling the annotated no-argument constructor.
 */
package dranovex.appandtowngoingwithyou.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class PlannerOptionsModel {

    LatLng fromPlace;
    String date;
    /**
     * Has no default, so modes stays null until it is set, and a parcel then carries -1 for it.
     */
    ArrayList<String> modes;
    boolean arriveBy;
    boolean showIntermediateStops;
    boolean accessibleItinerary;
    int maxWalkDistance;
    LatLng toPlace;
    String time;
    int transfers;

    /**
     * Leaves booleans false, numbers 0 and references null. read calls this constructor and then
     * overwrites every field.
     */
    @ParcelConstructor
    public PlannerOptionsModel(){

    }

    public boolean isArriveBy() {
        return arriveBy;
    }

    public void setArriveBy(boolean arriveBy) {
        this.arriveBy = arriveBy;
    }

    public boolean isShowIntermediateStops() {
        return showIntermediateStops;
    }

    public void setShowIntermediateStops(boolean showIntermediateStops) {
        this.showIntermediateStops = showIntermediateStops;
    }

    public int getMaxWalkDistance() {
        return maxWalkDistance;
    }

    public void setMaxWalkDistance(int maxWalkDistance) {
        this.maxWalkDistance = maxWalkDistance;
    }

    public LatLng getFromPlace() {
        return fromPlace;
    }

    public void setFromPlace(LatLng fromPlace) {
        this.fromPlace = fromPlace;
    }

    public LatLng getToPlace() {
        return toPlace;
    }

    public void setToPlace(LatLng toPlace) {
        this.toPlace = toPlace;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the stored list itself, so callers that modify it change these options.
     */
    public ArrayList<String> getModes() {
        return modes;
    }

    public void setModes(ArrayList<String> modes) {
        this.modes = modes;
    }

    public boolean isAccessibleItinerary() {
        return accessibleItinerary;
    }

    public void setAccessibleItinerary(boolean accessibleItinerary) {
        this.accessibleItinerary = accessibleItinerary;
    }

    public int getTransfers() {
        return transfers;
    }

    public void setTransfers(int transfers) {
        this.transfers = transfers;
    }
}
