/*
 * Holds one step of an itinerary: identifiers, message and timing strings, an optional distance
 * and real-time flag, the ordered ItineraryPointModel points, a RouteModel and a
 * DisplacementInterface. It is plain state with getters and setters. Its package-private fields
 * are read and assigned directly by ItineraryStepModel$$Parcelable, which builds an instance
 * through the annotated no-argument constructor and then fills every field.
 */
package dranovex.appandtowngoingwithyou.model;

import java.util.ArrayList;
import java.util.List;

import dranovex.appandtowngoingwithyou.model.interfaces.DisplacementInterface;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class ItineraryStepModel {

    DisplacementInterface displacementInterface;
    int itineraryStepId;
    String message;
    /**
     * Boxed so the parcel can carry null. The default of 0 applies only to new instances, because
     * read overwrites it, possibly with null.
     */
    Integer distanceToNext = 0;
    String extraInformation;
    int sequence;
    /**
     * Starts as an empty list, but read restores null here when null was written.
     */
    List<ItineraryPointModel> itineraryPoints = new ArrayList<>();
    String encodedOtpPoints;
    String agencyId;
    RouteModel route;
    /**
     * Boxed for the same reason as distanceToNext; it defaults to false.
     */
    Boolean realTime = false;
    String arrivalDelay;
    String departureDelay;
    String startTime;
    String endTime;

    /**
     * read calls this constructor and then assigns every field, so anything set here is
     * overwritten when an instance comes from a parcel.
     */
    @ParcelConstructor
    public ItineraryStepModel(){

    }

    public DisplacementInterface getDisplacementInterface() {
        return displacementInterface;
    }

    /**
     * The value must implement Parcelable or be null, because the parcel writer casts it to
     * Parcelable.
     */
    public void setDisplacementInterface(DisplacementInterface displacementInterface) {
        this.displacementInterface = displacementInterface;
    }

    public int getItineraryStepId() {
        return itineraryStepId;
    }

    public void setItineraryStepId(int itineraryStepId) {
        this.itineraryStepId = itineraryStepId;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this step.
     */
    public List<ItineraryPointModel> getItineraryPoints() {
        return itineraryPoints;
    }

    /**
     * Stores the given reference as is; null is allowed and is written to a parcel as -1.
     */
    public void setItineraryPoints(List<ItineraryPointModel> itineraryPoints) {
        this.itineraryPoints = itineraryPoints;
    }

    public String getEncodedOtpPoints() {
        return encodedOtpPoints;
    }

    public void setEncodedOtpPoints(String encodedOtpPoints) {
        this.encodedOtpPoints = encodedOtpPoints;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public RouteModel getRoute() {
        return route;
    }

    public void setRoute(RouteModel route) {
        this.route = route;
    }

    public Boolean getRealTime() {
        return realTime;
    }

    public void setRealTime(Boolean realTime) {
        this.realTime = realTime;
    }

    public String getArrivalDelay() {
        return arrivalDelay;
    }

    public void setArrivalDelay(String arrivalDelay) {
        this.arrivalDelay = arrivalDelay;
    }

    public String getDepartureDelay() {
        return departureDelay;
    }

    public void setDepartureDelay(String departureDelay) {
        this.departureDelay = departureDelay;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
