package dranovex.appandtowngoingwithyou;

import static dranovex.appandtowngoingwithyou.HomeJobsTest.answerPermission;
import static dranovex.appandtowngoingwithyou.HomeJobsTest.startHome;
import static dranovex.appandtowngoingwithyou.HomeJobsTest.started;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.launch;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.runUntil;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.startNext;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.tap;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import dranovex.appandtowngoingwithyou.view.activities.MainActivity;

import dranovex.data.entities.AuthUserInitialInfoEntity;
import io.realm.Realm;

/**
 * Jobs of the city choice and the drawer run from the program's start against the REST stand-in: the forced city
 * choice of a first launch without location, the city changed from Settings, the guidance polygons setting, the
 * taxis, an opinion sent, and About.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class CityAndDrawerJobsTest extends JobTest {

    @BeforeClass
    public static void startServer() {
        HomeJobsTest.startServer();
    }

    static String currentZone() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(AuthUserInitialInfoEntity.class).findFirst().getInitialInfo().getCurrentZone().getName();
        }
    }

    static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Picks an item of the drawer and returns the screen it put in the main frame. */
    static Fragment drawer(Activity activity, int item) throws InterruptedException {
        // The home screen's delayed look-ups end first: they reach the activity through their fragment.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(runUntil(() -> ((MainActivity) activity).toolbarProgress.getVisibility() != View.VISIBLE, 10));
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Location refused at the first launch; the forced city choice lists the login's zones, refuses back, saves the choice. */
    @Test
    public void firstLaunchWithoutLocationForcesTheCityChoice() throws Exception {
        Activity activity = launch();
        answerPermission(activity, false);
        Activity city = startNext(activity);
        assertEquals("SelectCityActivity", city.getClass().getSimpleName());
        assertTrue(runUntil(() -> visibleTexts(city.findViewById(R.id.cities_recycler_list)).containsAll(Arrays.asList("Vellmont", "Norhaven")), 10));

        city.onBackPressed();
        assertFalse("back refused", city.isFinishing());
        tap(city.findViewById(R.id.cities_recycler_list), "Norhaven");
        assertTrue(runUntil(city::isFinishing, 10));
        assertEquals("Norhaven", currentZone());
        assertEquals("Norhaven", preferences().getString("current_city", null));
    }

    /** Settings changes the city (back allowed, the list stays) and turns the guidance polygons on and off. */
    @Test
    public void settingsChangeTheCityAndThePaintingOfGuidancePolygons() throws Exception {
        Activity activity = startHome();
        Fragment settings = drawer(activity, R.id.drawer_settings);
        settings.getView().findViewById(R.id.checkbox_pdga).performClick();
        assertTrue(preferences().getBoolean("key_preference_enable_paint_pdga", false));
        settings.getView().findViewById(R.id.checkbox_pdga).performClick();
        assertFalse(preferences().getBoolean("key_preference_enable_paint_pdga", true));

        tap(settings.getView().findViewById(R.id.settings_recycler_list),
                activity.getResources().getStringArray(R.array.settings_menu)[0]);
        Activity city = startNext(activity);
        assertTrue(runUntil(() -> visibleTexts(city.findViewById(R.id.cities_recycler_list)).contains("Norhaven"), 10));
        tap(city.findViewById(R.id.cities_recycler_list), "Norhaven");
        assertTrue(runUntil(() -> "Norhaven".equals(currentZone()), 10));
        assertFalse("the list stays", city.isFinishing());
        city.onBackPressed();
        assertTrue(city.isFinishing());
    }

    /** The city's taxis from the server, then from the cache while it is fresh; one called. */
    @Test
    public void taxisComeFromTheServerThenFromTheCacheAndOneIsCalled() throws Exception {
        Activity activity = startHome();
        Fragment taxis = drawer(activity, R.id.drawer_taxi);
        assertTrue(runUntil(() -> visibleTexts(taxis.getView()).containsAll(Arrays.asList("Taxi Vellmont", "Accessible Cabs Vellmont")), 10));
        assertFalse(visibleTexts(taxis.getView()).contains("Norhaven Taxi"));

        String url = System.getProperty("app.server.url");
        System.setProperty("app.server.url", "http://127.0.0.1:9/api/");
        try {
            drawer(activity, R.id.drawer_home);
            Fragment again = drawer(activity, R.id.drawer_taxi);
            assertTrue("from the cache", runUntil(() -> visibleTexts(again.getView()).contains("Taxi Vellmont"), 10));
            tap(again.getView(), "Taxi Vellmont");
        } finally {
            System.setProperty("app.server.url", url);
        }
        answerPermission(activity, true);
        assertEquals(Arrays.asList(Intent.ACTION_DIAL + " tel:+1 555 0300"), started(activity));
    }

    /** An empty opinion refused as the screen says; a written one sent to the server. */
    @Test
    public void helpUsSendsAnOpinionAndRefusesAnEmptyOne() throws Exception {
        Activity activity = startHome();
        Fragment helpUs = drawer(activity, R.id.drawer_help);
        helpUs.getView().findViewById(R.id.button_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleTexts(helpUs.getView()).contains(activity.getString(R.string.error_opinion_empty)));

        ((TextView) helpUs.getView().findViewById(R.id.edittext_text_input_layout)).setText("Clear maps, thanks");
        helpUs.getView().findViewById(R.id.button_send).performClick();
        assertTrue(runUntil(() -> server.getReceived().get("opinions").toString().contains("Clear maps, thanks"), 10));
        assertTrue(runUntil(() -> visibleTexts(helpUs.getView()).contains(activity.getString(R.string.accessibility_description_opinion_sended)), 10));
        assertFalse(visibleTexts(helpUs.getView()).contains(activity.getString(R.string.error_opinion_empty)));
    }

    /** About shows the app's version and opens the partners. */
    @Test
    public void aboutShowsTheVersionAndOpensThePartners() throws Exception {
        Activity activity = startHome();
        Fragment about = drawer(activity, R.id.drawer_about);
        assertTrue(visibleTexts(about.getView()).contains("Version 1.0"));
        about.getView().findViewById(R.id.button_about_partners).performClick();
        assertTrue(started(activity).stream().anyMatch(a -> a.endsWith("PartnersActivity")));
    }
}
