package dranovex.appandtowngoingwithyou;

import static dranovex.appandtowngoingwithyou.HomeJobsTest.click;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.firstCity;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.launch;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.placeDevice;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.tap;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.runUntil;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.viewWithText;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mobile.dranovex.android.library.guidancemodule.activitydetector.utils.GuidanceVoiceService;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.services.GuidanceJobIntentService;
import dranovex.appandtowngoingwithyou.services.GuidanceService;
import dranovex.appandtowngoingwithyou.services.VoiceService;
import dranovex.appandtowngoingwithyou.view.activities.ItinerarySummaryActivity;
import dranovex.appandtowngoingwithyou.view.activities.PlannedItinerariesListActivity;
import dranovex.appandtowngoingwithyou.view.activities.SearchviewAddressActivity;
import dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment;
import dranovex.appandtowngoingwithyou.view.fragments.ItinerarySummaryPlaceholderFragment;
import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.HistoricalAddressData;

/**
 * Jobs of search, planning, itineraries and guidance, run from the program's start against the REST stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class PlanAndGuidanceJobsTest extends JobTest {

    @BeforeClass
    public static void startServer() {
        middayOnTheDevice();
        JobTest.startServer();
    }

    static VoiceService voiceService;
    static GuidanceService running;

    /** The device destroys the guidance service when the test's app goes away; its guidance stops with it. */
    @After
    public void stopGuidance() {
        if (running != null) {
            running.onDestroy();
            running = null;
        }
    }

    /** Lets the given seconds pass on the device's main thread (0: runs what is due now). */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The home screen once the device's city is known. */
    static Activity home() throws Exception {
        device = firstCity();
        placeDevice(device[0], device[1]);
        Activity main = launch();
        assertTrue(runUntil(() -> !ProgramStartTest.symbolsOnMap(main).isEmpty(), 20));
        return main;
    }

    /**
     * Touches the origin (or destination) field, searches the query in the screen it opens, picks the result and
     * hands it back to the planner as the host would. Returns the search screen's texts before and after the query.
     */
    static List<String> searchAndPick(Activity main, int field, String query, String pick) throws Exception {
        View edit = main.findViewById(field);
        long now = SystemClock.uptimeMillis();
        edit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchviewAddressActivity.class.getName(), request.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(SearchviewAddressActivity.class, request).setup().get();
        runUntil(() -> viewWithText(root(search), "Select on the map") != null, 5);
        List<String> texts = new ArrayList<>(visibleTexts(root(search)));
        Toolbar toolbar = search.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(query, true);
        assertTrue(runUntil(() -> viewWithText(root(search), pick) != null, 10));
        texts.addAll(visibleTexts(root(search)));
        tap(root(search), pick);
        assertTrue(search.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        runUntil(() -> false, 1);
        return texts;
    }

    /** From the start: origin and destination searched and picked, the plan asked for; returns the itineraries. */
    static Activity planned(String from, String origin, String to, String destination) throws Exception {
        Activity main = home();
        searchAndPick(main, R.id.edittext_origin, from, origin);
        searchAndPick(main, R.id.edittext_destination, to, destination);
        return plan(main);
    }

    /** Taps the plan FAB (the first tap opens the planner panel) until the itineraries screen is asked for. */
    static Activity plan(Activity main) throws Exception {
        for (int i = 0; i < 2 && shadowOf(main).peekNextStartedActivity() == null; i++) {
            click(main, R.id.fab_plan_route);
            runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5);
        }
        Activity list = ProgramStartTest.startNext(main);
        assertEquals(PlannedItinerariesListActivity.class, list.getClass());
        return list;
    }

    static Fragment fragment(Activity activity, Class<?> type) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void searchPlanListAndSummaryFromTheStart() throws Exception {
        Activity main = home();
        List<String> search = searchAndPick(main, R.id.edittext_origin, "Principale", "10 Rue Principale, Vellmont");
        // before the query: my location and pick-on-map; after it: sections of addresses and stops
        assertEquals(Arrays.asList("My location", "Select on the map"), search.subList(0, 2));
        assertTrue(search.containsAll(Arrays.asList("Addresses", "85 Rue Principale, Vellmont", "Stops",
                "Centre-Ville / Rue Principale")));
        search = searchAndPick(main, R.id.edittext_destination, "Hopital", "Hopital du Nord");
        // the address picked before is now a recent search
        assertEquals(Arrays.asList("My location", "Select on the map", "History", "10 Rue Principale, Vellmont"),
                search.subList(0, 4));
        assertTrue(search.contains("Places of interest"));
        List<String> planner = visibleTexts(root(main));
        assertTrue(planner.containsAll(Arrays.asList("10 Rue Principale, Vellmont", "Hopital du Nord", "Today", "Now")));
        // the date picker opens on today; confirming it keeps "Today"
        click(main, R.id.button_date);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("Today", ((TextView) main.findViewById(R.id.button_date)).getText().toString());

        Activity list = plan(main);
        List<String> rows = visibleTexts(root(list));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("10 Rue Principale, Vellmont", "Hopital du Nord")));
        assertTrue(rows.toString(), rows.stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d")));

        click(list, R.id.linear_card_planned_route);
        Activity summary = ProgramStartTest.startNext(list);
        assertEquals(ItinerarySummaryActivity.class, summary.getClass());
        runUntil(() -> false, 1);
        List<String> steps = visibleTexts(root(summary));
        assertTrue(steps.toString(), steps.containsAll(Arrays.asList("Get off and walk to Hopital du Nord", "Start")));
        MapsFragment page = (MapsFragment) fragment(summary, ItinerarySummaryPlaceholderFragment.class);
        assertFalse("the itinerary drawn on the map", page.mapboxMap.getPolylines().isEmpty());
    }

    @Test
    public void recentSearchesComeNewestFirst() throws Exception {
        Activity main = home();
        SaveCachedData cache = new SaveCachedData();
        for (int i = 1; i <= 12; i++) {
            HistoricalAddressData search = new HistoricalAddressData();
            search.setInsertDateTimePrimaryKey(String.format("2026121705:00:%02d", i));
            search.setAddress("Search " + i);
            search.setLat(45.55);
            search.setLon(-73.70);
            cache.saveOrUpdateAddressToHistorical(search);
        }
        List<String> texts = searchAndPick(main, R.id.edittext_origin, "Principale", "10 Rue Principale, Vellmont");
        // a section shows five entries at most
        assertEquals(Arrays.asList("History", "Search 12", "Search 11", "Search 10", "Search 9", "Search 8", "Principale"),
                texts.subList(2, 9));
    }

    @Test
    public void impossibleRequestsAreAnsweredAsTheCodeSays() throws Exception {
        Activity main = home();
        searchAndPick(main, R.id.edittext_origin, "Erables", "300 Rue des Erables, Vellmont");
        searchAndPick(main, R.id.edittext_destination, "Erables", "300 Rue des Erables, Vellmont");
        for (int i = 0; i < 2; i++) {
            click(main, R.id.fab_plan_route);
        }
        runUntil(() -> false, 1);
        assertNotNull(viewWithText(root(main), "Origin and destination are the same."));
        assertNull(shadowOf(main).peekNextStartedActivity());

        // without the bus, the only line between the two places, no itinerary is found
        searchAndPick(main, R.id.edittext_destination, "Parc", "40 Rue du Parc, Vellmont");
        tap(root(main), "BUS");
        Activity list = plan(main);
        assertNotNull(viewWithText(root(list), "No routes found"));
    }

    /** The bound services guidance uses, as the device starts them; returns the guidance service. */
    static GuidanceService services() {
        voiceService = Robolectric.setupService(VoiceService.class);
        bindable(VoiceService.class, voiceService);
        bindable(GuidanceVoiceService.class, Robolectric.setupService(GuidanceVoiceService.class));
        GuidanceService service = Robolectric.setupService(GuidanceService.class);
        bindable(GuidanceService.class, service);
        running = service;
        return service;
    }

    static void bindable(Class<? extends Service> type, Service service) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, type);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type), name, service.onBind(null));
    }

    static void press(int button) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(0);
    }

    /** Where the device is. */
    static double[] device;

    /** Seconds the device's trip has taken so far, ahead of the wall clock the fixes are stamped with. */
    static long tripSeconds;

    /** Moves the device to the place in fixes 20 m apart, letting guidance follow each fix. */
    static void moveTo(double latitude, double longitude, int secondsPerFix) {
        float[] metres = new float[1];
        Location.distanceBetween(device[0], device[1], latitude, longitude, metres);
        int fixes = Math.max(1, (int) Math.ceil(metres[0] / 20));
        for (int i = 1; i <= fixes; i++) {
            tripSeconds += secondsPerFix;
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(device[0] + (latitude - device[0]) * i / fixes);
            fix.setLongitude(device[1] + (longitude - device[1]) * i / fixes);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis() + tripSeconds * 1000);
            idle(secondsPerFix);
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
            idle(0);
        }
        device = new double[]{latitude, longitude};
    }

    /** Walks (at 1.3 m/s) or rides (at 10 m/s) the device through the points of a step. */
    static void travel(List<ItineraryPointModel> points, boolean riding) {
        for (ItineraryPointModel point : points) {
            moveTo(point.getLatitude(), point.getLongitude(), riding ? 2 : 15);
        }
    }

    /** Guidance of the trip from 300 Rue des Erables to 40 Rue du Parc (walk, wait, bus 12, walk), from the start. */
    static Activity guidance(GuidanceService service) throws Exception {
        Activity list = planned("Erables", "300 Rue des Erables, Vellmont", "Parc", "40 Rue du Parc, Vellmont");
        click(list, R.id.linear_card_planned_route);
        Activity summary = ProgramStartTest.startNext(list);
        runUntil(() -> false, 1);
        // without location permission, it is asked for first
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(summary, R.id.fab);
        assertTrue(Arrays.asList(shadowOf(summary).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(summary).clearNextStartedActivities();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the device, at the city centre, is 1 km from the origin: asked first
        click(summary, R.id.fab);
        assertEquals("Far from the origin", texts(ShadowDialog.getLatestDialog()).get(0));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(runUntil(() -> shadowOf(summary).peekNextStartedActivity() != null, 10));
        Activity guidance = ProgramStartTest.startNext(summary);
        runUntil(() -> false, 1);
        // the user then goes to the origin
        ItineraryPointModel origin = service.getItineraryGuidanceInfo().getItineraryModel().getIndicationsList().get(0)
                .getItineraryPoints().get(0);
        device = new double[]{origin.getLatitude(), origin.getLongitude()};
        placeDevice(device[0], device[1]);
        idle(1);
        return guidance;
    }

    static List<String> texts(android.app.Dialog dialog) {
        return visibleTexts(dialog.getWindow().getDecorView());
    }

    @Test
    public void startAndFollowGuidance() throws Exception {
        GuidanceService service = services();
        Activity guidance = guidance(service);
        // the guidance polygons came with the screen; the service runs in the foreground with its notification
        PDGAGuidance pdga = Parcels.unwrap(guidance.getIntent().getParcelableExtra("extra_pdga"));
        assertFalse(pdga.getMultiPolygonsFeatureCollection().getFeatures().isEmpty());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // the walk to the stop, shown and spoken
        assertTrue(visibleTexts(root(guidance)).contains("HEAD Walk southeast towards Rue des Erables"));
        assertEquals("Head Walk southeast towards Rue des Erables", lastSpoken());

        List<ItineraryStepModel> steps = service.getItineraryGuidanceInfo().getItineraryModel().getIndicationsList();
        travel(steps.get(0).getItineraryPoints(), false);
        // at the stop: the wait, then the bus's live arrival time
        assertTrue(visibleTexts(root(guidance)).containsAll(Arrays.asList("Rue des Erables",
                "Wait for the Bus 12. Towards Hopital du Nord", "I got on")));
        assertTrue(lastSpoken().startsWith("You have reached the stop Rue des Erables."));
        assertTrue(runUntil(() -> lastSpoken().startsWith("Wait for the Bus 12. Towards Hopital du Nord. It arrives in "), 5));
        assertTrue(visibleTexts(root(guidance)).contains("min"));

        // "I'm on": the ride, felt and spoken
        click(guidance, R.id.button_on_transport);
        assertTrue(vibrating());
        assertTrue(visibleTexts(root(guidance)).contains("3 stops to go"));
        assertTrue(lastSpoken().startsWith("Board the Bus 12. Towards Hopital du Nord."));
        travel(steps.get(2).getItineraryPoints(), true);
        assertTrue(visibleTexts(root(guidance)).contains("Get off now"));

        // muted sound and vibration: "I'm off" shows the last walk, unspoken and unfelt
        click(guidance, R.id.fab_sound);
        click(guidance, R.id.fab_vibration);
        String spoken = lastSpoken();
        idle(1);
        click(guidance, R.id.button_off_transport);
        assertTrue(visibleTexts(root(guidance)).contains("HEAD Walk northeast towards your destination"));
        assertEquals(spoken, lastSpoken());
        assertFalse(vibrating());

        // at the destination the trip finishes
        travel(steps.get(3).getItineraryPoints(), false);
        assertEquals(Arrays.asList("Trip finished", "You have reached your destination.", "Cancel", "Exit"),
                texts(ShadowDialog.getLatestDialog()));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(guidance.isFinishing());
    }

    /** The device's job scheduler, keeping the work the app enqueues so that the test runs it as the device would. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class ShadowWorkQueue extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final List<Intent> WORK = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            WORK.add(work.getIntent());
            return super.enqueue(job, work);
        }
    }

    @Test
    @Config(shadows = ShadowWorkQueue.class)
    public void leavingTheRouteReplansAndTheTripCanBeAbandoned() throws Exception {
        ShadowWorkQueue.WORK.clear();
        GuidanceService service = services();
        Activity guidance = guidance(service);
        ItineraryModel planned = service.getItineraryGuidanceInfo().getItineraryModel();
        double origin = planned.getIndicationsList().get(0).getItineraryPoints().get(0).getLongitude();
        // the user walks west, away from the route: told so, on screen and aloud, and the trip is planned again
        moveTo(45.5405, -73.705, 15);
        android.app.Dialog recalculating = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("New route", "You are off the route. Calculating a new route."), texts(recalculating));
        assertEquals("You are off the route. Calculating a new route.", lastSpoken());
        assertEquals(1, ShadowWorkQueue.WORK.size());
        GuidanceJobIntentService job = Robolectric.setupService(GuidanceJobIntentService.class);
        java.lang.reflect.Method handle = GuidanceJobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        handle.invoke(job, ShadowWorkQueue.WORK.get(0));
        // the itinerary planned from where the user went replaces the old one
        assertTrue(runUntil(() -> service.getItineraryGuidanceInfo().getItineraryModel() != planned, 10));
        assertTrue(service.getItineraryGuidanceInfo().getItineraryModel().getIndicationsList().get(0).getItineraryPoints()
                .get(0).getLongitude() < origin - 0.001);
        assertFalse(recalculating.isShowing());

        // abandoning the trip asks first, then closes guidance
        guidance.onBackPressed();
        assertEquals("Abort trip", texts(ShadowDialog.getLatestDialog()).get(0));
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(guidance.isFinishing());
    }

    static String lastSpoken() {
        android.speech.tts.TextToSpeech tts;
        try {
            java.lang.reflect.Field engine = VoiceService.class.getDeclaredField("engine");
            engine.setAccessible(true);
            tts = (android.speech.tts.TextToSpeech) engine.get(voiceService);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return tts == null ? null : shadowOf(tts).getLastSpokenText();
    }

    static boolean vibrating() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.os.Vibrator.class)).isVibrating();
    }
}
