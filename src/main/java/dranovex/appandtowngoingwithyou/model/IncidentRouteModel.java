package dranovex.appandtowngoingwithyou.model;

import java.util.List;

/**
 * A route affected by an incident, with the stops of that route it affects (none for a detour).
 * Parcelled inside IncidentModel$$Parcelable.
 */
public class IncidentRouteModel {

    String routeId;
    List<IncidentStopModel> affectedStops;

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setAffectedStops(List<IncidentStopModel> affectedStops) {
        this.affectedStops = affectedStops;
    }
}
