/*
 * Robolectric tests of the mappers between domain data and the app's models. TransitModelMapper
 * handles zones, stops, routes and agency companies; PlanItineraryModelMapper handles planned
 * itineraries in both directions. Helpers build domain stops, routes, points and steps with fixed
 * coordinates and times. The itinerary test wires the plan mapper's collaborators by hand,
 * including the same TransitModelMapper, and maps an itinerary with null entries into models. It
 * then maps the resulting model back to a domain Itinerary and checks that step kinds, turns,
 * stops and sequence survive the round trip.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.RouteShapeType;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.ZoneModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementBusModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementSubwayModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.model.transports.TransportTramModel;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.domain.data.Agency;
import dranovex.domain.data.Itinerary;
import dranovex.domain.data.ItineraryPoint;
import dranovex.domain.data.ItineraryStep;
import dranovex.domain.data.Route;
import dranovex.domain.data.Stop;
import dranovex.domain.data.ZoneCity;
import dranovex.domain.data.displacements.DisplacementStepBus;
import dranovex.domain.data.displacements.DisplacementStepSubway;
import dranovex.domain.data.displacements.DisplacementStepType;
import dranovex.domain.data.displacements.DisplacementStepWait;
import dranovex.domain.data.displacements.DisplacementStepWalk;
import dranovex.domain.data.transports.TransportTram;

/**
 * The mappers between the domain data the use cases return and the app's models: zones of the
 * city picker, stops and routes (TransitModelMapper), and planned itineraries into the walk, wait
 * and transport steps the summary and the guidance read (PlanItineraryModelMapper), and back for
 * the guidance request.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelMappersTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own mapper.
     */
    private final TransitModelMapper transit = new TransitModelMapper();

    /**
     * Every stop shares the same coordinates. The tests only check that latitude 46.8 reaches the
     * model's LatLong.
     */
    private static Stop stop(String id, String name) {
        Stop stop = new Stop();
        stop.setId(id);
        stop.setName(name);
        stop.setLat(46.8);
        stop.setLon(-71.2);
        return stop;
    }

    /**
     * The id is "STL:" plus the code. Shape and direction may be null, which exercises the
     * mapper's fallbacks.
     */
    private static Route route(String code, String shape, String direction) {
        Route route = new Route();
        route.setRouteId("STL:" + code);
        route.setRouteCode(code);
        route.setRouteShapeCode(shape);
        route.setDirectionName(direction);
        return route;
    }

    /**
     * Only the hour and minute matter here, because the assertions compare "HH:mm" text and never
     * the day.
     */
    private static Calendar at(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.MARCH, 2, hour, minute, 0);
        return calendar;
    }

    /**
     * The relative direction is what the mapper turns into the model point's icon. Stop is null
     * for walk points.
     */
    private static ItineraryPoint point(int id, String message, String relativeDirection, Stop stop) {
        ItineraryPoint point = new ItineraryPoint();
        point.setRoutePointId(id);
        point.setLatitude(46.8);
        point.setLongitude(-71.2);
        point.setMessage(message);
        point.setRelativeDirection(relativeDirection);
        point.setStop(stop);
        return point;
    }

    private static ItineraryStep step(int sequence, DisplacementStepType type, Route route, ItineraryPoint... points) {
        ItineraryStep step = new ItineraryStep();
        step.setItineraryStepId(100 + sequence);
        step.setSequence(sequence);
        step.setDisplacementStepType(type);
        step.setRoute(route);
        step.setRealTime(false);
        step.setItineraryPoints(new ArrayList<>(Arrays.asList(points)));
        step.setStartTime(at(9, sequence));
        step.setEndTime(at(9, sequence + 1));
        return step;
    }

    @Test
    public void transitMapperMapsZonesStopsRoutesAndCompanies() {
        ZoneCity quebec = new ZoneCity();
        quebec.setName("quebec");
        quebec.setDisplayName("Québec");
        quebec.setCoordinateCenterLatitude(46.81);
        quebec.setCoordinateCenterLongitude(-71.21);
        ZoneCity levis = new ZoneCity();
        levis.setName("levis");
        // Zones keep their input order. "levis" has only a name and still maps.
        List<ZoneModel> zones = transit.mapZoneModelList(Arrays.asList(quebec, levis));
        assertEquals(2, zones.size());
        assertEquals("quebec", zones.get(0).getName());
        assertEquals("Québec", zones.get(0).getDisplayName());
        assertEquals(-71.21, zones.get(0).getCoordinateCenterLongitude(), 1e-9);
        assertEquals("levis", zones.get(1).getName());

        // The "STLSCHOOL:" id prefix gives the SCHOOL agency type. The wheelchair and shelter
        // flags become accessible and shelter.
        Stop school = stop("STLSCHOOL:12", "College");
        school.setWheelchairBoarding(true);
        school.setAbriBus(true);
        StopModel schoolModel = transit.mapStop(school);
        assertEquals(StopModel.STOP_AGENCY_TYPE.SCHOOL, schoolModel.getAgencyType());
        assertEquals("College", schoolModel.getName());
        assertEquals(46.8, schoolModel.getLatLong().getLatitude(), 1e-9);
        assertTrue(schoolModel.isAccessible() && schoolModel.isShelter());
        // "STLTAXI:" gives TAXI. A plain "STL:" prefix and an id with no prefix both fall back to
        // DEFAULT.
        List<StopModel> stops = transit.mapStopList(Arrays.asList(stop("STLTAXI:3", "Taxi"), stop("STL:5", "Plain"), stop("5", "No agency")));
        assertEquals(StopModel.STOP_AGENCY_TYPE.TAXI, stops.get(0).getAgencyType());
        assertEquals(StopModel.STOP_AGENCY_TYPE.DEFAULT, stops.get(1).getAgencyType());
        assertEquals(StopModel.STOP_AGENCY_TYPE.DEFAULT, stops.get(2).getAgencyType());

        // A null route maps to null. A null shape code maps to CIRCLE, and "SQUARE" maps to
        // SQUARE.
        assertNull(transit.mapRouteModel(null));
        assertEquals(RouteShapeType.CIRCLE, transit.mapRouteModel(route("800", null, "Centre")).getShapeRouteCode());
        RouteModel square = transit.mapRouteModel(route("12", "SQUARE", "Centre"));
        assertEquals(RouteShapeType.SQUARE, square.getShapeRouteCode());
        assertEquals("Centre", square.getRouteDirectionName());
        // The null entry is left out of the list result, so two inputs give one model.
        assertEquals(1, transit.mapRouteModelList(Arrays.asList(null, route("12", null, null))).size());

        // The schedules list groups an agency by the transport of its first route.
        Route tramRoute = route("T1", null, "Beach");
        tramRoute.setRouteTransport(new TransportTram());
        Agency agency = new Agency();
        agency.setName("Tramway");
        agency.setRoutes(Arrays.asList(tramRoute));
        CompanyInterface company = transit.getCompanyInterface(agency);
        // A tram transport on the first route gives a TransportTramModel with the tram marker,
        // which counts as a default transport.
        assertTrue(company instanceof TransportTramModel);
        assertEquals("marker_tram", company.getCompanyMarker());
        assertTrue(transit.isDefaultTransport(company));
    }

    @Test
    public void plannedItineraryBecomesWalkWaitAndTransportSteps() {
        PlanItineraryModelMapper mapper = new PlanItineraryModelMapper();
        // The collaborators are assigned straight to the mapper's fields, as injection would do,
        // and the transit mapper is shared with the one tested above.
        mapper.transitModelMapper = transit;
        mapper.incidentModelMapper = new IncidentModelMapper();
        mapper.feedbackDataMapper = new FeedbackModelMapper();
        mapper.dateUtils = new DateUtils();
        Stop central = stop("STL:10", "Central Station");
        Stop market = stop("STL:11", "Market");

        Itinerary itinerary = new Itinerary();
        itinerary.setItineraryId(3);
        itinerary.setStartTime(at(9, 0));
        itinerary.setEndTime(at(9, 40));
        itinerary.setDuration(2400);
        // There is one null step in the list and one null point inside the walk step, to show both
        // are dropped.
        itinerary.setIndicationsList(Arrays.asList(
                step(1, new DisplacementStepWalk("ic_walk"), null, point(1, "Origin", "DEPART", null), null, point(2, "High St", "LEFT", null)),
                null,
                step(2, new DisplacementStepWait(""), null, point(3, "Central Station", "", central)),
                step(3, new DisplacementStepBus("marker_bus"), route("12", "SQUARE", "Centre"), point(3, "Central Station", "", central), point(4, "Market", "", market)),
                step(4, new DisplacementStepSubway("marker_subway"), route("L1", null, "Airport"), point(5, "Market", "", market))));

        // The null itinerary is dropped, leaving one model. Its start and end are formatted as
        // "09:00" and "09:40".
        List<ItineraryModel> planned = mapper.mapPlannedItineraries(Arrays.asList(itinerary, null));
        assertEquals(1, planned.size());
        ItineraryModel model = planned.get(0);
        assertEquals("09:00", model.getStartTime());
        assertEquals("09:40", model.getEndTime());
        List<ItineraryStepModel> steps = model.getIndicationsList();
        // Five entries minus the null step give four steps, and each keeps its kind: walk, wait,
        // bus, subway.
        assertEquals(4, steps.size());
        ItineraryUtils kinds = new ItineraryUtils();
        assertTrue(kinds.isWalkItineraryStep(steps.get(0)));
        assertTrue(kinds.isWaitItineraryStep(steps.get(1)));
        assertTrue(kinds.isTransportItineraryStep(steps.get(2)) && kinds.isTransportItineraryStep(steps.get(3)));
        assertEquals("09:01", steps.get(0).getStartTime());
        // Three points minus the null give two. The second point's relative direction "LEFT"
        // becomes its icon, and it has no stop model.
        assertEquals(2, steps.get(0).getItineraryPoints().size());
        assertEquals("LEFT", steps.get(0).getItineraryPoints().get(1).getIcon());
        assertNull(steps.get(0).getItineraryPoints().get(1).getStopModel());
        assertEquals("Central Station", steps.get(1).getItineraryPoints().get(0).getStopModel().getName());
        // The bus displacement carries the mapped route and the domain marker.
        DisplacementBusModel bus = (DisplacementBusModel) steps.get(2).getDisplacementInterface();
        assertEquals("12", bus.getRouteModel().getRouteCode());
        assertEquals("marker_bus", bus.getMarker());
        assertEquals("Centre", steps.get(2).getRoute().getRouteDirectionName());
        DisplacementSubwayModel subway = (DisplacementSubwayModel) steps.get(3).getDisplacementInterface();
        // The subway route had no shape code, so it defaults to CIRCLE, as in the transit mapper.
        assertEquals(RouteShapeType.CIRCLE, subway.getRouteModel().getShapeRouteCode());

        // Back to the domain for the guidance request: same kinds, turns and stops.
        Itinerary back = mapper.mapItinerary(model);
        // Mapping back keeps the itinerary id and rebuilds each step's domain displacement type
        // from its model kind.
        assertEquals(3, back.getItineraryId());
        List<ItineraryStep> backSteps = back.getIndicationsList();
        assertTrue(backSteps.get(0).getDisplacementStepType() instanceof DisplacementStepWalk);
        assertTrue(backSteps.get(1).getDisplacementStepType() instanceof DisplacementStepWait);
        assertTrue(backSteps.get(2).getDisplacementStepType() instanceof DisplacementStepBus);
        assertTrue(backSteps.get(3).getDisplacementStepType() instanceof DisplacementStepSubway);
        // The icon goes back to being the relative direction, and the boarding point's stop keeps
        // its name.
        assertEquals("LEFT", backSteps.get(0).getItineraryPoints().get(1).getRelativeDirection());
        assertEquals("Central Station", backSteps.get(2).getItineraryPoints().get(0).getStop().getName());
        // The last step keeps its domain sequence, 4, through the round trip.
        assertEquals(4, backSteps.get(3).getSequence());
    }
}
