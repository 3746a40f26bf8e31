/*
 * Base for fragments that show a Mapbox map: it sets the map up, follows the user's position and
 * implements the map-drawing calls of MarkersMapView and GuidanceMapView for subclasses. Setup
 * runs from onViewCreated to setMapView, then through getMapAsync and setStyle to onStyleLoaded.
 * onStyleLoaded builds the symbol and circle managers, label localization and the location
 * component, then calls the subclass hook initializeMapboxMap. Location fixes arrive through
 * RxLocationBus in handleLocationObjectReceived, which stores them in currentUserLocation and in
 * ApiAuthInfo and calls onInitialLocationReceived for the first one. Markers are Symbols held by
 * the shared symbolManager, with originSymbol, destinationSymbol and the real-time transport list
 * pointing into it. Several drawing methods check for a missing map or manager, but others need
 * the style to have loaded first.
 */
package dranovex.appandtowngoingwithyou.view.baseviews;

import android.Manifest;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.exceptions.InvalidLatLngBoundsException;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.location.OnLocationCameraTransitionListener;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.CircleManager;
import com.mapbox.mapboxsdk.plugins.annotation.CircleOptions;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolManager;
import com.mapbox.mapboxsdk.plugins.annotation.SymbolOptions;
import com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin;
import com.mapbox.mapboxsdk.plugins.localization.MapLocale;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;
import com.mobile.dranovex.android.library.locationmodule.LocationModule;
import com.mobile.dranovex.android.library.locationmodule.location.events.LocationEvent;
import com.mobile.dranovex.android.library.locationmodule.location.events.LocationStateEvent;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended;
import com.mobile.dranovex.android.library.locationmodule.location.rx.RxLocationBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.BiciModel;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementWaitModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementWalkModel;
import dranovex.appandtowngoingwithyou.model.pointsofsale.TicketOfficeModel;
import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.views.GuidanceMapView;
import dranovex.appandtowngoingwithyou.view.views.MarkersMapView;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.data.transports.TransportLocationRealTime;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public abstract class MapsFragment extends BaseFragment implements MarkersMapView, GuidanceMapView {
    @Inject
    ApiAuthInfo apiAuthInfo;
    @Inject
    LocationModule locationModule;
    @Inject
    public MapUtils mapUtils;
    @Inject
    SnackbarUtils snackbarUtils;

    /**
     * Null until the getMapAsync callback in setMapView runs; the guarded methods below return
     * early while it is null.
     */
    public MapboxMap mapboxMap;
    private View rootView;
    public MapView mapView;
    protected LocationComponent locationComponent;
    /**
     * Last valid fix from the location bus; getUserCurrentLocation and getMarkerDefaultPosition
     * fall back to it when the location component has no last known location.
     */
    public LatLng currentUserLocation;
    private Bundle savedInstanceState;
    /**
     * Starts true and is cleared by the first valid fix, so onInitialLocationReceived runs once
     * per instance unless the public setter resets it.
     */
    private boolean firstLocationReceived = true;
    private Snackbar snackbarLocation;
    /**
     * Kept so that a new subscription can replace the old one and so that onDestroy can release
     * it.
     */
    private Subscription subscriptionRxToLocationModule;
    /**
     * The single start-to-end animation; while it is non-null an animation is running and must be
     * ended before another starts.
     */
    private ValueAnimator markerValueAnimator;
    private Marker markerAnimator;
    /**
     * Created in onStyleLoaded and shared by every symbol this class draws, so the
     * delete-by-filter methods below scan stops, markers, offices, bikes and transports together.
     */
    public SymbolManager symbolManager;
    public CircleManager circleManager;
    /**
     * Both point into symbolManager; removeAllSymbols resets them to null so that the next draw
     * call creates new symbols instead of updating deleted ones.
     */
    public Symbol originSymbol;
    public Symbol destinationSymbol;
    private Style styleMap;
    private LocalizationPlugin localizationPlugin;

    /**
     * Symbols of the real-time transports on screen, searched by transport id to choose between
     * creating a symbol and animating an existing one.
     */
    private List<Symbol> transportLocationRealTimeSymbolList;


    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        this.rootView = rootView;
        mapView = getFragmentMapView();
        transportLocationRealTimeSymbolList = new ArrayList<>();

        // When neither location permission is held and ApiAuthInfo asks for an initial update, map
        // setup waits for the permission result, where request code 0 starts geolocation and runs
        // setMapView. Otherwise the map is shown without subscribing to locations.
        if (areLocationPermissionsNotGranted()) {
            if (apiAuthInfo.needInitialInfoUpdate()) {
                requestPermissionsLocation(0);
            } else {
                setMapView();
            }
        } else {
            // With permission the map is built at once, and the subclass decides through
            // needsLocation whether to follow the location bus.
            setMapView();
            if (needsLocation()) {
                subscribesToLocationModuleAndStartGeolocation();
            }
        }
    }


    private void showCameraAtCityBoundingBox() {
        MapLocale bcnBoundingBoxLocale = new MapLocale(mapUtils.getBarcelonaLatLngBounds());
        MapLocale lavalBoundingBoxLocale = new MapLocale(mapUtils.getLavalLatLngBounds());
        try {
            localizationPlugin.setCameraToLocaleCountry(bcnBoundingBoxLocale, (int) getResources().getDimension(R.dimen.mapbox_coordinatebounds_margin));
        } catch (RuntimeException ignored) {
        }
    }

    private void buildSymbolManager() {
        symbolManager = new SymbolManager(mapView, mapboxMap, styleMap);

        // set non-data-driven properties
        symbolManager.setIconAllowOverlap(true);
        // Overlap is allowed for icons and text, so colliding symbols are still drawn instead of
        // being hidden.
        symbolManager.setTextAllowOverlap(true);

        // Each mapUtils call gets the loaded style; this runs before initializeMapboxMap, so it
        // comes before any symbol a subclass draws.
        mapUtils.getSymbolMarkersNearTransports(styleMap);
        mapUtils.getSymbolMarkerOrigin(styleMap);
        mapUtils.getSymbolMarkerDestination(styleMap);
        mapUtils.getSymbolMakerTransportRealTime(styleMap);
        mapUtils.getSymbolTicketOffice(styleMap);
        mapUtils.getSymbolBici(styleMap);
        mapUtils.getSymbolMakerDetour(styleMap);
    }

    private void buildCircleManager() {
        circleManager = new CircleManager(mapView, mapboxMap, styleMap);
    }

    @Override
    protected int getLayoutId() {
        return getFragmentLayoutResource();
    }

    public void setMapView() {
        if (mapView != null) {
            // mapView.onCreate receives the saved state kept by onViewCreated; the rest waits for
            // the async map callback.
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(map -> {
                MapsFragment.this.mapboxMap = map;
                MapsFragment.this.mapboxMap.getUiSettings().setAttributionEnabled(false);
                MapsFragment.this.mapboxMap.getUiSettings().setLogoEnabled(false);
                // Both branches end in onStyleLoaded: the STL flavor loads its style JSON from app
                // assets through getTiles, and other flavors use a hosted Mapbox style URI.
                if (isSTLFlavor()) {
                    MapsFragment.this.mapboxMap.setStyle(getTiles(), style -> MapsFragment.this.onStyleLoaded(style));
                } else {
                    MapsFragment.this.mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", style -> onStyleLoaded(style));
                }
            });
        }
    }

    private void onStyleLoaded(@NonNull Style style) {
        // styleMap must be set before the managers are built, because both constructors and the
        // mapUtils calls use it.
        styleMap = style;
        buildSymbolManager();
        buildCircleManager();

        // Map is set up and the style has loaded. Now you can add data or make other map adjustments
        localizationPlugin = new LocalizationPlugin(mapView, mapboxMap, style);
        // Use the device language for the map labels, falling back to English
        try {
            localizationPlugin.matchMapLanguageWithDeviceDefault();
        } catch (final RuntimeException exception) {
            localizationPlugin.setMapLanguage("name_en");
        }

        // Accuracy and compass animations of the user location icon are turned off.
        LocationComponentOptions locationComponentOptions =
                LocationComponentOptions.builder(getActivity())
                        .accuracyAnimationEnabled(false)
                        .compassAnimationEnabled(false)
                        .build();

        LocationComponentActivationOptions locationComponentActivationOptions = LocationComponentActivationOptions.builder(getActivity(), style)
                .locationComponentOptions(locationComponentOptions)
                .build();

        // Get an instance of the LocationComponent and then adjust its settings
        locationComponent = mapboxMap.getLocationComponent();
        // Once activated, the camera-mode helpers' isLocationComponentActivated checks pass;
        // before that they do nothing.
        locationComponent.activateLocationComponent(locationComponentActivationOptions);

        // Runs last, so the subclass hook can rely on the style, both managers, localization and
        // the location component being ready.
        initializeMapboxMap();
    }

    private Style.Builder getTiles() {
        return new Style.Builder().fromUri("asset://map_layer_stl.json");
    }

    public boolean areLocationPermissionsNotGranted() {
        // True only when fine and coarse are both denied, so either grant is enough; for example,
        // fine denied and coarse granted gives false and callers go ahead.
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    private void subscribesToLocationModuleAndStartGeolocation() {
        if (subscriptionRxToLocationModule != null) {
            // Dropping the earlier subscription keeps a repeat call from delivering each event
            // twice.
            subscriptionRxToLocationModule.unsubscribe();
        }
        subscriptionRxToLocationModule =
                RxLocationBus.getInstance().locationUpdatesBusSubject
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleLocationObjectReceived);

        // Subscribing before geolocation starts means fixes published after the start reach this
        // fragment.
        locationModule.startGeoLocation();
    }

    private void handleLocationObjectReceived(Object object) {
        if (object instanceof LocationEvent) {
            LocationEvent locationEvent = (LocationEvent) object;
            Location location = locationEvent.getLocation();
            // A null location or NaN coordinates are dropped, so currentUserLocation only ever
            // holds real coordinates.
            if (location != null && !Double.isNaN(location.getLatitude()) && !Double.isNaN(location.getLongitude())) {
                setCurrentUserLocation(location.getLatitude(), location.getLongitude());
                if (isFirstLocationReceived()) {
                    setFirstLocationReceived(false);
                    onInitialLocationReceived(this.currentUserLocation);
                }
            }
        } else if (object instanceof LocationStateEvent) {
            // failed and suspended connections are ignored; a stopped one is restarted
            if (object instanceof LocationConnectionFailed) {
            } else if (object instanceof LocationConnectionSuspended) {
            } else if (object instanceof LocationConnectionStopped) {
                locationModule.startGeoLocation();
            }
        }

    }


    public void setCurrentUserLocation(double lat, double lng) {
        // The coordinates are also stored in ApiAuthInfo, so other holders of that shared object
        // see the same position.
        apiAuthInfo.setLatlng(lat, lng);
        this.currentUserLocation = new LatLng(lat, lng);
    }


    /**
     * Called at the end of onStyleLoaded, each time a style finishes loading.
     */
    protected abstract void initializeMapboxMap();
    /**
     * Read once in onViewCreated; a null result skips all map setup in setMapView, while the
     * lifecycle forwards below call mapView directly.
     */
    protected abstract MapView getFragmentMapView();
    protected abstract int getFragmentLayoutResource();
    /**
     * Receives the first valid fix delivered by the location bus.
     */
    protected abstract void onInitialLocationReceived(LatLng firstLocation);
    /**
     * Read only in onViewCreated, and only when permission is already held.
     */
    public abstract boolean needsLocation();


    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle callback is forwarded to the MapView, which Mapbox needs in order to
        // manage rendering and resources.
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (symbolManager != null)
            symbolManager.onDestroy();
        if (circleManager != null)
            circleManager.onDestroy();
        // The managers and any running animation are torn down before mapView.onDestroy, while the
        // map they depend on still exists.
        hideStartToEndAnimation();
        mapView.onDestroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriptionRxToLocationModule != null) {
            subscriptionRxToLocationModule.unsubscribe();
        }
        // Geolocation keeps running when the STL flavor reports its location service as running;
        // otherwise it stops with this fragment.
        if (!STLBehaviourModuleWorking())
            locationModule.stopGeolocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void setCenterMapAtUserPosition() {
        if (mapboxMap != null) {
            LatLng latLng = getUserCurrentLocation();
            // Uses a fixed zoom of 16; with no known location the camera does not move.
            if (latLng != null)
                mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        }
    }

    @Override
    public void setCenterMapAtUserPositionWithAnimation(double zoom, double bearing, double tilt) {
        // The animation lasts 3000 ms, and the target is read from getUserCurrentLocation, which
        // prefers the location component's last fix.
        if (getUserCurrentLocation() != null && mapboxMap != null) {
            CameraPosition position = new CameraPosition.Builder()
                    .target(new LatLng(getUserCurrentLocation().getLatitude(), getUserCurrentLocation().getLongitude()))
                    .zoom(zoom)
                    .bearing(bearing)
                    .tilt(tilt)
                    .build();
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 3000);
        }
    }

    @Override
    public void setCenterMapAtPosition(LatLng latLng) {
        if (mapboxMap != null) {
            // A null argument centers on getUserCurrentLocation at zoom 16; any other value is
            // used as given.
            if (latLng == null) {
                LatLng currentLocation = getUserCurrentLocation();
                mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 16));
            } else {
                mapboxMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            }
        }
    }

    @Override
    public void setCenterMapAtPositionWithAnimation(@Nullable LatLng latLng, double zoom, double bearing, double tilt) {
        CameraPosition position;
        // Same null rule as setCenterMapAtPosition but animated over 3000 ms; the map must be set,
        // and when latLng is null a user location must be known.
        if (latLng == null) {
            position = new CameraPosition.Builder()
                    .target(new LatLng(getUserCurrentLocation().getLatitude(), getUserCurrentLocation().getLongitude()))
                    .zoom(zoom)
                    .bearing(bearing)
                    .tilt(tilt)
                    .build();
        } else {
            position = new CameraPosition.Builder()
                    .target(latLng)
                    .zoom(zoom)
                    .bearing(bearing)
                    .tilt(tilt)
                    .build();
        }
        mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 3000);
    }

    @Override
    public void centerMapAtItineraryPath(List<LatLng> listLatLng) {
        moveCameraToItineraryPath(listLatLng, (int)getResources().getDimension(R.dimen.mapbox_coordinatebounds_margin));
    }

    @Override
    public void centerMapAStartEndMarkers(List<LatLng> listLatLng) {
        // The two centering methods differ only in the margin dimension passed as camera padding.
        moveCameraToItineraryPath(listLatLng, (int)getResources().getDimension(R.dimen.mapbox_coordinatebounds_margin_start_end_markers));
    }

    /**
     * Builds bounds over all points and eases the camera to them over 500 ms; if the bounds cannot
     * be built, the exception is swallowed and the camera stays where it is.
     */
    private void moveCameraToItineraryPath(List<LatLng> listLatLng, int padding) {
        try {
            LatLngBounds latLngBounds = getLatLngBounds(listLatLng);
            mapboxMap.easeCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding), 500);
        } catch (InvalidLatLngBoundsException ignored) {
        }
    }

    private void setAllUiSettingsDisabled() {
        if (mapboxMap != null) {
            mapboxMap.getUiSettings().setAllGesturesEnabled(false);
            mapboxMap.getUiSettings().setScrollGesturesEnabled(false);
            mapboxMap.getUiSettings().setZoomGesturesEnabled(false);
        }
    }

    public void setAllUiSettingsEnabled() {
        if (mapboxMap != null) {
            // setAllGesturesEnabled already covers zoom, so after this call every gesture is on
            // again.
            mapboxMap.getUiSettings().setAllGesturesEnabled(true);
            mapboxMap.getUiSettings().setScrollGesturesEnabled(true);
        }
    }

    @NonNull
    private LatLngBounds getLatLngBounds(List<LatLng> listLatLng) throws InvalidLatLngBoundsException {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng listLocation : listLatLng) {
            // Each point is copied into a new LatLng before it is included in the bounds.
            builder.include(new LatLng(listLocation.getLatitude(), listLocation.getLongitude()));
        }
        return builder.build();
    }

    public List<LatLng> getListLatLngPointsOf(LatLng pointA, LatLng pointB) {
        List<LatLng> listLatLng = new ArrayList<>();
        // Returns copies of the two points in the order A then B; both must be non-null.
        listLatLng.add(new LatLng(pointA.getLatitude(), pointA.getLongitude()));
        listLatLng.add(new LatLng(pointB.getLatitude(), pointB.getLongitude()));
        return listLatLng;
    }

    /**
     * Returns the origin symbol, or the user's location when there is no origin and one is known,
     * then the destination. destinationSymbol must already exist.
     */
    public List<LatLng> getStartEndLatLngPoints() {
        List<LatLng> listLatLng = new ArrayList<>();
        if (originSymbol != null)
            listLatLng.add(new LatLng(originSymbol.getLatLng().getLatitude(), originSymbol.getLatLng().getLongitude()));
        else if (getUserCurrentLocation() != null)
            listLatLng.add(new LatLng(getUserCurrentLocation().getLatitude(), getUserCurrentLocation().getLongitude()));
        // The result has two points, or one when there is neither an origin symbol nor a known
        // user location.
        listLatLng.add(new LatLng(destinationSymbol.getLatLng().getLatitude(), destinationSymbol.getLatLng().getLongitude()));
        return listLatLng;
    }


    public List<LatLng> getLatLngPointsForSymbols(Symbol startSymbol, LatLng finishLatLng) {
        List<LatLng> listLatLng = new ArrayList<>();
        if (startSymbol != null) {
            listLatLng.add(new LatLng(startSymbol.getLatLng().getLatitude(), startSymbol.getLatLng().getLongitude()));
        } else if (getUserCurrentLocation() != null) {
            listLatLng.add(new LatLng(getUserCurrentLocation().getLatitude(), getUserCurrentLocation().getLongitude()));
        }

        // finishLatLng is added as given, without a copy and even when null, so the list has one
        // or two entries.
        listLatLng.add(finishLatLng);
        return listLatLng;
    }

    @Override
    public void setMaxZoomLevel(double maxZoomLevel) {
        if (mapboxMap != null)
            mapboxMap.setMaxZoomPreference(maxZoomLevel);
    }

    @Override
    public void setMinZoomLevel(double minZoomLevel) {
        if (mapboxMap != null)
            mapboxMap.setMinZoomPreference(minZoomLevel);
    }

    @Override
    public void setTopMarginsToCompass(int compassMargins) {
        mapboxMap.getUiSettings().setCompassMargins(
                mapboxMap.getUiSettings().getCompassMarginLeft(),
                compassMargins,
                mapboxMap.getUiSettings().getCompassMarginBottom(),
                mapboxMap.getUiSettings().getCompassMarginRight()
        );
    }

    @Override
    public void showCompass() {
        mapboxMap.getUiSettings().setCompassEnabled(true);
        // Only the STL flavor moves the compass to the left; other flavors keep the current
        // gravity.
        if (isSTLFlavor())
            mapboxMap.getUiSettings().setCompassGravity(Gravity.LEFT);
    }

    @Override
    public void hideCompass() {
        mapboxMap.getUiSettings().setCompassEnabled(false);
    }

    @Override
    public void setMapClick() {
        mapboxMap.addOnMapClickListener(new MapboxMap.OnMapClickListener() {
            @Override
            public boolean onMapClick(@NonNull LatLng point) {
                // Returning false leaves the click unconsumed, so other click listeners on the map
                // still receive it.
                return false;
            }
        });
    }

    @Override
    public void setMapLongClick() {
    }


    @Override
    public void setMarkerClick() {}

    @Override
    public void drawStopsMarkers(List<SymbolOptions> symbolOptions) {
        drawMarkerSymbolOptions(symbolOptions);
    }

    private void drawMarkerSymbolOptions(List<SymbolOptions> symbolOptions) {
        // Draws nothing before the style has loaded and the manager exists.
        if (symbolManager != null) {
            symbolManager.create(symbolOptions);
        }
    }
    private void drawMarkerCircleSymbolOptions(List<CircleOptions> circleOptions) {
        // Unlike the symbol path, this requires circleManager to exist already.
        circleManager.create(circleOptions);
    }
    @Override
    public void drawItineraryStopMarkers(List<SymbolOptions> symbolOptions) {
        drawMarkerSymbolOptions(symbolOptions);
    }

    @Override
    public void drawItineraryStopCircles(List<CircleOptions> symbolOptions) {
        drawMarkerCircleSymbolOptions(symbolOptions);
    }

    @Override
    public void drawItineraryStopMarkersAndCircles(List<ItineraryStepModel> itinerarySteps) {
        List<ItineraryPointModel> startEndItineraryPoints = new ArrayList<>();
        List<ItineraryPointModel> middleItineraryPoints = new ArrayList<>();
        for (ItineraryStepModel itineraryStep : itinerarySteps) {
            // walking and waiting steps get no stop markers
            if (!(itineraryStep.getDisplacementInterface() instanceof DisplacementWalkModel) &&
            !(itineraryStep.getDisplacementInterface() instanceof DisplacementWaitModel)) {
                // Both lists are reused across steps and cleared each time, so each step is drawn
                // only with its own points.
                startEndItineraryPoints.clear();
                middleItineraryPoints.clear();
                // Adding the last point and then inserting the first at index 0 gives [first,
                // last]. A one-point step yields [p0, p0], and a step with no points throws
                // IndexOutOfBoundsException.
                startEndItineraryPoints.add(itineraryStep.getItineraryPoints().get(itineraryStep.getItineraryPoints().size()-1));
                startEndItineraryPoints.add(0, itineraryStep.getItineraryPoints().get(0));
                // Points strictly between the ends become circles in the route colour; for
                // example, five points p0 to p4 give markers at p0 and p4 and circles at p1, p2
                // and p3.
                if (itineraryStep.getItineraryPoints().size() > 2) {
                    middleItineraryPoints.addAll(itineraryStep.getItineraryPoints().subList(1, itineraryStep.getItineraryPoints().size() - 1));
                }
                List<SymbolOptions> symbolOptionsList = mapUtils.transformItineraryPointToSymbolOptions(startEndItineraryPoints, itineraryStep.getDisplacementInterface());
                List<CircleOptions> circleOptionsList = mapUtils.transformItineraryPointToCircleOptions(middleItineraryPoints, itineraryStep.getDisplacementInterface(), itineraryStep.getRoute().getRouteColor());
                drawItineraryStopMarkers(symbolOptionsList);
                drawItineraryStopCircles(circleOptionsList);
            }
        }
    }

    @Override
    public void transformStopsToSymbols(List<StopModel> stops) {
        if (symbolManager != null) {
            LongSparseArray<Symbol> longSparseArray = symbolManager.getAnnotations();
            // When symbols already exist, the ones mapUtils picks out against the new stops are
            // deleted first; on an empty manager this step is skipped.
            if (longSparseArray.size() > 0) {
                List<Symbol> symbolsToDelete = mapUtils.getSymbolsToDelete(stops, longSparseArray);
                symbolManager.delete(symbolsToDelete);
            }

            ArrayList<SymbolOptions> symbolOptions = new ArrayList<>();
            // mapUtils fills symbolOptions in place from the stops and the annotation array read
            // above, and only that list is drawn.
            mapUtils.getTransportSymbolOptionsList(stops, longSparseArray, symbolOptions);
            drawMarkerSymbolOptions(symbolOptions);
        }
    }


    @Override
    public void drawOriginMarker(@Nullable LatLng position) {
        // The first call creates the symbol, using getMarkerDefaultPosition when position is null.
        // Later calls move the existing symbol, and a null position then leaves it where it is.
        if (originSymbol == null) {
            if (position == null) {
                position = getMarkerDefaultPosition();
            }
            SymbolOptions symbolOptions = mapUtils.buildOriginMarkerSymbolOptions(position, 0.9f);
            // Without a manager originSymbol stays null, so the next call tries to create it
            // again.
            if (symbolManager != null) {
                originSymbol = symbolManager.create(symbolOptions);
            }
        } else {
            if (position != null) {
                originSymbol.setLatLng(position);
                if (symbolManager != null) {
                    symbolManager.update(originSymbol);
                }
            }
        }
    }

    @Override
    public void drawOriginMarkerAtUserLocation() {
        drawOriginMarker(getUserCurrentLocation());
    }

    @Override
    public void drawOriginMarkerAtCoordinatesLocation(LatLng location) {
        drawOriginMarker(location);
    }

    @Override
    public void drawDestinationMarker(@Nullable LatLng position) {
        // Same create-or-move rule as drawOriginMarker, applied to destinationSymbol.
        if (destinationSymbol == null) {
            if (position == null) {
                position = getMarkerDefaultPosition();
            }
            SymbolOptions symbolOptions = mapUtils.buildDestinationMarkerSymbolOptions(position, 0.9f);
            if (symbolManager != null) {
                destinationSymbol = symbolManager.create(symbolOptions);
            }
        } else {
            // update position
            if (position != null) {
                destinationSymbol.setLatLng(position);
                if (symbolManager != null) {
                    symbolManager.update(destinationSymbol);
                }
            }
        }
    }

    @Override
    public void drawDestinationMarkerAtUserLocation() {
        drawDestinationMarker(getUserCurrentLocation());
    }

    @Override
    public void drawDestinationMarkerAtCoordinatesLocation(LatLng position) {
        drawDestinationMarker(position);
    }


    @Override
    public void redrawUserLocationAccuracy() {
        drawAccuracyWorkAround();
    }

    private LatLng getMarkerDefaultPosition() {
        // Uses the same order as getUserCurrentLocation and returns null when neither source has a
        // position.
        if (locationComponent != null && locationComponent.getLastKnownLocation() != null) {
            return new LatLng(locationComponent.getLastKnownLocation().getLatitude(), locationComponent.getLastKnownLocation().getLongitude());
        }
        return currentUserLocation;
    }

    @Override
    public void centerUpMarkerAtUserLocation() {
    }

    @Override
    public void centerUpMarkerInMap(LatLng position) {
    }

    @Override
    public void setUserEnabled() {
        // Without permission, enabling and disabling return silently, while the tracking methods
        // below request permission with their own code.
        if (areLocationPermissionsNotGranted()) {
            return;
        }

        setUserLocationEnabled();
    }

    @Override
    public void setUserDisabled() {
        if (areLocationPermissionsNotGranted()) {
            return;
        }

        setUserLocationDisabled();
    }

    @Override
    public void enableMyLocationTrackingMode() {
        if (areLocationPermissionsNotGranted()) {
            // Each tracking method passes its own request code, which onRequestPermissionsResult
            // uses to rerun the same action: 2 follow, 3 stop tracking, 4 GPS bearing, 5 compass
            // bearing, 6 stop bearing.
            requestPermissionsLocation(2);
            return;
        }

        setUserLocationTrackingFollow();
    }

    @Override
    public void disableMyLocationTrackingMode() {
        if (areLocationPermissionsNotGranted()) {
            requestPermissionsLocation(3);
            return;
        }
        disableUserLocationTracking();
    }

    @Override
    public void enableBearingTrackingModeGPS() {
        if (areLocationPermissionsNotGranted()) {
            requestPermissionsLocation(4);
            return;
        }

        setUserBearingTrackingModeGPS();
    }

    @Override
    public void enableBearingTrackingModeCompass() {
        if (areLocationPermissionsNotGranted()) {
            requestPermissionsLocation(5);
            return;
        }

        setUserBearingTrackingModeCompass();
    }

    @Override
    public void disableBearingTrackingMode() {
        if (areLocationPermissionsNotGranted()) {
            requestPermissionsLocation(6);
            return;
        }

        disableUserLocationBearing();
    }

    @Override
    public void showStartToEndAnimation(@Nullable LatLng startPoint, @Nullable LatLng endPoint) {
        // A new animation replaces any running one. With no start point the user's location is the
        // start, and with no end point nothing happens.
        if (startPoint != null && endPoint != null) {
            hideStartToEndAnimation();
            markerValueAnimator = ValueAnimator.ofObject(new LatLngEvaluator(), startPoint, endPoint);
        } else if (startPoint == null && endPoint != null) {
            hideStartToEndAnimation();
            markerValueAnimator = ValueAnimator.ofObject(new LatLngEvaluator(), getUserCurrentLocation(), endPoint);
        } else {
            return;
        }

        // The marker is added at endPoint and then moved on every frame to the animated value.
        markerAnimator = mapboxMap.addMarker(new MarkerOptions()
                .position(endPoint)
                .snippet("ORIGIN_MARKER")
                .icon(mapUtils.getIconMarkerAnimation()));

        // Each pass lasts 5000 ms, repeats forever and reverses, so the marker goes from start to
        // end and back until hideStartToEndAnimation ends it.
        markerValueAnimator.setDuration(5000);
        markerValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        markerValueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        markerValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        markerValueAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) animation -> {
            if (markerAnimator != null) {
                markerAnimator.setPosition((LatLng) animation.getAnimatedValue());
            }
        });

        markerValueAnimator.start();
    }

    @Override
    public void hideStartToEndAnimation() {
        if (markerValueAnimator != null) {
            // end() stops the repeating animation, and nulling the animator makes a second call do
            // nothing.
            markerValueAnimator.end();
            markerAnimator.remove();
            markerValueAnimator = null;
        }
    }


    @Override
    public void scrollMapviewVertically(int pixesl) {
        mapboxMap.scrollBy(0, pixesl);
    }

    @Override
    public void moveCamera(CameraPosition cameraPosition) {
        mapboxMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public void removeAllSymbols() {
        if (symbolManager != null) {
            symbolManager.deleteAll();
            originSymbol = null;
            destinationSymbol = null;
        }
    }
    @Override
    public void removeTransportSymbols(List<String> transportAvailableList) {
        List<Symbol> symbolList = new ArrayList<>();
        if (symbolManager != null) {
            LongSparseArray<Symbol> longSparseArray = symbolManager.getAnnotations();
            for (int i = 0; i < longSparseArray.size(); i++) {
                Symbol symbol = longSparseArray.valueAt(i);
                JsonElement jsonElement = symbol.getData();
                // Symbols without data are kept. Otherwise a symbol is deleted when the string
                // form of its transport property is in the list; a missing property gives null,
                // which matches only a null entry.
                if (jsonElement != null && !jsonElement.isJsonNull()) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    String transport = jsonObject.has("transport") ? jsonObject.get("transport").toString() : null;
                    if (transportAvailableList.contains(transport)) {
                        symbolList.add(symbol);
                    }
                }

            }
            // Matches are collected first and deleted in one call after the scan, so the array is
            // not changed while it is being read.
            symbolManager.delete(symbolList);
        }
    }

    @Override
    public void drawItineraryPathInMap(ItineraryModel itinerary) {
        // Polylines are added to the map directly rather than through the managers, so
        // mapboxMap.clear in clearMap removes them.
        mapboxMap.addPolylines(mapUtils.createItineraryPolyline(itinerary.getIndicationsList()));
    }

    @Override
    public void drawRouteShapeOnMap(String routeColor, String shape) {
        mapboxMap.addPolylines(mapUtils.createShapePolyline(routeColor, shape));
    }

    @Override
    public void drawItineraryPolygonsInMap(List<PolygonOptions> notApprovedPolygonsList, List<PolygonOptions> approvedPolygonsList) {
        //noinspection ConstantConditions
        mapboxMap.addPolygons(approvedPolygonsList);
        //noinspection ConstantConditions
        mapboxMap.addPolygons(notApprovedPolygonsList);
    }


    public LatLng getUserCurrentLocation() {
        // Prefer the location component's last known location over the last received one
        if (locationComponent != null && locationComponent.getLastKnownLocation() != null) {
            return new LatLng(locationComponent.getLastKnownLocation());
        }

        // Null when there is neither a location component fix nor a bus fix.
        return this.currentUserLocation;
    }


    private void setUserLocationEnabled() {
        if (mapboxMap != null)
            mapboxMap.getLocationComponent().setLocationComponentEnabled(true);
    }

    private void setUserLocationDisabled() {
        if (mapboxMap != null)
            mapboxMap.getLocationComponent().setLocationComponentEnabled(false);
    }

    private void setUserLocationTrackingFollow() {
        // Each camera-mode helper does nothing until onStyleLoaded has activated the location
        // component, and mapboxMap must already be set.
        if (mapboxMap.getLocationComponent().isLocationComponentActivated()) {
            mapboxMap.getLocationComponent().setCameraMode(CameraMode.TRACKING);
        }
    }

    private void disableUserLocationTracking() {
        if (mapboxMap.getLocationComponent().isLocationComponentActivated()) {
            mapboxMap.getLocationComponent().setCameraMode(CameraMode.NONE);
        }
    }

    private void setUserBearingTrackingModeGPS() {
        if (mapboxMap.getLocationComponent().isLocationComponentActivated()) {
            mapboxMap.getLocationComponent().setCameraMode(CameraMode.TRACKING_GPS);
        }
    }

    private void setUserBearingTrackingModeCompass() {
        if (mapboxMap.getLocationComponent().isLocationComponentActivated()) {
            // Once the camera has switched to compass tracking, it zooms to 18 over 750 ms and
            // then tilts to 90; a cancelled transition skips both steps.
            mapboxMap.getLocationComponent().setCameraMode(CameraMode.TRACKING_COMPASS, new OnLocationCameraTransitionListener() {
                @Override
                public void onLocationCameraTransitionFinished(int cameraMode) {
                    locationComponent.zoomWhileTracking(18, 750, new MapboxMap.CancelableCallback() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onFinish() {
                            locationComponent.tiltWhileTracking(90);
                        }
                    });
                }

                @Override
                public void onLocationCameraTransitionCanceled(int cameraMode) {
                }
            });
        }
    }

    private void disableUserLocationBearing() {
        if (mapboxMap.getLocationComponent().isLocationComponentActivated()) {
            mapboxMap.getLocationComponent().setCameraMode(CameraMode.NONE_COMPASS);
        }
    }

    @Override
    public void showLocationBearingRenderMode() {
        showLocationIconCompassRenderMode();
    }

    @Override
    public void showLocationGpsRenderMode() {
        showLocationIconGPSRenderMode();
    }

    private void showLocationIconCompassRenderMode() {
        mapboxMap.getLocationComponent().setRenderMode(RenderMode.COMPASS);
    }

    private void showLocationIconGPSRenderMode() {
        mapboxMap.getLocationComponent().setRenderMode(RenderMode.GPS);
    }




    private class LatLngEvaluator implements TypeEvaluator<LatLng> {
        // Method is used to interpolate the marker animation.
        @Override
        public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
            // Interpolates each coordinate linearly; from (41.0, 2.0) to (42.0, 3.0) at fraction
            // 0.25 it gives (41.25, 2.25).
            return new LatLng(startValue.getLatitude()
                    + (endValue.getLatitude() - startValue.getLatitude())
                    * fraction, startValue.getLongitude()
                    + (endValue.getLongitude() - startValue.getLongitude())
                    * fraction);
        }
    }

    public void requestPermissionsLocation(int requestCode) {
        // Fine is at index 0 and coarse at index 1, which is the order onRequestPermissionsResult
        // reads grantResults in.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Either result, fine or coarse location, counts as granted. A denial of both does nothing.
        if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
            // The request code selects the action that was blocked, and 0 is the startup deferred
            // by onViewCreated.
            switch (requestCode) {
                case 0:
                    // Geolocation starts before the map is built, and the location snackbar is
                    // dismissed if one exists.
                    subscribesToLocationModuleAndStartGeolocation();
                    setMapView();
                    if (snackbarLocation != null) {
                        snackbarLocation.dismiss();
                    }
                    break;
                case 1:
                    this.setUserLocationDisabled();
                    break;
                case 2:
                    this.setUserLocationTrackingFollow();
                    break;
                case 3:
                    this.disableUserLocationTracking();
                    break;
                case 4:
                    this.setUserBearingTrackingModeGPS();
                    break;
                case 5:
                    this.setUserBearingTrackingModeCompass();
                    break;
                case 6:
                    this.disableUserLocationBearing();
                    break;
            }
            // After a grant the camera recenters on the user at zoom 16, which does nothing while
            // the map or the position is missing.
            if (requestCode != 10)
                this.setCenterMapAtUserPosition();
        }


    }

    @Override
    public void showTicketOffices(List<TicketOfficeModel> ticketOfficeModels) {
        // Other markers are cleared first, except the walk and finish icons, and then the offices
        // are drawn; symbolManager must exist.
        removeMapMarkersExceptPlanned();
        ArrayList<SymbolOptions> symbolOptions = new ArrayList<>();
        mapUtils.getTicketOfficesSymbolOptionsList(ticketOfficeModels, symbolOptions);
        drawMarkerSymbolOptions(symbolOptions);
    }

    @Override
    public void hideTicketOffices() {
        if (symbolManager != null) {
            LongSparseArray<Symbol> longSparseArray = symbolManager.getAnnotations();
            List<Symbol> symbolsToDelete = new ArrayList<>();
            for (int i = 0; i < longSparseArray.size(); i++) {
                Symbol symbol = longSparseArray.valueAt(i);
                String symbolImage = symbol.getIconImage();
                // Symbols are matched by icon image name, collected during the scan and deleted
                // once afterwards.
                if (symbolImage != null && symbolImage.equals("SYMBOL_TICKET_OFFICE")) {
                    symbolsToDelete.add(symbol);
                }
            }
            symbolManager.delete(symbolsToDelete);
        }
    }

    @Override
    public void showBicis(List<BiciModel> biciModels) {
        if (symbolManager != null) {
            LongSparseArray<Symbol> longSparseArray = symbolManager.getAnnotations();
            if (longSparseArray.size() > 0) {
                // Works like transformStopsToSymbols: symbols that mapUtils selects against the
                // new bikes are dropped, then options built from the bike list are drawn.
                List<Symbol> symbolsToDelete = mapUtils.getBiciSymbolsToDelete(biciModels, longSparseArray);
                symbolManager.delete(symbolsToDelete);
            }

            ArrayList<SymbolOptions> symbolOptions = new ArrayList<>();
            mapUtils.getBicisSymbolOptionsList(biciModels, symbolOptions);
            drawMarkerSymbolOptions(symbolOptions);
        }
    }

    @Override
    public void hideBicis() {
        if (symbolManager != null) {
            LongSparseArray<Symbol> longSparseArray = symbolManager.getAnnotations();
            List<Symbol> symbolsToDelete = new ArrayList<>();
            for (int i = 0; i < longSparseArray.size(); i++) {
                Symbol symbol = longSparseArray.valueAt(i);
                String symbolImage = symbol.getIconImage();
                if (symbolImage != null && symbolImage.equals("SYMBOL_BICI")) {
                    symbolsToDelete.add(symbol);
                }
            }
            symbolManager.delete(symbolsToDelete);
        }
    }

    private void drawAccuracyWorkAround() {
        try {
            mapboxMap.getLocationComponent().getLocationComponentOptions().accuracyAlpha();
        } catch (Exception ignored) {}

    }

    @Override
    public void updateMapIndication() {

    }

    @Override
    public void setZoomInTrackingMode(double zoom) {
        if (mapboxMap.getLocationComponent().isLocationComponentActivated()) {
            // Zooms over 3000 ms while tracking, and does nothing before the component is
            // activated.
            mapboxMap.getLocationComponent().zoomWhileTracking(zoom, 3000);
        }
    }

    @Override
    public void showMapTransportsInRealTime(List<TransportLocationRealTime> transportLocationRealTimeList) {
        for (TransportLocationRealTime transport : transportLocationRealTimeList) {
            // Known ids are looked up in the tracked list: new ones get a symbol, and known ones
            // glide to their new position.
            Symbol symbol = mapUtils.isRealTimeTransportAdded(transport.getId(), transportLocationRealTimeSymbolList);
            if (symbol == null) {
                SymbolOptions symbolOptions = mapUtils.buildTransportRealTimeMarkerSymbolOptions(new LatLng(transport.getLatitude(), transport.getLongitude()), 0.9f, transport.getId());
                symbol = symbolManager.create(symbolOptions);
                transportLocationRealTimeSymbolList.add(symbol);
            } else {
                // Each update starts its own 3000 ms animation from the symbol's current position
                // and pushes the symbol to the manager on every frame; an update that arrives
                // mid-way starts from wherever the symbol is at that moment.
                ValueAnimator markerValueAnimator = ValueAnimator.ofObject(new LatLngEvaluator(), new LatLng(symbol.getLatLng().getLatitude(), symbol.getLatLng().getLongitude()), new LatLng(transport.getLatitude(), transport.getLongitude()));
                Symbol finalSymbol = symbol;
                markerValueAnimator.setDuration(3000);
                markerValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                markerValueAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) animation -> {
                    finalSymbol.setLatLng((LatLng) animation.getAnimatedValue());
                    symbolManager.update(finalSymbol);
                });
                markerValueAnimator.start();
            }
        }
    }

    @Override
    public void hideMapTransportsInRealTime() {
        for (Symbol symbol : transportLocationRealTimeSymbolList) {
            if (symbol != null) {
                symbolManager.delete(symbol);
            }
        }
        // Replacing the list forgets the deleted symbols, so the next show call creates them
        // again.
        transportLocationRealTimeSymbolList = new ArrayList<>();
    }

    @Override
    public void drawCircleMarkers(LatLng position) {
        CircleOptions circleOptions = mapUtils.createCircleOptions(position);
        circleManager.create(circleOptions);
    }


    public boolean isFirstLocationReceived() {
        return firstLocationReceived;
    }

    public void setFirstLocationReceived(boolean firstLocationReceived) {
        this.firstLocationReceived = firstLocationReceived;
    }

    @Override
    public void clearMap() {
        // Symbols go first, through the manager, keeping origin and destination; mapboxMap.clear
        // then removes what was added to the map directly, such as polylines, polygons and the
        // animation marker.
        deleteMapTransportsAnnotations();
        mapboxMap.clear();
    }


    public void deleteMapTransportsAnnotations() {
        LongSparseArray<Symbol> longSparseArray = symbolManager.getAnnotations();
        List<Symbol> symbolsToDelete = new ArrayList<>();
        for (int i = 0; i < longSparseArray.size(); i++) {
            Symbol symbol = longSparseArray.valueAt(i);
            String symbolImage = symbol.getIconImage();
            // Keeps the origin and destination icons and any symbol without an icon image; every
            // other symbol is deleted.
            if (symbolImage != null && !symbolImage.equals("SYMBOL_ORIGIN") && !symbolImage.equals("SYMBOL_DESTINATION")) {
                symbolsToDelete.add(symbol);
            }
        }
        symbolManager.delete(symbolsToDelete);
    }

    public boolean isLocationEnabled() {
        return locationModule.isLocationEnabled();
    }

    public void removeMapMarkersExceptPlanned() {
        LongSparseArray<Symbol> longSparseArray = symbolManager.getAnnotations();
        List<Symbol> symbolsToDelete = new ArrayList<>();
        for (int i = 0; i < longSparseArray.size(); i++) {
            Symbol symbol = longSparseArray.valueAt(i);
            String symbolImage = symbol.getIconImage();
            // Keeps symbols whose icon is map_marker_walk or map_marker_finish, plus those with no
            // icon image.
            if (symbolImage != null && !symbolImage.equals("map_marker_walk") && !symbolImage.equals("map_marker_finish")) {
                symbolsToDelete.add(symbol);
            }
        }
        symbolManager.delete(symbolsToDelete);
    }

    private boolean STLBehaviourModuleWorking() {
        return isSTLFlavor() && isLocationsServiceRunning();
    }

    @Override
    public void updateMapGuidanceViews(PDGAGuidance pdgaGuidance, ItineraryModel itinerary) {

    }
}
