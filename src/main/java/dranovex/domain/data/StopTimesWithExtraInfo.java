/*
 * Mutable holder of three independent lists, each set and read through its own setter and getter
 * and stored by reference; any list stays null until set, and nothing links an arrival time to a
 * route in the route list.
 */
package dranovex.domain.data;

import java.util.List;

/**
 * The arrival times of a stop together with its custom messages and the routes serving it.
 */
public class StopTimesWithExtraInfo {

    private List<ArrivalTime> arrivalTimeList;
    private List<CustomMessage> customMessageList;
    private List<Route> routeList;

    public List<ArrivalTime> getArrivalTimeList() {
        return arrivalTimeList;
    }

    public void setArrivalTimeList(List<ArrivalTime> arrivalTimeList) {
        this.arrivalTimeList = arrivalTimeList;
    }

    public List<CustomMessage> getCustomMessageList() {
        return customMessageList;
    }

    public void setCustomMessageList(List<CustomMessage> customMessageList) {
        this.customMessageList = customMessageList;
    }

    public List<Route> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<Route> routeList) {
        this.routeList = routeList;
    }
}
