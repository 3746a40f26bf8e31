package dranovex.domain.data;

/**
 * A route and its next arrival, as kept in a user favourite.
 */
public class RouteArrivalTime {

    private Route route;
    private ArrivalTime arrivalTime;

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public ArrivalTime getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(ArrivalTime arrivalTime) {
        this.arrivalTime = arrivalTime;
    }
}
