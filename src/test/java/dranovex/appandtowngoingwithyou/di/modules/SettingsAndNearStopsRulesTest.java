/*
 * Holds two Robolectric tests. The first builds SharedPreferencesModule's Preferences wrappers
 * over the default shared preferences and reads them before and after
 * PreferenceManager.setDefaultValues loads R.xml.preferences. It checks the defaults, that a
 * stored value survives a second load, and that a value set through one wrapper is seen by a new
 * one. The second builds PlanItineraryArrivalTimePresenter by hand over a proxy repository that
 * records each request and never answers. It then checks the transports and radius asked for at
 * each zoom, and which symbol names removeMarkers drops.
 */
package dranovex.appandtowngoingwithyou.di.modules;

import static dranovex.appandtowngoingwithyou.presenter.PlanItineraryArrivalTimePresenter.MAP_LAYER_NEARBY_STOPS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.mapbox.mapboxsdk.geometry.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.presenter.PlanItineraryArrivalTimePresenter;
import dranovex.appandtowngoingwithyou.presenter.PlanItineraryArrivalTimePresenter.PlanItineraryArrivalTimeViewExtended;
import dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils;
import dranovex.domain.interactors.planitinerary.GetNearTransportsUseCase;
import dranovex.domain.repositories.PlanItineraryRepository;
import dranovex.domain.schedulers.ThreadScheduler;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The stored settings the guidance reads through SharedPreferencesModule, with the defaults that
 * BaseActivity writes from res/xml/preferences.xml, and the transports the nearby-stops layer asks
 * for at each zoom band (PlanItineraryArrivalTimePresenter: 14 and more, 12 to 14, below 12).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndNearStopsRulesTest {

    @Test
    public void alertRadiiDefaultFromPreferencesXmlAndStoredValuesWin() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(app);
        SharedPreferencesModule module = new SharedPreferencesModule();
        Preferences<String> walk = module.provideRadiusWalkAlert(shared);
        // No defaults have been loaded yet, so the walk radius is unset and reads as null.
        assertNull(walk.get());

        // setDefaultValues writes only keys that are still missing; it never overwrites a stored
        // value.
        PreferenceManager.setDefaultValues(app, R.xml.preferences, false);
        // Read as GuidanceJobIntentService and ItinerarySummaryPresenter build the buffer distances.
        assertEquals(30, Integer.parseInt(walk.get()));
        assertEquals(100, Integer.parseInt(module.provideRadiusTransportAlert(shared).get()));
        // The radii are stored as strings and parsed here; a delta of 0 demands exact values.
        assertEquals(2.0f, Float.parseFloat(module.provideRadiusOORWalkAlert(shared).get()), 0f);
        assertEquals(1.5f, Float.parseFloat(module.provideRadiusOORTransportAlert(shared).get()), 0f);
        assertFalse(module.providePaintPDGAEnabled(shared).get());

        // A value set in the settings screen is seen by every wrapper and survives the defaults.
        shared.edit().putString("pref_key_select_alert_radius_walk", "50").apply();
        // Loading the defaults again leaves the stored "50" untouched, and a fresh wrapper reads
        // it.
        PreferenceManager.setDefaultValues(app, R.xml.preferences, false);
        assertEquals("50", module.provideRadiusWalkAlert(shared).get());

        Preferences<Boolean> tutorial = module.provideTutorialShowed(shared);
        assertFalse(tutorial.get());
        tutorial.set(true);
        assertTrue(module.provideTutorialShowed(shared).get());
        // Unset keys read as each wrapper's own fallback: false, 0 or null.
        assertFalse(module.provideNeedInitialInfoUpdate(shared).get());
        assertEquals(Long.valueOf(0), module.provideStartTourMillies(shared).get());
        module.provideStartTourMillies(shared).set(1234L);
        assertEquals(Long.valueOf(1234), module.provideStartTourMillies(shared).get());
        assertNull(module.provideCurrentCity(shared).get());
        module.provideCurrentCity(shared).set("quebec");
        assertEquals("quebec", module.provideCurrentCity(shared).get());
        assertNull(module.provideUserLogged(shared).get());
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, BiFunction<String, Object[], Object> answer) {
        // Calls to methods declared on Object are not forwarded to answer and return null. Every
        // other call passes its method name and arguments to answer, whose result is returned.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (self, method, args) -> method.getDeclaringClass() == Object.class ? null : answer.apply(method.getName(), args));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void nearStopsRequestAsksFewerTransportsAsTheMapZoomsOut() throws Exception {
        List<Object[]> requests = new ArrayList<>();
        PlanItineraryRepository repository = proxy(PlanItineraryRepository.class, (name, args) -> {
            requests.add(args);
            // Observable.never keeps any result from reaching the view, so only the request
            // arguments are recorded.
            return Observable.never();
        });
        // The use case and the presenter's utils are wired by Dagger in the app.
        Constructor<GetNearTransportsUseCase> useCase = GetNearTransportsUseCase.class.getDeclaredConstructor(PlanItineraryRepository.class, ThreadScheduler.class);
        useCase.setAccessible(true);
        PlanItineraryArrivalTimePresenter presenter = new PlanItineraryArrivalTimePresenter(null,
                useCase.newInstance(repository, proxy(ThreadScheduler.class, (name, args) -> Schedulers.immediate())), null, null);
        // planItineraryUtils is not passed to the constructor, so it is set by reflection.
        Field utils = PlanItineraryArrivalTimePresenter.class.getDeclaredField("planItineraryUtils");
        utils.setAccessible(true);
        utils.set(presenter, new PlanItineraryUtils(RuntimeEnvironment.getApplication().getResources()));
        List<List<String>> removed = new ArrayList<>();
        PlanItineraryArrivalTimeViewExtended view = proxy(PlanItineraryArrivalTimeViewExtended.class, (name, args) -> {
            // Only removeTransportSymbols calls are collected; every other view call returns null.
            if (name.equals("removeTransportSymbols")) {
                removed.add((List<String>) args[0]);
            }
            return null;
        });
        presenter.setView(view);
        // The same proxy stands in for each view the presenter takes.
        presenter.setViews(view, view, view);

        LatLng centre = new LatLng(46.81, -71.21);
        presenter.getNearTransports(centre, 14, MAP_LAYER_NEARBY_STOPS);
        presenter.getNearTransports(centre, 13.9, MAP_LAYER_NEARBY_STOPS);
        presenter.getNearTransports(centre, 11.5, MAP_LAYER_NEARBY_STOPS);
        // The call centred at 0,0 adds no request, so only three are recorded for the four calls.
        presenter.getNearTransports(new LatLng(0, 0), 15, MAP_LAYER_NEARBY_STOPS);
        assertEquals(3, requests.size());
        // The arguments are latitude at index 0, the transport list at index 2 and the radius at
        // index 3. Zoom 14 asks for all five modes within 2000, 13.9 drops BUS, and 11.5 keeps
        // only RAIL and TRAIN within 50000.
        assertEquals(Arrays.asList("BUS", "SUBWAY", "TRAM", "RAIL", "TRAIN"), requests.get(0)[2]);
        assertEquals(2000, requests.get(0)[3]);
        assertEquals(Arrays.asList("SUBWAY", "TRAM", "RAIL", "TRAIN"), requests.get(1)[2]);
        assertEquals(2000, requests.get(1)[3]);
        assertEquals(Arrays.asList("RAIL", "TRAIN"), requests.get(2)[2]);
        assertEquals(50000, requests.get(2)[3]);
        assertEquals(46.81, (double) requests.get(0)[0], 1e-9);

        // Zooming out removes the symbols of what is no longer asked for (names as JSON text).
        presenter.removeMarkers(15);
        presenter.removeMarkers(13);
        presenter.removeMarkers(11);
        // At zoom 15 nothing is removed; at 13 BUS goes; at 11 BUS, SUBWAY and TRAM go. The names
        // arrive quoted as JSON strings.
        assertEquals(Arrays.asList(Arrays.asList("\"BUS\""), Arrays.asList("\"BUS\"", "\"SUBWAY\"", "\"TRAM\"")), removed);
    }
}
