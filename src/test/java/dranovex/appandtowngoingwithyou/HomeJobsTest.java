package dranovex.appandtowngoingwithyou;

import static dranovex.appandtowngoingwithyou.ProgramStartTest.firstCity;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.launch;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.placeDevice;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.runUntil;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.symbolsOnMap;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.tap;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import dranovex.appandtowngoingwithyou.view.fragments.PlanItineraryArrivalTimeFragment;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog;
import dranovex.data.entities.AuthUserInitialInfoEntity;
import dranovex.data.entities.HistoricalAddressData;
import dranovex.data.entities.Zone;
import io.realm.Realm;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * Jobs of the home screen run from the program's start against the REST stand-in: the map with my position and the
 * stops near its centre, the stop, ticket-office and bike layers, a tapped stop's arrival times and what its rows
 * open, a problem reported at the stop, and the plans started from the map.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class HomeJobsTest extends JobTest {

    @BeforeClass
    public static void startServer() {
        middayOnTheDevice();
        JobTest.startServer();
    }

    /** The device in the first city, the app started and the stops near it on the map. */
    static Activity startHome() throws Exception {
        double[] city = firstCity();
        placeDevice(city[0], city[1]);
        Activity activity = launch();
        assertTrue("stops near the device", runUntil(() -> !symbolsOnMap(activity).isEmpty(), 20));
        return activity;
    }

    static PlanItineraryArrivalTimeFragment home(Activity activity) {
        return (PlanItineraryArrivalTimeFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
    }

    static PointF onScreen(Activity activity, LatLng latLng) {
        return home(activity).mapboxMap.getProjection().toScreenLocation(latLng);
    }

    static void touch(Activity activity, int action, PointF point, long downTime) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, point.x, point.y, 0);
        home(activity).mapView.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger put down on the map where the point is shown and lifted, after holding it when asked. */
    static void tapMap(Activity activity, LatLng latLng, boolean hold) {
        PointF point = onScreen(activity, latLng);
        long down = SystemClock.uptimeMillis();
        touch(activity, MotionEvent.ACTION_DOWN, point, down);
        if (hold) {
            shadowOf(Looper.getMainLooper()).idleFor(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        }
        touch(activity, MotionEvent.ACTION_UP, point, down);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drags the map so that the point comes to the centre of the view. */
    static void panTo(Activity activity, LatLng latLng) {
        PointF from = onScreen(activity, latLng);
        PointF to = onScreen(activity, home(activity).mapboxMap.getCameraPosition().target);
        long down = SystemClock.uptimeMillis();
        touch(activity, MotionEvent.ACTION_DOWN, from, down);
        for (int i = 1; i <= 4; i++) {
            touch(activity, MotionEvent.ACTION_MOVE, new PointF(from.x + (to.x - from.x) * i / 4, from.y + (to.y - from.y) * i / 4), down);
        }
        touch(activity, MotionEvent.ACTION_UP, to, down);
    }

    static void zoom(Activity activity, double zoom) {
        home(activity).mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(home(activity).mapboxMap.getCameraPosition().target, zoom));
    }

    static List<String> icons(Activity activity) {
        return symbolsOnMap(activity).stream().map(Symbol::getIconImage).collect(Collectors.toList());
    }

    static Symbol symbolAt(Activity activity, double lat, double lng) {
        for (Symbol symbol : symbolsOnMap(activity)) {
            if (Math.abs(symbol.getLatLng().getLatitude() - lat) < 1e-6 && Math.abs(symbol.getLatLng().getLongitude() - lng) < 1e-6) {
                return symbol;
            }
        }
        return null;
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    /** The first request logs in with my position; my address, the city's modes, the stops near the centre, again after a pan, by zoom. */
    @Test
    public void homeMapShowsMyAddressAndTheStopsNearItsCentreAfterEachPan() throws Exception {
        Activity activity = startHome();
        assertTrue(runUntil(() -> visibleTexts(activity.findViewById(R.id.linear_user_location)).contains("10 Rue Principale, Vellmont"), 10));
        try (Realm realm = Realm.getDefaultInstance()) {
            Zone zone = realm.where(AuthUserInitialInfoEntity.class).findFirst().getInitialInfo().getCurrentZone();
            assertEquals("the server's zone is the current city", "Vellmont", zone.getName());
        }
        assertTrue("the city's modes in the planner", runUntil(() -> ((ViewGroup) activity.findViewById(R.id.linear_transports)).getChildCount() == 3, 10));
        assertNull(symbolAt(activity, 45.548, -73.74));

        panTo(activity, new LatLng(45.548, -73.74));
        assertTrue("Ouest-Gare near the new centre", runUntil(() -> symbolAt(activity, 45.548, -73.74) != null, 10));

        zoom(activity, 11);
        panTo(activity, new LatLng(45.551, -73.705));
        assertTrue("far out, trains only", runUntil(() -> !icons(activity).isEmpty() && icons(activity).stream().allMatch("marker_rail"::equals), 10));
        zoom(activity, 13);
        panTo(activity, new LatLng(45.55, -73.7));
        assertTrue("middle zoom, all but buses", runUntil(() -> icons(activity).contains("marker_subway"), 10));
        assertFalse(icons(activity).contains("marker_bus"));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Answers the permission dialog the app opened last. */
    static void answerPermission(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // As the system's answer does, this ends the pending request, so that the app may ask again.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void chooseLayer(Activity activity, int layer) {
        click(activity, R.id.fab_layers);
        click(activity, layer);
    }

    /** The stop layers by agency type; no stop of the stand-in is a school stop. */
    @Test
    public void stopLayersShowTheStopsOfTheirAgencyType() throws Exception {
        Activity activity = startHome();
        chooseLayer(activity, R.id.radioButton_second_layer);
        assertTrue(runUntil(() -> symbolsOnMap(activity).isEmpty(), 10));
        chooseLayer(activity, R.id.radioButton_first_layer);
        assertTrue(runUntil(() -> symbolAt(activity, 45.5495, -73.7003) != null, 10));
    }

    /** The ticket offices on the map, one office's details, a refused then a granted call, a route to it. */
    @Test
    public void ticketOfficeLayerShowsAnOfficeAndCallsIt() throws Exception {
        Activity activity = startHome();
        chooseLayer(activity, R.id.radio_button_fifth_layer);
        assertTrue(runUntil(() -> icons(activity).contains("SYMBOL_TICKET_OFFICE"), 10));
        assertTrue("only offices", icons(activity).stream().allMatch("SYMBOL_TICKET_OFFICE"::equals));

        tapMap(activity, new LatLng(45.5502, -73.7008), false);
        assertTrue(runUntil(() -> text(activity, R.id.textview_name_ticket_office).equals("Centre-Ville Ticket Office"), 10));
        assertTrue(text(activity, R.id.textview_address_ticket_office).contains("Rue Principale"));
        assertEquals("+1 555 0500", text(activity, R.id.textview_phone_ticket_office));

        click(activity, R.id.linear_layout_phone_ticket_office);
        answerPermission(activity, false);
        assertTrue(visibleTexts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.snackbar_permissions_call)));
        assertEquals(new ArrayList<>(), started(activity));
        click(activity, R.id.linear_layout_phone_ticket_office);
        answerPermission(activity, true);
        assertEquals(Arrays.asList(Intent.ACTION_DIAL + " tel:+1 555 0500"), started(activity));

        // A route from my location to the office.
        click(activity, R.id.fab_plan_route);
        assertTrue(runUntil(() -> started(activity).stream().anyMatch(a -> a.endsWith("PlannedItinerariesListActivity")), 20));
    }

    /** The bike stations around the centre and one station's docks and bikes. */
    @Test
    public void bikeLayerShowsAStationsDocksAndBikes() throws Exception {
        Activity activity = startHome();
        chooseLayer(activity, R.id.radio_button_sixth_layer);
        assertTrue(runUntil(() -> symbolAt(activity, 45.5505, -73.7012) != null, 10));
        assertTrue("only stations", icons(activity).stream().allMatch("SYMBOL_BICI"::equals));

        tapMap(activity, new LatLng(45.5505, -73.7012), false);
        assertEquals("Centre-Ville / Principale", text(activity, R.id.textview_name_bici_station));
        assertEquals("7", text(activity, R.id.textview_bici_total_classic));
        assertEquals("11", text(activity, R.id.textview_bici_total_docks));
        assertEquals("2", text(activity, R.id.textview_bici_total_electric));

        // a failed request for the stations around a new centre takes the shown ones off the map
        System.setProperty("app.server.url", server.getUrl() + "gone/");
        try {
            panTo(activity, new LatLng(45.548, -73.74));
            assertTrue(runUntil(() -> !icons(activity).contains("SYMBOL_BICI"), 10));
        } finally {
            System.setProperty("app.server.url", server.getUrl());
        }
    }

    /** A tapped stop's times by route with its attributes, refreshed each minute and on demand; a row's vehicles, route and incidents. */
    @Test
    public void tappedStopShowsItsArrivalTimesAndWhatItsRowsOpen() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            Activity activity = startHome();
            LatLng placeDuMarche = new LatLng(45.558, -73.699);
            panTo(activity, placeDuMarche);
            assertTrue(runUntil(() -> symbolAt(activity, 45.558, -73.699) != null, 10));
            tapMap(activity, placeDuMarche, false);
            assertEquals("Place du Marche", text(activity, R.id.textview_stop_name));
            RecyclerView rows = activity.findViewById(R.id.arrival_time_recycler_list);
            assertTrue(runUntil(() -> ticked(clock) && rows.getVisibility() == View.VISIBLE && rows.getChildCount() == 4, 10));
            // Route 12 runs in real time (minutes), route 45 by its timetable (time of day); two directions each.
            assertTrue(visibleTexts(rowOf(rows, "12")).get(2).matches("\\d+"));
            assertEquals("min", visibleTexts(rowOf(rows, "12")).get(3));
            assertTrue(visibleTexts(rowOf(rows, "45")).get(3).matches("\\d\\d:\\d\\d"));
            assertTrue(text(activity, R.id.button_refresh).startsWith("Last update "));

            int[] renders = {0};
            rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    renders[0]++;
                }
            });
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            assertTrue("refreshed after a minute", runUntil(() -> renders[0] > 0, 10));
            click(activity, R.id.button_refresh);
            assertEquals(View.GONE, activity.findViewById(R.id.button_refresh).getVisibility());
            assertTrue("refreshed on demand", runUntil(() -> ticked(clock) && activity.findViewById(R.id.button_refresh).getVisibility() == View.VISIBLE, 10));

            View row12 = rowOf(rows, "12");
            row12.findViewById(R.id.button_localize_transport).performClick();
            assertTrue("route 12's vehicles on the map", runUntil(() -> ticked(clock) && icons(activity).contains("SYMBOL_TRANSPORT_REAL_TIME"), 10));

            row12.findViewById(R.id.relative_row_arrival_time).performClick();
            assertEquals("RouteInfoActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
            row12.findViewById(R.id.button_incident).performClick();
            Intent incidents = shadowOf(activity).getNextStartedActivity();
            assertEquals("IncidentsActivity", incidents.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            assertEquals("VTC:12", incidents.getStringExtra("EXTRA_ROUTE_INCIDENTS"));

            // Universite: a shelter and a screen, no step-free access, no tickets.
            panTo(activity, new LatLng(45.552, -73.68));
            assertTrue(runUntil(() -> symbolAt(activity, 45.552, -73.68) != null, 10));
            tapMap(activity, new LatLng(45.552, -73.68), false);
            assertTrue(runUntil(() -> activity.findViewById(R.id.imageview_sales_ticket).getVisibility() == View.GONE, 10));
            assertEquals(View.GONE, activity.findViewById(R.id.imageview_accessibility).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.imageview_shelter).getVisibility());
        } finally {
            RxJavaHooks.reset();
        }
    }

    /** Lets the timers' clock run on by a tenth of a second. */
    static boolean ticked(TestScheduler clock) {
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        return true;
    }

    /** The actions of the activities the given one started since last asked, leaving out the permission dialog. */
    static List<String> started(Activity activity) {
        List<String> actions = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null
                || (intent = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                actions.add(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData());
            }
        }
        return actions;
    }

    static View rowOf(RecyclerView rows, String routeCode) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.textview_route_code)).getText().toString().equals(routeCode)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row of route " + routeCode);
    }

    /** A stop tapped on the map and its arrival times shown. */
    static void tapStop(Activity activity, LatLng stop) throws InterruptedException {
        tapMap(activity, stop, false);
        RecyclerView rows = activity.findViewById(R.id.arrival_time_recycler_list);
        assertTrue(runUntil(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 0, 10));
    }

    /** The stop's problem categories, a required detail refused when empty, then the problem sent. */
    @Test
    public void problemAtAStopIsReportedWithItsRequiredDetail() throws Exception {
        Activity activity = startHome();
        tapStop(activity, new LatLng(45.5495, -73.7003));
        // The report button stays hidden (ArrivalTimePresenter hides it after each load); its click is what a tap does.
        // Frames stay paused while the dialog is up (its traversals never end under Robolectric); it is laid out by hand.
        ShadowChoreographer.setPaused(true);
        click(activity, R.id.button_report_incident);
        assertTrue(idleUntil(() -> ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(RealTimeFeedbackDialog.TAG) != null));
        View dialog = ((DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(RealTimeFeedbackDialog.TAG)).getDialog().getWindow().getDecorView();
        assertTrue(visibleTexts(laidOut(dialog)).containsAll(Arrays.asList("Vehicle did not arrive", "Stop problem")));
        assertFalse("not a guidance category", visibleTexts(dialog).contains("On board"));

        tap(laidOut(dialog), "Stop problem");
        tap(laidOut(dialog), "Damaged shelter");
        click(dialog, R.id.button_send);
        assertEquals("refused, nothing is sending", View.GONE, dialog.findViewById(R.id.progress_loading_save).getVisibility());

        ((TextView) dialog.findViewById(R.id.edittext_text_details)).setText("Broken glass");
        click(dialog, R.id.button_send);
        assertTrue("sent", idleUntil(() -> server.getReceived().get("feedback").toString().contains("Broken glass")));
        assertEquals(1, server.getReceived().get("feedback").size());
        assertTrue("with its stop", server.getReceived().get("feedback").toString().contains("VTC:1203"));
    }

    /** Like runUntil, without letting the clock run (the feedback dialog's frames would take minutes). */
    static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A long press picks the destination (its address kept in the search history); a route from me to a tapped stop. */
    @Test
    public void longPressPicksTheDestinationAndATappedStopIsPlannedFromMe() throws Exception {
        Activity activity = startHome();
        tapMap(activity, new LatLng(45.5515, -73.699), true);
        assertTrue(runUntil(() -> text(activity, R.id.edittext_destination).equals("10 Rue Principale, Vellmont"), 10));
        assertTrue("saved to the history", runUntil(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(HistoricalAddressData.class).equalTo("address", "10 Rue Principale, Vellmont").findFirst() != null;
            }
        }, 10));

        activity.onBackPressed();
        tapStop(activity, new LatLng(45.5495, -73.7003));
        click(activity, R.id.fab_plan_route);
        assertTrue(runUntil(() -> started(activity).stream().anyMatch(a -> a.endsWith("PlannedItinerariesListActivity")), 20));
    }

    /** My location button brings the map back to me; with location off the prompt opens the location settings. */
    @Test
    public void myLocationButtonAndTheLocationSettingsPrompt() throws Exception {
        Activity activity = startHome();
        panTo(activity, new LatLng(45.558, -73.699));
        click(activity, R.id.fab_my_location);
        LatLng target = home(activity).mapboxMap.getCameraPosition().target;
        assertEquals(45.55, target.getLatitude(), 1e-3);
        assertEquals(-73.7, target.getLongitude(), 1e-3);

        shadowOf(activity.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Activity again = launch();
        String enable = again.getString(R.string.action_enable);
        assertTrue(runUntil(() -> ProgramStartTest.viewWithText(again.getWindow().getDecorView(), enable) != null, 10));
        tap(again.getWindow().getDecorView(), enable);
        assertEquals(Arrays.asList(Settings.ACTION_LOCATION_SOURCE_SETTINGS + " null"), started(again));
    }

    /** The schedules of the city from the toolbar menu. */
    @Test
    public void schedulesOpenFromTheMenu() throws Exception {
        Activity activity = startHome();
        shadowOf(activity).clickMenuItem(R.id.action_schedules);
        assertTrue(started(activity).stream().anyMatch(a -> a.contains("SchedulesActivity")));
    }
}
