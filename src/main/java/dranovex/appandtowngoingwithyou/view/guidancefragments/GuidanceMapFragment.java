/*
 * Shows a guided route on a Mapbox map and forwards the map's floating buttons to an injected
 * presenter. newInstance stores the polygon guidance and the itinerary in the argument bundle
 * through Parceler. onViewCreated unwraps them and initializes the presenter. When MapsFragment
 * calls initializeMapboxMap, the presenter sets up the map and draws both. updateMapGuidanceViews
 * swaps the route at runtime. The GuidanceView callbacks switch button icons and tints and toggle
 * the host activity's sound and vibration.
 */
package dranovex.appandtowngoingwithyou.view.guidancefragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.rosie.view.Presenter;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceMapPresenter;
import dranovex.appandtowngoingwithyou.view.activities.GuidanceActivity;
import dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment;
import dranovex.appandtowngoingwithyou.view.views.GuidanceView;

import org.parceler.Parcels;

public class GuidanceMapFragment extends MapsFragment implements GuidanceView {

    /**
     * Bundle keys shared by newInstance and initializeArguments; both sides must use the same
     * strings.
     */
    private static final String ARGUMENT_KEY_PDGA = "KEY_PDGA";
    private static final String ARGUMENT_KEY_ITINERARY = "KEY_ITINERARY";

    //Presenter
    @Inject
    @Presenter
    GuidanceMapPresenter guidanceMapPresenter;

    //Fields
    private ItineraryModel itinerary;
    private PDGAGuidance pdgaGuidance;

    @BindView(R.id.mapview)
    MapView mapView;

    @BindView(R.id.fab_my_location)
    FloatingActionButton floatingActionButtonMyLocation;

    @BindView(R.id.fab_vibration)
    FloatingActionButton floatingActionVibration;

    @BindView(R.id.fab_sound)
    FloatingActionButton floatingActionSound;

    /**
     * Passes fixed camera values to the presenter, so each tap recenters with the same view.
     */
    @OnClick(R.id.fab_my_location)
    public void fabMyLocationAction() {

        // zoom, tilt, bearing
        guidanceMapPresenter.centerMapAtUserLocation(
                18.0,
                45.0,
                90.0);
    }

    @OnClick(R.id.fab_vibration)
    public void fabVibrationAction() {
        guidanceMapPresenter.onVibrationPressed();
    }

    @OnClick(R.id.fab_sound)
    public void fabSoundAction() {
        guidanceMapPresenter.onVolumePressed();
    }

    /**
     * Builds the fragment with its route packed in the arguments, which Android keeps across
     * recreation. Objects are wrapped with Parcels.wrap because the bundle accepts only Parcelable
     * values.
     */
    public static GuidanceMapFragment newInstance(PDGAGuidance pdgaGuidance, ItineraryModel itinerary) {

        final GuidanceMapFragment fragment = new GuidanceMapFragment();

        Bundle arguments = new Bundle();

        arguments.putParcelable(ARGUMENT_KEY_PDGA, Parcels.wrap(pdgaGuidance));
        arguments.putParcelable(ARGUMENT_KEY_ITINERARY, Parcels.wrap(itinerary));

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView state is saved into the same bundle after the fragment's own state.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Arguments must be unwrapped before the presenter is initialized, so the route fields are set
     * before the map can draw them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeArguments();
        guidanceMapPresenter.initialize();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The presenter is paused only here; resume, start and stop only call the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
        guidanceMapPresenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    //######## PRIVATE METHODS ########/

    private void initializeArguments(){
        // Reads the original arguments only when no route is held yet, so a route set through
        // updateMapGuidanceViews is kept when the view is recreated.
        if (pdgaGuidance == null && itinerary == null) {
            // Requires arguments set through newInstance; without them getArguments returns null
            // and this line throws.
            pdgaGuidance = (PDGAGuidance) Parcels.unwrap(getArguments().getParcelable(ARGUMENT_KEY_PDGA));
            itinerary = (ItineraryModel) Parcels.unwrap(getArguments().getParcelable(ARGUMENT_KEY_ITINERARY));
        }
    }

    /**
     * Draws the polygons first and then the itinerary, reading the current fields, which may still
     * be null.
     */
    private void showRoute(){
        guidanceMapPresenter.showPolygonsItinerary(pdgaGuidance);
        guidanceMapPresenter.showItinerary(itinerary);
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.fragment_guidance_map;
    }

    @Override
    protected MapView getFragmentMapView() {
        return mapView;
    }

    /**
     * The presenter sets up the map before the route is drawn on it.
     */
    @Override
    protected void initializeMapboxMap() {
        guidanceMapPresenter.initializeMapView();
        showRoute();
    }

    /**
     * Left empty, so the first location fix does not move the camera here.
     */
    @Override
    protected void onInitialLocationReceived(LatLng latLng) {
    }

    @Override
    public void hideButtonMapLayers() {
    }

    @Override
    public void showButtonMapLayers() {
    }

    @Override
    public void showButtonCenterMapAtUserPosition() {
        floatingActionButtonMyLocation.show();
    }

    @Override
    public void hideButtonCenterMapAtUserPosition() {
        floatingActionButtonMyLocation.hide();
    }

    /**
     * Centres on the user's current position, which is read twice, once for latitude and once for
     * longitude.
     */
    private CameraPosition getGuidanceCameraPosition() {

        LatLng target = new LatLng(getUserCurrentLocation().getLatitude(),
                getUserCurrentLocation().getLongitude());

        return new CameraPosition.Builder().target(target)

                .zoom(18.0)
                .tilt(0.0)
                .bearing(45.0)
                .build();
    }

    @Override
    public void setMapChanged() {
    }

    @Override
    public void updateMapIndication() {
        // The null check lets this be called before injection without throwing.
        if (guidanceMapPresenter != null) {
            guidanceMapPresenter.mapIndicationUpdate();
        }
    }

    @Override
    public boolean needsLocation() {
        return true;
    }

    @Override
    public void updateMapGuidanceViews(PDGAGuidance pdgaGuidance, ItineraryModel itinerary) {
        // Clears the old route before the new one is stored and drawn, so the two routes never
        // show together.
        guidanceMapPresenter.clearMap();
        this.pdgaGuidance = pdgaGuidance;
        this.itinerary = itinerary;
        showRoute();
    }

    public void onTransportMode() {
        guidanceMapPresenter.enableGPSRenderMode();
    }

    public void onWalkingMode() {
        if (guidanceMapPresenter != null) {
            guidanceMapPresenter.enableBearingRenderMode();
        }
    }

    /**
     * Casts the host to GuidanceActivity, so it throws ClassCastException in any other activity;
     * the enabled state is tinted with the accent colour.
     */
    @Override
    public void showSoundEnabled() {
        ((GuidanceActivity) getActivity()).enableSound();
        floatingActionSound.setImageResource(R.drawable.ic_volume);
        floatingActionSound.setImageTintList(ColorStateList.valueOf(getActivity().getResources().getColor(R.color.accent)));
    }

    @Override
    public void showSoundDisabled() {
        ((GuidanceActivity) getActivity()).disableSound();
        floatingActionSound.setImageResource(R.drawable.ic_volume_off);

        floatingActionSound.setImageTintList(ColorStateList.valueOf(getActivity().getResources().getColor(R.color.material_red)));
    }

    @Override
    public void showVibrationEnabled() {
        ((GuidanceActivity) getActivity()).enableVibration();
        floatingActionVibration.setImageResource(R.drawable.ic_vibration);
        floatingActionVibration.setImageTintList(ColorStateList.valueOf(getActivity().getResources().getColor(R.color.accent)));
    }

    /**
     * Disabled states use the off icon and the material_red tint, matching showSoundDisabled.
     */
    @Override
    public void showVibrationDisabled() {
        ((GuidanceActivity) getActivity()).disableVibration();
        floatingActionVibration.setImageResource(R.drawable.ic_vibration_off);
        floatingActionVibration.setImageTintList(ColorStateList.valueOf(getActivity().getResources().getColor(R.color.material_red)));
    }
}
