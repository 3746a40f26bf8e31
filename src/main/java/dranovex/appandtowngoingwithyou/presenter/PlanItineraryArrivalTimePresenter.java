/*
 * Drives a map screen for planning itineraries that also shows nearby transport stops, ticket
 * offices and bike stations. The presenter holds three view interfaces given by setViews, plus the
 * combined view from getView(). It switches a sliding-up panel between plan-route, arrival-time,
 * ticket-office and bike panels: it sets an anchor point, shows one panel while hiding the others,
 * and usually expands the panel. Map requests pick transport kinds and a search radius from the
 * zoom level and run either through GetNearTransportsUseCase with an Rx subscriber or through the
 * base use-case handler for ticket offices and bikes. The mapped stops are cached and filtered by
 * the selected agency type before markers are drawn. Between initialize and destroy it also
 * listens on a data-layer bus and re-renders city information when a String arrives.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.content.Intent;
import android.view.MenuItem;

import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.lang.reflect.InvocationTargetException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.AddressModel;
import dranovex.appandtowngoingwithyou.model.BiciModel;
import dranovex.appandtowngoingwithyou.model.NearStopModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.mappers.PlanItineraryModelMapper;
import dranovex.appandtowngoingwithyou.model.pointsofsale.TicketOfficeModel;
import dranovex.appandtowngoingwithyou.utils.AccessibilityUtils;
import dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils;
import dranovex.appandtowngoingwithyou.utils.SlidingUpUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;
import dranovex.appandtowngoingwithyou.view.views.MarkersMapView;
import dranovex.appandtowngoingwithyou.view.views.PlanItineraryArrivalTimeView;
import dranovex.appandtowngoingwithyou.view.views.SlidingUpView;
import dranovex.data.rx.RxDataLayerBus;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.data.Bici;
import dranovex.domain.data.Stop;
import dranovex.domain.data.pointsofsale.TicketOffice;
import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.interactors.bicis.BicisUseCase;
import dranovex.domain.interactors.planitinerary.GetNearTransportsUseCase;
import dranovex.domain.interactors.subscribers.DefaultSubscriber;
import dranovex.domain.interactors.ticketoffices.TicketOfficesUseCase;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class PlanItineraryArrivalTimePresenter
        extends BasePresenter<PlanItineraryArrivalTimePresenter.PlanItineraryArrivalTimeViewExtended> {

    @Inject
    Navigator navigator;
    @Inject
    SlidingUpUtils slidingUpUtils;
    @Inject
    PlanItineraryUtils planItineraryUtils;
    @Inject
    UiUtils uiUtils;
    @Inject
    PlanItineraryModelMapper planItineraryModelMapper;
    @Inject
    AccessibilityUtils accessibilityUtils;
    @Inject
    AppErrorFactory appErrorFactory;
    /**
     * Read by isCityNotSelected to decide whether the current city is known.
     */
    @Inject
    public ApiAuthInfo apiAuthInfo;

    private GetNearTransportsUseCase getNearTransportsUseCase;
    private TicketOfficesUseCase getTicketOfficesUseCase;
    private BicisUseCase getBicisUseCase;

    /**
     * Kept so that subscribesToDataLayerModule does not subscribe twice and so that destroy can
     * end the bus subscription.
     */
    private Subscription subscriptionRxToDataLayerModule;

    /**
     * These three views are null until setViews is called, so any method that touches them before
     * then throws NullPointerException.
     */
    private PlanItineraryArrivalTimeView planItineraryArrivalTimeView;
    private SlidingUpView slidingUpView;
    private MarkersMapView markersMapView;

    /**
     * Holds the last mapped result of a nearby-stops request for all agencies, so that
     * onMapLayerChangedTo can refilter it without a new request. Each result replaces it.
     */
    private List<StopModel> stopModelList;
    /**
     * A null value is read as STOP_AGENCY_TYPE.DEFAULT by getStopAgencyType.
     */
    private StopModel.STOP_AGENCY_TYPE stopAgencyType;

    private String strEnterLocation;
    private String strEnterDestination;

    /**
     * Set by onOptionArrivalTimeSelected so that the next stops result opens the arrival-time list
     * instead of drawing markers, but only when spoken feedback is on. That onNext branch resets
     * it to false.
     */
    private Boolean buttonAccessibilityNearStopsPressed = false;

    /**
     * Layer codes passed to getNearTransports. Only MAP_LAYER_NEARBY_STOPS and MAP_LAYER_BICIS
     * trigger a request there.
     */
    public final static int MAP_LAYER_NEARBY_STOPS = 0;
    public final static int MAP_LAYER_TICKET_OFFICE = 1;
    public final static int MAP_LAYER_BICIS = 2;

    private final static double ZOOM_MINIMUN = 0.0;
    private final static double ZOOM_MAXIMUN = 17.49;
    /**
     * Zoom thresholds for choosing which transports to query and which markers to remove. At zoom
     * 14 and above every transport kind is used, between 12 and 14 buses are left out, and below
     * 12 only long-distance kinds are used.
     */
    private final static float MIN_ZOOM_NEAR_STOP_BUS = 14f;
    private final static float MIN_ZOOM_NEAR_STOP_LONG_DISTANCE_TRANSPORT = 12f;
    /**
     * Given in dp and converted to pixels in initializeMapView.
     */
    private final static int COMPASS_MARGIN_TOP = 72;

    @Inject
    public PlanItineraryArrivalTimePresenter(
            UseCaseHandler useCaseHandler,
            GetNearTransportsUseCase getNearTransportsUseCase,
            TicketOfficesUseCase getTicketOfficesUseCase,
            BicisUseCase getBicisUseCase) {
        // The base class keeps the handler, and createUseCaseCall uses it for the ticket-office
        // and bike requests.
        super(useCaseHandler);
        this.getNearTransportsUseCase = getNearTransportsUseCase;
        this.getTicketOfficesUseCase = getTicketOfficesUseCase;
        this.getBicisUseCase = getBicisUseCase;
    }

    @Override
    public void initialize() {
        super.initialize();
        // Subscribes to the bus after the base initialization, so updates can reach getView().
        subscribesToDataLayerModule();
    }

    @Override
    public void pause() {
        // Only the near-transports request is cancelled on pause. The bus subscription stays alive
        // until destroy.
        getNearTransportsUseCase.unsubscribe();
    }

    @Override
    public void destroy() {
        // Hides any progress left by a pending stops request or city reload before the
        // subscription is dropped.
        getView().hideToolbarProgress();
        if (subscriptionRxToDataLayerModule != null) subscriptionRxToDataLayerModule.unsubscribe();
        super.destroy();
    }

    public void setViews(PlanItineraryArrivalTimeView planItineraryArrivalTimeView, SlidingUpView slidingUpView, MarkersMapView markersMapView) {
        this.planItineraryArrivalTimeView = planItineraryArrivalTimeView;
        this.slidingUpView = slidingUpView;
        this.markersMapView = markersMapView;
    }

    public void initializeView(String title) {
        // The toolbar title is shown only with spoken feedback on. Otherwise it is set to an empty
        // string.
        if (accessibilityUtils.isSpokenFeedbackEnabled()) {
            configurateToolbar(title, true);
        } else {
            configurateToolbar("", true);
        }
        setUIElements();
    }

    private void subscribesToDataLayerModule() {
        // Subscribes only if there is no live subscription, so calling initialize again does not
        // create a second listener.
        if (subscriptionRxToDataLayerModule == null || subscriptionRxToDataLayerModule.isUnsubscribed()) {
            subscriptionRxToDataLayerModule = RxDataLayerBus.getInstance().locationDataUpdatesBusSubject
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> handleDataLayerObjectReceived(o));
        }
    }

    /**
     * Only a String payload counts as a city change. Every other object from the bus is ignored.
     */
    private void handleDataLayerObjectReceived(Object object) {
        if (object instanceof String) {
            onCityUpdatedFromUserLogin();
        }
    }

    private void onCityUpdatedFromUserLogin() {
        getView().renderCityInformation();
        getView().hideToolbarProgress();
    }

    public void initializeStrings(String strEnterLocation, String strEnterDestination) {
        this.strEnterLocation = strEnterLocation;
        this.strEnterDestination = strEnterDestination;
    }

    public void configurateToolbar(String title, Boolean hasOptionsMenu) {
        planItineraryArrivalTimeView.setTitleToolbar(title);
        planItineraryArrivalTimeView.setToolbarHasOptionsMenu(hasOptionsMenu);
    }

    public void setUIElements() {
        slidingUpView.setSlidingUpPanelLayout();
        planItineraryArrivalTimeView.setUIElements();

        // With spoken feedback on, the floating button and the re-center button are hidden and the
        // plan-route panel opens expanded straight away. Otherwise the panel only gets its initial
        // anchor.
        if (accessibilityUtils.isSpokenFeedbackEnabled()) {
            planItineraryArrivalTimeView.hideFab();
            markersMapView.hideButtonCenterMapAtUserPosition();
            setSlidingUpAccessibilityAnchorPoint();
            showSlidingPlanRoute();
            expandSliding();
        } else {
            setSlidingUpInitialAnchorPoint();
        }
    }

    private void setSlidingUpInitialAnchorPoint() {
        slidingUpView.setSlidingUpPanelAnchorPoint(slidingUpUtils.getAnchoredPlanRouteInitial());
    }

    private void setSlidingUpAccessibilityAnchorPoint() {
        // Uses the same anchor value as setSlidingUpInitialAnchorPoint.
        slidingUpView.setSlidingUpPanelAnchorPoint(slidingUpUtils.getAnchoredPlanRouteInitial());
    }

    private void setSlidingUpPlanRouteOptionsAnchorPoint() {
        slidingUpView.setSlidingUpPanelAnchorPoint(slidingUpUtils.getAnchoredPlanRoute());
    }

    private void setSlidingUpArrivalTimeAnchorPoint() {
        slidingUpView.setSlidingUpPanelAnchorPoint(slidingUpUtils.getAnchoredArrivalTime());
    }

    private void setSlidingUpTicketOfficeAnchorPoint() {
        slidingUpView.setSlidingUpPanelAnchorPoint(slidingUpUtils.getAnchoredTicketOffice());
    }

    private void setSlidingUpBiciStationAnchorPoint() {
        // Bike stations reuse the ticket-office anchor height.
        slidingUpView.setSlidingUpPanelAnchorPoint(slidingUpUtils.getAnchoredTicketOffice());
    }

    private void setSlidingUpSelectOnMap() {
        slidingUpView.setSlidingUpPanelAnchorPoint(slidingUpUtils.getAnchoredSelectOnMap());
    }

    private void setSlidingRealTransportLocation() {
        slidingUpView.setSlidingUpPanelAnchorPoint(slidingUpUtils.getAnchoredRealTimeLocation());
    }

    public void hideFab() {
        planItineraryArrivalTimeView.hideFab();
    }

    public void fabAction(String origin, String destination) {
        // Until a city is known, the user gets a wait-for-location message instead of the
        // plan-route panel.
        if (isCityNotSelected()) {
            getView().showMessageWaitForLocation();
        } else {
            expandPlanRouteSliding(origin, destination);
        }
    }

    public boolean isCityNotSelected() {
        // True when the auth info still needs its initial update or has no coordinates yet. Either
        // condition blocks route planning and, outside the STL flavor, the schedules screen.
        return
                apiAuthInfo.needInitialInfoUpdate()
                        ||
                        apiAuthInfo.getLatlng() == null;
    }

    private void showPlanRouteWithoutOptions() {
        hideFab();
        setSlidingUpInitialAnchorPoint();
        showSlidingPlanRoute();
        expandSliding();
    }

    public void expandArrivalTimeSliding() {
        setSlidingUpArrivalTimeAnchorPoint();
        showGuideMeIcon();
        showSlidingArrivalTime();
        expandSliding();
    }

    public void expandSelectOnMap() {
        hideFab();
        setSlidingUpSelectOnMap();
        showSlidingPlanRoute();
    }

    private void expandPlanMoreOptions() {
        showPlanRouteMoreOptionsSlidingInfo();
        expandSliding();
    }

    public void expandTicketOfficeSliding() {
        showGuideMeIcon();
        setSlidingUpTicketOfficeAnchorPoint();
        showSlidingTicketOffices();
        expandSliding();
    }

    public void expandBiciSliding() {
        hideFab();
        setSlidingUpBiciStationAnchorPoint();
        showSlidingBiciStation();
        expandSliding();
    }

    private void collapseAndExpandPlanMoreOptions() {
        showPlanRouteMoreOptionsSlidingInfo();
    }

    private void showPlanRouteMoreOptionsSlidingInfo() {
        showFabAatIcon();
        setSlidingUpPlanRouteOptionsAnchorPoint();
        showSlidingPlanRoute();
    }

    private void expandPlanRouteSliding(String origin, String destination) {
        // If either field still holds its placeholder, the simple plan-route panel is shown.
        // Otherwise the extra route options are revealed and the panel is expanded.
        if (isDefaultLocationsOptions(origin, destination)) {
            showPlanRouteWithoutOptions();
        } else {
            planItineraryArrivalTimeView.showPlanRouteMoreOptions();
            expandPlanMoreOptions();
        }
    }

    public void expandPlanRouteSlidingAfterMapClick(float positionOffset) {
        // The offset tells where the panel sits. At the select-on-map anchor the options are
        // re-shown without expanding, and from any other position they are also expanded.
        if (slidingUpUtils.isSelectOnMapAnchored(positionOffset)) {
            collapseAndExpandPlanMoreOptions();
        } else {
            expandPlanMoreOptions();
        }
    }

    public void expandSliding() {
        slidingUpView.expandSliding();
    }

    public void showSlidingAndFabsInitialState() {
        // Collapses the panel, hides arrival time and restores the places icon on the floating
        // button.
        showSlidingInitialState();
        planItineraryArrivalTimeView.hideArrivalTime();
        showFabPlacesIcon();
    }

    public void showSlidingInitialState() {
        slidingUpView.collapseSliding();
    }

    private void showFabAatIcon() {
        // The same floating button is reused with a different icon and accessibility setup for
        // each state.
        planItineraryArrivalTimeView.setFabAatIcon();
        planItineraryArrivalTimeView.setAccessibilityFabPlanRoute(true);
        planItineraryArrivalTimeView.setContentDescriptionToFabPlanRoute();
        planItineraryArrivalTimeView.showFab();
    }

    private void showFabPlacesIcon() {
        planItineraryArrivalTimeView.setFabPlacesIcon();
        planItineraryArrivalTimeView.showFab();
    }

    private void showGuideMeIcon() {
        planItineraryArrivalTimeView.setFabGuideMeIcon();
        planItineraryArrivalTimeView.showFab();
    }

    private void showSlidingPlanRoute() {
        // This method and the next three each show exactly one of the five panel sections and hide
        // the other four, so only one section is visible after any of them.
        planItineraryArrivalTimeView.hideArrivalTime();
        planItineraryArrivalTimeView.showPlanRoute();
        planItineraryArrivalTimeView.hideTicketOfficesInfo();
        planItineraryArrivalTimeView.hideTransportRealTime();
        planItineraryArrivalTimeView.hideBiciStationInfo();
    }

    private void showSlidingArrivalTime() {
        planItineraryArrivalTimeView.hidePlanRoute();
        planItineraryArrivalTimeView.showArrivalTime();
        planItineraryArrivalTimeView.hideTicketOfficesInfo();
        planItineraryArrivalTimeView.hideTransportRealTime();
        planItineraryArrivalTimeView.hideBiciStationInfo();
    }

    private void showSlidingTicketOffices() {
        planItineraryArrivalTimeView.hidePlanRoute();
        planItineraryArrivalTimeView.hideArrivalTime();
        planItineraryArrivalTimeView.showTicketOfficesInfo();
        planItineraryArrivalTimeView.hideTransportRealTime();
        planItineraryArrivalTimeView.hideBiciStationInfo();
    }

    private void showSlidingBiciStation() {
        planItineraryArrivalTimeView.hidePlanRoute();
        planItineraryArrivalTimeView.hideArrivalTime();
        planItineraryArrivalTimeView.hideTicketOfficesInfo();
        planItineraryArrivalTimeView.hideTransportRealTime();
        planItineraryArrivalTimeView.showBiciStationInfo();
    }

    public void onSearchView(Intent intent, String query) {
        // If the picked AddressModel's name equals the query, the user is sent to pick on the map.
        // For example, an address named "Plaza" with query "Plaza" opens select-on-map. A
        // different name, a null intent or a missing extra re-shows the plan-route options.
        if (intent != null && intent.getParcelableExtra("SEARCHVIEW_EXTRA") instanceof AddressModel) {
            AddressModel addressModel = intent.getParcelableExtra("SEARCHVIEW_EXTRA");
            if (addressModel.getName().equals(query)) {
                expandSelectOnMap();
            } else {
                collapseAndExpandPlanMoreOptions();
            }
        } else {
            collapseAndExpandPlanMoreOptions();
        }
    }

    public void onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Selecting this item does nothing in this presenter.
            case R.id.action_arrival_time: {
                break;
            }
            case R.id.action_incidents: {
                navigator.showCityIncidents();
                break;
            }
            case R.id.action_schedules: {
                // The STL flavor opens schedules without waiting for a city. Other flavors require
                // one first.
                if (isSTLFlavor()) {
                    navigator.showCitySchedules();
                } else {
                    if (isCityNotSelected()) {
                        getView().showMessageWaitForLocation();
                    } else {
                        navigator.showCitySchedules();
                    }
                }
                break;
            }
        }
    }

    public void onOptionArrivalTimeSelected(LatLng latLng, double zoom, int layer) {
        // The flag makes the next nearby-stops result open the arrival-time list, when spoken
        // feedback is on.
        buttonAccessibilityNearStopsPressed = true;
        getNearTransports(latLng, zoom, layer);
    }

    public void onSearchViewCanceled(float positionOffset) {
        // When the panel is already at the initial plan-route anchor, cancelling the search leaves
        // it unchanged.
        if (!slidingUpUtils.isPlanRouteInitialAnchored(positionOffset)) {
            collapseAndExpandPlanMoreOptions();
        }
    }

    public void onShowNearbyStops() {
        // Ticket-office markers are hidden only in the STL flavor.
        if (super.isSTLFlavor()) {
            getView().hideTicketOffices();
        }
        getView().showNearbyTransports();
    }

    public void onShowPointsOfSale() {
        removeAllTransportMarkers();
        getTicketOffices();
    }

    public void onShowBicis(LatLng latLng,double zoom) {
        removeAllTransportMarkers();
        getView().hideTicketOffices();
        // A zero latitude or longitude is treated as no position and no request is made. Otherwise
        // bikes are fetched within 2000 m, up to 500 results.
        if(latLng.getLatitude() != 0 && latLng.getLongitude() != 0){
            getBicis(latLng.getLatitude(), latLng.getLongitude(),2000,500);
        }
    }

    public void initializeMapView() {
        // These limits repeat the values of ZOOM_MINIMUN and ZOOM_MAXIMUN.
        markersMapView.setMinZoomLevel(0D);
        markersMapView.setMaxZoomLevel(17.49D);
        // The compass offset is 72 dp, converted to pixels for the current screen density.
        markersMapView.setTopMarginsToCompass(uiUtils.convertDpToPixel(COMPASS_MARGIN_TOP));
        markersMapView.showCompass();
        markersMapView.setMapClick();
        markersMapView.setMapLongClick();
        markersMapView.setMapChanged();
        markersMapView.setMarkerClick();
        markersMapView.setUserEnabled();
        markersMapView.enableMyLocationTrackingMode();
        // Zoom level used while tracking the user's location.
        markersMapView.setZoomInTrackingMode(16d);
        markersMapView.showLocationBearingRenderMode();
    }

    public void getNearTransports(LatLng latLng, double zoom, int layer) {
        // The radius defaults to 2000 m. For example, zoom 11 queries long-distance transports
        // with a 50000 m radius, zoom 13 queries non-bus transports with 2000 m, and zoom 15
        // queries the full list. The bike layer always uses 2000 m, because the radius changes
        // only in the stops branch.
        Integer biciRadius = 2000;
        if (layer == MAP_LAYER_NEARBY_STOPS) {
            List<String> transports;
            if (zoom < MIN_ZOOM_NEAR_STOP_BUS) {
                if (zoom < MIN_ZOOM_NEAR_STOP_LONG_DISTANCE_TRANSPORT) {
                    transports = planItineraryUtils.getNearLongDistanceTransports();
                    biciRadius = 50000;
                } else {
                    transports = planItineraryUtils.getNearTransportsWithoutBusList();
                }
            } else {
                transports = planItineraryUtils.getNearTransportsList();
            }
            getNearTransportsFromLatLng(latLng, transports, biciRadius);
        }else if (layer == MAP_LAYER_BICIS){
            getBicis(latLng.getLatitude(), latLng.getLongitude(), biciRadius,500);
        }
    }

    public void removeMarkers(double zoom) {
        List<String> transports = new ArrayList<>();
        // Zooming out drops the finer layers. Below 14 the short-distance markers go, and below 12
        // the medium-distance markers also go, so at zoom 10 both sets are removed.
        if (zoom < MIN_ZOOM_NEAR_STOP_BUS) {
            transports.addAll(planItineraryUtils.getShortDistanceTransport());
            if (zoom < MIN_ZOOM_NEAR_STOP_LONG_DISTANCE_TRANSPORT) {
                transports.addAll(planItineraryUtils.getMediumDistanceTransports());
            }
        }
        // The map view is not called when there is nothing to remove, which is the case at zoom 14
        // and above.
        if (transports.size() > 0) {
            markersMapView.removeTransportSymbols(transports);
        }
    }

    public void removeAllTransportMarkers() {
        List<String> transports = planItineraryUtils.getMarkerTransports();
        if (transports.size() > 0) {
            markersMapView.removeTransportSymbols(transports);
        }
    }

    private boolean isDefaultLocationsOptions(String origin, String destination) {
        // The helpers compare each field with its placeholder text from initializeStrings, so
        // initializeStrings must be called first or the comparison uses null.
        return planItineraryUtils.getDefaultOrigin(origin, strEnterLocation) ||
                planItineraryUtils.getDefaultDestination(destination, strEnterDestination);
    }

    private void getNearTransportsFromLatLng(LatLng latLng, List<String> transports, Integer radius) {
        // A zero latitude or longitude skips the request entirely, so no progress indicator is
        // left showing.
        if(latLng.getLatitude() != 0 && latLng.getLongitude() != 0) {
            getView().showToolbarProgress();
            getNearTransportsUseCase.setLat(latLng.getLatitude());
            getNearTransportsUseCase.setLon(latLng.getLongitude());
            getNearTransportsUseCase.setTransports(transports);
            getNearTransportsUseCase.setRadiusInMeters(radius);
            // A new subscriber is used for each request. The result flows to
            // NearTransportsSubscriber.onNext, which draws markers or opens the accessibility
            // list.
            getNearTransportsUseCase.execute(new NearTransportsSubscriber());
        }
    }


    public void onMapLayerChangedTo(StopModel.STOP_AGENCY_TYPE stopAgencyType) {
        onShowNearbyStops();
        // The type must be set before filtering, because removeStopsFromLayerSelected reads it.
        setStopAgencyType(stopAgencyType);
        drawMarkers(removeStopsFromLayerSelected());
    }

    private List<StopModel> removeStopsFromLayerSelected() {
        List<StopModel> stops = new ArrayList<>();
        // Before the first stops result arrives, this returns an empty list, so no markers are
        // drawn.
        if (stopModelList != null) {
            for (StopModel stop : stopModelList) {
                // Keeps only the stops whose agency type equals the selected type, with DEFAULT
                // used when none is selected.
                if (stop.getAgencyType().equals(getStopAgencyType()))
                    stops.add(stop);
            }
        }
        return stops;
    }


    private void drawMarkers(List<StopModel> stops) {
        markersMapView.transformStopsToSymbols(stops);
    }

    private void renderAccessibilityNearStops(List<NearStopModel> nearStopModels) {
        // The models are passed to the navigator in a new ArrayList.
        navigator.showArrivalTimeList(new ArrayList<>(nearStopModels));
    }

    private void getTicketOffices() {
        // The base handler calls the @Success-annotated method with the result list. The error
        // lambda hides ticket offices and returns false, so the error is not reported as consumed
        // by this callback.
        createUseCaseCall(getTicketOfficesUseCase).args()
                .useCaseName("USE_CASE_GET_TICKET_OFFICES")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(List<TicketOffice> ticketOffices) {
                        showTicketOffices(ticketOffices);
                    }
                })
                .onError(e -> {
                    getView().hideTicketOffices();
                    return false;
                })
                .execute();
    }
    private void getBicis(double lat, double lon, Integer radius,Integer limit) {
        // The arguments are passed positionally as latitude, longitude, radius and limit, so their
        // order must match what BicisUseCase expects.
        createUseCaseCall(getBicisUseCase).args(lat,lon,radius,limit)
                .useCaseName("USE_CASE_GET_BICIS")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(List<Bici> bicis) {
                        showBicis(bicis);
                    }
                })
                .onError(e -> {
                    getView().hideBicis();
                    return false;
                })
                .execute();
    }

    private void showTicketOffices(List<TicketOffice> ticketOffices) {
        List<TicketOfficeModel> ticketOfficeModels = planItineraryModelMapper.mapTicketOffices(ticketOffices);
        getView().showTicketOffices(ticketOfficeModels);
    }

    public StopModel.STOP_AGENCY_TYPE getStopAgencyType() {
        // Callers never see null: an unset type reads as DEFAULT.
        return stopAgencyType == null ? StopModel.STOP_AGENCY_TYPE.DEFAULT : stopAgencyType;
    }

    public void setStopAgencyType(StopModel.STOP_AGENCY_TYPE stopAgencyType) {
        this.stopAgencyType = stopAgencyType;
    }

    private void showBicis(List<Bici> bicis) {
        List<BiciModel> biciModels = planItineraryModelMapper.mapBiciList(bicis);
        getView().showBicis(biciModels);
    }

    public void showGPSSettings() {
        navigator.showLocationSettingOs();
    }

    /**
     * Receives the stops for getNearTransportsFromLatLng and always hides the toolbar progress
     * that method showed, on both completion and error.
     */
    private final class NearTransportsSubscriber extends DefaultSubscriber<List<Stop>> {
        @Override
        public void onCompleted() {
            // On successful completion any earlier connection error is cleared as well.
            getView().hideErrorInternetConnection();
            getView().hideToolbarProgress();
        }

        @Override
        public void onError(Throwable e) {
            showLog("NearTransportsSubscriber onError: " + e.getMessage());
            Exception exception = (Exception) e;
            // Only these two exception types show the connection error. Any other error just hides
            // the progress and is logged.
            if (exception instanceof InvocationTargetException
                    || exception instanceof UnknownHostException) {
                getView().showErrorInternetConnection();
            }
            getView().hideToolbarProgress();
        }

        @Override
        public void onNext(List<Stop> stops) {
            // The accessibility path runs once per button press, because the flag is cleared here.
            // It does not update stopModelList.
            if (accessibilityUtils.isSpokenFeedbackEnabled() && buttonAccessibilityNearStopsPressed) {
                List<NearStopModel> nearStopModels = planItineraryModelMapper.mapNearStops(stops);
                buttonAccessibilityNearStopsPressed = false;
                renderAccessibilityNearStops(nearStopModels);
            } else {
                // Replaces the cache with every agency's stops and then draws only those of the
                // selected layer.
                stopModelList = planItineraryModelMapper.mapNearTransports(stops);
                List<StopModel> stopsInLayer = removeStopsFromLayerSelected();
                drawMarkers(stopsInLayer);
            }
        }
    }

    /**
     * Combines the three view roles into the single view type that BasePresenter holds, so
     * getView() reaches methods from all of them.
     */
    public interface PlanItineraryArrivalTimeViewExtended extends PlanItineraryArrivalTimeView, SlidingUpView, MarkersMapView {
    }
}
