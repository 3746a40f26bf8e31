/*
 * Mutable bean gathering one planned trip: scalar totals, start and end calendars and three lists,
 * all set through setters and read through getters with no derived values. The duration is stored
 * on its own rather than computed from the start and end times, and the walk, waiting and transit
 * times are likewise independent fields, so nothing keeps them consistent.
 */
package dranovex.domain.data;

import java.util.Calendar;
import java.util.List;

/**
 * A planned trip: its times, durations (as sent by the planner), steps, incidents and custom
 * messages.
 */
public class Itinerary {

    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int itineraryId;
    /**
     * Unlike the Calendar times, this is a plain number whose unit the class neither defines nor
     * converts; an unset value reads as 0.
     */
    private long duration;
    /**
     * Calendar is mutable and stored by reference, so changing a returned start or end time alters
     * this itinerary.
     */
    private Calendar startTime;
    private Calendar endTime;
    private long walkTime;
    private long walkDistance;
    private long waitingTime;
    private long transitTime;
    /**
     * Holds the itinerary's ItineraryStep legs despite the field name; their order is whatever
     * order the list was given in.
     */
    private List<ItineraryStep> indicationsList;
    private List<Incident> incidentList;
    private List<CustomMessage> customMessageList;

    public int getItineraryId() {
        return itineraryId;
    }

    public void setItineraryId(int itineraryId) {
        this.itineraryId = itineraryId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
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

    public List<ItineraryStep> getIndicationsList() {
        return indicationsList;
    }

    public void setIndicationsList(List<ItineraryStep> indicationsList) {
        this.indicationsList = indicationsList;
    }

    public List<Incident> getIncidentList() {
        return incidentList;
    }

    public void setIncidentList(List<Incident> incidentList) {
        this.incidentList = incidentList;
    }

    public List<CustomMessage> getCustomMessageList() {
        return customMessageList;
    }

    public void setCustomMessageList(List<CustomMessage> customMessageList) {
        this.customMessageList = customMessageList;
    }
}
