/*
 * Mutable bean for one leg of an itinerary, filled through setters and read through getters with
 * no logic of its own. The leg's kind comes from the DisplacementStepType value, its shape from
 * the encoded polyline string and its detail from the list of ItineraryPoint objects; the Route
 * and agency id describe the transit line when set. Nothing in the class ties these together, so a
 * step can hold a polyline and points that disagree.
 */
package dranovex.domain.data;

import dranovex.domain.data.displacements.DisplacementStepType;
import java.util.Calendar;
import java.util.List;

/**
 * One leg of an itinerary (walk, wait or a transport ride) with its encoded polyline and its points.
 * Delays are kept as the strings the planner sends.
 */
public class ItineraryStep {

    private int itineraryStepId;
    private DisplacementStepType displacementStepType;
    private String message;
    private Integer distanceToNext;
    private String extraInformation;
    /**
     * Primitive int, unlike the boxed sequence of ItineraryPoint, so an unset step sequence reads
     * as 0 and cannot be told apart from a real 0.
     */
    private int sequence;
    /**
     * Kept as the encoded string; decoding it into coordinates is left to the reader, and the
     * class does not check the encoding.
     */
    private String encodedOtpPoints;
    private String agencyId;
    private List<ItineraryPoint> itineraryPoints;
    private Route route;
    /**
     * Boolean rather than boolean gives three states: true, false, and null when not set; using it
     * directly in an if unboxes it and throws NullPointerException on null.
     */
    private Boolean realTime;
    /**
     * Stored as text, so comparing or adding delays needs the caller to parse them first.
     */
    private String arrivalDelay;
    private String departureDelay;
    /**
     * Calendar objects are kept by reference; changing a returned one changes the step.
     */
    private Calendar startTime;
    private Calendar endTime;

    public int getItineraryStepId() {
        return itineraryStepId;
    }

    public void setItineraryStepId(int itineraryStepId) {
        this.itineraryStepId = itineraryStepId;
    }

    public DisplacementStepType getDisplacementStepType() {
        return displacementStepType;
    }

    public void setDisplacementStepType(DisplacementStepType displacementStepType) {
        this.displacementStepType = displacementStepType;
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

    public List<ItineraryPoint> getItineraryPoints() {
        return itineraryPoints;
    }

    public void setItineraryPoints(List<ItineraryPoint> itineraryPoints) {
        this.itineraryPoints = itineraryPoints;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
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

    public Calendar getStartTime() {
        return startTime;
    }

    public void setStartTime(Calendar startTime) {
        this.startTime = startTime;
    }

    public Calendar getEndTime() {
        return endTime;
    }

    public void setEndTime(Calendar endTime) {
        this.endTime = endTime;
    }
}
