/*
 * Converts incident and detour entities into domain objects. The top-level path goes from
 * mapIncidentsWithDetoursList to mapIncidentsWithDetours, which maps a detour list and an incident
 * list. Each incident then maps its affected routes, each route maps its stops, and each incident
 * also maps its intervals. Unlike the other mappers, nothing here checks for null: every list and
 * element passed in must be non-null. Each list method returns a new ArrayList with exactly one
 * output per input, in input order. The class keeps no state, so one instance can be reused
 * freely.
 */
package dranovex.data.entities.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.DetourEntity;
import dranovex.data.entities.IncidentEntity;
import dranovex.data.entities.IncidentIntervalEntity;
import dranovex.data.entities.IncidentRouteEntity;
import dranovex.data.entities.IncidentStopEntity;
import dranovex.data.entities.IncidentsAndDetoursEntity;
import dranovex.domain.data.Detour;
import dranovex.domain.data.Incident;
import dranovex.domain.data.IncidentInterval;
import dranovex.domain.data.IncidentRoute;
import dranovex.domain.data.IncidentStop;
import dranovex.domain.data.IncidentWithDetour;

public class IncidentDataMapper {

    /**
     * Constructor
     */
    @Inject
    public IncidentDataMapper() {
    }

    /**
     * Copies the scalar fields directly, then rebuilds the affected routes and intervals as new
     * lists. A null entity, or a null route or interval list, throws NullPointerException.
     */
    public Incident mapIncident(IncidentEntity incidentEntity) {
        Incident incident = new Incident();
        incident.setAgencyId(incidentEntity.getAgencyId());
        incident.setDescription(incidentEntity.getDescription());
        incident.setTitle(incidentEntity.getTitle());
        incident.setLink(incidentEntity.getLink());
        incident.setPriority(incidentEntity.getPriority());
        incident.setStartDateTime(incidentEntity.getStartDateTime());
        incident.setEndDateTime(incidentEntity.getEndDateTime());
        // The index loop calls getAffectedRoutes on each pass and appends one mapped route per
        // entry. For example, three routes yield three IncidentRoute objects in the same order.
        List<IncidentRoute> affectedRoutes = new ArrayList<>();
        for (int index = 0; index < incidentEntity.getAffectedRoutes().size(); index++) {
            affectedRoutes.add(mapIncidentRoute(incidentEntity.getAffectedRoutes().get(index)));
        }
        incident.setAffectedRoutes(affectedRoutes);
        // Intervals are built the same way, so an incident with no intervals gets an empty list,
        // not null.
        List<IncidentInterval> intervalList = new ArrayList<>();
        for (int index = 0; index < incidentEntity.getIntervals().size(); index++) {
            intervalList.add(mapIncidentInterval(incidentEntity.getIntervals().get(index)));
        }
        incident.setIntervals(intervalList);
        return incident;
    }

    /**
     * No filtering takes place, so the output size always equals the input size.
     */
    public List<Incident> mapIncidentList(List<IncidentEntity> incidentEntityList) {
        List<Incident> incidentList = new ArrayList<>();
        for (IncidentEntity incidentEntity : incidentEntityList) {
            incidentList.add(mapIncident(incidentEntity));
        }
        return incidentList;
    }

    public List<IncidentRoute> mapIncidentRoutes(List<IncidentRouteEntity> incidentRouteEntityList) {
        List<IncidentRoute> incidentRouteList = new ArrayList<>();
        for (IncidentRouteEntity incidentRouteEntity : incidentRouteEntityList) {
            incidentRouteList.add(mapIncidentRoute(incidentRouteEntity));
        }
        return incidentRouteList;
    }

    /**
     * The nested stop list is converted through mapIncidentStops, so the route's stop list must be
     * non-null.
     */
    public IncidentRoute mapIncidentRoute(IncidentRouteEntity incidentRouteEntity) {
        IncidentRoute incidentRoute = new IncidentRoute();
        incidentRoute.setRouteId(incidentRouteEntity.getRouteId());
        incidentRoute.setAffectedStops(mapIncidentStops(incidentRouteEntity.getAffectedStops()));
        return incidentRoute;
    }

    public List<IncidentInterval> mapIncidentIntervals(List<IncidentIntervalEntity> incidentIntervalEntityList) {
        List<IncidentInterval> incidentIntervalList = new ArrayList<>();
        for (IncidentIntervalEntity i : incidentIntervalEntityList) {
            incidentIntervalList.add(mapIncidentInterval(i));
        }
        return incidentIntervalList;
    }

    /**
     * Only the start and end times are copied; the interval carries no other fields.
     */
    public IncidentInterval mapIncidentInterval(IncidentIntervalEntity incidentIntervalEntity) {
        IncidentInterval incidentInterval = new IncidentInterval();
        incidentInterval.setStartDateTime(incidentIntervalEntity.getStartDateTime());
        incidentInterval.setEndDateTime(incidentIntervalEntity.getEndDateTime());
        return incidentInterval;
    }

    /**
     * Produces one IncidentStop per entity, in order, with no null skipping.
     */
    public List<IncidentStop> mapIncidentStops(List<IncidentStopEntity> incidentStopEntityList) {
        List<IncidentStop> incidentStopList = new ArrayList<>();
        for (IncidentStopEntity i : incidentStopEntityList) {
            incidentStopList.add(mapIncidentStop(i));
        }
        return incidentStopList;
    }

    public IncidentStop mapIncidentStop(IncidentStopEntity incidentStopEntity) {
        IncidentStop incidentStop = new IncidentStop();
        incidentStop.setStopId(incidentStopEntity.getStopId());
        incidentStop.setStopName(incidentStopEntity.getStopName());
        return incidentStop;
    }

    /**
     * Private, and reached only through mapDetourList. It copies the detour's agency, GeoJSON,
     * route and time window.
     */
    private Detour mapDetourIncident(DetourEntity detourIncidentEntity) {
        Detour detour = new Detour();
        detour.setAgencyId(detourIncidentEntity.getAgencyId());
        detour.setGeoJson(detourIncidentEntity.getGeoJson());
        detour.setRouteId(detourIncidentEntity.getRouteId());
        detour.setStartDateTime(detourIncidentEntity.getStartDateTime());
        detour.setEndDateTime(detourIncidentEntity.getEndDateTime());
        return detour;
    }

    public List<Detour> mapDetourList(List<DetourEntity> detourIncidentEntityList) {
        List<Detour> detourIncidentList = new ArrayList<>();
        for (DetourEntity i : detourIncidentEntityList) {
            detourIncidentList.add(mapDetourIncident(i));
        }
        return detourIncidentList;
    }

    /**
     * Detours are mapped before incidents. Both lists in the entity must be non-null, and an empty
     * list maps to an empty list.
     */
    public IncidentWithDetour mapIncidentsWithDetours(IncidentsAndDetoursEntity incidentsAndDetours) {
        IncidentWithDetour incidentWithDetours = new IncidentWithDetour();
        incidentWithDetours.setDetourList(mapDetourList(incidentsAndDetours.getDetours()));
        incidentWithDetours.setIncidentList(mapIncidentList(incidentsAndDetours.getIncidents()));
        return incidentWithDetours;
    }

    /**
     * Produces one IncidentWithDetour per input entity, so the result has the same length as the
     * input.
     */
    public List<IncidentWithDetour> mapIncidentsWithDetoursList(List<IncidentsAndDetoursEntity> incidentsAndDetours) {
        List<IncidentWithDetour> incidentWithDetoursList = new ArrayList<>();
        for (IncidentsAndDetoursEntity i : incidentsAndDetours) {
            incidentWithDetoursList.add(mapIncidentsWithDetours(i));
        }
        return incidentWithDetoursList;
    }

}
