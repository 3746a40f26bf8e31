package dranovex.domain.data;

import java.util.List;

/**
 * A route affected by an incident and the stops of it that are affected.
 */
public class IncidentRoute {

    private String routeId;
    private List<IncidentStop> affectedStops;

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public List<IncidentStop> getAffectedStops() {
        return affectedStops;
    }

    public void setAffectedStops(List<IncidentStop> affectedStops) {
        this.affectedStops = affectedStops;
    }
}
