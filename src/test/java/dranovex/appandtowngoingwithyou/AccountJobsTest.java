/*
 * Drives the app's account screens in Robolectric against the shared test server, from logging in
 * and out through the password reminder, sign-up, favourite stops, favourite places, alerts and
 * trip-recording consent. Each test starts on the map at one STL stop and taps its favourite star
 * while logged out, which leads to the login screen through the helper chain startAtTheStlStop,
 * loginScreen and loggedIn. Every activity is started through start(), which records its
 * controller so that closeActivities can tear them all down after the test. The server's own state
 * is checked with aliceOnServer, which logs in as alice over HTTP and then makes the asked-for
 * call with her token. The server's clock is fixed once, before any test runs.
 */
package dranovex.appandtowngoingwithyou;

import static dranovex.appandtowngoingwithyou.HomeJobsTest.tapMap;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.placeDevice;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.runUntil;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.symbolsOnMap;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.tap;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.viewWithText;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dranovex.appandtowngoingwithyou.view.activities.FavoritePlacesActivity;
import dranovex.appandtowngoingwithyou.view.activities.MainActivity;
import dranovex.appandtowngoingwithyou.view.activities.UserFavoritesActivity;

/**
 * The account jobs from the program's start against the REST stand-in: log in, the profile menu, log out, the
 * password reminder, sign-up, favourite stops and places, alerts and the trip-recording consent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class AccountJobsTest extends JobTest {

    /**
     * Runs once before the class's tests and fixes the server's clock at noon of today's date in
     * the device's zone. A fixed Clock never advances, so every test sees the same 12:00.
     */
    @BeforeClass
    public static void daytimeOnServer() {
        // Daytime on the server, so that the routes run.
        ZoneId zone = ZoneId.systemDefault();
        server.setClock(Clock.fixed(LocalDate.now().atTime(12, 0).atZone(zone).toInstant(), zone));
    }

    /** Every activity a test starts, so that it can be closed, and its timers stopped, before the next test. */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /**
     * JUnit 4 builds a new test instance for each test, so the list only holds this test's
     * activities. They are closed newest first, so an activity is destroyed before the one that
     * started it.
     */
    @After
    public void closeActivities() {
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).pause().stop().destroy();
        }
        // Runs the callbacks that the destruction posted, so none of them runs inside the next
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logInFromTheFavouriteStarSeeTheProfileMenuAndLogOut() throws Exception {
        MainActivity main = loginScreen();
        // An empty user name is refused on the device, and the refusal shows as the field's error
        // right after the press.
        logIn(main, "", "secret");
        assertEquals(main.getString(R.string.error_username_empty),
                ((TextInputLayout) main.findViewById(R.id.text_input_layout_email)).getError().toString());
        logIn(main, "alice", "wrong");
        // A wrong password reaches the server, so the generic error only appears once its answer
        // arrives.
        assertTrue("wrong password refused", runUntil(() -> shows(main, main.getString(R.string.error_default_error)), 10));

        logIn(main, "alice", "secret");
        assertTrue("profile menu", runUntil(() -> shows(main, main.getString(R.string.text_welcome) + " Alice Tremblay"), 10));
        // Each entry of the profile menu array must be visible as a text somewhere in the window.
        assertTrue(visibleTexts(main.getWindow().getDecorView()).containsAll(Arrays.asList(main.getResources().getStringArray(R.array.menu_user_profile))));

        main.toolbar.getMenu().performIdentifierAction(R.id.action_logout, 0);
        // Confirms the logout dialog.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue("login screen again", runUntil(() -> main.findViewById(R.id.button_log_in) != null, 10));
        // After logout the stored user is an empty string rather than a removed key. A removed key
        // would return the null default and fail this check.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(main).getString("user_logged", null));
    }

    @Test
    public void favouriteStopAddedAndRemovedOnThePanelThenListedAndDeletedOnTheFavouritesScreen() throws Exception {
        // Goes back to the home screen from the profile menu, so that the stop can be tapped
        // again.
        MainActivity main = loggedIn();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.drawer_home, 0);
        View star = tapTheStlStop(main);

        // Alice already has a VTC:1203/VTC:12 favourite, so the star adds a second one, STL:801 on
        // route STL:8.
        press(star);
        assertTrue("saved", runUntil(() -> serverFavourites().contains("STL:801/STL:8"), 10));
        // The condition never holds, so runUntil waits out its whole limit of 1 and its result is
        // ignored. This leaves time for the server's answer to change the star.
        runUntil(() -> false, 1); // the answer reaches the panel
        // The star's background resource shows whether the stop is saved: ic_star when saved,
        // ic_star_border when not.
        assertEquals(R.drawable.ic_star, shadowOf(star.getBackground()).getCreatedFromResId());
        press(star);
        assertTrue("deleted", runUntil(() -> shows(main, main.getString(R.string.text_success_delete_favorite_feedback)), 10));
        assertEquals(List.of("VTC:1203/VTC:12"), serverFavourites());
        assertEquals(R.drawable.ic_star_border, shadowOf(star.getBackground()).getCreatedFromResId());
        press(star);
        assertTrue("saved again", runUntil(() -> serverFavourites().size() == 2, 10));

        Activity favourites = start(UserFavoritesActivity.getIntent(main, "alice"));
        assertTrue(runUntil(() -> shows(favourites, "Lac Vert") && shows(favourites, "Centre-Ville / Rue Principale"), 10));
        tap(favourites.getWindow().getDecorView(), "Rue Principale");
        // Tapping a favourite row starts the vehicles screen, which the host does not start by
        // itself.
        Activity vehicles = startNext(favourites);
        assertEquals("RealTimeTransportLocationActivity", vehicles.getClass().getSimpleName());
        assertTrue("vehicles of route 12 on the map", runUntil(() -> !symbolsOnMap(vehicles).isEmpty(), 10));

        // The star button lives two levels up from the row's name text, in the row view.
        press(((View) viewWithText(favourites.getWindow().getDecorView(), "Lac Vert").getParent().getParent())
                .findViewById(R.id.button_favorite));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue("deleted", runUntil(() -> !shows(favourites, "Lac Vert") && shows(favourites, "Centre-Ville / Rue Principale"), 10));
        assertEquals(List.of("VTC:1203/VTC:12"), serverFavourites());
    }

    @Test
    public void passwordReminderAndRegistration() throws Exception {
        MainActivity main = loginScreen();
        tap(main.getWindow().getDecorView(), "Forgot your password?");
        // Asking for a reminder with no user name is refused on the device, before any request.
        assertEquals(main.getString(R.string.error_username_empty),
                ((TextInputLayout) main.findViewById(R.id.text_input_layout_email)).getError().toString());
        ((EditText) main.findViewById(R.id.edittext_text_input_layout_email)).setText("nobody");
        tap(main.getWindow().getDecorView(), "Forgot your password?");
        assertTrue(runUntil(() -> shows(main, main.getString(R.string.error_requesting_password)), 10));
        ((EditText) main.findViewById(R.id.edittext_text_input_layout_email)).setText("alice");
        tap(main.getWindow().getDecorView(), "Forgot your password?");
        assertTrue(runUntil(() -> shows(main, main.getString(R.string.message_request_password_sent)), 10));
        // The server records each mail it sends, keyed by address, so the reminder's text can be
        // read back.
        assertEquals("Your password is secret", server.getSentMails().get("alice@example.org"));

        tap(main.getWindow().getDecorView(), main.getString(R.string.title_sign_up));
        Activity register = startNext(main);
        // An empty surname is refused on the device with the field's error.
        signUp(register, "Bob", "", "bob@example.org");
        assertEquals(register.getString(R.string.error_surnames_empty),
                ((TextInputLayout) register.findViewById(R.id.text_input_layout_surnames)).getError().toString());
        signUp(register, "Bob", "Martin", "alice@example.org");
        // An address that is already registered is refused by the server.
        assertTrue(runUntil(() -> shows(register, register.getString(R.string.error_email_already_registered)), 10));
        signUp(register, "Bob", "Martin", "bob@example.org");
        assertTrue(runUntil(() -> shows(register, register.getString(R.string.message_registered_successfully)), 10));
        assertTrue(server.getSentMails().containsKey("bob@example.org"));
    }

    @Test
    public void favouritePlacesListedAddedEditedAndDeleted() throws Exception {
        MainActivity main = loggedIn();
        tap(main.getWindow().getDecorView(), main.getString(R.string.menu_places));
        Activity places = startNext(main);
        assertTrue(runUntil(() -> shows(places, "Home"), 10));

        press(places.findViewById(R.id.button_add_new));
        Activity add = startNext(places);
        // Saving without a type is refused, with the error shown at once.
        press(add.findViewById(R.id.button_save));
        assertTrue(shows(add, add.getString(R.string.error_favorite_place_type_required)));
        ((Spinner) add.findViewById(R.id.spinner_type_fav_place)).setSelection(2);
        // The address field opens the search screen for a result.
        press(add.findViewById(R.id.textinput_fav_place_address));
        Activity search = startNext(add);
        ((SearchView) ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView())
                .setQuery("Chemin du Port", true);
        assertTrue(runUntil(() -> viewWithText(search.getWindow().getDecorView(), "2 Chemin du Port, Vellmont") != null, 10));
        tap(search.getWindow().getDecorView(), "2 Chemin du Port, Vellmont");
        assertTrue(search.isFinishing());
        // Robolectric does not pass results between activities, so the search screen's result code
        // and intent are handed to the add screen by hand, paired with the intent the add screen
        // started.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent,
                shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(runUntil(() -> "2 Chemin du Port, Vellmont".equals(
                ((EditText) add.findViewById(R.id.textinput_fav_place_address)).getText().toString()), 5));
        press(add.findViewById(R.id.button_save));
        assertTrue(runUntil(() -> shows(add, add.getString(R.string.message_favorite_place_added_successfully)), 10));

        ((Spinner) add.findViewById(R.id.spinner_type_fav_place)).setSelection(3);
        tap(add.getWindow().getDecorView(), add.getString(R.string.button_edit));
        assertTrue(runUntil(() -> shows(add, add.getString(R.string.message_favorite_place_updated_successfully)), 10));
        // findValuesAsText gathers every "type" field in the answer, so this is the list of the
        // places' types in the server's order after the edit.
        assertEquals("[1, 2]", aliceOnServer("user/favoriteplace").findValuesAsText("type").toString());

        // Two more places added on the server bring alice to four. The list screen then hides its
        // add button.
        placesOnServer("POST", "user/favoriteplace", "Work", "Gym");
        Activity placesAgain = start(FavoritePlacesActivity.getIntent(main));
        View addNew = placesAgain.findViewById(R.id.button_add_new);
        assertTrue("four places: no more", runUntil(() -> shows(placesAgain, "2 Chemin du Port, Vellmont") && addNew.getVisibility() == View.GONE, 10));
        // The delete star is a sibling of the address text, inside the row's parent view.
        press(((View) viewWithText(placesAgain.getWindow().getDecorView(), "2 Chemin du Port, Vellmont").getParent())
                .findViewById(R.id.imageview_star));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(runUntil(() -> shows(placesAgain, placesAgain.getString(R.string.message_favorite_place_deleted_successfully))
                && !shows(placesAgain, "2 Chemin du Port, Vellmont") && shows(placesAgain, "Home") && addNew.getVisibility() == View.VISIBLE, 10));
        // Removes the two places this test added straight on the server.
        placesOnServer("PUT", "user/favoriteplace/delete", "Work", "Gym");
    }

    @Test
    public void myAlertsAndTripRecordingConsent() throws Exception {
        MainActivity main = loggedIn();
        tap(main.getWindow().getDecorView(), main.getString(R.string.menu_alerts));
        // Alice has no alerts, so the alerts screen opens on its empty state.
        assertTrue(shows(startNext(main), main.getString(R.string.empty_state_title_no_alerts)));

        tap(main.getWindow().getDecorView(), "My trips");
        Activity behaviour = startNext(main);
        CompoundButton consent = behaviour.findViewById(R.id.switch_behaviour_consent);
        assertTrue(runUntil(() -> consent.getVisibility() == View.VISIBLE, 10));
        assertFalse(consent.isChecked());
        // Each press flips the consent both on the server and in the local preference. Both are
        // polled, because the switch answers only after the server does.
        press(consent);
        assertTrue("consent on the server", runUntil(() -> serverConsent() && consent.getVisibility() == View.VISIBLE, 10));
        // The default here is false, so this passes only if the preference was actually written as
        // true. The check after withdrawal uses a default of true for the same reason.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("behaviour_module_enabled", false));
        press(consent);
        assertTrue("consent withdrawn", runUntil(() -> !serverConsent() && consent.getVisibility() == View.VISIBLE, 10));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("behaviour_module_enabled", true));

        // Turns consent on behind the app's back. The freshly opened screen must then show the
        // server's value, not the preference's.
        aliceOnServer("PUT", "behaviour/consent?activate=true", null);
        tap(main.getWindow().getDecorView(), "My trips");
        CompoundButton shown = startNext(main).findViewById(R.id.switch_behaviour_consent);
        assertTrue("the server's consent shown", runUntil(shown::isChecked, 10));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("behaviour_module_enabled", false));
    }

    // ---- helpers ----

    /** Starts the launcher activity, as ProgramStartTest.launch() does. */
    private MainActivity launchApp() {
        // Starts the activity the package's launch intent names.
        Application app = RuntimeEnvironment.getApplication();
        return (MainActivity) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts, as the host would, the activity that the given one asked for last. */
    private Activity startNext(Activity from) {
        // getNextStartedActivity consumes the recorded intent, so each started intent can be
        // launched only once.
        return start(shadowOf(from).getNextStartedActivity());
    }

    private Activity start(Intent intent) {
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            started.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test rather than being skipped.
            throw new AssertionError(e);
        }
    }

    /** Starts the app on the STL stop (the only agency whose routes get the favourite star when logged out) and taps it. */
    private MainActivity startAtTheStlStop() throws Exception {
        // Puts the device near the STL stop, so that the stop is among those loaded around the
        // map's centre.
        placeDevice(45.5250, -73.6700);
        MainActivity main = launchApp();
        View star = tapTheStlStop(main);
        // The star only shows here while logged out because this agency's routes get it.
        assertTrue("star shown", runUntil(() -> star.getVisibility() == View.VISIBLE, 10));
        return main;
    }

    private static View tapTheStlStop(MainActivity main) throws Exception {
        // Waits for the stop's symbol, then taps the map at its position without holding.
        assertTrue(runUntil(() -> stopOnMap(main, "STL:801") != null, 20));
        tapMap(main, stopOnMap(main, "STL:801").getLatLng(), false);
        View star = main.findViewById(R.id.button_favorite);
        // The arrival times have loaded once the route's headsign text shows and the star is
        // visible.
        assertTrue("arrivals", runUntil(() -> shows(main, "Trois-Lacs") && star.getVisibility() == View.VISIBLE, 10));
        return star;
    }

    /** The login screen, through the "login needed" dialog of the favourite star. */
    private MainActivity loginScreen() throws Exception {
        MainActivity main = startAtTheStlStop();
        // Pressing the star while logged out opens the "login needed" dialog, and its positive
        // button opens the login screen.
        press(main.findViewById(R.id.button_favorite));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(runUntil(() -> main.findViewById(R.id.button_log_in) != null, 5));
        return main;
    }

    /** Logged in as alice, on the profile menu. */
    private MainActivity loggedIn() throws Exception {
        MainActivity main = loginScreen();
        logIn(main, "alice", "secret");
        // The stops entry shows only on the profile menu, so it marks a finished login.
        assertTrue(runUntil(() -> shows(main, main.getString(R.string.menu_stops)), 10));
        return main;
    }

    private static void logIn(Activity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.edittext_text_input_layout_email)).setText(user);
        ((EditText) activity.findViewById(R.id.edittext_text_input_layout_password)).setText(password);
        // press idles the main looper, so checks done on the device show at once, while server
        // answers need runUntil.
        press(activity.findViewById(R.id.button_log_in));
    }

    private static void signUp(Activity activity, String name, String surnames, String mail) {
        ((EditText) activity.findViewById(R.id.edittext_text_input_layout_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edittext_text_input_layout_surnames)).setText(surnames);
        ((EditText) activity.findViewById(R.id.edittext_text_input_layout_email)).setText(mail);
        press(activity.findViewById(R.id.button_sign_up));
    }

    private static boolean shows(Activity activity, String text) {
        // The text must equal a whole visible text; a part of one does not count.
        return visibleTexts(activity.getWindow().getDecorView()).contains(text);
    }

    private static void press(View view) {
        view.performClick();
        // Runs what the click posted to the main thread, so its effects can be checked right
        // after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the server answers alice to a call of her own (a login, then the call with its token). */
    private static JsonNode aliceOnServer(String method, String path, String body) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            // Paths are appended straight to the server URL, so it must end with a slash. Alice's
            // name and password go as request headers, not as a body.
            HttpURLConnection login = (HttpURLConnection) new URL(server.getUrl() + "auth/login/stl").openConnection();
            login.setRequestMethod("POST");
            login.setRequestProperty("username", "alice");
            login.setRequestProperty("passwd", "secret");
            // The login's JSON answer carries the token that the second call sends as a header.
            String token = mapper.readTree(login.getInputStream()).get("token").asText();
            HttpURLConnection call = (HttpURLConnection) new URL(server.getUrl() + path).openConnection();
            call.setRequestMethod(method);
            call.setRequestProperty("token", token);
            if (body != null) {
                // Output must be enabled before the body can be written. The body is sent as UTF-8
                // JSON.
                call.setDoOutput(true);
                call.setRequestProperty("Content-Type", "application/json");
                call.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws an IOException here for an error status, so a refused call
            // fails the test through the catch below.
            return mapper.readTree(call.getInputStream());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonNode aliceOnServer(String path) {
        return aliceOnServer("GET", path, null);
    }

    /** Adds (POST) or deletes (PUT .../delete) places of alice's on the server, named as given. */
    private static void placesOnServer(String method, String path, String... names) {
        for (String name : names) {
            // Each name becomes one call with type 3 at the same coordinates. Names are put in the
            // JSON without escaping, so they must not contain quotes or backslashes.
            aliceOnServer(method, path, "{\"type\":3,\"name\":\"" + name + "\",\"latitude\":45.55,\"longitude\":-73.7}");
        }
    }

    private static boolean serverConsent() {
        // Reads the "active" flag of alice's consent. asBoolean gives false if the flag is not a
        // boolean.
        return aliceOnServer("behaviour/consent").get("active").asBoolean();
    }

    /** Alice's favourites on the server, as "stop id/route id". */
    private static List<String> serverFavourites() {
        List<String> favourites = new ArrayList<>();
        for (JsonNode favourite : aliceOnServer("user/favorites")) {
            // Each favourite is written as its stop id, then its route id, for example
            // "STL:801/STL:8". The list keeps the server's order.
            favourites.add(favourite.get("stop").get("stopId").asText() + "/" + favourite.get("routeFav").get("route").get("routeId").asText());
        }
        return favourites;
    }

    private static Symbol stopOnMap(Activity activity, String stopId) {
        // Returns the first symbol whose data is a JSON object with a matching "stop_id", skipping
        // symbols with no data. It returns null when there is no match, which lets runUntil keep
        // polling.
        for (Symbol symbol : symbolsOnMap(activity)) {
            JsonElement data = symbol.getData();
            if (data != null && data.isJsonObject() && data.getAsJsonObject().has("stop_id")
                    && stopId.equals(data.getAsJsonObject().get("stop_id").getAsString())) {
                return symbol;
            }
        }
        return null;
    }
}
