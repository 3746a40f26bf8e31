/*
 * Drives the guidance map screen for a GuidanceView. It sets up the map and the user-location
 * display, draws an itinerary with its stop, origin and destination markers, optionally overlays
 * route polygons, and flips the sound and vibration toggles. Every public method forwards to
 * getView(), so each one needs a view to be attached. The helper fields are set by member
 * injection after the constructor returns, so they are null inside the constructor and ready from
 * the first method call.
 */
package dranovex.appandtowngoingwithyou.presenter.guidance;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.PaintPDGAEnabled;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.presenter.BasePresenter;
import dranovex.appandtowngoingwithyou.utils.AccessibilityUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.view.views.GuidanceView;

public class GuidanceMapPresenter extends BasePresenter<GuidanceView> {

    @Inject
    public GuidanceMapPresenter(UseCaseHandler useCaseHandler) {
        super(useCaseHandler);
    }

    @Inject
    MapUtils mapUtils;

    @Inject
    AccessibilityUtils accessibilityUtils;

    @Inject
    ItineraryUtils itineraryUtils;

    /**
     * This preference is read on each showPolygonsItinerary call, so a change to it takes effect
     * on the next draw without rebuilding the presenter.
     */
    @Inject
    @PaintPDGAEnabled
    Preferences<Boolean> getPaintPDGAEnabled;
    /**
     * Both toggles start enabled, so the first press of each button turns it off.
     */
    private boolean volumeEnabled = true;
    private boolean vibrationEnabled = true;

    @Override
    public void initialize() {

    }

    /**
     * Click handlers and centring are set up before the view switches to bearing render mode and
     * compass tracking. The compass is hidden when spoken feedback is enabled and shown otherwise.
     */
    public void initializeMapView() {
        getView().setUserEnabled();
        getView().setMapClick();
        getView().setMapLongClick();
        getView().setCenterMapAtUserPosition();
        enableBearingRenderMode();
        getView().enableBearingTrackingModeCompass();
        getView().redrawUserLocationAccuracy();
        if (accessibilityUtils.isSpokenFeedbackEnabled()) {
            getView().hideCompass();
        } else {
            getView().showCompass();
        }
    }

    public void enableBearingRenderMode() {
        getView().showLocationBearingRenderMode();
    }

    public void enableGPSRenderMode() {
        getView().showLocationGpsRenderMode();
    }

    /**
     * The stops, origin and destination all come from the same indication list as the itinerary
     * whose path is drawn, so the markers match that path.
     */
    public void showItinerary(ItineraryModel itinerary) {
        getView().drawItineraryPathInMap(itinerary);
        getView().drawStopsMarkers(mapUtils.getGuidanceItineraryStops(itinerary.getIndicationsList()));
        getView().drawOriginMarker(itineraryUtils.getItineraryOriginPosition(itinerary.getIndicationsList()));
        getView().drawDestinationMarker(itineraryUtils.getItineraryDestinationPosition(itinerary.getIndicationsList()));
    }

    public void clearMap() {
        getView().clearMap();
    }

    public void showPolygonsItinerary(PDGAGuidance pdgaodGuidance) {
        // Polygons are drawn only when the preference is true and isSTLFlavor() is false;
        // otherwise the call does nothing.
        if (getPaintPDGAEnabled.get() && !isSTLFlavor()) {

            // Multi-polygons and out-of-route polygons are built from two separate feature
            // collections and passed to the view together in one call.
            List<PolygonOptions> mpList = mapUtils.createMultiPolygons(pdgaodGuidance.getMultiPolygonsFeatureCollection().getFeatures());
            List<PolygonOptions> opList = mapUtils.createOutOfRoutePolygons(pdgaodGuidance.getOutOfRoutePolygonsFeatureCollection().getFeatures());

            getView().drawItineraryPolygonsInMap(mpList, opList);
        }
    }

    public void centerMapAtUserLocation(double zoom, double latitude, double longitude) {
        // The same zoom value drives both the animated move and the tracking-mode zoom, so both
        // use one zoom level.
        getView().setCenterMapAtUserPositionWithAnimation(zoom, latitude, longitude);
        getView().enableBearingTrackingModeCompass();
        getView().setZoomInTrackingMode(zoom);
    }

    public void mapIndicationUpdate() {
        getView().redrawUserLocationAccuracy();
    }

    /**
     * Each press inverts volumeEnabled and shows the matching state, so enabled becomes disabled
     * and disabled becomes enabled.
     */
    public void onVolumePressed() {
        if (volumeEnabled) {
            volumeEnabled = false;
            getView().showSoundDisabled();
        } else {
            volumeEnabled = true;
            getView().showSoundEnabled();
        }
    }

    /**
     * Follows the same toggle pattern as volume but is kept separately in vibrationEnabled.
     */
    public void onVibrationPressed() {
        if (vibrationEnabled) {
            vibrationEnabled = false;
            getView().showVibrationDisabled();
        } else {
            vibrationEnabled = true;
            getView().showVibrationEnabled();
        }
    }

}
