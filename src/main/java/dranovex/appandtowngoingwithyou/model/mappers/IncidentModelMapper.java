/*
 * Converts domain incidents and detours into IncidentModel objects for the view layer, extending
 * the Rosie Mapper with a forward map and a reverse map. Each list method walks its input and maps
 * one item at a time. Nested parts such as affected routes, their stops and time intervals go
 * through the matching single-item method. Dates become calendars through the injected DateUtils,
 * so it must be set before any mapping that touches a date. Detours are folded into the same model
 * type and marked by the detour flag.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.karumi.rosie.mapper.Mapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.IncidentIntervalModel;
import dranovex.appandtowngoingwithyou.model.IncidentModel;
import dranovex.appandtowngoingwithyou.model.IncidentRouteModel;
import dranovex.appandtowngoingwithyou.model.IncidentStopModel;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.domain.data.Detour;
import dranovex.domain.data.Incident;
import dranovex.domain.data.IncidentInterval;
import dranovex.domain.data.IncidentRoute;
import dranovex.domain.data.IncidentStop;
import dranovex.domain.data.IncidentWithDetour;

/**
 * Incident Mapper for ViewModel
 */
public class IncidentModelMapper extends Mapper<Incident, IncidentModel> {
    /**
     * Set by field injection after construction; every map path that converts a date reads it.
     */
    @Inject DateUtils dateUtils;

    @Inject
    public IncidentModelMapper(){

    }
    @Override
    public IncidentModel map(Incident incident) {
        IncidentModel incidentModel = new IncidentModel();
        incidentModel.setDetour(false);

        incidentModel.setAgencyId(incident.getAgencyId());
        incidentModel.setDescription(incident.getDescription());
        incidentModel.setTitle(incident.getTitle());
        incidentModel.setPriority(incident.getPriority());
        incidentModel.setAffectedRoutes(mapIncidentRoutes(incident.getAffectedRoutes()));
        incidentModel.setIntervals(mapIncidentIntervals(incident.getIntervals()));

        if (incident.getStartDateTime() != null)
            incidentModel.setStartDateTime(dateUtils.getCalendarFromDate(incident.getStartDateTime()));

        if (incident.getEndDateTime() != null) {
            incidentModel.setEndDateTime(dateUtils.getCalendarFromDate(incident.getEndDateTime()));
        }

        return incidentModel;
    }

    @Override
    public Incident reverseMap(IncidentModel valueToBeMapped) {
        return new Incident();
    }

    /**
     * Returns one model per incident in input order; an empty list gives an empty list, and null
     * elements are not filtered out before they reach map.
     */
    public List<IncidentModel> mapIncidents(List<Incident> incidentList){
        List<IncidentModel> incidentModels = new ArrayList<>();

        for (Incident incident : incidentList){
            incidentModels.add(map(incident));
        }

        return incidentModels;
    }

    public List<Incident> reverseMapIncidents(List<IncidentModel> incidentModelList){
        List<Incident> incidentList = new ArrayList<>();

        for (IncidentModel incidentModel : incidentModelList){
            incidentList.add(reverseMap(incidentModel));
        }

        return incidentList;
    }

    public List<IncidentRouteModel> mapIncidentRoutes(List<IncidentRoute> incidentRoutes){
        List<IncidentRouteModel> incidentRouteModels = new ArrayList<>();

        for (IncidentRoute incidentRoute : incidentRoutes){
            incidentRouteModels.add(mapIncidentRoute(incidentRoute));
        }

        return incidentRouteModels;
    }

    public IncidentRouteModel mapIncidentRoute(IncidentRoute incidentRoute) {
        IncidentRouteModel incidentRouteModel = new IncidentRouteModel();
        incidentRouteModel.setRouteId(incidentRoute.getRouteId());
        incidentRouteModel.setAffectedStops(mapIncidentStops(incidentRoute.getAffectedStops()));
        return incidentRouteModel;
    }

    public List<IncidentIntervalModel> mapIncidentIntervals(List<IncidentInterval> intervals){
        List<IncidentIntervalModel> incidentIntervalModels = new ArrayList<>();

        for (IncidentInterval interval : intervals){
            incidentIntervalModels.add(mapIncidentInterval(interval));
        }

        return incidentIntervalModels;
    }

    public IncidentIntervalModel mapIncidentInterval(IncidentInterval interval) {
        IncidentIntervalModel incidentIntervalModel = new IncidentIntervalModel();
        // Both interval dates go straight to getCalendarFromDate, without the null check that map
        // applies to an incident's own dates.
        incidentIntervalModel.setStartDateTime(dateUtils.getCalendarFromDate(interval.getStartDateTime()));
        incidentIntervalModel.setEndDateTime(dateUtils.getCalendarFromDate(interval.getEndDateTime()));
        return incidentIntervalModel;
    }

    public List<IncidentStopModel> mapIncidentStops(List<IncidentStop> incidentStops){
        List<IncidentStopModel> incidentStopModels = new ArrayList<>();

        for (IncidentStop incidentStop : incidentStops){
            incidentStopModels.add(mapIncidentStop(incidentStop));
        }

        return incidentStopModels;
    }

    public IncidentStopModel mapIncidentStop(IncidentStop incidentStop){
        IncidentStopModel incidentStopModel = new IncidentStopModel();
        incidentStopModel.setStopId(incidentStop.getStopId());
        incidentStopModel.setStopName(incidentStop.getStopName());

        return incidentStopModel;
    }

    /**
     * Every field comes from the detour except the title, which the caller passes in and which is
     * shared by every detour of a list. The model holds one route that carries only the detour's
     * route id and no affected stops, and its description is the detour's start time rendered as a
     * string by DateUtils.
     */
    public IncidentModel mapDetour(Detour detour, String title){

        IncidentModel incidentModel = new IncidentModel();
        incidentModel.setDetour(true);

        incidentModel.setTitle(title);
        incidentModel.setAgencyId(detour.getAgencyId());
        incidentModel.setGeoJson(detour.getGeoJson());
        incidentModel.setStartDateTime(dateUtils.getCalendarFromDate(detour.getStartDateTime()));
        incidentModel.setEndDateTime(dateUtils.getCalendarFromDate(detour.getEndDateTime()));

        List<IncidentRouteModel> incidentRouteModelList = new ArrayList<>();

        IncidentRouteModel incidentRouteModel = new IncidentRouteModel();
        incidentRouteModel.setRouteId(detour.getRouteId());

        incidentRouteModelList.add(incidentRouteModel);

        // Converts the start date again so the description is formatted from a calendar, the form
        // getStringFromCalendar takes.
        incidentModel.setDescription(dateUtils.getStringFromCalendar(dateUtils.getCalendarFromDate(detour.getStartDateTime())));

        incidentModel.setAffectedRoutes(incidentRouteModelList);

        return incidentModel;
    }

    public List<IncidentModel> mapDetourList(List<Detour> detourList, String title){
        List<IncidentModel> incidentModels = new ArrayList<>();

        for (Detour detour : detourList){
            incidentModels.add(mapDetour(detour, title));
        }

        return incidentModels;
    }

    /**
     * Flattens every entry into one list. For example, an entry holding 1 detour and 2 incidents
     * followed by an entry holding 0 detours and 1 incident gives 4 models, in the order detour,
     * incident, incident, incident.
     */
    public List<IncidentModel> mapIncidentsWithDetours(List<IncidentWithDetour> incidentWithDetourList, String title){
        List<IncidentModel> incidentModels = new ArrayList<>();

        for (IncidentWithDetour incidentWithDetour : incidentWithDetourList){
            incidentModels.addAll(mapIncidentWithDetour(incidentWithDetour, title));
        }

        return incidentModels;
    }

    /**
     * Detours are added before incidents, so within one entry the detour models come first.
     */
    public List<IncidentModel> mapIncidentWithDetour(IncidentWithDetour incidentWithDetour, String title){
        List<IncidentModel> incidentModels = new ArrayList<>();

        for (Detour detour : incidentWithDetour.getDetourList())
            incidentModels.add(mapDetour(detour, title));

        for (Incident incident : incidentWithDetour.getIncidentList())
            incidentModels.add(map(incident));

        return incidentModels;
    }
}
