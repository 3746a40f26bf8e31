/*
 * Pairs one stop with one route arrival time as a mutable bean. Both references start null and are
 * stored and returned as given.
 */
package dranovex.domain.data.user;

import dranovex.domain.data.RouteArrivalTime;
import dranovex.domain.data.Stop;

/**
 * A stop and route the user marked as favourite.
 */
public class UserFavorite {

    private Stop stop;
    private RouteArrivalTime routeArrivalTime;

    public Stop getStop() {
        return stop;
    }

    public void setStop(Stop stop) {
        this.stop = stop;
    }

    public RouteArrivalTime getRouteArrivalTime() {
        return routeArrivalTime;
    }

    public void setRouteArrivalTime(RouteArrivalTime routeArrivalTime) {
        this.routeArrivalTime = routeArrivalTime;
    }
}
