package dranovex.appandtowngoingwithyou;

import static dranovex.appandtowngoingwithyou.ProgramStartTest.firstCity;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.launch;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.placeDevice;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.runUntil;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.startNext;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.symbolsOnMap;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.tap;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.viewWithText;
import static dranovex.appandtowngoingwithyou.ProgramStartTest.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import dranovex.appandtowngoingwithyou.view.activities.MapRoutesCompanyActivity;
import dranovex.appandtowngoingwithyou.view.activities.NearPlacesListActivity;
import dranovex.appandtowngoingwithyou.view.activities.PreferencesActivity;
import dranovex.appandtowngoingwithyou.view.activities.RealTimeFeedbackSubcategoriesActivity;
import dranovex.appandtowngoingwithyou.view.activities.TermsPolicyActivity;
import dranovex.appandtowngoingwithyou.view.activities.TicketOfficeDetailActivity;
import dranovex.appandtowngoingwithyou.view.fragments.FaresFragment;
import dranovex.appandtowngoingwithyou.view.fragments.RealtimeFeedbackDrawerFragment;
import dranovex.data.entities.PartnerEntity;
import io.realm.Realm;

/**
 * The remaining screens, each opened as its callers open it: fares and real-time feedback from the
 * presenters of their (drawer-less) fragments hosted in the started app, partners and terms from the drawer's About,
 * the others with the Navigator's Intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class OtherScreensJobsTest extends JobTest {

    @Before
    public void noImageDownloads() {
        // Partner logos are remote URLs: Picasso gets a downloader that never leaves the machine.
        try {
            // Picasso keeps one singleton for the whole JVM and setSingletonInstance throws
            // IllegalStateException once one exists, so the first test installs this downloader
            // and later tests keep it through the catch below.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .downloader(new Downloader() {
                        // Every load fails with an IOException, so each logo request ends as a
                        // failed image instead of a network call.
                        @Override public Response load(Uri uri, int networkPolicy) throws IOException {
                            throw new IOException("no network in tests");
                        }

                        // Nothing to release, since the downloader opens no connections.
                        @Override public void shutdown() {
                        }
                    }).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test of this run
        }
    }

    /** The app started at the first city: logged in, city cached, near stops shown and their refresh done. */
    private static FragmentActivity started() throws Exception {
        // The two values are passed to placeDevice in the order firstCity returns them.
        double[] city = firstCity();
        placeDevice(city[0], city[1]);
        FragmentActivity main = (FragmentActivity) launch();
        // Symbols on the map show that the near stops were loaded; the second argument bounds how
        // long runUntil waits.
        runUntil(() -> !symbolsOnMap(main).isEmpty(), 20);
        // Advances the main looper's clock by two seconds, so tasks posted with a delay in that
        // window run before the progress check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View progress = main.findViewById(R.id.toolbar_progress_bar);
        // A layout without the progress bar counts as finished; otherwise any state but VISIBLE,
        // GONE or INVISIBLE, ends the wait.
        runUntil(() -> progress == null || progress.getVisibility() != View.VISIBLE, 10);
        return main;
    }

    /** Puts the fragment over the planner, whose near-stops refresh may still be running. */
    private static void host(FragmentActivity main, Fragment fragment) {
        // commitNow adds the fragment at once, so its views exist when the caller starts polling.
        // Using add rather than replace leaves the planner in content_frame underneath.
        main.getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment).commitNow();
    }

    private static boolean shows(Activity activity, String text) {
        // Searches the whole decor view, so text in the toolbar or title counts too.
        return viewWithText(activity.getWindow().getDecorView(), text) != null;
    }

    private static Activity open(Class<? extends Activity> screen) {
        // setup() takes the activity through create, start, resume and visible, the state a user
        // reaches after the Intent opens it.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static void assertBrowserOpened(Activity from, String url) {
        // Takes the queued Intent off the list, so a later call in the same test sees the start
        // after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void fareTypeShowsItsFaresWithPricesAndOpensAFaresPage() throws Exception {
        FragmentActivity main = started();
        host(main, FaresFragment.newInstance());
        // The fare types are shown once "Passes" is bound.
        assertTrue("fare types of the city", runUntil(() -> shows(main, "Passes"), 10));

        tap(main.getWindow().getDecorView(), "Single tickets");
        Activity detail = startNext(main);
        assertEquals("Single tickets", detail.getTitle().toString());
        List<String> texts = visibleTexts(detail.getWindow().getDecorView());
        // Both fares of the type must be listed with their prices. The next check makes sure a
        // fare of another type is not listed.
        assertTrue(texts.toString(), texts.containsAll(List.of("1 trip", "3.50", "24 hours", "11.00")));
        assertFalse(texts.contains("Monthly pass"));

        // The match is the text view itself, so the loop climbs its parents until it reaches the
        // row that holds the detail link.
        View row = viewWithText(detail.getWindow().getDecorView(), "24 hours");
        while (row.findViewById(R.id.textview_detail) == null) {
            row = (View) row.getParent();
        }
        assertEquals(detail.getString(R.string.textview_fare_detail), ((TextView) row.findViewById(R.id.textview_detail)).getText().toString());
        row.findViewById(R.id.textview_detail).performClick();
        // The row's link starts an ACTION_VIEW Intent for the fares page.
        assertBrowserOpened(detail, "https://transit.vellmont.example/en/fares");
    }

    @Test
    public void aboutOpensThePartnersFromTheServerAndTheTermsPage() throws Exception {
        // performIdentifierAction runs the About item as a selection would, without opening the
        // drawer. The idle then lets the posted work show About's buttons.
        FragmentActivity main = started();
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.drawer_about, 0);
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.button_about_partners).performClick();
        Activity partners = startNext(main);
        assertTrue("partners shown", runUntil(() -> shows(partners, "Norhaven Tourism"), 10));
        assertTrue(shows(partners, "VeloVell"));
        assertEquals(View.GONE, partners.findViewById(R.id.progress_loading_partners).getVisibility());
        // try-with-resources closes the Realm instance this thread opened. Two rows mean both
        // partners were stored.
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals("partners cached", 2, realm.where(PartnerEntity.class).findAll().size());
        }

        main.findViewById(R.id.button_about_terms_policy).performClick();
        String termsUrl = main.getString(R.string.url_terms_policy);
        // The button opens the browser with the URL from resources. The terms screen is then
        // opened by its own Intent to check that its WebView loads the same URL.
        assertBrowserOpened(main, termsUrl);
        Activity terms = open(TermsPolicyActivity.class);
        assertEquals(main.getString(R.string.about_terms_policy), terms.getTitle().toString());
        assertEquals(termsUrl, shadowOf((WebView) terms.findViewById(R.id.webview_terms_policy)).getLastLoadedUrl());
    }

    /** The subcategories screen opened with the intent, the subcategory picked and its form shown. */
    private static Activity subcategoryForm(Intent subcategories, String name) throws Exception {
        // Each call builds a new activity from the same Intent, so each send starts from an empty
        // form.
        Activity form = Robolectric.buildActivity(RealTimeFeedbackSubcategoriesActivity.class, subcategories).setup().get();
        tap(form.getWindow().getDecorView(), name);
        // The send button turns visible once the subcategory's form is shown.
        assertTrue("form of " + name, runUntil(() -> form.findViewById(R.id.button_send).getVisibility() == View.VISIBLE, 10));
        return form;
    }

    private static void send(Activity form, String details) {
        ((EditText) form.findViewById(R.id.edittext_text_details)).setText(details);
        // The idle runs the work the click posted; callers wait for the request itself with
        // runUntil.
        form.findViewById(R.id.button_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A problem sent with and without a photo, and with the stop picked among filtered suggestions. */
    @Test
    public void feedbackSubcategoryReportsAProblemWithAndWithoutPhoto() throws Exception {
        FragmentActivity main = started();
        host(main, new RealtimeFeedbackDrawerFragment());
        assertTrue("categories of the main screen", runUntil(() -> shows(main, "General"), 10));
        tap(main.getWindow().getDecorView(), "General");
        // Only the Intent is kept. subcategoryForm replays it for each form.
        Intent subcategories = shadowOf(main).getNextStartedActivity();
        // The later checks count new requests against this list's size.
        List<Map<String, Object>> received = server.getReceived().get("feedback");

        Activity form = subcategoryForm(subcategories, "App problem");
        // An empty details text shows the required-details error, and the next send fills it in.
        send(form, "");
        String detailsRequired = form.getString(R.string.error_realtime_feedback_detail_required);
        assertTrue("details required", runUntil(() -> shows(form, detailsRequired), 5));
        send(form, "More buses at night");
        assertTrue("sent without photo", runUntil(() -> server.getReceived().get("feedback").size() == received.size() + 1, 10));
        // The form finishes after a successful send.
        assertTrue("back to the categories", runUntil(form::isFinishing, 5));

        PackageManager packageManager = form.getPackageManager();
        // Declaring a camera and a resolver for ACTION_IMAGE_CAPTURE lets the photo button find a
        // capture app. The package and class names are arbitrary labels for it.
        shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(packageManager).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Activity photoForm = subcategoryForm(subcategories, "App problem");
        photoForm.findViewById(R.id.button_upload_photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The capture was started for a result, so its Intent is queued with the requests for
        // results.
        Intent capture = shadowOf(photoForm).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Before starting the capture, the form created exactly one file in the app's pictures
        // folder as the photo's target.
        File[] pictures = photoForm.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, pictures.length);
        // Writes a real 4×4 PNG into that file. The result then carries no data, as happens when a
        // camera writes to a file it was given.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", pictures[0]);
        shadowOf(photoForm).receiveResult(capture, Activity.RESULT_OK, null);
        send(photoForm, "Broken shelter glass");
        assertTrue("sent with photo", runUntil(() -> server.getReceived().get("feedback").size() == received.size() + 2, 10));

        // The two new requests, in the order they were sent.
        List<Map<String, Object>> sent = server.getReceived().get("feedback").subList(received.size(), received.size() + 2);
        // The feedback field is checked as text, so these are substring tests on its serialized
        // form.
        assertTrue(sent.get(0).toString(), sent.get(0).get("feedback").toString().contains("\"categoryCode\":42"));
        assertTrue(sent.get(0).get("feedback").toString().contains("More buses at night"));
        // A send without a photo reports 0 bytes.
        assertEquals(0, sent.get(0).get("photoBytes"));
        assertTrue(sent.get(1).get("feedback").toString().contains("Broken shelter glass"));
        // The length is cast to int, so the boxed Integer compares equal to the stored count.
        assertEquals((int) pictures[0].length(), sent.get(1).get("photoBytes"));

        // the stop picked among the suggestions that the typed text left is the one sent
        Activity suggestion = subcategoryForm(subcategories, "Suggestion");
        AutoCompleteTextView stops = suggestion.findViewById(R.id.autocomplete_stop);
        // The typed "trois" must leave exactly one suggestion.
        stops.setText("trois");
        stops.showDropDown();
        assertTrue("one suggestion", runUntil(() -> stops.getAdapter().getCount() == 1, 5));
        stops.setListSelection(0);
        // Selection 0 plus performCompletion puts that suggestion's text in the field, as picking
        // it from the drop-down would.
        stops.performCompletion();
        assertEquals("802 - Trois-Lacs", stops.getText().toString());
        send(suggestion, "A shelter here");
        assertTrue("sent with a stop", runUntil(() -> server.getReceived().get("feedback").size() == received.size() + 3, 10));
        String withStop = server.getReceived().get("feedback").get(received.size() + 2).get("feedback").toString();
        // The sent form must name stop 802 and not 801.
        assertTrue(withStop, withStop.contains("STL:802") && !withStop.contains("STL:801"));
    }

    @Test
    public void screensWithoutRequestsOpenAndShowTheirState() throws Exception {
        // These screens make no requests, so each is opened directly with its Intent.
        Activity ticketOffice = open(TicketOfficeDetailActivity.class);
        assertEquals(ticketOffice.getString(R.string.title_activity_ticket_office), ticketOffice.getTitle().toString());

        MapRoutesCompanyActivity companyMap = (MapRoutesCompanyActivity) open(MapRoutesCompanyActivity.class);
        assertNotNull(companyMap.getSupportActionBar());

        // This only checks that the preferences screen opens without throwing.
        open(PreferencesActivity.class);

        Activity nearPlaces = open(NearPlacesListActivity.class);
        // With no places loaded, the list shows its empty-state message.
        assertTrue(shows(nearPlaces, nearPlaces.getString(R.string.empty_state_message_no_near_places)));
    }
}
