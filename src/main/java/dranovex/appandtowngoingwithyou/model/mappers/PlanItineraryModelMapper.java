/*
 * Converts transit domain data (stops, planned itineraries with their steps and points, bike
 * stations, ticket offices, city transports and guidance polygons) into the app's view models, and
 * converts itineraries back into domain objects. An itinerary flows down mapPlannedItineraries,
 * mapItinerary, mapIndicationSteps, mapItineraryStep, mapItineraryPoints and mapItineraryPoint to
 * mapStopPointItinerary, with each step's travel mode chosen by an instanceof chain; the public
 * mapItinerary(ItineraryModel) walks the same tree in reverse. Incidents, routes, custom messages
 * and transport icons are handed to the injected mappers, and time text comes from DateUtils. The
 * inject adapter sets these four fields after the empty constructor runs, so an instance made with
 * new alone has null collaborators. Times go forward as "hour:minute" strings and come back as
 * null.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.BiciModel;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.NearStopModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementBusModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementRailModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementSubwayModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementTramModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementWaitModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementWalkModel;
import dranovex.appandtowngoingwithyou.model.interfaces.DisplacementInterface;
import dranovex.appandtowngoingwithyou.model.interfaces.TransportInterface;
import dranovex.appandtowngoingwithyou.model.pointsofsale.TicketOfficeModel;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.domain.data.Bici;
import dranovex.domain.data.Itinerary;
import dranovex.domain.data.ItineraryPoint;
import dranovex.domain.data.ItineraryStep;
import dranovex.domain.data.Route;
import dranovex.domain.data.Stop;
import dranovex.domain.data.displacements.DisplacementStepBus;
import dranovex.domain.data.displacements.DisplacementStepRail;
import dranovex.domain.data.displacements.DisplacementStepSubway;
import dranovex.domain.data.displacements.DisplacementStepTram;
import dranovex.domain.data.displacements.DisplacementStepType;
import dranovex.domain.data.displacements.DisplacementStepWait;
import dranovex.domain.data.displacements.DisplacementStepWalk;
import dranovex.domain.data.pdga.PDGAGuidanceTrip;
import dranovex.domain.data.pointsofsale.TicketOffice;
import dranovex.domain.data.transports.CityTransport;

public class PlanItineraryModelMapper {

    /**
     * Serves incidents, route models and transport interfaces on the forward path; null until the
     * adapter's injectMembers assigns it.
     */
    @Inject
    TransitModelMapper transitModelMapper;

    /**
     * Only the reverse itinerary mapping uses it, to turn incident models back into domain
     * incidents.
     */
    @Inject
    IncidentModelMapper incidentModelMapper;

    /**
     * Maps custom messages in both directions: mapCustomMessageList forward and
     * reverseMapCustomMessageList back.
     */
    @Inject
    FeedbackModelMapper feedbackDataMapper;

    /**
     * Supplies the hour text and minute text that are joined with a colon into start and end time
     * strings.
     */
    @Inject
    DateUtils dateUtils;

    /**
     * Empty because all four dependencies arrive by field injection; the adapter's get() calls
     * this constructor and then injectMembers, so obtain instances through injection.
     */
    @Inject
    public PlanItineraryModelMapper() {
    }

    /**
     * Minimal stop with only name, position and id, the form embedded in itinerary points; a null
     * stop yields null, which mapItineraryPoint stores as is rather than dropping the point.
     */
    public StopModel mapStopPointItinerary(Stop stopData){
        StopModel agency = null;
        if (stopData != null){
            agency = new StopModel(stopData.getName(), new LatLng(stopData.getLat(), stopData.getLon()));
            agency.setId(stopData.getId());
        }
        return agency;
    }

    /**
     * Fuller stop for nearby-transport lists: on top of the minimal fields it copies marker, code,
     * distance and transport, and derives an agency type from the id prefix.
     */
    public StopModel mapStopNearTransport(Stop stopData){
        StopModel agency = null;
        if (stopData != null){
            agency = new StopModel(stopData.getName(), new LatLng(stopData.getLat(), stopData.getLon()));
            agency.setId(stopData.getId());
            agency.setMarker(stopData.getMarker());
            agency.setCode(stopData.getCode());
            agency.setDistance(stopData.getDistance());
            agency.setTransport(stopData.getTransport());
            // The id must be non-null here, because mapStopAgencyType calls split on it and a null
            // id throws NullPointerException.
            agency.setAgencyType(mapStopAgencyType(stopData.getId()));
        }
        return agency;
    }

    /**
     * Copies the same fields as mapStopNearTransport but builds a NearStopModel and sets no agency
     * type.
     */
    private NearStopModel mapNearStopModel(Stop stopData){
        NearStopModel agency = null;
        if (stopData != null){
            agency = new NearStopModel(stopData.getName(), new LatLng(stopData.getLat(), stopData.getLon()));
            agency.setId(stopData.getId());
            agency.setMarker(stopData.getMarker());
            agency.setCode(stopData.getCode());
            agency.setDistance(stopData.getDistance());
            agency.setTransport(stopData.getTransport());
        }
        return agency;
    }

    /**
     * Maps each stop in order and drops those that map to null, so [A, null, B] gives two models;
     * the list itself must be non-null since it is iterated directly.
     */
    public List<StopModel> mapNearTransports(List<Stop> nearTransportTransitData){
        List<StopModel> nearTransportModelList = new ArrayList<>();
        StopModel nearTransport;
        for (Stop item : nearTransportTransitData) {
            nearTransport = mapStopNearTransport(item);
            if (nearTransport != null) {
                nearTransportModelList.add(nearTransport);
            }
        }
        return nearTransportModelList;
    }

    /**
     * Same filtering and order as mapNearTransports, but yields NearStopModel entries that carry
     * no agency type.
     */
    public List<NearStopModel> mapNearStops(List<Stop> nearTransportTransitData){
        List<NearStopModel> nearTransportModelList = new ArrayList<>();
        NearStopModel nearTransport;
        for (Stop item : nearTransportTransitData) {
            nearTransport = mapNearStopModel(item);
            if (nearTransport != null) {
                nearTransportModelList.add(nearTransport);
            }
        }
        return nearTransportModelList;
    }





    /**
     * Start and end times must be non-null because their getTime() is read unconditionally. If
     * DateUtils renders hour 9 as "09" and minute 5 as "05", startTime becomes "09:05"; the end
     * time is built the same way.
     */
    private ItineraryModel mapItinerary(Itinerary itineraryData){
        ItineraryModel itineraryModel = null;
        if (itineraryData != null){
            itineraryModel = new ItineraryModel();
            itineraryModel.setItineraryId(itineraryData.getItineraryId());
            String startTime = dateUtils.getStringHour(itineraryData.getStartTime().getTime().getHours()) +
                    ":" + dateUtils.getStringMinutes(itineraryData.getStartTime().getTime().getMinutes());
            itineraryModel.setStartTime(startTime);
            String endTime = dateUtils.getStringHour(itineraryData.getEndTime().getTime().getHours()) +
                    ":" + dateUtils.getStringMinutes(itineraryData.getEndTime().getTime().getMinutes());
            itineraryModel.setEndTime(endTime);
            itineraryModel.setDuration(itineraryData.getDuration());
            itineraryModel.setWalkTime(itineraryData.getWalkTime());
            itineraryModel.setWalkDistance(itineraryData.getWalkDistance());
            itineraryModel.setWaitingTime(itineraryData.getWaitingTime());
            itineraryModel.setTransitTime(itineraryData.getTransitTime());
            // The indications list must be non-null, as mapIndicationSteps iterates it without a
            // check.
            itineraryModel.setIndicationsList(mapIndicationSteps(itineraryData.getIndicationsList()));
            itineraryModel.setIncidentList(transitModelMapper.mapIncidents(itineraryData.getIncidentList()));
            itineraryModel.setCustomMessageModelList(feedbackDataMapper.mapCustomMessageList(itineraryData.getCustomMessageList()));
        }
        return itineraryModel;
    }

    /**
     * Public entry for a planning result: maps each itinerary, skips those that map to null and
     * keeps input order; an empty input gives an empty ArrayList.
     */
    public ArrayList<ItineraryModel> mapPlannedItineraries(List<Itinerary> itineraryTransitDataList) {
        ArrayList<ItineraryModel> arrayList = new ArrayList<>();
        ItineraryModel itineraryModel;
        for (Itinerary itinerary : itineraryTransitDataList) {
            itineraryModel = mapItinerary(itinerary);
            if (itineraryModel != null) {
                arrayList.add(itineraryModel);
            }
        }
        return arrayList;
    }

    /**
     * The route model is built before the step type so that mapDisplacementInterface can hand it
     * to bus, rail, subway and tram models; walk and wait models ignore it.
     */
    private ItineraryStepModel mapItineraryStep(ItineraryStep itineraryStep){
        ItineraryStepModel itineraryStepModel = null;
        if (itineraryStep != null){
            itineraryStepModel = new ItineraryStepModel();
            itineraryStepModel.setItineraryStepId(itineraryStep.getItineraryStepId());
            RouteModel routeModel = transitModelMapper.mapRouteModel(itineraryStep.getRoute());
            // The step type must be non-null, since mapDisplacementInterface reads its marker
            // before any type check.
            itineraryStepModel.setDisplacementInterface(mapDisplacementInterface(itineraryStep.getDisplacementStepType(), routeModel));
            itineraryStepModel.setMessage(itineraryStep.getMessage());
            itineraryStepModel.setDistanceToNext(itineraryStep.getDistanceToNext());
            itineraryStepModel.setExtraInformation(itineraryStep.getExtraInformation());
            itineraryStepModel.setSequence(itineraryStep.getSequence());
            itineraryStepModel.setEncodedOtpPoints(itineraryStep.getEncodedOtpPoints());
            itineraryStepModel.setAgencyId(itineraryStep.getAgencyId());
            // The point list must be non-null; null points inside it are skipped by
            // mapItineraryPoints.
            itineraryStepModel.setItineraryPoints(mapItineraryPoints(itineraryStep.getItineraryPoints()));
            itineraryStepModel.setRoute(transitModelMapper.mapRouteModel(itineraryStep.getRoute()));
            itineraryStepModel.setRealTime(itineraryStep.getRealTime());
            itineraryStepModel.setArrivalDelay(itineraryStep.getArrivalDelay());
            itineraryStepModel.setDepartureDelay(itineraryStep.getDepartureDelay());
            // Uses the same hour:minute formatting as the itinerary, so every step needs both a
            // start and an end time.
            String startTime = dateUtils.getStringHour(itineraryStep.getStartTime().getTime().getHours()) +
                    ":" + dateUtils.getStringMinutes(itineraryStep.getStartTime().getTime().getMinutes());
            itineraryStepModel.setStartTime(startTime);
            String endTime = dateUtils.getStringHour(itineraryStep.getEndTime().getTime().getHours()) +
                    ":" + dateUtils.getStringMinutes(itineraryStep.getEndTime().getTime().getMinutes());
            itineraryStepModel.setEndTime(endTime);
        }
        return itineraryStepModel;
    }

    /**
     * Keeps step order and drops any step that maps to null; the input list must be non-null.
     */
    private List<ItineraryStepModel> mapIndicationSteps(List<ItineraryStep> itineraryStepItem){
        List<ItineraryStepModel> itineraryStepModelList = new ArrayList<>();
        ItineraryStepModel itineraryStepModel;
        for (ItineraryStep item : itineraryStepItem) {
            itineraryStepModel = mapItineraryStep(item);
            if (itineraryStepModel != null) {
                itineraryStepModelList.add(itineraryStepModel);
            }
        }
        return itineraryStepModelList;
    }



    private ItineraryPointModel mapItineraryPoint(ItineraryPoint itineraryPointData){
        ItineraryPointModel itineraryPointModel = null;
        if (itineraryPointData != null){
            itineraryPointModel = new ItineraryPointModel();
            itineraryPointModel.setRoutePointId(itineraryPointData.getRoutePointId());
            itineraryPointModel.setLatitude(itineraryPointData.getLatitude());
            itineraryPointModel.setLongitude(itineraryPointData.getLongitude());
            itineraryPointModel.setLineId(itineraryPointData.getLineId());
            itineraryPointModel.setMessage(itineraryPointData.getMessage());
            // The domain's relative direction is stored as the model's icon;
            // mapItineraryPointModel later writes that icon into both icon and relative direction.
            itineraryPointModel.setIcon(itineraryPointData.getRelativeDirection());
            itineraryPointModel.setDistanceToNext(itineraryPointData.getDistanceToNext());
            itineraryPointModel.setExtraInformation(itineraryPointData.getExtraInformation());
            itineraryPointModel.setImpactLevel(itineraryPointData.getImpactLevel());
            itineraryPointModel.setLocation(itineraryPointData.getLocation());
            itineraryPointModel.setSequence(itineraryPointData.getSequence());
            itineraryPointModel.setAbsoluteDirection(itineraryPointData.getAbsoluteDirection());
            // The stop is kept in its minimal form, and a missing stop leaves stopModel null.
            itineraryPointModel.setStopModel(mapStopPointItinerary(itineraryPointData.getStop()));

        }
        return itineraryPointModel;
    }

    /**
     * Null points are skipped and the rest keep their order.
     */
    private List<ItineraryPointModel> mapItineraryPoints(List<ItineraryPoint> itineraryPoints){
        List<ItineraryPointModel> itineraryPointModelList = new ArrayList<>();
        ItineraryPointModel itineraryPointModel;
        for (ItineraryPoint item : itineraryPoints) {
            itineraryPointModel = mapItineraryPoint(item);
            if (itineraryPointModel != null) {
                itineraryPointModelList.add(itineraryPointModel);
            }
        }
        return itineraryPointModelList;
    }

    /**
     * Chooses the model by the step's runtime class: bus, rail, subway and tram get the route
     * model and the marker, walk gets neither, and any class not listed, wait included, becomes
     * DisplacementWaitModel.
     */
    private DisplacementInterface mapDisplacementInterface(DisplacementStepType displacementStepType, RouteModel routeModel){
        DisplacementInterface displacementInterface;
        // Read before branching, so a null step type throws NullPointerException here.
        String marker = displacementStepType.getMarkerStep();
        if (displacementStepType instanceof DisplacementStepWalk) {
            displacementInterface = new DisplacementWalkModel();
        } else if (displacementStepType instanceof DisplacementStepBus) {
            // bus
            displacementInterface = new DisplacementBusModel(routeModel, marker);
        } else if (displacementStepType instanceof DisplacementStepRail) {
            // rail
            displacementInterface = new DisplacementRailModel(routeModel, marker);
        } else if (displacementStepType instanceof DisplacementStepSubway) {
            // subway
            displacementInterface = new DisplacementSubwayModel(routeModel, marker);
        } else if (displacementStepType instanceof DisplacementStepTram) {
            // tram
            displacementInterface = new DisplacementTramModel(routeModel, marker);
        } else {
            // wait and any other type
            displacementInterface = new DisplacementWaitModel();
        }
        return displacementInterface;
    }

    // Map model back to domain

    public Itinerary mapItinerary(ItineraryModel itineraryModel){
        // A null model returns null; otherwise the indications list must be non-null because
        // mapIndicationsList iterates it directly.
        Itinerary itinerary = null;
        if (itineraryModel != null){
            itinerary = new Itinerary();
            itinerary.setItineraryId(itineraryModel.getItineraryId());
            // The model holds times only as "hour:minute" strings, which are not parsed back, so
            // the domain start and end are left null.
            itinerary.setStartTime(null);
            itinerary.setEndTime(null);
            itinerary.setDuration(itineraryModel.getDuration());
            itinerary.setWalkTime(itineraryModel.getWalkTime());
            itinerary.setWalkDistance(itineraryModel.getWalkDistance());
            itinerary.setWaitingTime(itineraryModel.getWaitingTime());
            itinerary.setTransitTime(itineraryModel.getTransitTime());
            itinerary.setIndicationsList(mapIndicationsList(itineraryModel.getIndicationsList()));
            // Incidents come back through incidentModelMapper, while the forward path produced
            // them with transitModelMapper.
            itinerary.setIncidentList(incidentModelMapper.reverseMapIncidents(itineraryModel.getIncidentList()));
            itinerary.setCustomMessageList(feedbackDataMapper.reverseMapCustomMessageList(itineraryModel.getCustomMessageModelList()));
        }
        return itinerary;
    }

    /**
     * Unlike the forward list mappings there is no null filter: every element is passed on, and a
     * null step model throws NullPointerException inside mapItineraryStepModel.
     */
    private List<ItineraryStep> mapIndicationsList(List<ItineraryStepModel> itineraryStepModels){
        List<ItineraryStep> itinerarySteps = new ArrayList<>();
        for (ItineraryStepModel itineraryStepModel : itineraryStepModels) {
            itinerarySteps.add(mapItineraryStepModel(itineraryStepModel));
        }
        return itinerarySteps;
    }

    /**
     * Route, start time and end time are not copied back, so they are missing after a round trip;
     * the step type is rebuilt from the model's class alone.
     */
    private ItineraryStep mapItineraryStepModel(ItineraryStepModel itineraryStepModel){
        ItineraryStep itineraryStep = new ItineraryStep();
        itineraryStep.setItineraryStepId(itineraryStepModel.getItineraryStepId());
        itineraryStep.setDisplacementStepType(mapDisplacementStepType(itineraryStepModel.getDisplacementInterface()));
        itineraryStep.setItineraryStepId(itineraryStepModel.getItineraryStepId());
        itineraryStep.setMessage(itineraryStepModel.getMessage());
        itineraryStep.setDistanceToNext(itineraryStepModel.getDistanceToNext());
        itineraryStep.setExtraInformation(itineraryStepModel.getExtraInformation());
        itineraryStep.setSequence(itineraryStepModel.getSequence());
        itineraryStep.setItineraryPoints(mapItineraryPointModelList(itineraryStepModel.getItineraryPoints()));
        itineraryStep.setEncodedOtpPoints(itineraryStepModel.getEncodedOtpPoints());
        itineraryStep.setAgencyId(itineraryStepModel.getAgencyId());
        itineraryStep.setRealTime(itineraryStepModel.getRealTime());
        itineraryStep.setArrivalDelay(itineraryStepModel.getArrivalDelay());
        itineraryStep.setDepartureDelay(itineraryStepModel.getDepartureDelay());
        return itineraryStep;
    }

    /**
     * Reverses mapDisplacementInterface by runtime class; each step type is created with the same
     * constant argument, so a model's marker and route are not restored.
     */
    private DisplacementStepType mapDisplacementStepType(DisplacementInterface displacementInterface){
        DisplacementStepType displacementStepType;
        if (displacementInterface instanceof DisplacementWalkModel) {
            displacementStepType = new DisplacementStepWalk("");
        } else if (displacementInterface instanceof DisplacementBusModel) {
            // bus
            displacementStepType = new DisplacementStepBus("");
        } else if (displacementInterface instanceof DisplacementRailModel) {
            // rail
            displacementStepType = new DisplacementStepRail("");
        } else if (displacementInterface instanceof DisplacementSubwayModel) {
            // subway
            displacementStepType = new DisplacementStepSubway("");
        } else if (displacementInterface instanceof DisplacementTramModel) {
            // tram
            displacementStepType = new DisplacementStepTram("");
        } else if (displacementInterface instanceof DisplacementWaitModel) {
            // Wait
            displacementStepType = new DisplacementStepWait("");
        } else {
            // An unrecognised model becomes a walk step, whereas the forward direction turned
            // unknown types into wait.
            displacementStepType = new DisplacementStepWalk("");
        }
        return displacementStepType;
    }

    /**
     * Leaves the route transport null and reads the shape code through toString(), so a null shape
     * code throws NullPointerException.
     */
    private Route mapRouteModel(RouteModel routeModel){
        Route route = null;
        if (routeModel != null){
            route = new Route();
            route.setRouteId(routeModel.getRouteId());
            route.setRouteName(routeModel.getRouteName());
            route.setRouteTransport(null);
            route.setRouteShapeCode(routeModel.getShapeRouteCode().toString());
            route.setDirectionName(routeModel.getRouteDirectionName());
            route.setRouteCode(route.getRouteCode());
            route.setRouteColor(routeModel.getRouteColor());
            route.setRouteTextColor(routeModel.getRouteTextColor());
            route.setSchedulesIcon(routeModel.getSchedulesIcon());
            route.setMarker(routeModel.getMarker());
        }
        return route;
    }



    /**
     * Adds every mapped point, so a null element becomes a null entry at the same position instead
     * of being dropped.
     */
    private List<ItineraryPoint> mapItineraryPointModelList(List<ItineraryPointModel> itineraryPointModels){
        List<ItineraryPoint> itineraryPoints = new ArrayList<>();
        for (ItineraryPointModel itineraryPointModel : itineraryPointModels) {
            itineraryPoints.add(mapItineraryPointModel(itineraryPointModel));
        }
        return itineraryPoints;
    }

    private ItineraryPoint mapItineraryPointModel(ItineraryPointModel itineraryPointModel){
        ItineraryPoint itineraryPoint = null;
        if (itineraryPointModel != null){
            itineraryPoint = new ItineraryPoint();
            itineraryPoint.setRoutePointId(itineraryPointModel.getRoutePointId());
            itineraryPoint.setLatitude(itineraryPointModel.getLatitude());
            itineraryPoint.setLongitude(itineraryPointModel.getLongitude());
            itineraryPoint.setLineId(itineraryPointModel.getLineId());
            itineraryPoint.setMessage(itineraryPointModel.getMessage());
            itineraryPoint.setIcon(itineraryPointModel.getIcon());
            itineraryPoint.setDistanceToNext(itineraryPointModel.getDistanceToNext());
            itineraryPoint.setExtraInformation(itineraryPointModel.getExtraInformation());
            itineraryPoint.setImpactLevel(itineraryPointModel.getImpactLevel());
            itineraryPoint.setLocation(itineraryPointModel.getLocation());
            itineraryPoint.setSequence(itineraryPointModel.getSequence());
            itineraryPoint.setAbsoluteDirection(itineraryPointModel.getAbsoluteDirection());
            // The stop is rebuilt through mapStopModel; a null stop model leaves the stop null.
            itineraryPoint.setStop(mapStopModel(itineraryPointModel.getStopModel()));
            // The icon also fills relative direction, matching the forward mapping that stored
            // relative direction as the icon.
            itineraryPoint.setRelativeDirection(itineraryPointModel.getIcon());
        }
        return itineraryPoint;
    }

    /**
     * getLatLong() must be non-null, as latitude and longitude are read from it; the
     * accessibility, real-time screen, ticket sales and shelter flags are copied into their domain
     * counterparts.
     */
    private Stop mapStopModel(StopModel stopModel){
        Stop stop = null;
        if (stopModel != null){
            stop = new Stop();
            stop.setId(stopModel.getId());
            stop.setCode(stopModel.getCode());
            stop.setName(stopModel.getName());
            stop.setLat(stopModel.getLatLong().getLatitude());
            stop.setLon(stopModel.getLatLong().getLongitude());
            stop.setMarker(stopModel.getMarker());
            // Distance is reset to 0 regardless of the model's value.
            stop.setDistance(0);
            stop.setWheelchairBoarding(stopModel.isAccessible());
            stop.setArrivalScreen(stopModel.isRealTimeScreens());
            stop.setBuyTickets(stopModel.isSalesTickets());
            stop.setAbriBus(stopModel.isShelter());
            stop.setTransport(stopModel.getTransport());
        }
        return stop;
    }

    /**
     * Sorts the caller's list in place by CityTransport's natural order, then asks
     * transitModelMapper for one transport interface per entry from its name and marker; a null
     * list yields an empty list.
     */
    public List<TransportInterface> getPlanerTransportInterfaces(List<CityTransport> cityTransportList) {
        List<TransportInterface> transportInterfaceList = new ArrayList<>();
        if (cityTransportList != null) {
            Collections.sort(cityTransportList);
            for (CityTransport item : cityTransportList) {
                transportInterfaceList.add(transitModelMapper.generateTransportInterface(item.getName(), item.getMarker()));
            }
        }
        return transportInterfaceList;
    }


    /**
     * Copies only the two polygon feature collections into the guidance module's type; the
     * response must be non-null.
     */
    public PDGAGuidance mapPDGAGuidance(PDGAGuidanceTrip pdgaGuidanceResponse) {
        PDGAGuidance pdgaGuidance = new PDGAGuidance();
        pdgaGuidance.setMultiPolygonsFeatureCollection(pdgaGuidanceResponse.getMultiPolygonsFeatureCollection());
        pdgaGuidance.setOutOfRoutePolygonsFeatureCollection(pdgaGuidanceResponse.getOutOfRoutePolygonsFeatureCollection());
        return pdgaGuidance;
    }

    /**
     * Maps each office in input order with no null checks; every office needs a point with
     * coordinates, which become the LatLng.
     */
    public List<TicketOfficeModel> mapTicketOffices(List<TicketOffice> ticketOffices) {
        List<TicketOfficeModel> ticketList = new ArrayList<>();
        for (TicketOffice item : ticketOffices) {
            TicketOfficeModel ticket = new TicketOfficeModel();
            ticket.setId(item.getId());
            ticket.setName(item.getName());
            ticket.setPhone(item.getPhone());
            // The office's postal code is what fills the model's postal address field.
            ticket.setPostalAddress(item.getPostalCode());
            ticket.setLatLng(new LatLng(item.getPoint().getCoordinates().getLatitude(), item.getPoint().getCoordinates().getLongitude()));
            ticketList.add(ticket);
        }
        return ticketList;
    }

    /**
     * Takes the text before the first colon of the id: "STLTAXI:123" gives "STLTAXI" and so TAXI.
     * An id without a colon is compared whole, and any prefix not matched gives DEFAULT.
     */
    private StopModel.STOP_AGENCY_TYPE mapStopAgencyType(String stopCode){
        StopModel.STOP_AGENCY_TYPE stopAgencyType;
        String agency = stopCode.split(":")[0];
        if (agency.equals("STLSCHOOL")){
            stopAgencyType = StopModel.STOP_AGENCY_TYPE.SCHOOL;
        } else if (agency.equals("STLRESIDENCE")){
            stopAgencyType = StopModel.STOP_AGENCY_TYPE.RESIDENCE;
        } else if (agency.equals("STLTAXI")){
            stopAgencyType = StopModel.STOP_AGENCY_TYPE.TAXI;
        } else {
            stopAgencyType = StopModel.STOP_AGENCY_TYPE.DEFAULT;
        }
        return stopAgencyType;
    }

    /**
     * One model per station in input order; a null list or element throws, since mapBici reads its
     * argument without a check.
     */
    public List<BiciModel> mapBiciList(List<Bici> biciList){
        List<BiciModel> biciModelList = new ArrayList<>();
        for (Bici bici : biciList) {
            biciModelList.add(mapBici(bici));
        }
        return biciModelList;
    }

    public BiciModel mapBici(Bici bici){
        BiciModel biciModel = new BiciModel();
        biciModel.setId(bici.getId());
        biciModel.setCapacity(bici.getCapacity());
        biciModel.setCompany(bici.getCompany());
        biciModel.setDistance(bici.getDistance());
        biciModel.setInstalled(bici.isInstalled());
        biciModel.setLat(bici.getLat());
        biciModel.setLon(bici.getLon());
        biciModel.setName(bici.getName());
        biciModel.setNumBikesAvailable(bici.getNumBikesAvailable());
        biciModel.setNumDocksAvailable(bici.getNumDocksAvailable());
        biciModel.setRenting(bici.isRenting());
        biciModel.setReturning(bici.isReturning());
        // The domain's e-bike count is stored as the model's electric bike count.
        biciModel.setNumElectricBikesAvailable(bici.getNumEbikesAvailable());
        return biciModel;
    }
}
