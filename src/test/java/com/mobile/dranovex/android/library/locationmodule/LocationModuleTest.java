/*
 * Builds the library's Dagger graph by hand and checks the location module against Robolectric's
 * LocationManager and the activity recognition service. AppContextModule and its adapter supply
 * the application Context and pull in GuidanceLayerModule; graph and idle are also used by
 * GuidanceModuleTest. setUp grants location permissions, enables both providers, subscribes to
 * RxLocationBus, then starts geolocation and idles. From then on busEvents records every bus
 * event, and tearDown stops geolocation before unsubscribing.
 */
package com.mobile.dranovex.android.library.locationmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.mobile.dranovex.android.library.guidancemodule.GuidanceLayerModule;
import com.mobile.dranovex.android.library.locationmodule.activitydetector.ActivityDetectorChanged;
import com.mobile.dranovex.android.library.locationmodule.activitydetector.ActivityRecognizedService;
import com.mobile.dranovex.android.library.locationmodule.activitydetector.events.ActivityDetectorEvent.MOST_PROBABLE_ACTIVITY;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationNotAvailable;
import com.mobile.dranovex.android.library.locationmodule.location.rx.RxLocationBus;

import dranovex.appandtowngoingwithyou.ProgramStartTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.ObjectGraph;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;
import rx.Subscription;

/**
 * The location module as the app joins it: its own Dagger modules, LocationModule.startGeoLocation, fixes set on the
 * device and activity results, all reaching RxLocationBus.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationModuleTest {

    /**
     * Gives the graph the application Context, as the app's application module does, and includes the library's
     * modules (GuidanceLayerModule includes LocationLayerModule).
     */
    @dagger.Module(includes = GuidanceLayerModule.class, complete = false, library = true)
    public static class AppContextModule {
    }

    /** Hand-written adapter of AppContextModule, as no annotation processor runs. */
    public static final class AppContextModule$$ModuleAdapter extends ModuleAdapter<AppContextModule> {

        public AppContextModule$$ModuleAdapter() {
            // In order, the arguments are: the module class, no injectable types, no static
            // injections, overrides false, the included GuidanceLayerModule, complete false and
            // library true, matching the annotation on AppContextModule.
            super(AppContextModule.class, new String[0], new Class<?>[0], false, new Class<?>[]{GuidanceLayerModule.class}, false, true);
        }

        @Override protected AppContextModule newModule() {
            return new AppContextModule();
        }

        @Override public void getBindings(BindingsGroup map, AppContextModule module) {
            // Binds the Context key to the Robolectric application. The true argument marks the
            // binding singleton, and the last two arguments name the module and method.
            map.contributeProvidesBinding("android.content.Context", new ProvidesBinding<Context>("android.content.Context", true, AppContextModule.class.getName(), "provideContext") {
                @Override public Context get() {
                    return RuntimeEnvironment.getApplication();
                }
            });
        }
    }

    /** The graph of the library's modules, as the app's graph holds them. */
    public static ObjectGraph graph() {
        // Each call makes a new graph, so singletons of one graph are not shared with another.
        return ObjectGraph.create(new AppContextModule());
    }

    public static void idle() {
        // Runs every task queued on the main looper, so posted events and broadcasts are delivered
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private final List<Object> busEvents = new ArrayList<>();
    private Subscription busSubscription;
    private LocationManager locationManager;
    private LocationModule locationModule;

    @Before
    public void setUp() throws Exception {
        ProgramStartTest.freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before startGeoLocation below, which requests the location updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Subscribed before startGeoLocation, so no event posted while starting is missed.
        busSubscription = RxLocationBus.getInstance().locationUpdatesBusSubject.subscribe(busEvents::add);
        locationModule = graph().get(LocationModule.class);
        locationModule.startGeoLocation();
        idle(); // the client connects and location updates are requested
    }

    @After
    public void tearDown() {
        // Stopped before unsubscribing, so anything posted while stopping is still recorded.
        locationModule.stopGeolocation();
        busSubscription.unsubscribe();
    }

    /**
     * Keeps only the events of the given type, in the order they reached the bus.
     */
    private <T> List<T> busEvents(Class<T> type) {
        List<T> events = new ArrayList<>();
        for (Object event : busEvents) {
            if (type.isInstance(event)) {
                events.add(type.cast(event));
            }
        }
        return events;
    }

    /** The i-th fix, 11 m north of the one before (the request asks for 5 m between fixes). */
    private void simulateFix(int i, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // Each step of i adds 0.0001 degrees of latitude, so fix 6 is at 41.3806.
        location.setLatitude(41.38 + i * 0.0001);
        location.setLongitude(2.17);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Delivers the location to listeners registered on the LocationManager; the idle below
        // lets it reach the bus.
        shadowOf(locationManager).simulateLocation(location);
        idle();
    }

    @Test
    public void deviceFixesReachTheBusUnlessTheValidatorRejectsThem() {
        // True because setUp enabled the GPS and network providers.
        assertTrue(locationModule.isLocationEnabled());
        // no fix within 10 s of the start
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        // Exactly one LocationNotAvailable after 10 s without any location.
        assertEquals(1, busEvents(LocationNotAvailable.class).size());

        simulateFix(0, 10f);
        for (int i = 1; i <= 6; i++) {
            simulateFix(i, 50f);
        }
        // accuracy over 20 m is dropped, unless five poor fixes in a row were dropped already
        List<LocationChanged> changes = busEvents(LocationChanged.class);
        // Fix 0, at 10 m, passes. Fixes 1 to 5 are five poor ones dropped in a row, so fix 6, the
        // sixth poor one, is let through. That gives two events, at latitudes 41.38 and 41.3806.
        assertEquals(2, changes.size());
        assertEquals(41.38, changes.get(0).getLocation().getLatitude(), 1e-9);
        assertEquals(10f, changes.get(0).getLocation().getAccuracy(), 0);
        assertEquals(41.3806, changes.get(1).getLocation().getLatitude(), 1e-9);
        // The module's current location matches the last location the bus received.
        assertEquals(41.3806, locationModule.getCurrentUserLocation().getLatitude(), 1e-9);
    }

    private static void recognize(DetectedActivity... activities) {
        Intent intent = new Intent().putExtra(ActivityRecognitionResult.EXTRA_ACTIVITY_RESULT,
                new ActivityRecognitionResult(Arrays.asList(activities), System.currentTimeMillis(), SystemClock.elapsedRealtime()));
        // Runs the service's work on the result directly; the idle below delivers what it posts.
        Robolectric.buildIntentService(ActivityRecognizedService.class, intent).create().handleIntent();
        idle();
    }

    private List<MOST_PROBABLE_ACTIVITY> activitiesOnTheBus() {
        List<MOST_PROBABLE_ACTIVITY> activities = new ArrayList<>();
        for (ActivityDetectorChanged changed : busEvents(ActivityDetectorChanged.class)) {
            activities.add(changed.getMostProbableActivity());
        }
        return activities;
    }

    @Test
    public void activityResultsReachTheBusAsTheMostProbableActivity() {
        // IN_VEHICLE at 80 outweighs WALKING at 20 and reaches the bus as TRANSPORT.
        recognize(new DetectedActivity(DetectedActivity.IN_VEHICLE, 80), new DetectedActivity(DetectedActivity.WALKING, 20));
        recognize(new DetectedActivity(DetectedActivity.WALKING, 90));
        // an intent without a result broadcasts nothing
        Robolectric.buildIntentService(ActivityRecognizedService.class, new Intent()).create().handleIntent();
        idle();
        // Two events only: TRANSPORT, then WALK; the intent without a result added none.
        assertEquals(Arrays.asList(MOST_PROBABLE_ACTIVITY.TRANSPORT, MOST_PROBABLE_ACTIVITY.WALK), activitiesOnTheBus());

        // once geolocation stops, results no longer reach the bus
        locationModule.stopGeolocation();
        recognize(new DetectedActivity(DetectedActivity.IN_VEHICLE, 80));
        // Still two, so the result recognized after stopping added nothing.
        assertEquals(2, activitiesOnTheBus().size());
    }
}
