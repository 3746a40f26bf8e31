/*
 * Map screen that shows a chosen stop, the stops and shape of its route, and live vehicle
 * positions; the presenter decides what to draw and calls back into this view. newInstance packs
 * the stop and route into the arguments. initializeMapboxMap unpacks them into fields and starts
 * the presenter, and those same fields are reused when the user retries after a network error.
 * Drawing goes through MapsFragment helpers, and loading indicators are forwarded to the hosting
 * activity.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.karumi.rosie.view.Presenter;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.plugins.annotation.CircleOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.presenter.RealTimeTransportLocationMapPresenter;
import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.activities.RealTimeTransportLocationActivity;
import dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment;
import dranovex.domain.data.transports.TransportLocationRealTime;

import org.parceler.Parcels;

/**
 * fragment that loads the real time transport location for the buses in the stop selected
 *
 */
public class RealTimeTransportLocationFragment extends MapsFragment implements
        RealTimeTransportLocationMapPresenter.RealTimeTransportLocationMapView {

    /**
     * Bundle keys shared by newInstance and initializeMapboxMap; both sides must use the same key
     * and the same wrapping for each model.
     */
    private static final String ARGUMENT_KEY_STOP_MODEL = "KEY_STOP_MODEL";
    private static final String ARGUMENT_KEY_ROUTE_MODEL = "KEY_ROUTE_MODEL";

    @BindView(R.id.mapview)
    MapView mapView;

    @Inject
    SnackbarUtils snackbarUtils;

    @Inject
    MapUtils mapUtils;

    @Presenter
    @Inject
    RealTimeTransportLocationMapPresenter realTimeTransportLocationMapPresenter;

    /**
     * Kept so hideErrorNetworkConnection can dismiss the snackbar that showErrorNetworkConnection
     * displayed.
     */
    private Snackbar snackbarNetworkConnection;

    /**
     * Set in initializeMapboxMap and read again by getRouteShapeAndTransportLocation on retry.
     */
    private RouteModel routeModel;
    private StopModel stopModel;

    public RealTimeTransportLocationFragment() {
    }

    public static RealTimeTransportLocationFragment newInstance(StopModel stopModel, RouteModel routeModel) {
        RealTimeTransportLocationFragment fragment = new RealTimeTransportLocationFragment();
        Bundle arguments = new Bundle();
        // The stop is wrapped with Parceler while the route is stored directly as a Parcelable, so
        // initializeMapboxMap must unwrap the stop and read the route as is.
        arguments.putParcelable(ARGUMENT_KEY_STOP_MODEL, Parcels.wrap(stopModel));
        arguments.putParcelable(ARGUMENT_KEY_ROUTE_MODEL, routeModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.fragment_realtime_transport_location;
    }

    @Override
    protected MapView getFragmentMapView() {
        return mapView;
    }

    @Override
    protected void initializeMapboxMap() {
        routeModel = getArguments().getParcelable(ARGUMENT_KEY_ROUTE_MODEL);
        stopModel = Parcels.unwrap(getArguments().getParcelable(ARGUMENT_KEY_STOP_MODEL));
        // A stop whose marker is null or empty takes the route's marker before anything is drawn,
        // so the stop marker shown on the map always has a value from one of the two models.
        if (stopModel.getMarker() == null || stopModel.getMarker().length() == 0) {
            stopModel.setMarker(routeModel.getMarker());
        }
        // Order: center the map on the stop's location first, then place the stop marker, then
        // request the route stops and shape.
        realTimeTransportLocationMapPresenter.initializeMapView(stopModel.getLatLong());
        realTimeTransportLocationMapPresenter.showStopMarker(stopModel);
        realTimeTransportLocationMapPresenter.showRouteStopsAndShape(routeModel, stopModel);
    }

    @Override
    public void drawRouteShape(String shape, String color) {
         drawRouteShapeOnMap(shape, color);
    }

    @Override
    public void drawRouteStops(List<StopModel> stopModels, String color) {
        List<CircleOptions> circleOptionsList = new ArrayList<>();
        // One circle per stop, all in the route color; the whole list goes to
        // drawItineraryStopCircles in a single call, and an empty stop list passes an empty list.
        for(StopModel stopModel : stopModels) {
            CircleOptions circleOptions = mapUtils.buildTransportCircleOptions(stopModel, color);
            circleOptionsList.add(circleOptions);
        }
        drawItineraryStopCircles(circleOptionsList);
    }

    @Override
    public void showTransportsLocationRealTime(List<TransportLocationRealTime> listTransportsRealTime, RouteModel routeModel, StopModel stopModel) {
        showMapTransportsInRealTime(listTransportsRealTime);
        // Map gestures are switched on once vehicle positions are shown; mapboxMap is inherited
        // from MapsFragment.
        this.mapboxMap.getUiSettings().setAllGesturesEnabled(true);
    }

    @Override
    public void showNoTransportLocationAvailable() {
        Toast.makeText(getActivity(), R.string.error_no_transport_location_available, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean needsLocation() {
        return true;
    }

    @Override
    protected void onInitialLocationReceived(LatLng latLng) {
    }

    @Override
    public void showButtonCenterMapAtUserPosition() {

    }

    @Override
    public void hideButtonCenterMapAtUserPosition() {

    }

    @Override
    public void showButtonMapLayers() {

    }

    @Override
    public void hideButtonMapLayers() {

    }

    @Override
    public void showErrorNetworkConnection() {
        // The snackbar's action retries by asking the presenter for the route stops and shape
        // again, using the stored models.
        snackbarNetworkConnection = snackbarUtils.showNoNetworkConnectionSnackbar(mapView, view -> {
            getRouteShapeAndTransportLocation();
        });
    }

    @Override
    public void hideErrorNetworkConnection() {
        snackbarNetworkConnection.dismiss();
    }

    @Override
    public void setMapChanged() {
        // TODO: needed by currently not in use
    }

    /**
     * Casts the host to RealTimeTransportLocationActivity, so this fragment must be attached to
     * that activity whenever the presenter toggles loading; the same holds for hideProgressBar.
     */
    @Override
    public void showProgressBar() {
        ((RealTimeTransportLocationActivity) getActivity()).showLoading();
    }

    @Override
    public void hideProgressBar() {
        ((RealTimeTransportLocationActivity) getActivity()).hideLoading();
    }

    /**
     * Requires initializeMapboxMap to have run first, since that is where routeModel and stopModel
     * are filled.
     */
    public void getRouteShapeAndTransportLocation() {
        realTimeTransportLocationMapPresenter.showRouteStopsAndShape(routeModel, stopModel);
    }
}
