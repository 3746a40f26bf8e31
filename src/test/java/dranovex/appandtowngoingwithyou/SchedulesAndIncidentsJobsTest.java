/*
 * Drives end-to-end scenarios under Robolectric against the TransitServer held in the inherited
 * server field. Each test either launches the main screen after placing the device in the first
 * city, or opens a screen straight from its intent. It then follows each started activity with
 * startNext and checks visible texts, view visibility, toasts and map annotations. The helpers
 * shows, click and open wrap the shared ProgramStartTest utilities, and shows polls up to 10
 * seconds. The server clock is put back to the device clock before every test, because one test
 * fixes it to chosen hours.
 */
package dranovex.appandtowngoingwithyou;

import static dranovex.appandtowngoingwithyou.ProgramStartTest.firstCity;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.launch;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.placeDevice;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.runUntil;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.startNext;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.symbolsOnMap;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.viewWithText;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import org.geojson.Feature;
import org.geojson.FeatureCollection;
import org.geojson.LineString;
import org.geojson.LngLatAlt;
import org.geojson.Point;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import dranovex.appandtowngoingwithyou.model.IncidentModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.RouteShapeType;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.view.activities.IncidentsActivity;
import dranovex.appandtowngoingwithyou.view.activities.IncidentsDetailActivity;
import dranovex.appandtowngoingwithyou.view.activities.SchedulesActivity;
import dranovex.appandtowngoingwithyou.view.activities.StopInfoActivity;
import dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment;
import dranovex.appandtowngoingwithyou.view.fragments.SchedulesPlaceholderFragment;
import restserver.TransitServer;

/**
 * Jobs of schedules, routes, stops, timetables, vehicles, incidents, detours and the near-stop list, from the
 * program's start against the REST stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class SchedulesAndIncidentsJobsTest extends JobTest {

    @BeforeClass
    public static void startServer() {
        // middayOnTheDevice runs before the inherited JobTest.startServer, so whatever it sets is
        // already in place when the server starts.
        middayOnTheDevice();
        JobTest.startServer();
    }

    @Before
    public void serverOnTheDeviceClock() {
        // routeVehiclesOnMapRelativeToStop fixes the server clock to 09:00 and 03:00; resetting it
        // here keeps that time from leaking into the next test.
        server.setClock(Clock.systemDefaultZone());
    }

    /**
     * Schedules menu → line → its directions and stops → stop info → today's and another day's
     * timetable; a stop with no attributes hides only its own info.
     */
    @Test
    public void fromStartSchedulesLineRouteStopAndTimetables() throws Exception {
        // startInCity waits for map symbols, so the city is known and the Schedules item opens its
        // screen instead of showing the waiting toast.
        Activity main = startInCity();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only when the menu item was handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_schedules, 0));
        Activity schedules = startNext(main);
        assertTrue(shows(schedules, "Service schedule"));
        assertEquals(schedules.getString(R.string.title_activity_schedules), schedules.getTitle().toString());
        // pickCompany does nothing when the companies field is hidden, so a tab with a single
        // company goes straight to its lines.
        pickCompany(schedules, "Vellmont Transit");
        assertTrue(shows(schedules, "Rue Principale"));
        assertTrue(visibleTexts(schedules.getWindow().getDecorView()).containsAll(List.of("BUS", "METRO", "TRAIN")));
        click(schedules, "Rue Principale");

        Activity route = startNext(schedules);
        assertTrue(shows(route, "Place du Marche (1204)"));
        Spinner directions = route.findViewById(R.id.spinner_direction);
        // Route 12 has two directions; index 1 is the one whose stop list includes Terminus Sud.
        assertEquals(2, directions.getCount());
        directions.setSelection(1);
        assertTrue(shows(route, "Terminus Sud (1201)"));
        click(route, "Place du Marche (1204)");

        Activity stop = startNext(route);
        // Stop info loads asynchronously; the progress view turning GONE is the signal that the
        // fields below are filled.
        assertTrue(runUntil(() -> stop.findViewById(R.id.progressStopInfo).getVisibility() == View.GONE, 10));
        assertTrue(shows(stop, "Stop: 1204"));
        // The first planned time is expected as two-digit hours and minutes, such as 08:05.
        assertTrue(((TextView) stop.findViewById(R.id.textview_first_next_planned)).getText().toString().matches("\\d\\d:\\d\\d"));
        // Stop 1204 has every attribute, so all four icons must show.
        for (int icon : new int[]{R.id.imageview_accessibility, R.id.imageview_real_time_screen, R.id.imageview_sales_ticket, R.id.imageview_shelter}) {
            assertEquals(View.VISIBLE, stop.findViewById(icon).getVisibility());
        }
        stop.findViewById(R.id.button_schedules_today).performClick();
        assertHourGroups(startNext(stop));

        stop.findViewById(R.id.button_schedules_other_day).performClick();
        // The other-day button opens a date picker, which Robolectric reports as the latest
        // dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // getValue runs from 1 for Monday to 7 for Sunday, and % 7 turns Sunday into 0. On a
        // Wednesday (3) this adds 4 days; on a Sunday it adds 7, so the date is always a coming
        // Sunday and never today.
        LocalDate sunday = LocalDate.now().plusDays(7 - LocalDate.now().getDayOfWeek().getValue() % 7);
        // DatePicker months are zero-based, hence the minus one.
        picker.updateDate(sunday.getYear(), sunday.getMonthValue() - 1, sunday.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // The timetable screen starts only after the picker's choice is handled, so poll until an
        // activity is queued before taking it.
        assertTrue(runUntil(() -> shadowOf(stop).peekNextStartedActivity() != null, 10));
        Activity otherDay = startNext(stop);
        assertHourGroups(otherDay);
        assertTrue(visibleTexts(otherDay.getWindow().getDecorView()).stream()
                .anyMatch(text -> text.startsWith("Schedules for") && text.contains(sunday.getDayOfMonth() + ", " + sunday.getYear())));

        // Back on the route screen, stop 1205 has no attributes. Only its info block goes GONE,
        // while the next planned time and today's button still show.
        click(route, "Parc Belvedere (1205)");
        Activity plain = startNext(route);
        assertTrue(runUntil(() -> plain.findViewById(R.id.linear_stop_info).getVisibility() == View.GONE, 10));
        assertTrue(runUntil(() -> plain.findViewById(R.id.textview_first_next_planned).isShown(), 10));
        assertTrue(plain.findViewById(R.id.button_schedules_today).isShown());
    }

    /** The lines come from the server, then from the cache while the server's schedules are not newer. */
    @Test
    public void schedulesFromCacheWhileFresh() throws Exception {
        Activity main = startInCity();
        Activity first = open(SchedulesActivity.getIntent(main));
        assertTrue(shows(first, "Ligne Azur"));
        // With the server stopped, the second screen can only get its lines from the cache.
        server.stop();
        try {
            Activity second = open(SchedulesActivity.getIntent(main));
            assertTrue(shows(second, "Ligne Azur"));
        } finally {
            // The restart happens in finally so later tests have a server even if the assertion
            // fails. The new URL is republished because the new instance may listen elsewhere.
            server = TransitServer.start(0);
            System.setProperty("app.server.url", server.getUrl());
        }
    }

    /** Lines searched by code or by name (from the stored lines); nothing found says so. */
    @Test
    public void searchLinesByCodeOrName() throws Exception {
        Activity schedules = open(SchedulesActivity.getIntent(startInCity()));
        assertTrue(shows(schedules, "Ligne Azur"));
        Toolbar toolbar = schedules.findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.action_search).expandActionView();
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // Submitting "45" matches a line code; the result shows both the line name and its
        // company.
        search.setQuery("45", true);
        assertTrue(shows(schedules, "Ravel - Saint-Roch"));
        assertTrue(shows(schedules, "Vellmont Transit"));
        search.setQuery("Azur", true);
        assertTrue(shows(schedules, "Vellmont Metro"));
        search.setQuery("Nowhere", true);
        // A query with no match shows the empty-state message instead of a list.
        assertTrue(shows(schedules, schedules.getString(R.string.empty_state_error_no_routes_found)));
    }

    /** Before the city is known (no location yet), Schedules asks to wait for it instead of opening. */
    @Test
    public void schedulesWithoutCityAsksForItFirst() throws Exception {
        // Here launch is called without waiting for map symbols, so the city is not known yet.
        Activity main = launch();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_schedules, 0);
        assertEquals(main.getString(R.string.message_getting_location), ShadowToast.getTextOfLatestToast());
        // Drains every queued intent; none may target SchedulesActivity, and intents without a
        // component are allowed through.
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            assertFalse(next.toString(), next.getComponent() != null && next.getComponent().getClassName().equals(SchedulesActivity.class.getName()));
        }
    }

    /**
     * A stop without times shows the route's incidents; their list and one's detail (no detour
     * map without a detour); an unknown stop hides the timetables.
     */
    @Test
    public void stopWithoutTimesLeadsToRouteIncidentsAndDetail() throws Exception {
        Activity main = startInCity();
        // The stop screen is opened directly from its intent with a hand-built stop and route 12,
        // skipping the Schedules path.
        Activity stop = open(StopInfoActivity.getIntent(main, stop("VTC:4501", "4501", "Pont-Ravel", 45.5478, -73.7395), route12()));
        // The incidents button appears only after the stop's times have been looked up and none
        // were found.
        assertTrue(runUntil(() -> stop.findViewById(R.id.button_incidents).getVisibility() == View.VISIBLE, 10));
        stop.findViewById(R.id.button_incidents).performClick();
        Activity incidents = startNext(stop);
        assertTrue(shows(incidents, "Detour on route 12"));
        // Only the route's incidents are listed: the elevator incident, which the city list does
        // show, is absent here.
        assertNull(viewWithText(incidents.getWindow().getDecorView(), "Elevator out of service at Universite"));
        click(incidents, "Detour on route 12");
        Activity detail = startNext(incidents);
        assertTrue(shows(detail, "Works on Rue des Erables: route 12 does not serve Rue des Erables."));
        // Affected routes are shown as route ids, each followed by "; ".
        assertTrue(shows(detail, "VTC:12; "));
        assertTrue(shows(detail, detail.getString(R.string.title_affected_routes)));
        // This incident has no detour, so the detour-map button stays GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.button_show_detour_map).getVisibility());

        Activity unknown = open(StopInfoActivity.getIntent(main, stop("VTC:9999", "9999", "Nowhere", 45.5, -73.7), route12()));
        // For unknown stop 9999, both timetable buttons end up GONE.
        assertTrue(runUntil(() -> unknown.findViewById(R.id.button_schedules_today).getVisibility() == View.GONE, 10));
        assertEquals(View.GONE, unknown.findViewById(R.id.button_schedules_other_day).getVisibility());
    }

    /** The city's incidents, and only this city's. */
    @Test
    public void cityIncidents() throws Exception {
        // The screen is opened with both extra arguments null and should list the current city's
        // incidents.
        Activity incidents = open(IncidentsActivity.getIntent(startInCity(), null, null));
        assertTrue(shows(incidents, "Detour on route 12"));
        assertTrue(shows(incidents, "Elevator out of service at Universite"));
        // "Reduced tram service" must not appear because it belongs to another city.
        assertNull(viewWithText(incidents.getWindow().getDecorView(), "Reduced tram service"));
    }

    /** The route's shape, stops and vehicles around the stop, by day; at night no vehicle is drawn. */
    @Test
    public void routeVehiclesOnMapRelativeToStop() throws Exception {
        Activity main = startInCity();
        // The clock is fixed at 09:00 today in the default zone, so vehicles are in service.
        server.setClock(Clock.fixed(LocalDate.now().atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
        Activity stop = open(StopInfoActivity.getIntent(main, stop("VTC:1204", "1204", "Place du Marche", 45.5580, -73.6990), route12()));
        stop.findViewById(R.id.button_localize_stop).performClick();
        Activity map = startNext(stop);
        MapsFragment fragment = mapFragment(map);
        // The vehicles are polled until at least one exists; the shape and stops are checked
        // afterwards.
        assertTrue(runUntil(() -> vehicles(map).size() > 0, 10));
        // One polyline for the route shape and six circle annotations for its stops.
        assertEquals(1, fragment.mapboxMap.getPolylines().size());
        assertEquals(6, fragment.circleManager.getAnnotations().size());
        LatLng before = vehicles(map).get(0).getLatLng();
        // One minute later the server should report a new position, so the first vehicle's LatLng
        // must change.
        server.setClock(Clock.fixed(LocalDate.now().atTime(9, 1).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
        assertTrue(runUntil(() -> !vehicles(map).get(0).getLatLng().equals(before), 10));

        // At 03:00 no vehicle runs; the map still draws the shape, and a toast reports that no
        // location is available.
        server.setClock(Clock.fixed(LocalDate.now().atTime(3, 0).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault()));
        stop.findViewById(R.id.button_localize_stop).performClick();
        Activity night = startNext(stop);
        // Waiting for the polyline means the route has loaded before the toast is checked.
        assertTrue(runUntil(() -> mapFragment(night).mapboxMap.getPolylines().size() == 1, 10));
        String none = night.getString(R.string.error_no_transport_location_available);
        assertTrue("none found said so", runUntil(() -> none.equals(ShadowToast.getTextOfLatestToast()), 10));
        assertTrue(vehicles(night).isEmpty());
    }

    /** The symbols other than the stop's own marker: the vehicles. */
    private static List<Symbol> vehicles(Activity map) {
        List<Symbol> symbols = symbolsOnMap(map);
        // Index 0 is taken as the stop's own marker. Math.min keeps subList valid when the map is
        // empty: with 0 symbols it is subList(0, 0), and with 3 symbols it is subList(1, 3),
        // giving two vehicles.
        return symbols.subList(Math.min(1, symbols.size()), symbols.size());
    }

    /** An incident carrying a detour shows its dates and draws the detour's lines on a map with the GeoJSON's stroke. */
    @Test
    public void detourDrawnOnMap() throws Exception {
        // The device is placed in the city without launching the main screen; the detail screen is
        // built straight from an IncidentModel.
        double[] city = firstCity();
        placeDevice(city[0], city[1]);
        IncidentModel incident = new IncidentModel();
        incident.setDetour(true);
        incident.setTitle("Detour on route 12");
        incident.setDescription("Dec 1 - Feb 28");
        Feature line = new Feature();
        // GeoJSON positions are longitude first, then latitude.
        line.setGeometry(new LineString(new LngLatAlt(-73.7005, 45.5400), new LngLatAlt(-73.7050, 45.5450), new LngLatAlt(-73.7003, 45.5495)));
        // stroke, stroke-opacity and stroke-width are feature properties the detour layer reads
        // per feature.
        line.setProperty("stroke", "#E53935");
        line.setProperty("stroke-opacity", 0.8);
        line.setProperty("stroke-width", 4);
        line.setProperty("name", "Detour / Route 12");
        Feature stop = new Feature();
        stop.setGeometry(new Point(-73.7050, 45.5450));
        stop.setProperty("name", "Temporary stop / Rue du Parc");
        FeatureCollection geoJson = new FeatureCollection();
        geoJson.add(line);
        geoJson.add(stop);
        incident.setGeoJson(geoJson);
        // The intent is built from the application context, since no screen is open yet.
        Activity detail = open(IncidentsDetailActivity.getIntent(RuntimeEnvironment.getApplication(), incident));
        assertTrue(shows(detail, "Dec 1 - Feb 28"));
        click(detail, detail.getString(R.string.textview_view_map));
        Activity map = startNext(detail);
        // The style and its layers load asynchronously, so poll until the detour lines layer
        // exists.
        assertTrue(runUntil(() -> mapFragment(map).mapboxMap.getStyle() != null
                && mapFragment(map).mapboxMap.getStyle().getLayer("detour-lines-layer") != null, 10));
        Style style = mapFragment(map).mapboxMap.getStyle();
        // querySourceFeatures with a null filter returns both the line and the point.
        assertEquals(2, ((GeoJsonSource) style.getSource("detour-source")).querySourceFeatures(null).size());
        // line-width is a data expression that reads each feature's stroke-width, not a fixed
        // value.
        assertEquals("[\"get\", \"stroke-width\"]", String.valueOf(style.getLayer("detour-lines-layer").getProperties().get("line-width").getValue()));
        assertEquals("detour-source", style.getLayer("detour-points-layer").getSourceId());
        // The point's icon is registered under its name property.
        assertTrue(style.getImage("Temporary stop / Rue du Parc") != null);
    }

    /** With spoken feedback on, the toolbar's arrival-time item lists the stops within 500 m, their distances and arrival times. */
    @Test
    public void arrivalTimesOfNearStopsList() throws Exception {
        // A fake enabled service with spoken feedback makes the app see TalkBack as on, which the
        // test expects for the arrival-time item to be visible.
        AccessibilityServiceInfo talkBack = new AccessibilityServiceInfo();
        talkBack.feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager.class))
                .setEnabledAccessibilityServiceList(Collections.singletonList(talkBack));
        Activity main = startInCity();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.action_arrival_time).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.action_arrival_time, 0);
        assertTrue(runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 10));
        Activity list = startNext(main);
        // The list is polled until each stop shows its distance from the device, such as "0 m" and
        // "60 m".
        assertTrue(runUntil(() -> visibleTexts(list.getWindow().getDecorView()).containsAll(List.of("Centre-Ville (103)", "0 m",
                "Centre-Ville / Rue Principale (1203)", "60 m")), 5));
        assertTrue(shows(list, "Gare Centrale Vellmont (9001)"));
        // Universite (104) lies beyond 500 m, so it must not be listed.
        assertNull(viewWithText(list.getWindow().getDecorView(), "Universite (104)"));
        ExpandableListView stops = list.findViewById(R.id.expandable_listview_near_stops);
        View row = viewWithText(stops, "Centre-Ville / Rue Principale (1203)");
        // The matched text sits inside the row's layout; climbing to the list's direct child lets
        // getPositionForView find the group.
        while (row.getParent() != stops) {
            row = (View) row.getParent();
        }
        int group = stops.getPositionForView(row);
        // A group's children load after the list appears, so wait until this group has some before
        // expanding it.
        assertTrue(runUntil(() -> stops.getExpandableListAdapter().getChildrenCount(group) > 0, 10));
        // Clicking the group row with id 0 expands it, showing the route directions Hopital du
        // Nord and Terminus Sud.
        stops.performItemClick(row, group, 0);
        assertTrue(shows(list, "Hopital du Nord"));
        assertTrue(shows(list, "Terminus Sud"));
        // Clicking the first row opens that stop's group and must show line M1, its destination
        // and a frequency text.
        stops.performItemClick(stops.getChildAt(0), 0, stops.getItemIdAtPosition(0));
        assertTrue(runUntil(() -> visibleTexts(list.getWindow().getDecorView()).containsAll(List.of("M1", "Port-Est", "Every")), 5));
    }

    private static MapsFragment mapFragment(Activity activity) {
        // Finds the first MapsFragment among the screen's fragments; get() throws
        // NoSuchElementException if there is none.
        return (MapsFragment) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapsFragment).findFirst().get();
    }

    private static RouteModel route12() {
        // The route colours are hex strings without a leading '#'.
        return new RouteModel("VTC:12", "12", "Rue Principale", "E53935", "FFFFFF", RouteShapeType.CIRCLE, "ic_bus");
    }

    private static StopModel stop(String id, String code, String name, double lat, double lng) {
        // Id and code are set separately because the constructor takes only the name and position.
        StopModel stop = new StopModel(name, new LatLng(lat, lng));
        stop.setId(id);
        stop.setCode(code);
        return stop;
    }

    /** The timetable groups the times by hour: each hour is followed by its times. */
    private static void assertHourGroups(Activity timetable) throws InterruptedException {
        // Waiting for the "08" hour header also guarantees that indexOf below finds it.
        assertTrue(shows(timetable, "08"));
        List<String> texts = visibleTexts(timetable.getWindow().getDecorView());
        // The text after the hour must hold that hour's times joined by " - ", such as "08:05 -
        // 08:35", with optional trailing spaces.
        assertTrue(texts.toString(), texts.get(texts.indexOf("08") + 1).matches("08:\\d\\d( +- +08:\\d\\d)* *"));
    }

    /** On a tab of several companies (then the routes wait for a company), picks the company from the suggestions. */
    private static void pickCompany(Activity schedules, String company) {
        // Fragment 0 is taken to be the current tab's SchedulesPlaceholderFragment.
        SchedulesPlaceholderFragment tab = (SchedulesPlaceholderFragment) ((FragmentActivity) schedules).getSupportFragmentManager().getFragments().get(0);
        AutoCompleteTextView companies = tab.autoCompleteTextViewCompanies;
        if (companies.getVisibility() == View.VISIBLE) {
            companies.setText(company);
            // Calls the item listener directly with position 0, as if the first suggestion
            // matching the typed text were tapped; the parent is null.
            companies.getOnItemClickListener().onItemClick(null, companies, 0, 0);
        }
    }

    private static Activity startInCity() throws Exception {
        double[] city = firstCity();
        placeDevice(city[0], city[1]);
        Activity main = launch();
        // Map symbols showing up, within 20 seconds, is the sign that the city's data has arrived.
        assertTrue(runUntil(() -> !symbolsOnMap(main).isEmpty(), 20));
        return main;
    }

    /** Starts the screen of the intent the way the host does. */
    private static Activity open(Intent intent) throws Exception {
        // The activity class is resolved from the intent's component name, so the intent must name
        // an explicit component.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() moves the activity through creation to a resumed, visible state, so its views
        // can be queried at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static boolean shows(Activity activity, String text) throws InterruptedException {
        // On failure, the screen's visible texts are printed to help see what was shown instead.
        boolean shown = runUntil(() -> viewWithText(activity.getWindow().getDecorView(), text) != null, 10);
        if (!shown) {
            dump(activity);
        }
        return shown;
    }

    /** Taps the view showing the text as a user would: the tap reaches the nearest clickable view around it. */
    private static void click(Activity activity, String text) {
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        // The text must be present on screen; the loop climbs parents until it finds one that
        // accepts clicks, such as a list row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void dump(Activity activity) {
        // Prints the screen's class name followed by all its visible texts.
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + visibleTexts(activity.getWindow().getDecorView()));
    }
}
