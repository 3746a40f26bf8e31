/*
 * Drives a map screen that shows one route with live vehicle positions. initializeMapView sets
 * zoom bounds, the compass and listeners, then centres the map. showRouteStopsAndShape runs the
 * use case once with the route and stop ids; on success it draws the shape and stops and starts a
 * timer. On each tick the timer runs the same use case under another use-case name, with the route
 * id and an empty stop id, and passes the locations to the view. The timer subscription is shared
 * state: any polling error or destroy unsubscribes it.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.content.Context;

import com.karumi.rosie.daggerutils.ForApplication;
import com.karumi.rosie.domain.usecase.UseCaseCall;
import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.appandtowngoingwithyou.view.views.MarkersMapView;
import dranovex.domain.data.transports.RouteStopsShape;
import dranovex.domain.data.transports.TransportLocationRealTime;
import dranovex.domain.errors.ConnectionError;
import dranovex.domain.interactors.transportlocation.TransportLocationRealTimeUseCase;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealTimeTransportLocationMapPresenter extends BasePresenter<RealTimeTransportLocationMapPresenter.RealTimeTransportLocationMapView> {
    /**
     * Top margin handed to the view for placing the compass.
     */
    private static final int COMPASS_MARGIN_TOP = 72;
    /**
     * Zoom bounds applied in initializeMapView; the map is limited to levels 8 through 18.
     */
    private static final double ZOOM_MINIMUN = 8;
    private static final double ZOOM_MAXIMUN = 18;

    private Context applicationContext;
    private TransportLocationRealTimeUseCase getTransportLocationUseCase;

    /**
     * Stays null until the first successful route load starts polling; it is then reassigned on
     * every later success.
     */
    private Subscription subscriptionTimerTransportLocationRealTime;

    @Inject
    TransitModelMapper transitModelMapper;

    @Inject
    public RealTimeTransportLocationMapPresenter(UseCaseHandler useCaseHandler,
                                                 @ForApplication Context applicationContext,
                                                 TransportLocationRealTimeUseCase getTransportLocationUseCase) {
        super(useCaseHandler);

        this.applicationContext = applicationContext;
        this.getTransportLocationUseCase = getTransportLocationUseCase;
    }

    /**
     * The listener and compass setup runs before the camera is centred on myLocation.
     */
    public void initializeMapView(LatLng myLocation) {
        getView().setMinZoomLevel(ZOOM_MINIMUN);
        getView().setMaxZoomLevel(ZOOM_MAXIMUN);
        getView().setTopMarginsToCompass(COMPASS_MARGIN_TOP);
        getView().showCompass();
        getView().setMapClick();
        getView().setMapLongClick();
        getView().setMapChanged();
        getView().setMarkerClick();

        getView().setCenterMapAtPosition(myLocation);
    }

    /**
     * Wraps the one stop in a list because the view converts stops to symbols only as a list.
     */
    public void showStopMarker(StopModel stop) {
        List<StopModel> stops = new ArrayList<>();
        stops.add(stop);

        getView().transformStopsToSymbols(stops);
    }

    public void showRouteStopsAndShape(RouteModel route, StopModel stop) {
        getView().showProgressBar();

        // The use-case name picks which operation of the shared use case runs, and the args carry
        // the route id and the selected stop id.
        UseCaseCall currentUseCase = createUseCaseCall(getTransportLocationUseCase)
                .args(route.getRouteId(), stop.getId())
                .useCaseName("USE_CASE_GET_ROUTE_STOPS_SHAPE")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(RouteStopsShape result) {
                        onRouteStopsAndShapeLoaded(result, route, stop);
                    }
                })
                .onError(error -> {
                    onErrorLoadingRouteStopsAndShape(error);
                    // Returning false means this callback does not report the error as handled.
                    return false;
                });

        currentUseCase.execute();
    }

    private void onRouteStopsAndShapeLoaded(RouteStopsShape routeStopsShape,
                                            RouteModel route, StopModel stop) {
        // The shape is drawn only when the result, its shape and the route colour are all present;
        // otherwise the stops are still drawn.
        if (routeStopsShape != null && routeStopsShape.getShape() != null
            && route != null && route.getRouteColor() != null) {
            getView().drawRouteShape(routeStopsShape.getShape(), route.getRouteColor());
        }

        List<StopModel> stopsList = transitModelMapper.mapStopList(routeStopsShape.getStops());
        getView().drawRouteStops(stopsList, route.getRouteColor());

        // Polling starts only after the shape and stops are on the map, and the progress bar is
        // hidden once polling is set up.
        onShowTransporLocationRealTime(route, stop);
        getView().hideProgressBar();
    }

    // Polls the real-time transport locations every 5 seconds until stopped
    private void onShowTransporLocationRealTime(final RouteModel route, final StopModel stop) {
        // The first tick fires after 100 ms and then every 5000 ms. Ticks are observed on the main
        // thread, so each use-case call is created there, and the tick count is ignored.
        subscriptionTimerTransportLocationRealTime = Observable
            .interval(100, 5000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(num -> {
                UseCaseCall currentUseCase = createUseCaseCall(getTransportLocationUseCase)
                        .args(route.getRouteId(), "")
                        .useCaseName("USE_CASE_GET_TRANSPORT_LOCATION_REAL_TIME")
                        .onSuccess(new OnSuccessCallback() {
                            @Success
                            public void onSuccess(List<TransportLocationRealTime> result) {
                                showTransporLocationRealTime(result, route, stop);
                            }
                        })
                        .onError(error -> {
                            onErrorLoadingTransportLocationRealTime(error);
                            return false;
                        });

                currentUseCase.execute();
            });
    }

    /**
     * Polling is stopped before the view is told, so a single failed tick ends all further
     * requests until a new route load succeeds.
     */
    public void onErrorLoadingTransportLocationRealTime(Error error) {
        stopTimerTransportLocationRealTime();

        if (error instanceof ConnectionError) {
            getView().showErrorNetworkConnection();
        } else {
            getView().showNoTransportLocationAvailable();
        }
    }

    final void showTransporLocationRealTime(List<TransportLocationRealTime> transportsLocationRealTime,
                                            RouteModel route, StopModel stop) {
        getView().showTransportsLocationRealTime(transportsLocationRealTime, route, stop);
    }

    private void stopTimerTransportLocationRealTime() {
        // The null check covers an error or destroy that arrives before polling ever started.
        if (subscriptionTimerTransportLocationRealTime != null) subscriptionTimerTransportLocationRealTime.unsubscribe();
    }

    /**
     * A ConnectionError shows the network message; any other error only hides the progress bar and
     * shows nothing.
     */
    private void onErrorLoadingRouteStopsAndShape(Error error) {
        getView().hideProgressBar();

        if (error instanceof ConnectionError)
            getView().showErrorNetworkConnection();
    }

    @Override
    public void destroy() {
        // The timer is cancelled before the base teardown, so no later tick calls getView on a
        // destroyed presenter.
        stopTimerTransportLocationRealTime();
        super.destroy();
    }

    /**
     * View contract for the map screen; the colour strings and the encoded shape string are passed
     * through from the route and the use-case result unchanged.
     */
    public interface RealTimeTransportLocationMapView extends MarkersMapView {
        void drawRouteShape(String polilyneShape, String routeColor);
        void drawRouteStops(List<StopModel> stopsList, String routeColor);
        void showTransportsLocationRealTime(List<TransportLocationRealTime> transportsList,
                                            RouteModel route, StopModel stop);

        void showProgressBar();

        void showNoTransportLocationAvailable();

        void showErrorNetworkConnection();
        void hideErrorNetworkConnection();
        void hideProgressBar();
    }
}
