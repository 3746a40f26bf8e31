/*
 * Plain holder, not a Realm object, that groups the arrival times, custom messages and routes of
 * one stop-times result.
 */
package dranovex.data.entities;

import java.util.List;

public class StopTimesWithExtraInfoEntity {

    /**
     * These fields are null until their setters run, and the getters return the stored list
     * itself, so callers share the same list and can change it.
     */
    List<ArrivalTimeEntity> scheduleTimes;
    List<CustomMessageEntity> customMessages;
    List<RouteEntity> routes;

    public List<ArrivalTimeEntity> getScheduleTimes() {
        return scheduleTimes;
    }

    public void setScheduleTimes(List<ArrivalTimeEntity> scheduleTimes) {
        this.scheduleTimes = scheduleTimes;
    }

    public List<CustomMessageEntity> getCustomMessages() {
        return customMessages;
    }

    public void setCustomMessages(List<CustomMessageEntity> customMessages) {
        this.customMessages = customMessages;
    }

    public List<RouteEntity> getRoutes() {
        return routes;
    }

    public void setRoutes(List<RouteEntity> routes) {
        this.routes = routes;
    }

}
