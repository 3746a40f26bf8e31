package dranovex.appandtowngoingwithyou.model;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * An {@link ItineraryModel} object contains information  about and Itinerary
 */

@Parcel
public class ItineraryModel {
    /**
     * The itinerary id
     */
    int itineraryId;

    /**
     * The duration of the journey
     */
    long duration;

    /**
     * The walking distance for the journey
     */
    long walkDistance;

    /**
     * The walking time for the journey
     */
    long walkTime;

    /**
     * The transit time for the journey
     */
    long transitTime;

    /**
     * The waiting time during the journey
     */
    long waitingTime;

    /**
     * Start time of the journey
     */
    String startTime;

    /**
     * Arrival time of the journey
     */
    String endTime;

    /**
     * A {@link List} of {@link ItineraryStepModel} that represents the steps of the journey
     */
    List<ItineraryStepModel> indicationsList;

    /**
     * A {@link List} of {@link IncidentModel} that represents the incidents during the journey
     */
    List<IncidentModel> incidentList;

    /**
     * Optional custom messages. A null list stays null through a parcel round trip, distinct from
     * an empty list.
     */
    List<CustomMessageModel> customMessageModelList;

    /**
     * Parceler builds instances with this constructor and then sets the fields directly. Until
     * then, numbers are 0 and the strings and lists are null.
     */
    @ParcelConstructor
    public ItineraryModel(){};

    /**
     * Creates a new {@link ItineraryModel}
     *
     * @param duration - The duration of the journey
     * @param startTime - The start time of the journey
     * @param endTime - The arrival time of the journey
     * @param indicationsList - The steps of the journey
     */
    public ItineraryModel(long duration, String startTime, String endTime,
                          List<ItineraryStepModel> indicationsList, List<IncidentModel> incidentList) {
        // itineraryId, walkDistance, walkTime, transitTime and waitingTime stay 0, and
        // customMessageModelList stays null, until set through setters. The lists are stored as
        // given, so later changes by the caller show through here.
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.indicationsList = indicationsList;
        this.incidentList = incidentList;
    }

    /**
     * Creates a new {@link ItineraryModel}
     *
     * @param duration - The duration of the journey
     * @param startTime - The start time of the journey
     * @param endTime - The arrival time of the journey
     * @param indicationsList - The steps of the journey
     */
    public ItineraryModel(long duration, String startTime, String endTime,
                          List<ItineraryStepModel> indicationsList, List<IncidentModel> incidentList,
                          List<CustomMessageModel> customMessageModelList) {
        // Same as the other constructor, but also keeps the custom messages. The lists are held by
        // reference, not copied.
        this.duration = duration;
        this.startTime = startTime;
        this.endTime = endTime;
        this.indicationsList = indicationsList;
        this.incidentList = incidentList;
        this.customMessageModelList = customMessageModelList;
    }

    /**
     * Gets the itinerary id
     */
    public int getItineraryId() {
        return itineraryId;
    }

    /**
     * Sets the itinerary id
     */
    public void setItineraryId(int itineraryId) {
        this.itineraryId = itineraryId;
    }

    /**
     * Gets the {@link java.util.List} of the steps
     *
     * @return the steps
     */
    public List<ItineraryStepModel> getIndicationsList() {
        // Returns the stored list itself, which may be null. Changes made to it change this model.
        return indicationsList;
    }

    /**
     * Sets the {@link java.util.List} of the steps
     *
     * @param indicationsList - the steps to set
     */
    public void setIndicationsList(List<ItineraryStepModel> indicationsList) {
        this.indicationsList = indicationsList;
    }

    /**
     * Gets the {@link java.util.List} of the incidents
     *
     * @return the incidents
     */
    public List<IncidentModel> getIncidentList() {
        // Returns the stored list itself, which may be null.
        return incidentList;
    }

    /**
     * Sets the {@link java.util.List} of the incidents
     *
     * @param incidentList - the incidents to set
     */
    public void setIncidentList(List<IncidentModel> incidentList) {
        this.incidentList = incidentList;
    }

    /**
     * Gets the start time of the journey
     *
     * @return start time
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Sets the start time
     *
     * @param startTime - start time
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Gets the arrival time of the journey
     *
     * @return the arrival time
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Sets the arrival time
     *
     * @param endTime - the arrival time
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getWalkTime() {
        return walkTime;
    }

    public void setWalkTime(long walkTime) {
        this.walkTime = walkTime;
    }

    public long getWalkDistance() {
        return walkDistance;
    }

    public void setWalkDistance(long walkDistance) {
        this.walkDistance = walkDistance;
    }

    public long getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(long waitingTime) {
        this.waitingTime = waitingTime;
    }

    public long getTransitTime() {
        return transitTime;
    }

    public void setTransitTime(long transitTime) {
        this.transitTime = transitTime;
    }

    /**
     * May be null, for example when built with the five-argument constructor.
     */
    public List<CustomMessageModel> getCustomMessageModelList() {
        return customMessageModelList;
    }

    public void setCustomMessageModelList(List<CustomMessageModel> customMessageModelList) {
        this.customMessageModelList = customMessageModelList;
    }
}
