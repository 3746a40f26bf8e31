/*
 * Drives the guidance library under Robolectric. A trip of step squares and out-of-route corridors
 * is built near longitude 2.17, latitude 41.38 and started on a GuidanceModule taken from
 * LocationModuleTest's graph. Locations are then posted on RxLocationBus, and the local broadcasts
 * the receiver records are checked. The first test walks the steps, leaves and rejoins the route,
 * and counts transition receivers across pause, resume and stop. The second calls the activity
 * detection services directly and checks what they broadcast. tearDown unregisters the receiver
 * and stops any guidance still running.
 */
package com.mobile.dranovex.android.library.guidancemodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.DetectedActivitiesIntentService;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.TransitionsIntentService;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.utils.GuidanceVoiceService;
import com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert;
import com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants.TransitionType;
import com.mobile.dranovex.android.library.locationmodule.LocationModuleTest;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged;
import com.mobile.dranovex.android.library.locationmodule.location.rx.RxLocationBus;
import com.mobile.dranovex.android.library.locationmodule.location.updates.GPSState;

import org.geojson.Feature;
import org.geojson.FeatureCollection;
import org.geojson.LngLatAlt;
import org.geojson.Polygon;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The guidance module as the app joins it: GuidanceModule from the library's Dagger modules follows a PDGA trip
 * with the fixes on RxLocationBus, and the activity detectors turn recognition results into local broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidanceModuleTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time. It keeps
     * intents in arrival order, and broadcasts(action) filters it.
     */
    private final List<Intent> broadcasts = new ArrayList<>();
    /**
     * Only records intents; which ones arrive depends on the actions passed to listen.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            broadcasts.add(intent);
        }
    };
    /**
     * Stays null in the second test, which never starts guidance; hence the null check in
     * tearDown.
     */
    private GuidanceModule guidanceModule;

    private void listen(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        // Registered on LocalBroadcastManager, so only intents sent through it are recorded, not
        // system-wide broadcasts.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(receiver, filter);
    }

    @After
    public void tearDown() {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver);
        if (guidanceModule != null) {
            // Stops guidance that a test left running, for example after a failed assertion; the
            // first test has already stopped it once by this point.
            guidanceModule.stopGuidance();
        }
    }

    private List<Intent> broadcasts(String action) {
        List<Intent> found = new ArrayList<>();
        for (Intent intent : broadcasts) {
            if (action.equals(intent.getAction())) {
                found.add(intent);
            }
        }
        return found;
    }

    /** A square feature over x0..x1, y0..y1, in units of 0.001 degrees from 2.17, 41.38. */
    private static Feature square(String id, int sequence, double x0, double x1, double y0, double y1) {
        Feature feature = new Feature();
        feature.setId(id);
        // The sequence property, not the position in the collection, gives each square's order.
        feature.setProperty("sequence", sequence);
        // The ring repeats its first corner at the end, as GeoJSON requires of a polygon's ring.
        feature.setGeometry(new Polygon(point(x0, y0), point(x1, y0), point(x1, y1), point(x0, y1), point(x0, y0)));
        return feature;
    }

    private static LngLatAlt point(double x, double y) {
        // One unit is 0.001 degrees, so point(4.5, 0.5) is longitude 2.1745, latitude 41.3805.
        return new LngLatAlt(2.17 + x * 0.001, 41.38 + y * 0.001);
    }

    /**
     * Walk (step 1, points 1 to 2), wait (step 2, point 3), ride (step 3 from point 4), each with its out-of-route
     * corridor; listed out of order, as the guidance sorts them.
     */
    private static PDGAGuidance trip() {
        FeatureCollection multi = new FeatureCollection();
        multi.add(square("PDGA-S-3-PDGA-P-4-5", 6, 5, 9, 0, 1));
        multi.add(square("PDGA-S-3-PDGA-P-4", 5, 5, 6, 0, 1));
        multi.add(square("PDGA-S-2-PDGA-P-3", 4, 4, 5, 0, 1));
        multi.add(square("PDGA-S-1-PDGA-P-2", 3, 3, 4, 0, 1));
        // Sequence 2 covers x 0..4, so it overlaps the squares of sequences 1 and 3. fix(0.5, 0.5)
        // lies in both sequence 1 and sequence 2.
        multi.add(square("PDGA-S-1-PDGA-P-1-2", 2, 0, 4, 0, 1));
        multi.add(square("PDGA-S-1-PDGA-P-1", 1, 0, 1, 0, 1));
        FeatureCollection outOfRoute = new FeatureCollection();
        // The corridors all span y -1..2 and together cover x -1..10. They surround every step
        // square (x 0..9, y 0..1) with a margin, so fix(20, 20) lies outside all of them.
        outOfRoute.add(square("PDGA-R-7-PDGA-S-3", 3, 4.5, 10, -1, 2));
        outOfRoute.add(square("PDGA-R-7-PDGA-S-2", 2, 3.5, 5.5, -1, 2));
        outOfRoute.add(square("PDGA-R-7-PDGA-S-1", 1, -1, 4.5, -1, 2));
        PDGAGuidance guidance = new PDGAGuidance();
        guidance.setMultiPolygonsFeatureCollection(multi);
        guidance.setOutOfRoutePolygonsFeatureCollection(outOfRoute);
        return guidance;
    }

    /** A GPS fix of 3 m accuracy at x, y posted on the bus, as the location module does. */
    private static void fix(double x, double y) {
        // Posted straight on RxLocationBus instead of being simulated on the LocationManager, so
        // no location request needs to be running.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(point(x, y).getLongitude());
        location.setLatitude(point(x, y).getLatitude());
        location.setAccuracy(3);
        location.setTime(System.currentTimeMillis());
        RxLocationBus.getInstance().post(new LocationChanged(location, GPSState.GPS_FIXED));
        // Runs the main looper, so the bus delivery and any broadcasts it causes finish before the
        // next assertion.
        LocationModuleTest.idle();
    }

    private List<String> alerts() {
        List<String> alerts = new ArrayList<>();
        for (Intent intent : broadcasts("ALERT_MODULE_FILTER")) {
            // The alert arrives wrapped by Parceler, and unwrap returns the PolygonAlert. Its text
            // form gives the "step 1 point 1" part of the strings compared below.
            PolygonAlert alert = Parcels.unwrap(intent.getParcelableExtra("triggered_polygon_alert"));
            alerts.add(alert.getTransitionType() + " " + alert);
        }
        return alerts;
    }

    @Test
    public void guidanceFollowsTheStepsAndRaisesOutOfRoute() {
        // Only these two actions are recorded; activity detector broadcasts are ignored in this
        // test.
        listen("ALERT_MODULE_FILTER", "OUT_OUF_ROUTE_FILTER");
        // the activity detector binds to the voice service, which the device starts
        Application app = RuntimeEnvironment.getApplication();
        // Makes a bindService to the voice service's component return the binder of a
        // GuidanceVoiceService set up here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GuidanceVoiceService.class),
                Robolectric.setupService(GuidanceVoiceService.class).onBind(null));
        // Taken from a new graph, with the application Context supplied by AppContextModule.
        guidanceModule = LocationModuleTest.graph().get(GuidanceModule.class);
        guidanceModule.startGuidance(trip(), new InitialIndicationState(1, 1, TransitionType.TRANSITION_ENTER, false));
        LocationModuleTest.idle(); // the guidance subscribes to the bus

        fix(0.5, 0.5);
        // fix(0.5, 0.5) is inside the sequence 1 and 2 squares, both of step 1, so the step stays
        // 1.
        assertEquals(Integer.valueOf(1), guidanceModule.getCurrentStepSequence());
        // entering the wait stop's polygon moves guidance to that step
        fix(4.5, 0.5);
        assertEquals(Integer.valueOf(2), guidanceModule.getCurrentStepSequence());
        // boarding: the app moves the step on
        guidanceModule.nextStep();
        assertEquals(Integer.valueOf(3), guidanceModule.getCurrentStepSequence());
        // x 5.5 lies in the sequence 5 and 6 squares of step 3. The expected list holds one ENTER
        // alert per step, in step order.
        fix(5.5, 0.5);
        assertEquals(Arrays.asList("TRANSITION_ENTER step 1 point 1", "TRANSITION_ENTER step 2 point 3",
                "TRANSITION_ENTER step 3 point 4"), alerts());

        // out of route on the fourth fix in a row outside every corridor
        for (int i = 0; i < 3; i++) {
            // Three locations at longitude 2.19, latitude 41.40, all outside every corridor, and
            // still no out-of-route broadcast after them.
            fix(20, 20);
        }
        assertEquals(0, broadcasts("OUT_OUF_ROUTE_FILTER").size());
        // The fourth location outside is at a new place, so the incident latitude checked below
        // can be told apart from the first three.
        fix(20, 20.5);
        List<Intent> outOfRoute = broadcasts("OUT_OUF_ROUTE_FILTER");
        assertEquals(1, outOfRoute.size());
        // The out-of-route broadcast carries status 1 here and the return carries 2 below; 0 is
        // only the default read when the extra is missing.
        assertEquals(1, outOfRoute.get(0).getIntExtra("OUT_OF_ROUTE_STATUS", 0));
        PolygonAlert alert = Parcels.unwrap(outOfRoute.get(0).getParcelableExtra("triggered_polygon_alert"));
        assertEquals(TransitionType.TRANSITION_OUT_OF_ROUTE, alert.getTransitionType());
        Location incident = Parcels.unwrap(outOfRoute.get(0).getParcelableExtra("LOCATION_INCIDENT"));
        // point(20, 20.5) gives latitude 41.4005; the 1e-9 tolerance absorbs double rounding.
        assertEquals(point(20, 20.5).getLatitude(), incident.getLatitude(), 1e-9);

        // back inside a step polygon: returned to route, and the polygon is announced again
        fix(5.5, 0.5);
        outOfRoute = broadcasts("OUT_OUF_ROUTE_FILTER");
        // The return to route is a second broadcast on the same action, with its own status.
        assertEquals(2, outOfRoute.size());
        assertEquals(2, outOfRoute.get(1).getIntExtra("OUT_OF_ROUTE_STATUS", 0));
        // Four alerts now: the three ENTER alerts from before plus the step 3 point 4 polygon
        // announced again.
        assertEquals(4, alerts().size());
        assertEquals("TRANSITION_ENTER step 3 point 4", alerts().get(3));

        // a pause and a resume keep one receiver of activity transitions; stopping releases it
        guidanceModule.pauseGuidance();
        guidanceModule.resumeGuidance();
        // One receiver after pause and resume shows that resume did not register a second one.
        assertEquals(1, transitionReceivers());
        guidanceModule.stopGuidance();
        assertEquals(0, transitionReceivers());
    }

    private static int transitionReceivers() {
        // mActions is LocalBroadcastManager's private map from action to its registered receivers.
        // It is read by reflection, since the class exposes no count.
        Map<String, List<?>> actions = ReflectionHelpers.getField(
                LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()), "mActions");
        // An action with no entry has no receivers, which counts as 0.
        return actions.containsKey("ACTIVITY_TRANSITIONS_DETECTOR") ? actions.get("ACTIVITY_TRANSITIONS_DETECTOR").size() : 0;
    }

    @Test
    public void activityResultsBecomeTheBroadcastsTheGuidanceListensTo() {
        // Registered before the services run, so all their broadcasts are recorded.
        listen("ACTIVITY_DETECTOR", "ACTIVITY_TRANSITIONS_DETECTOR");
        // One IN_VEHICLE activity at confidence 80, placed under the extra that holds a
        // recognition result.
        Intent result = new Intent().putExtra(ActivityRecognitionResult.EXTRA_ACTIVITY_RESULT, new ActivityRecognitionResult(
                Arrays.asList(new DetectedActivity(DetectedActivity.IN_VEHICLE, 80)), System.currentTimeMillis(), SystemClock.elapsedRealtime()));
        // the service does its work in onStartCommand, where the system delivers each start
        DetectedActivitiesIntentService detector = Robolectric.buildIntentService(DetectedActivitiesIntentService.class).create().get();
        // The start ids 1, 2 and 3 only number the calls.
        detector.onStartCommand(result, 0, 1);
        // the simulator's start action sends its own activities; any other action sends nothing
        Intent mock = new Intent("guidance.START_MOCKING").putParcelableArrayListExtra("Activities",
                new ArrayList<>(Arrays.asList(new DetectedActivity(DetectedActivity.WALKING, 70))));
        // The simulated list comes from the Activities extra; WALKING at 70 becomes the second
        // detection.
        detector.onStartCommand(mock, 0, 2);
        // Carries no result, and the count of two detections below shows it sends nothing.
        detector.onStartCommand(new Intent("guidance.STOP_MOCKING"), 0, 3);

        Intent transitions = new Intent().putExtra(ActivityTransitionResult.EXTRA_ACTIVITY_TRANSITION_RESULT, new ActivityTransitionResult(
                Arrays.asList(new ActivityTransitionEvent(DetectedActivity.IN_VEHICLE, ActivityTransition.ACTIVITY_TRANSITION_ENTER, 0))));
        // handleIntent runs the service's work on the intent passed to buildIntentService.
        Robolectric.buildIntentService(TransitionsIntentService.class, transitions).create().handleIntent();
        // An intent with no transition result sends nothing, as the count of one transition
        // broadcast below shows.
        Robolectric.buildIntentService(TransitionsIntentService.class, new Intent()).create().handleIntent();
        // Lets broadcasts queued on the main looper reach the receiver before the counts are read.
        LocationModuleTest.idle();

        List<Intent> detections = broadcasts("ACTIVITY_DETECTOR");
        // Two detections: the real result and the simulated start, in that order.
        assertEquals(2, detections.size());
        ArrayList<DetectedActivity> detected = detections.get(0).getParcelableArrayListExtra("ACTIVITYS_EXTRA");
        assertEquals(DetectedActivity.IN_VEHICLE, detected.get(0).getType());
        assertEquals(80, detected.get(0).getConfidence());
        detected = detections.get(1).getParcelableArrayListExtra("ACTIVITYS_EXTRA");
        assertEquals(DetectedActivity.WALKING, detected.get(0).getType());

        List<Intent> transitionBroadcasts = broadcasts("ACTIVITY_TRANSITIONS_DETECTOR");
        assertEquals(1, transitionBroadcasts.size());
        ArrayList<ActivityTransitionEvent> events = transitionBroadcasts.get(0).getParcelableArrayListExtra("ACTIVITY_DETECTOR_TRANSITIONS_EXTRA");
        assertEquals(DetectedActivity.IN_VEHICLE, events.get(0).getActivityType());
        assertEquals(ActivityTransition.ACTIVITY_TRANSITION_ENTER, events.get(0).getTransitionType());
    }
}
