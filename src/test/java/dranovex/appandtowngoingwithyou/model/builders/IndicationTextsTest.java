/*
 * Robolectric tests that check the English texts that ItineraryMessageBuilder and
 * IndicationBuilder build for walk, wait and transport steps. Small helpers put together itinerary
 * points, steps and routes. Each test passes them to the builders and compares the strings, icon
 * names and stop data that come back. Both builders are rebuilt before each test from the
 * application's resources, and the indication builder is given the same message builder. The wait
 * test changes one step's real-time flag and start time between calls, so its assertions depend on
 * the order they run in.
 */
package dranovex.appandtowngoingwithyou.model.builders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import dranovex.appandtowngoingwithyou.model.ArrivalTimeType;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.RouteShapeType;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementBusModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementSubwayModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementTramModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementWaitModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementWalkModel;
import dranovex.appandtowngoingwithyou.model.indications.IndicationTransport;
import dranovex.appandtowngoingwithyou.model.indications.IndicationWait;
import dranovex.appandtowngoingwithyou.model.indications.IndicationWalk;
import dranovex.appandtowngoingwithyou.model.interfaces.DisplacementInterface;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;

/**
 * Texts of the guidance screens and spoken messages (GuidanceService, GuidancePresenter) and of the
 * itinerary summary rows, built from walk, wait and transport steps with the app's resources.
 */
@RunWith(RobolectricTestRunner.class)
public class IndicationTextsTest {

    /**
     * Recreated by setUp before every test, so no state carries over between tests.
     */
    private ItineraryMessageBuilder messages;
    private IndicationBuilder indications;

    @Before
    public void setUp() {
        // The expected strings are the values these app resources give under Robolectric's default
        // configuration.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        messages = new ItineraryMessageBuilder(resources);
        // The same message builder instance is passed in, so speech and guidance texts come from
        // the same resource set as the summary texts.
        indications = new IndicationBuilder(resources, new ItineraryUtils(), messages);
    }

    /**
     * Sets only the id, the message (street or stop name) and the icon (a turn name). Every other
     * field keeps the model's default.
     */
    private static ItineraryPointModel point(int id, String message, String icon) {
        ItineraryPointModel point = new ItineraryPointModel();
        point.setRoutePointId(id);
        point.setMessage(message);
        point.setIcon(icon);
        return point;
    }

    /**
     * Copies the points into an ArrayList so the step holds a resizable list instead of the
     * fixed-size view that Arrays.asList returns.
     */
    private static ItineraryStepModel step(DisplacementInterface displacement, RouteModel route, ItineraryPointModel... points) {
        ItineraryStepModel step = new ItineraryStepModel();
        step.setDisplacementInterface(displacement);
        step.setRoute(route);
        step.setItineraryPoints(new ArrayList<>(Arrays.asList(points)));
        return step;
    }

    private static RouteModel route(String code, String direction) {
        // The constructor takes no direction, so the direction is set afterwards. It is what the
        // texts show after "Towards".
        RouteModel route = new RouteModel("STL:" + code, code, "Line " + code, "FF0000", "FFFFFF", RouteShapeType.CIRCLE, null);
        route.setRouteDirectionName(direction);
        return route;
    }

    @Test
    public void walkPointsGiveTheTurnThenTheStreet() {
        // The icon name selects the turn phrase. Compound icons become two clauses, and an empty
        // or unknown icon gives an empty string rather than an error.
        assertEquals("Turn left", messages.buildMapImageIndication(point(1, "", "LEFT")));
        assertEquals("Bear left, then turn right", messages.buildMapImageIndication(point(1, "", "SLIGHTLY_LEFT_RIGHT")));
        assertEquals("", messages.buildMapImageIndication(point(1, "", "")));
        assertEquals("", messages.buildMapImageIndication(point(1, "", "SIDEWAYS")));
        // The summary row is the turn phrase, a space, then the point's message: "Turn right" + "
        // " + "High St".
        assertEquals("Turn right High St", messages.buildSummaryWalkIndication(point(1, "High St", "RIGHT")));

        ItineraryPointModel corner = point(7, "High St", "HARD_LEFT");
        ItineraryStepModel walk = step(new DisplacementWalkModel(), null, point(6, "Origin", "DEPART"), corner);
        // Given a walk step, the alert returns an IndicationWalk. Its planner text is the point's
        // message and its image is the raw icon name.
        IndicationWalk indication = (IndicationWalk) indications.getIndicationFromPolygonAlert(
                new ItineraryModel(0, "10:00", "10:20", Arrays.asList(walk), null), walk, corner, true);
        assertEquals("High St", indication.getPlannerIndication());
        assertEquals("HARD_LEFT", indication.getImageIndication());
        // Speech turns HARD_LEFT into "Turn sharp left" and appends the street.
        assertEquals("Turn sharp left High St", indications.buildSpeechWalkIndication(indication));

        assertEquals("Walk to Central Station", messages.buildSummaryWalkIndicationStepToStop("Central Station"));
        assertEquals("Walk to Market to transfer", messages.buildSummaryTransferIndicationStep("Market"));
        assertEquals("Get off and walk to Home", messages.buildSummaryLastStopAndWalkIndicationStep("Home"));
    }

    @Test
    public void waitNamesTheNextRideAndWhenItComes() {
        // The same point is the wait step's stop and the bus step's first point, which is the
        // boarding stop.
        ItineraryPointModel stop = point(10, "Central Station", "");
        // A fresh point already holds a stop model, so its name can be set directly.
        stop.getStopModel().setName("Central Station");
        ItineraryStepModel waitStep = step(new DisplacementWaitModel(), null, stop);
        // Real time is unset, so "10:35" is read as a clock time, which gives SCHEDULED_HOUR.
        waitStep.setStartTime("10:35");
        RouteModel line12 = route("12", "Centre");
        ItineraryStepModel busStep = step(new DisplacementBusModel(line12, "marker_bus"), line12, stop, point(11, "Market", ""));
        ItineraryModel itinerary = new ItineraryModel(0, "10:30", "10:50", Arrays.asList(waitStep, busStep), null);

        // The text names the ride from the step after the wait: the bus mode, route code 12 and
        // its direction.
        IndicationWait scheduled = indications.getWaitIndicationFromItineraryPoint(itinerary, waitStep, true);
        assertEquals("Wait for the Bus 12. Towards Centre", scheduled.getPlannerIndication());
        assertEquals(ArrivalTimeType.SCHEDULED_HOUR, scheduled.getArrivalTimeModel().getTypeOfArrivalTime());
        assertEquals("", scheduled.getArrivalTimeAdvice());
        // Speech is the planner text followed by ". It is scheduled at " and the start time.
        assertEquals("Wait for the Bus 12. Towards Centre. It is scheduled at 10:35", scheduled.getSpeechMessage());
        assertEquals(stop, scheduled.getItineraryPointModel());
        assertEquals("Board at Central Station", messages.buildSummaryWaitIndicationStep(waitStep));
        assertEquals("Towards Centre - at 10:35", messages.buildSummaryWaitSubIndicationStep(waitStep, busStep));

        // The guidance service refreshes the step with the real-time minutes before rebuilding.
        waitStep.setRealTime(true);
        // With real time on, the start time is read as minutes to arrival. "5" gives MINUTES, "in
        // 5 minutes" in speech and "in 5 min" in the summary.
        waitStep.setStartTime("5");
        IndicationWait inFive = indications.getWaitIndicationFromArrivalTime(itinerary, waitStep, true);
        assertEquals(ArrivalTimeType.MINUTES, inFive.getArrivalTimeModel().getTypeOfArrivalTime());
        assertEquals("Wait for the Bus 12. Towards Centre. It arrives in 5 minutes", inFive.getSpeechMessage());
        assertEquals("Towards Centre - in 5 min", messages.buildSummaryWaitSubIndicationStep(waitStep, busStep));
        // Zero minutes adds the arriving advice, which also ends the speech.
        waitStep.setStartTime("0");
        IndicationWait arriving = indications.getWaitIndicationFromArrivalTime(itinerary, waitStep, true);
        assertEquals("Your transport is arriving", arriving.getArrivalTimeAdvice());
        assertTrue(arriving.getSpeechMessage().endsWith(". Your transport is arriving"));

        // A subway ride is named as such and, without real time, shown as a frequency.
        RouteModel lineL1 = route("L1", "Airport");
        ItineraryStepModel subwayStep = step(new DisplacementSubwayModel(lineL1, "marker_subway"), lineL1, stop);
        waitStep.setRealTime(false);
        // With no real time and no start time, the expected summary shows a frequency instead of a
        // clock time.
        waitStep.setStartTime(null);
        IndicationWait subway = (IndicationWait) indications.getIndicationFromPolygonAlert(
                new ItineraryModel(0, "10:30", "10:50", Arrays.asList(waitStep, subwayStep), null), waitStep, stop, true);
        // A subway ride is called "Metro" in the text.
        assertEquals("Wait for the Metro L1. Towards Airport", subway.getSpeechMessage());
        assertEquals("Towards Airport - every 5 min", messages.buildSummaryWaitSubIndicationStep(waitStep, subwayStep));
    }

    @Test
    public void transportCountsStopsToTheOneToGetOffAt() {
        RouteModel tramT1 = route("T1", "Beach");
        ItineraryPointModel a = point(1, "Avenue", ""), b = point(2, "Bridge", ""), c = point(3, "Church", ""), d = point(4, "Docks", "");
        // Four points in ride order. Docks, the last one, is where the rider gets off.
        ItineraryStepModel tram = step(new DisplacementTramModel(tramT1, "marker_tram"), tramT1, a, b, c, d);
        ItineraryModel itinerary = new ItineraryModel(0, "11:00", "11:15", Arrays.asList(tram), null);

        // At Avenue, three stops remain (Bridge, Church, Docks). The next stop is Bridge, the
        // advice names the last point, and the current stop id is Avenue's id, 1.
        IndicationTransport first = (IndicationTransport) indications.getIndicationFromPolygonAlert(itinerary, tram, a, true);
        assertEquals("3 stops to go", first.getPlannerIndication());
        assertEquals("Bridge", first.getStop());
        assertEquals("Get off at Docks", first.getAdviceMessage());
        assertEquals("ic_guidance_on_transport_tram", first.getImageIndication());
        assertEquals(1, first.getCurrentStopId());

        // At the second-to-last point the planner asks to press the button, the stop shown is
        // Docks and the image changes to the bell.
        IndicationTransport penultimate = indications.getTransportIndicationFromItineraryPoint(tram, c, true);
        assertEquals("Press the stop button: your stop is next", penultimate.getPlannerIndication());
        assertEquals("Docks", penultimate.getStop());
        assertEquals("ic_guidance_ring_bell", penultimate.getImageIndication());

        // At the last point the get-off icon is used. Speech joins the planner text and the advice
        // with ". ".
        IndicationTransport last = indications.getTransportIndicationFromItineraryPoint(tram, d, true);
        assertEquals("Get off now", last.getPlannerIndication());
        assertEquals("ic_guidance_get_off_transport_tram", last.getImageIndication());
        assertEquals("Get off now. Get off at Docks", indications.buildSpeechTransportIndication(last));

        // Built from the first point, the boarding indication speaks the mode, code, direction and
        // the stop to get off at.
        IndicationTransport boarding = (IndicationTransport) indications.buildSpeechTransportStep(tram, a);
        assertEquals("Board the Tram T1. Towards Beach. Get off at Docks", indications.buildSpeechTransportIndication(boarding));

        assertEquals("Ride to Docks", messages.buildSummaryTransportIndicationStep(tram));
        // The stop count is the number of points minus one: 4 − 1 = 3 gives "(3 stops)". A count
        // of 1 takes the singular.
        assertEquals("(3 stops)", messages.buildSummaryTransportSubIndicationStep(tram.getItineraryPoints().size() - 1));
        assertEquals("(1 stop)", messages.buildSummaryTransportSubIndicationStep(1));
    }
}
