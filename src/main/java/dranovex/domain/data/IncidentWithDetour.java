package dranovex.domain.data;

import java.util.List;

/**
 * The incidents and the detours of a route, as the server returns them together.
 */
public class IncidentWithDetour {

    private List<Detour> detourList;
    private List<Incident> incidentList;

    public List<Detour> getDetourList() {
        return detourList;
    }

    public void setDetourList(List<Detour> detourList) {
        this.detourList = detourList;
    }

    public List<Incident> getIncidentList() {
        return incidentList;
    }

    public void setIncidentList(List<Incident> incidentList) {
        this.incidentList = incidentList;
    }
}
