/*
 * Checks the path from server JSON to domain objects, and for arrival times on to screen models.
 * Each test writes its fixture with single quotes, parses it through read with the ObjectMapper
 * held by the graph's JsonUtils, hands the entity list to a mapper taken from the same graph, and
 * asserts on the output by index. The fixtures mix in null elements and left-out fields, so the
 * assertions fix which entries survive, what order they keep and what defaults fill the gaps.
 * JUnit 4 makes a new instance for each test method, so no test sees another's graph or mappers.
 */
package dranovex.data.entities.mappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.core.type.TypeReference;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;

import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.ArrivalTimeType;
import dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.data.AuthAndCacheTest.Graph;
import dranovex.data.entities.ArrivalTimeEntity;
import dranovex.data.entities.IncidentsAndDetoursEntity;
import dranovex.data.entities.ItineraryEntity;
import dranovex.data.utils.JsonUtils;
import dranovex.domain.data.ArrivalTime;
import dranovex.domain.data.Incident;
import dranovex.domain.data.IncidentWithDetour;
import dranovex.domain.data.Itinerary;
import dranovex.domain.data.ItineraryPoint;
import dranovex.domain.data.ItineraryStep;
import dranovex.domain.data.displacements.DisplacementStepBus;
import dranovex.domain.data.displacements.DisplacementStepFunicular;
import dranovex.domain.data.displacements.DisplacementStepIncl;
import dranovex.domain.data.displacements.DisplacementStepWait;
import dranovex.domain.data.displacements.DisplacementStepWalk;

/**
 * Entities as the REST converter reads them from the server's JSON, mapped to domain objects by the
 * data mappers (wired as Dagger wires them), and arrival times on to what the screens show.
 */
public class EntityMappersTest {

    /**
     * Gives each test instance its own graph; every mapper and the JsonUtils below come from it
     * through graph.get.
     */
    private final Graph graph = new Graph();
    /**
     * Taken from the same graph so parsing uses the ObjectMapper that graph configures.
     */
    private final JsonUtils jsonUtils = graph.get(JsonUtils.class);

    /**
     * The TypeReference keeps the generic element type, so Jackson builds a list of entities
     * rather than a list of maps.
     */
    private <T> T read(String json, TypeReference<T> type) throws Exception {
        // Each single quote becomes a double quote, so fixtures need no escaping, but no fixture
        // value may hold an apostrophe.
        return jsonUtils.getObjectMapper().readValue(json.replace('\'', '"'), type);
    }

    @Test
    public void arrivalTimesGiveMinutesHourOrNone() throws Exception {
        Calendar now = Calendar.getInstance();
        // Seconds since local midnight in the default time zone, e.g. 14:02:10 gives 14*3600 +
        // 2*60 + 10 = 50530; the fixture sets its realtime arrivals relative to this.
        int secondsNow = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        // Five elements: a realtime arrival 330 s ahead with route and direction, a null, a
        // scheduled -1 with two incidents, a scheduled 29100 and a realtime arrival three hours
        // ahead.
        List<ArrivalTimeEntity> entities = read("[{'realtime':true,'realtimeArrival':" + (secondsNow + 330) + ",'scheduledArrival':1,"
                + "'route':{'routeId':'VTC:12','shortName':'12'},'directionName':'Gare'}, null,"
                + "{'realtime':false,'scheduledArrival':-1,'numberOfIncidents':2},"
                + "{'realtime':false,'scheduledArrival':29100},"
                + "{'realtime':true,'realtimeArrival':" + (secondsNow + 3 * 3600) + "}]", new TypeReference<List<ArrivalTimeEntity>>() {});

        // Null entries are dropped; a missing incident count is 0; the direction goes onto the route.
        List<ArrivalTime> arrivals = graph.get(ArrivalTimeDataMapper.class).mapArrivalTimeList(entities);
        // With the null gone, index 1 is the -1 entry, 2 the 29100 entry and 3 the later realtime
        // one.
        assertEquals(4, arrivals.size());
        assertEquals(0, arrivals.get(0).getNumberOfIncidents());
        assertEquals(2, arrivals.get(1).getNumberOfIncidents());
        assertEquals("Gare", arrivals.get(0).getRoute().getDirectionName());

        // Realtime under an hour: minutes from now; scheduled -1: no time; scheduled: the clock hour; realtime later: the hour.
        List<ArrivalTimeModel> models = graph.get(ArrivalTimeModelDataMapper.class).mapArrivalTimeList(arrivals);
        // 330 s is 5.5 minutes, and the expected text is "5", so the few seconds the test takes to
        // get here do not change it.
        assertEquals("5", models.get(0).getArrivalTime());
        assertEquals(ArrivalTimeType.MINUTES, models.get(0).getTypeOfArrivalTime());
        // The seconds are the realtime figure, not the entry's scheduledArrival of 1.
        assertEquals(secondsNow + 330, models.get(0).getArrivalTimeInSeconds());
        assertNull(models.get(1).getArrivalTime());
        assertNull(models.get(1).getTypeOfArrivalTime());
        // The -1 is kept in seconds even though text and type are null.
        assertEquals(-1, models.get(1).getArrivalTimeInSeconds());
        // 29100 = 8*3600 + 5*60, which is 08:05.
        assertEquals("08:05", models.get(2).getArrivalTime());
        assertEquals(ArrivalTimeType.SCHEDULED_HOUR, models.get(2).getTypeOfArrivalTime());
        // The expected text comes from DateUtils with the same input, so the check holds at any
        // hour, even when three hours ahead passes midnight and the value exceeds 86400.
        assertEquals(graph.get(DateUtils.class).getScheduledHour(secondsNow + 3 * 3600), models.get(3).getArrivalTime());
        assertEquals(ArrivalTimeType.HOUR, models.get(3).getTypeOfArrivalTime());
    }

    @Test
    public void itineraryStepsTakeTheirTypeFromTheDisplacementInterface() throws Exception {
        PlanItineraryDataMapper mapper = graph.get(PlanItineraryDataMapper.class);
        // The outer list starts with a null itinerary, a null sits between the first two steps,
        // and the first step's points start with a null.
        List<ItineraryEntity> entities = read("[null, {'itineraryId':7,'indicationsList':["
                + "{'sequence':1,'displacementInterface':'WALK','agencyMarker':'walk','itineraryPoints':[null,"
                + "  {'sequence':1,'latitude':45.5,'longitude':-73.7,'stop':{'id':'VMR:103','name':'Centre-Ville','latLng':{'latitude':45.55,'longitude':-73.7}}},"
                + "  {'sequence':2,'latitude':45.6,'longitude':-73.8}]},"
                + "null,"
                + "{'sequence':2,'displacementInterface':'WAIT','agencyMarker':'VTC','itineraryPoints':[]},"
                + "{'sequence':3,'displacementInterface':'BUS','agencyMarker':'VTC','itineraryPoints':[],'realTime':true,'arrivalDelay':'120',"
                + "  'route':{'routeId':'VTC:12'}},"
                + "{'sequence':4,'displacementInterface':'FUN_D','agencyMarker':'F','itineraryPoints':[]},"
                + "{'sequence':5,'displacementInterface':'INCL','agencyMarker':'I','itineraryPoints':[]}]}]",
                new TypeReference<List<ItineraryEntity>>() {});

        List<Itinerary> itineraries = mapper.mapItineraries(entities);
        assertEquals(1, itineraries.size());
        List<ItineraryStep> steps = itineraries.get(0).getIndicationsList();
        // Five, not six, because the null step is dropped; index i is now the step of sequence i +
        // 1.
        assertEquals(5, steps.size());
        Class<?>[] types = {DisplacementStepWalk.class, DisplacementStepWait.class, DisplacementStepBus.class,
                DisplacementStepFunicular.class, DisplacementStepIncl.class};
        for (int i = 0; i < types.length; i++) {
            // Compares the exact runtime class, so a subclass of the expected step type would
            // fail.
            assertEquals(types[i], steps.get(i).getDisplacementStepType().getClass());
        }
        // Index 2 is the BUS step, whose agencyMarker is VTC.
        assertEquals("VTC", steps.get(2).getDisplacementStepType().getMarkerStep());

        // Missing real-time flag and delays read as false and "0".
        assertFalse(steps.get(0).getRealTime());
        assertEquals("0", steps.get(0).getArrivalDelay());
        assertEquals("0", steps.get(0).getDepartureDelay());
        assertTrue(steps.get(2).getRealTime());
        // The delay stays the string "120".
        assertEquals("120", steps.get(2).getArrivalDelay());
        assertEquals("VTC:12", steps.get(2).getRoute().getRouteId());

        // Null points are dropped; a point's stop takes its coordinates from latLng, and may be absent.
        List<ItineraryPoint> points = steps.get(0).getItineraryPoints();
        assertEquals(2, points.size());
        assertEquals("Centre-Ville", points.get(0).getStop().getName());
        // 45.55 is the stop's latLng latitude, not the point's own 45.5, so this shows which one
        // the stop gets.
        assertEquals(45.55, points.get(0).getStop().getLat(), 1e-9);
        assertNull(points.get(1).getStop());

        // An unknown interface name fails the whole list.
        try {
            // The entity has no itineraryId or other fields, so the interface name alone makes the
            // call throw.
            mapper.mapItineraries(read("[{'indicationsList':[{'displacementInterface':'HELICOPTER','itineraryPoints':[]}]}]",
                    new TypeReference<List<ItineraryEntity>>() {}));
            // fail throws an AssertionError, which the IllegalArgumentException catch does not
            // take, so a call that returns normally fails the test.
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void incidentsKeepTheirRoutesStopsAndIntervalsInOrder() throws Exception {
        // Two entries: one with a detour and the incidents Works (priority, one interval, two
        // routes) and Strike (no priority, empty lists), and one with only empty lists.
        List<IncidentsAndDetoursEntity> entities = read("[{'detours':[{'agencyId':'VTC','routeId':'VTC:12'}],'incidents':["
                + "{'agencyId':'VTC','title':'Works','priority':2,'intervals':[{'startDateTime':1000,'endDateTime':2000}],'affectedRoutes':["
                + "  {'routeId':'VTC:12','affectedStops':[{'stopId':'S1','stopName':'Gare'},{'stopId':'S2','stopName':'Marche'}]},"
                + "  {'routeId':'VMR:1','affectedStops':[]}]},"
                + "{'agencyId':'VMR','title':'Strike','affectedRoutes':[],'intervals':[]}]}, {'detours':[],'incidents':[]}]",
                new TypeReference<List<IncidentsAndDetoursEntity>>() {});

        List<IncidentWithDetour> mapped = graph.get(IncidentDataMapper.class).mapIncidentsWithDetoursList(entities);
        // The entry with empty lists is kept; only null elements are dropped elsewhere.
        assertEquals(2, mapped.size());
        assertTrue(mapped.get(1).getIncidentList().isEmpty());
        assertEquals("VTC:12", mapped.get(0).getDetourList().get(0).getRouteId());
        List<Incident> incidents = mapped.get(0).getIncidentList();
        assertEquals("Works", incidents.get(0).getTitle());
        assertEquals("Strike", incidents.get(1).getTitle());
        Incident works = incidents.get(0);
        assertEquals("VTC:12", works.getAffectedRoutes().get(0).getRouteId());
        assertEquals("VMR:1", works.getAffectedRoutes().get(1).getRouteId());
        assertEquals("Marche", works.getAffectedRoutes().get(0).getAffectedStops().get(1).getStopName());
        // 1000 comes back from Date.getTime, so the JSON value is read as milliseconds since the
        // epoch, not seconds.
        assertEquals(1000, works.getIntervals().get(0).getStartDateTime().getTime());
    }
}
