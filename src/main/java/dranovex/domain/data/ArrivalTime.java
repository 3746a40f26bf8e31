/*
 * Mutable domain record of one route's passage at a stop, filled through setters. Scheduled and
 * real-time values are kept side by side exactly as given; nothing here compares them or works out
 * a delay. Route, flags, incident count and custom messages can be read back. Stop id, departures,
 * timepoint, service day, trip id and delays have setters but no getters.
 */
package dranovex.domain.data;

import java.util.List;

/**
 * One passage of a route at a stop. Times are seconds since midnight of the service day;
 * -1 means no scheduled time.
 */
public class ArrivalTime {

    private String stopId;
    /**
     * Seconds since midnight, for example 30600 is 08:30:00 (30600 / 3600 = 8.5 h). Check for -1
     * before formatting it as a clock time.
     */
    private int scheduledArrival;
    private int scheduledDeparture;
    /**
     * Same seconds-since-midnight scale as scheduledArrival, so the two can be subtracted
     * directly.
     */
    private int realtimeArrival;
    private int realtimeDeparture;
    private boolean timepoint;
    /**
     * Boxed, so unlike the other numeric fields it can stay null when never set.
     */
    private Long serviceDay;
    private String tripId;
    private int arrivalDelay;
    private int departureDelay;
    private boolean realtime;
    private boolean favorite;
    /**
     * A primitive int, so passing a null Integer to setNumberOfIncidents throws
     * NullPointerException while unboxing. Map a missing count to 0 first.
     */
    private int numberOfIncidents;
    private Route route;
    private boolean realTimeVehiclePosition;
    /**
     * Null until set. The list is kept by reference, so changes the caller makes later show up
     * here.
     */
    private List<CustomMessage> customMessages;

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public int getScheduledArrival() {
        return scheduledArrival;
    }

    public void setScheduledArrival(int scheduledArrival) {
        this.scheduledArrival = scheduledArrival;
    }

    public void setScheduledDeparture(int scheduledDeparture) {
        this.scheduledDeparture = scheduledDeparture;
    }

    public int getRealtimeArrival() {
        return realtimeArrival;
    }

    public void setRealtimeArrival(int realtimeArrival) {
        this.realtimeArrival = realtimeArrival;
    }

    public void setRealtimeDeparture(int realtimeDeparture) {
        this.realtimeDeparture = realtimeDeparture;
    }

    public void setTimepoint(boolean timepoint) {
        this.timepoint = timepoint;
    }

    public void setServiceDay(Long serviceDay) {
        this.serviceDay = serviceDay;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setArrivalDelay(int arrivalDelay) {
        this.arrivalDelay = arrivalDelay;
    }

    public void setDepartureDelay(int departureDelay) {
        this.departureDelay = departureDelay;
    }

    public boolean isRealtime() {
        return realtime;
    }

    public void setRealtime(boolean realtime) {
        this.realtime = realtime;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getNumberOfIncidents() {
        return numberOfIncidents;
    }

    public void setNumberOfIncidents(int numberOfIncidents) {
        this.numberOfIncidents = numberOfIncidents;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public boolean isRealTimeVehiclePosition() {
        return realTimeVehiclePosition;
    }

    public void setRealTimeVehiclePosition(boolean realTimeVehiclePosition) {
        this.realTimeVehiclePosition = realTimeVehiclePosition;
    }

    public List<CustomMessage> getCustomMessages() {
        return customMessages;
    }

    public void setCustomMessages(List<CustomMessage> customMessages) {
        this.customMessages = customMessages;
    }
}
