package dranovex.appandtowngoingwithyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;

import butterknife.internal.DebouncingOnClickListener;
import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment;

/**
 * The program's start, in its host Robolectric: starts the REST stand-in on a free loopback port and points the app
 * at it, gives the device a location in the stand-in's first city (or -Dstart.lat / -Dstart.lng), grants location
 * permission, starts the launcher activity, lets the first requests finish, then prints what the screen shows and
 * saves target/screenshot.png. Run it with: mvn -B test -Dtest=ProgramStartTest
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramStartTest extends JobTest {

    /** The centre of the stand-in's first city. */
    static double[] firstCity() throws Exception {
        JsonNode zone = new ObjectMapper().readTree(ProgramStartTest.class.getResourceAsStream("/restserver/transit-data.json"))
                .get("zones").get(0);
        return new double[]{zone.get("centerLatitude").asDouble(), zone.get("centerLongitude").asDouble()};
    }

    /** Gives the device a location and location permission, as the device and its user would. */
    static void placeDevice(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
    }

    /** Starts the manifest's launcher activity. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Runs the main looper while background work (use cases, HTTP) goes on, until the condition holds. */
    static boolean runUntil(BooleanSupplier condition, long seconds) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** The symbols on the map of the first map fragment. */
    static List<Symbol> symbolsOnMap(Activity activity) {
        List<Symbol> symbols = new ArrayList<>();
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MapsFragment) {
                SymbolManager manager = ((MapsFragment) fragment).symbolManager;
                if (manager != null) {
                    for (int i = 0; i < manager.getAnnotations().size(); i++) {
                        symbols.add(manager.getAnnotations().valueAt(i));
                    }
                }
                return symbols;
            }
        }
        return symbols;
    }

    /** The texts the user sees, in screen order. */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first visible view, in screen order, that shows the text. */
    static View viewWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the clickable view that holds the text: the text itself or the row or button around it. */
    static void tap(View root, String text) {
        View view = viewWithText(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What a new process would not have but one test run keeps from its earlier tests: the Realm stand-in's store, the
     * receivers that earlier tests' apps left in the process-wide LocalBroadcastManager, and ButterKnife's click
     * debounce, left off when Robolectric dropped the main looper's pending re-enable.
     */
    public static void freshProcess() throws Exception {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            realm.deleteAll();
            realm.commitTransaction();
        }
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    /** Starts, as the host would, the activity that the given one asked for last. */
    static Activity startNext(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> next = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void homeScreenShowsTheStopsNearTheDevice() throws Exception {
        double[] city = firstCity();
        placeDevice(Double.parseDouble(System.getProperty("start.lat", String.valueOf(city[0]))),
                Double.parseDouble(System.getProperty("start.lng", String.valueOf(city[1]))));
        Activity activity = launch();
        runUntil(() -> !symbolsOnMap(activity).isEmpty(), 20);

        List<Symbol> symbols = symbolsOnMap(activity);
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        System.out.println("  map: " + symbols.size() + " symbols");
        for (Symbol symbol : symbols) {
            System.out.println("    " + symbol.getIconImage() + " at " + symbol.getLatLng());
        }
        screenshot(activity, new File("target/screenshot.png"));

        assertEquals("MainActivity", activity.getClass().getSimpleName());
        assertFalse("stops near the device on the map", symbols.isEmpty());
    }
}
