package dranovex.domain.data.transports;

import dranovex.domain.data.Stop;
import java.util.List;

/**
 * The shape of a route (encoded polyline, precision 1e5) and its stops.
 */
public class RouteStopsShape {

    private String shape;
    private List<Stop> stops;

    public RouteStopsShape(String shape, List<Stop> stops) {
        this.shape = shape;
        this.stops = stops;
    }

    public String getShape() {
        return shape;
    }

    public List<Stop> getStops() {
        return stops;
    }
}
