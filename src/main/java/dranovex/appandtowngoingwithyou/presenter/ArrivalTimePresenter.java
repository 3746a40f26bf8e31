/*
 * Drives the arrival-time panel for one stop picked on a Mapbox map and keeps the view in step
 * with several background requests. loadStopInfo reads the stop id and labels from the symbol's
 * JSON data. It then fetches the stop's attributes once and starts a poll that requests arrival
 * times one second later and every minute after that. Each result reaches the view through the
 * inner subscriber classes. The routes last rendered are kept in routeModelList, which the
 * favorite methods compare and update before calling UserDataUseCase under named use cases; a
 * second poll fetches vehicle positions for one route every five seconds. initialize must run
 * before any stop is loaded, because it creates the route lists these paths append to.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.plugins.annotation.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged;
import dranovex.appandtowngoingwithyou.model.CustomMessageModel;
import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.interfaces.CompanyInterface;
import dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper;
import dranovex.appandtowngoingwithyou.model.mappers.FeedbackModelMapper;
import dranovex.appandtowngoingwithyou.model.mappers.RealtimeFeedbackModelMapper;
import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackCategoryModel;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.utils.PlanItineraryUtils;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;
import dranovex.domain.data.ArrivalTime;
import dranovex.domain.data.Stop;
import dranovex.domain.data.StopTimesWithExtraInfo;
import dranovex.domain.data.realtimefeedback.RealTimeFeedbackCategory;
import dranovex.domain.data.transports.TransportLocationRealTime;
import dranovex.domain.interactors.arrivaltime.GetArrivalTimeExtraInfoUseCase;
import dranovex.domain.interactors.arrivaltime.GetArrivalTimeUseCase;
import dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase;
import dranovex.domain.interactors.schedules.GetStopInfoUseCase;
import dranovex.domain.interactors.subscribers.DefaultSubscriber;
import dranovex.domain.interactors.transportlocation.TransportLocationRealTimeUseCase;
import dranovex.domain.interactors.userdata.UserDataUseCase;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArrivalTimePresenter extends BasePresenter<ArrivalTimePresenter.ArrivalTimeView> {

    private GetArrivalTimeUseCase getArrivalTimeUseCase;
    @Inject
    ArrivalTimeModelDataMapper arrivalTimeModelDataMapper;
    @Inject
    TransitModelMapper transitModelMapper;
    @Inject
    Navigator navigator;
    @Inject
    DateUtils dateUtils;
    @Inject
    MapUtils mapUtils;
    @Inject
    PlanItineraryUtils planItineraryUtils;
    @Inject
    RealtimeFeedbackModelMapper realtimeFeedbackModelMapper;
    @Inject
    FeedbackModelMapper feedbackModelMapper;

    private UserDataUseCase userDataUseCase;

    private GetStopInfoUseCase getStopInfoUseCase;
    private TransportLocationRealTimeUseCase getTransportLocationUseCase;
    private RealtimeFeedbackUseCase getRealTimeFeedbackUseCase;
    private GetArrivalTimeExtraInfoUseCase getArrivalTimeExtraInfoUseCase;



    /**
     * Set only by loadStopInfo from the symbol data; it keeps the previous stop's id when the
     * symbol has no data. Every arrival, stop-info and favorite request is keyed on it.
     */
    private String stopId;
    /**
     * Filled by the stop-info subscriber and null until the first response arrives. The incident
     * dialog receives whatever value it holds at that moment.
     */
    private StopModel stopModel;
    /**
     * Routes offered in the incident feedback dialog; reset for each stop and filled only from the
     * first extra-info response.
     */
    private List<RouteModel> routeListRealTimeFeedback;
    /**
     * Routes shown by the last successful arrival render. The favorite methods read it, toggle
     * flags in it and compare against it by index.
     */
    private List<RouteArrivalTimeModel> routeModelList;
    /**
     * Five-second vehicle-location poll, replaced each time onShowTransporLocationRealTime runs.
     */
    private Subscription subscriptionTimerTransportLocationRealTime;
    /**
     * Stop position saved so the map can recenter on it when the vehicle view is dismissed.
     */
    private LatLng positionStopOfTransportLocationRealTime;
    /**
     * One-minute arrival poll started by requestArrivalTimes.
     */
    private Subscription subscriptionTimerRealTime;

    /**
     * Queue of advice messages: the head is on screen, and onCustomMessageClosed removes it and
     * shows the next one.
     */
    private List<CustomMessageModel> customMessageModelList;
    /**
     * Set once the queue is emptied by closing messages, so later polls for the same stop do not
     * show them again; loadStopInfo clears it.
     */
    private boolean allCustomMessagesAreShowed = false;
    @Inject
    @UserLogged
    Preferences<String> userLogged;

    /**
     * Only the use cases arrive through the constructor. Mappers, utilities, the navigator and
     * userLogged are field-injected afterwards, so none of them may be used here.
     */
    @Inject
    public ArrivalTimePresenter(UseCaseHandler useCaseHandler,
                                GetArrivalTimeUseCase getArrivalTimeUseCase,
                                GetStopInfoUseCase getStopInfoUseCase,
                                TransportLocationRealTimeUseCase getTransportLocationUseCase,
                                RealtimeFeedbackUseCase getRealTimeFeedbackUseCase,
                                UserDataUseCase userDataUseCase,
                                GetArrivalTimeExtraInfoUseCase getArrivalTimeExtraInfoUseCase){
        super(useCaseHandler);
        this.getArrivalTimeUseCase = getArrivalTimeUseCase;
        this.getStopInfoUseCase = getStopInfoUseCase;
        this.getTransportLocationUseCase = getTransportLocationUseCase;
        this.getRealTimeFeedbackUseCase = getRealTimeFeedbackUseCase;
        this.userDataUseCase = userDataUseCase;
        this.getArrivalTimeExtraInfoUseCase = getArrivalTimeExtraInfoUseCase;
        // The message queue is created once here, while the route lists are recreated in
        // initialize.
        customMessageModelList = new ArrayList<>();

    }

    @Override public void initialize() {
        super.initialize();
        // Fresh lists on each initialize drop any routes kept from an earlier use.
        routeModelList = new ArrayList<>();
        routeListRealTimeFeedback = new ArrayList<>();
    }

    @Override
    public void update() {
        super.update();
        // Resuming reloads arrival times and restarts the one-minute poll through refreshTimes.
        refreshTimes();
    }

    @Override
    public void pause() {
        super.pause();
        // Only the use case requests are unsubscribed here; the two polling subscriptions are left
        // running and are stopped in destroy or when replaced.
        getStopInfoUseCase.unsubscribe();
        getArrivalTimeUseCase.unsubscribe();
        getArrivalTimeExtraInfoUseCase.unsubscribe();
    }

    @Override
    public void destroy() {
        // Both polls are stopped before the base class tears down, so no further tick starts a
        // request.
        stopTimerTransportLocationRealTime();
        stopTimerArrivalTime();
        super.destroy();
    }

    public void loadStopInfo(Symbol symbol) {
        String stopName = "";
        String stopCode = null;
        String stopMarker = null;
        // A new list for each stop lets the first extra-info response of this stop fill the
        // feedback routes again.
        this.routeListRealTimeFeedback = new ArrayList<>();
        getView().hideRefreshLastUpdate();
        getView().removeFavoriteStop();
        getView().setNoFavoriteStop();

        // The arrival poll reads the stopId field on every tick, so an old poll left running would
        // also fetch the new stop and double the requests.
        stopTimerTransportLocationRealTime();
        stopTimerArrivalTime();

        JsonElement jsonElement = symbol.getData();
        // Without data the previous stop id is kept
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // Each key is read only when present and not JSON null. A missing stop_id sets stopId
            // to null, which later skips the arrival poll, and a missing name becomes an empty
            // label.
            JsonObject data = jsonElement.getAsJsonObject();
            this.stopId = data.has("stop_id") && !data.get("stop_id").isJsonNull()
                    ? data.get("stop_id").getAsString() : null;
            stopName = data.has("stop_name") && !data.get("stop_name").isJsonNull()
                    ? data.get("stop_name").getAsString() : "";
            stopCode = data.has("stop_code") && !data.get("stop_code").isJsonNull()
                    ? data.get("stop_code").getAsString() : null;
            stopMarker = data.has("stop_marker") && !data.get("stop_marker").isJsonNull()
                    ? data.get("stop_marker").getAsString() : null;

        }

        getView().setStopName(stopName);
        if(stopCode != null) {
            getView().setStopCode(stopCode);
        }else{
            getView().hideStopCode();
        }

        // A newly chosen stop may show its advice messages again.
        allCustomMessagesAreShowed = false;

        // The loading state is shown now, although the poll's first request is only sent one
        // second later.
        showArrivalTimeLoading();
        requestArrivalTimes();


        // Stop attributes are fetched once, with no timer.
        getStopInfo();

        // The symbol's own position is kept for recentering after a vehicle view is closed.
        this.positionStopOfTransportLocationRealTime = symbol.getLatLng();
        getView().centerUpStopMarkerInMap(symbol.getLatLng());

        getView().hideNotifyIncident();

    }



    /**
     * A missing or empty logged-user value opens the login dialog first. With exactly one listed
     * route, the star is flipped in the view before the request is sent, and the error handlers
     * flip it back on failure. With zero or several routes, the route picker dialog opens instead.
     */
    public void modifyFavorite(boolean isStopFavorite) {
        if (userLogged.get() == null || userLogged.get().isEmpty()){
            getView().showLoginNeededDialog();
        }else if(!isStopFavorite){
            if(getRouteModelList().size() == 1){
                getView().setFavoriteStop();
                saveFavorite(stopId, getRouteModelList().get(0).getRouteModel().getRouteId());
            }else{
                getView().showSelectRouteDialogToAdd(getRouteModelList());
            }
        }else{
            if(getRouteModelList().size() == 1){
                getView().setNoFavoriteStop();
                deleteFavorite(stopId, getRouteModelList().get(0).getRouteModel().getRouteId());
            }else{
                getView().showSelectRouteDialogToAdd(getRouteModelList());
            }
        }
    }


    private boolean isStopFavorite() {
        return false;
    }

    /**
     * Stores the stop for the feedback dialog and sets each of the four badges from the matching
     * flag on the model.
     */
    private void showStopInfo(StopModel stop) {
        setStopModel(stop);
        if (isAccessibleStop(stop)) {
            getView().showAccessibleStop();
        } else {
            getView().hideAccessibleStop();
        }
        if (isShelterStop(stop)) {
            getView().showShelterStop();
        } else {
            getView().hideShelterStop();
        }
        if (isStopWithRealTime(stop)) {
            getView().showStopWithRealTimeScreen();
        } else {
            getView().hideStopWithRealTimeScreen();
        }
        if (stopSalesTickets(stop)) {
            getView().showSalesTicketStop();
        } else {
            getView().hideSalesTicketStop();
        }
    }


    /**
     * On failure the star is reset to not-favorite, undoing the change made in modifyFavorite
     * before the request.
     */
    private void saveFavorite(String stopId, String routeId) {
        createUseCaseCall(userDataUseCase)
                .args(stopId, routeId)
                .useCaseName("USE_CASE_SAVE_FAVORITE")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        showFavoriteSaved();
                    }
                })
                .onError(e -> {
                    showErrorAddingFavorite();
                    return false;
                })
                .execute();
    }


    /**
     * On failure the star is set back to favorite, undoing the change made before the request.
     */
    private void deleteFavorite(String stopId, String routeId) {
        createUseCaseCall(userDataUseCase)
                .args(stopId, routeId)
                .useCaseName("USE_CASE_DELETE_FAVORITE")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        onFavoriteDeleted();
                    }
                })
                .onError(e -> {
                    showErrorRemovingFavorite();
                    return false;
                })
                .execute();
    }


    private void showFavoriteSaved() {
        getView().setFavoriteStop();
    }

    /**
     * Success only reports the deletion, because the star was already cleared before the request.
     */
    private void onFavoriteDeleted() {
        getView().showFavoriteDeleted();
    }


    private void showErrorRemovingFavorite() {
        getView().showErrorDeletingFavorite();
        getView().setFavoriteStop();
    }

    private void showErrorAddingFavorite() {
        getView().showErrorAddingFavorite();
        getView().setNoFavoriteStop();
    }


    /**
     * Fetches the feedback categories and opens the incident dialog on success. An error is
     * swallowed and leaves the view unchanged.
     */
    public void notifyStopIncident() {
        createUseCaseCall(getRealTimeFeedbackUseCase)
                .args()
                .useCaseName("USE_CASE_GET_ARRIVAL_TIME_REALTIME_FEEDBACK")
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess(List<RealTimeFeedbackCategory> realTimeFeedbackCategoryList) {
                        onSuccesfullyLoadedRealTimeFeedback(realTimeFeedbackCategoryList);
                    }
                })
                .onError(e -> {
                    return false;
                })
                .execute();
    }


    /**
     * Stopping the old poll first keeps only one arrival poll running; the new one sends its first
     * request after one second.
     */
    public void refreshTimes() {
        stopTimerArrivalTime();
        getView().hideRefreshLastUpdate();
        showArrivalTimeLoading();
        requestArrivalTimes();
    }


    private boolean isAccessibleStop(StopModel stop) {
        return stop.isAccessible();
    }

    private boolean isShelterStop(StopModel stop) {
        return stop.isShelter();
    }

    private boolean isStopWithRealTime(StopModel stop) {
        return stop.isRealTimeScreens();
    }

    private boolean stopSalesTickets(StopModel stop) {
        return stop.isSalesTickets();
    }

    public void showAttributeStopInfo(String attributeStopcode) {
        getView().displayShortStopAttribute(attributeStopcode);
    }

    public void setRecyclerView() {
        getView().settingArrivalTimeRecyclerView();
    }

    public void displayShortRouteInfo(String shortRouteInfo) {
        getView().displayShortRouteInfo(shortRouteInfo);
    }

    public void showCompanyInfo() {
        navigator.showPartnerInfo();
    }

    public void onRouteNameClicked(RouteModel routeModel) {
        showRouteInfo(routeModel);
    }

    public void showRouteInfo(RouteModel routeModel) {
        navigator.showRouteInfo(routeModel);
    }

    /**
     * Uses whatever stopId holds at call time, including null when the symbol carried no id.
     */
    private void getStopInfo() {
        getStopInfoUseCase.setStopId(stopId);
        getStopInfoUseCase.execute(new StopInfoSubscriber());
    }

    /**
     * Clears the three error states. Then, only when a stop id is known, it starts a poll that
     * fires 1000 ms after subscribing and every 60000 ms after that; subscribed at t=0, requests
     * go out at 1 s, 61 s, 121 s and so on. The flavor check picks the extra-info use case, whose
     * response also carries routes and custom messages, or else the plain arrival list.
     */
    private void requestArrivalTimes() {
        getView().hideErrorNoArrivalTimes();
        getView().hideErrorLoadingArrivalTimes();
        getView().hideErrorArrivalTimesInternetConnection();
        if (stopId != null){
            if(super.isSTLFlavor()){
                // Ticks are observed on the Android main thread, so each use case call and the
                // view updates it triggers start there.
                subscriptionTimerRealTime = Observable.interval(1000, 60000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> getArrivalTimesWithExtraInfo(stopId));
            } else {
                subscriptionTimerRealTime = Observable.interval(1000, 60000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> getArrivalTimes(stopId));
            }

        }
    }
    /**
     * The use case is unsubscribed before each run, so every tick replaces the earlier
     * subscription instead of adding another.
     */
    private void getArrivalTimes(String stopId){
        getArrivalTimeUseCase.unsubscribe();
        getArrivalTimeUseCase.setStopId(stopId);
        getArrivalTimeUseCase.execute(new ArrivalTimeSubscriber());
    }

    private void getArrivalTimesWithExtraInfo(String stopId){
        getArrivalTimeExtraInfoUseCase.unsubscribe();
        getArrivalTimeExtraInfoUseCase.setStopId(stopId);
        getArrivalTimeExtraInfoUseCase.execute(new ArrivalTimeWithExtraInfoSubscriber());
    }

    /**
     * Maps the arrivals, and when the raw list is non-empty takes the company style from the first
     * arrival's route transport. Feedback routes are taken only while the list is still empty, so
     * only the first response after a stop change fills it. The incident control is hidden on
     * every response, and custom messages are passed on only when the response has any.
     */
    private void renderArrivalTimes(StopTimesWithExtraInfo stopTimesWithExtraInfo) {
        List<RouteArrivalTimeModel> routeArrivalTimeModelList = arrivalTimeModelDataMapper.mapRouteArrivalTimesList(stopTimesWithExtraInfo.getArrivalTimeList());
        if (stopTimesWithExtraInfo.getArrivalTimeList().size() > 0) {
            CompanyInterface ci = transitModelMapper.getCompanyInterface(stopTimesWithExtraInfo.getArrivalTimeList().get(0).getRoute().getRouteTransport());
            hideArrivalTimeLoading();
            showArrivalTimes(ci, routeArrivalTimeModelList);
        } else {
            showNoArrivalTimeAvailable();
            hideArrivalTimeLoading();
        }
        if(routeListRealTimeFeedback.isEmpty()) {
            List<RouteModel> routeModelList = transitModelMapper.mapRouteModelList(stopTimesWithExtraInfo.getRouteList());
            routeListRealTimeFeedback.addAll(routeModelList);
        }

        getView().hideNotifyIncident();

        List<CustomMessageModel> customMessageModel = feedbackModelMapper.mapCustomMessageList(stopTimesWithExtraInfo.getCustomMessageList());

        if (customMessageModel.size() > 0){
            renderCustomMessages(customMessageModel);
        }
    }

    /**
     * Rebuilds routeModelList from the new list. The favorite control is shown when a route is
     * already a favorite, which also lights the star and ends the scan, or when a route id counts
     * as regular STL; otherwise it is removed. Example: A (regular STL, not favorite) then B
     * (favorite) shows the control and lights the star at B, while A alone shows the control with
     * the star left as is.
     */
    private void showArrivalTimes(CompanyInterface ci, List<RouteArrivalTimeModel> routeArrivalTimeModelList) {
        getView().showRefreshLastUpdate();

        routeModelList = new ArrayList<>();

        // The last-update label shows the current hour from DateUtils on each successful response.
        getView().refreshLastUpdate(dateUtils.getStringCurrentHour());
        hideArrivalTimeLoading();

        boolean isDisplayedFavoriteView = false;

        if (routeArrivalTimeModelList.size() != 0) {
            for (RouteArrivalTimeModel order : routeArrivalTimeModelList) {
                if (order.isFavorite()) {
                    getView().setFavoriteStop();
                    isDisplayedFavoriteView = true;
                    break;
                }else if (planItineraryUtils.isAgencyTypeRegularSTL(order.getRouteModel().getRouteId())){
                    isDisplayedFavoriteView = true;
                }
            }

            getView().hideErrorLoadingArrivalTimes();
            getView().showArrivalTimeList();
            this.getView().renderArrivalTimeList(ci, routeArrivalTimeModelList);
            // Kept only after rendering, so the favorite methods work on exactly the routes the
            // user sees.
            this.routeModelList.addAll(routeArrivalTimeModelList);

        } else {
            getView().showErrorNoArrivalTimes();
        }

        if (isDisplayedFavoriteView) {
            getView().showFavoriteStop();
        } else {
            getView().removeFavoriteStop();
        }
    }


    private void showArrivalTimeLoading() {
        getView().hideErrorNoArrivalTimes();
        getView().hideArrivalTimeList();
        getView().showArrivalTimeLoading();
    }
    private void hideArrivalTimeLoading() {
        getView().hideArrivalTimeLoading();
    }

    private void showNoArrivalTimeAvailable(){
        getView().showErrorNoArrivalTimes();
    }

    private void hideStopInfoLoading() {
        getView().hideStopLoading();
    }

    /**
     * Stops any earlier vehicle poll, then calls the location use case for this route with an
     * empty second argument. Calls go out 100 ms after subscribing and every 5000 ms after that,
     * for example at 0.1 s, 5.1 s and 10.1 s. An error shows the not-available message and ends
     * the poll, so one failure stops all further requests until the user asks again.
     */
    public void onShowTransporLocationRealTime(RouteModel routeModel) {
        stopTimerTransportLocationRealTime();
        subscriptionTimerTransportLocationRealTime = Observable.interval(100, 5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> createUseCaseCall(getTransportLocationUseCase)
                        .args(routeModel.getRouteId(), "")
                        .useCaseName("USE_CASE_GET_TRANSPORT_LOCATION_REAL_TIME")
                        .onSuccess(new OnSuccessCallback() {
                            @Success
                            public void onSuccess(List<TransportLocationRealTime> list) {
                                showTransporLocationRealTime(list, routeModel);
                            }
                        })
                        .onError(e -> {
                            getView().showNoTransportLocationAvailable();
                            stopTimerTransportLocationRealTime();
                            return false;
                        })
                        .execute());

    }

    public void onShowRouteIncidents(RouteModel routeModel) {
        navigator.showRouteIncidents(routeModel.getRouteId());
    }


    /**
     * Recenters on the stop only if a position was saved. Clearing it afterwards makes a second
     * dismiss skip the recentering.
     */
    public void dismissTransportLocationRealTime() {
        getView().hideTransportLocationRealTime();
        if(positionStopOfTransportLocationRealTime != null) {
            getView().centerUpStopMarkerInMap(positionStopOfTransportLocationRealTime);
        }
        stopTimerTransportLocationRealTime();
        positionStopOfTransportLocationRealTime = null;
    }

    /**
     * Unsubscribing leaves the field set, so a later call unsubscribes the same finished
     * subscription again with no further effect.
     */
    public void stopTimerTransportLocationRealTime() {
        if (subscriptionTimerTransportLocationRealTime != null){
            subscriptionTimerTransportLocationRealTime.unsubscribe();
        }

    }

    public void stopTimerArrivalTime() {
        if (subscriptionTimerRealTime!=null){
            subscriptionTimerRealTime.unsubscribe();
        }

    }

    final void showTransporLocationRealTime(List<TransportLocationRealTime> list, RouteModel routeModel) {
        getView().showTransportLocationRealTime(list, routeModel);
    }


    /**
     * Every call the presenter makes on the screen goes through getView() and this interface.
     */
    public interface ArrivalTimeView extends BasePresenter.View {

        void showArrivalTimeLoading();

        void hideArrivalTimeLoading();

        void showErrorNoArrivalTimes();

        void hideErrorNoArrivalTimes();

        void settingArrivalTimeRecyclerView();

        void renderArrivalTimeList(CompanyInterface ci, List<RouteArrivalTimeModel> arrivalTimeModelList);

        void showStopWithRealTimeScreen();

        void hideStopWithRealTimeScreen();

        void showSalesTicketStop();

        void hideSalesTicketStop();

        void showShelterStop();

        void hideShelterStop();

        void showAccessibleStop();

        void hideAccessibleStop();

        void showStopLoading();

        void hideStopLoading();

        void hideArrivalTimeList();

        void showArrivalTimeList();

        void showErrorLoadingArrivalTimes();

        void hideErrorLoadingArrivalTimes();

        void hideErrorArrivalTimesInternetConnection();

        void showFavoriteStop();

        void showNoTransportLocationAvailable();

        void showRefreshLastUpdate();

        void hideRefreshLastUpdate();

        void refreshLastUpdate(String lastUpdateDate);

        void displayShortRouteInfo(String route);

        void displayShortStopAttribute(String distance);

        void showLoginScreen();

        void removeFavoriteStop();

        void setFavoriteStop();

        void setNoFavoriteStop();

        void showErrorInternetConnection();

        void showErrorArrivalTimesInternetConnection();

        void showErrorAddingFavorite();

        void showErrorDeletingFavorite();

        void hideFavoriteStop();

        void showTransportLocationRealTime(List<TransportLocationRealTime> list, RouteModel routeModel);

        void hideTransportLocationRealTime();

        void showLoginNeededDialog();

        void showSelectRouteDialogToAdd(List<RouteArrivalTimeModel> routeModelList);

        void showRealTimeFeedbackArrivalTimeDialog(List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategoryModelList, List<RouteModel> routeModelList, List<StopModel> stopModelList);

        void showNotifyIncident();

        void hideNotifyIncident();

        void showSelectRouteDialogToDelete(List<RouteArrivalTimeModel> routeModelList);

        void setStopName(String stopName);

        void setStopCode(String stopCode);

        void hideStopCode();

        void centerUpStopMarkerInMap(LatLng positionStopOfTransportLocationRealTime);

        void showFavoriteSaved();

        void showFavoriteDeleted();

        void showMessageAdvice(CustomMessageModel cm);

    }

    public StopModel getStopModel() {
        return stopModel;
    }

    private void setStopModel(StopModel stopModel) {
        this.stopModel = stopModel;
    }

    public List<RouteArrivalTimeModel> getRouteModelList() {
        return routeModelList;
    }

    /**
     * The stop list always has exactly one entry, the current stopModel, which is still null if
     * stop info has not arrived yet.
     */
    private void onSuccesfullyLoadedRealTimeFeedback(List<RealTimeFeedbackCategory> realTimeFeedbackCategoryList) {

        List<RealTimeFeedbackCategoryModel> realTimeFeedbackCategoryModelList = realtimeFeedbackModelMapper.mapRealTimeFeedbackCategoryModelList(realTimeFeedbackCategoryList);

        List<StopModel> stopModelList = new ArrayList<>();
        stopModelList.add(getStopModel());
        getView().showRealTimeFeedbackArrivalTimeDialog(realTimeFeedbackCategoryModelList, routeListRealTimeFeedback, stopModelList);
    }

    /**
     * Compares the edited list from the route picker with routeModelList position by position, so
     * it expects the same routes in the same order and no more entries than routeModelList. A
     * changed flag puts the route id in the save or delete list, and any route that ends up
     * favorite marks the whole stop favorite. Example: stored [A fav, B not] and edited [A not, B
     * fav] give delete [A], save [B], and a favorite stop. Deletes run only after a successful
     * save, or directly when nothing needs saving.
     */
    public void onFavoritesSaved(List<RouteArrivalTimeModel> routeArrivalTimeModelList) {
        boolean isStopFavorite = false;
        List<String> routeIdsToSaveList = new ArrayList<>();
        List<String> routeIdsToDeleteList = new ArrayList<>();

        for (int i = 0; i < routeArrivalTimeModelList.size(); i++) {
            RouteArrivalTimeModel routeArrivalTimeModel1 = routeArrivalTimeModelList.get(i);
            RouteArrivalTimeModel routeArrivalTimeModel2 = routeModelList.get(i);

            if (routeArrivalTimeModel1.isFavorite() != routeArrivalTimeModel2.isFavorite()) {
                if (!routeArrivalTimeModel1.isFavorite()) {
                    routeIdsToDeleteList.add(routeArrivalTimeModel1.getRouteModel().getRouteId());
                } else {
                    routeIdsToSaveList.add(routeArrivalTimeModel1.getRouteModel().getRouteId());
                    isStopFavorite = true;
                }
            } else if (routeArrivalTimeModel1.isFavorite()) {
                isStopFavorite = true;
            }
        }

        if (routeIdsToSaveList.size() > 0) {
            // Effectively final copy so the anonymous success callback can read it.
            boolean finalIsStopFavorite = isStopFavorite;
            createUseCaseCall(userDataUseCase)
                    .args(stopId, routeIdsToSaveList)
                    .useCaseName("USE_CASE_SAVE_FAVORITES")
                    .onSuccess(new OnSuccessCallback() {
                        @Success
                        public void onSuccess() {
                            onFavoritesSuccessfullySaved(finalIsStopFavorite,routeIdsToSaveList, routeIdsToDeleteList);
                        }
                    })
                    .onError(e -> {
                        showErrorAddingFavorite();
                        return false;
                    })
                    .execute();
        } else {
            onFavoritesSuccessfullySaved(isStopFavorite,routeIdsToSaveList,routeIdsToDeleteList);
        }
    }

    /**
     * Flips the stored flags of the saved routes, then runs the deletes. The star is set here only
     * when nothing is to be deleted; otherwise it is set after the delete succeeds.
     */
    private void onFavoritesSuccessfullySaved(boolean isStopFavorite, List<String> routeIdsToSaveList, List<String> routeIdsToDeleteList) {
        if(routeIdsToSaveList.size() >0 ){
            updateRouteListFavorites(routeIdsToSaveList);
        }
        if(routeIdsToDeleteList.size() >0 ) {
            createUseCaseCall(userDataUseCase)
                    .args(stopId, routeIdsToDeleteList)
                    .useCaseName("USE_CASE_DELETE_FAVORITES")
                    .onSuccess(new OnSuccessCallback() {
                        @Success
                        public void onSuccess() {
                            onFavoritesSuccessfullyDeleted(isStopFavorite, routeIdsToDeleteList);
                        }
                    })
                    .onError(e -> {
                        showErrorRemovingFavorite();
                        return false;
                    })
                    .execute();
        } else if(isStopFavorite) {
            getView().setFavoriteStop();
        }
        else{
            getView().setNoFavoriteStop();
        }
    }

    /**
     * Toggles the flag rather than setting it for every route whose id matches. Each id must
     * therefore appear once per real change, or a second occurrence would flip the flag back.
     */
    private void updateRouteListFavorites(List<String> routeIdsToSaveList) {
        for(String routeId : routeIdsToSaveList) {
            for(RouteArrivalTimeModel routesUpdated : routeModelList){
                if(routesUpdated.getRouteModel().getRouteId().equals(routeId)){
                    routesUpdated.setFavorite(!routesUpdated.isFavorite());
                }
            }
        }
    }

    private void onFavoritesSuccessfullyDeleted(boolean isStopFavorite, List<String> routeIdsToDeleteList) {
        updateRouteListFavorites(routeIdsToDeleteList);
        if(isStopFavorite) {
            getView().setFavoriteStop();
        }
        else{
            getView().setNoFavoriteStop();
        }
    }

    /**
     * Reflection-wrapped and unknown-host failures count as a lost connection and leave the list
     * as it is. Any other failure hides the list and shows the loading error. The argument is cast
     * to Exception, so it must not be an Error.
     */
    public void handleServerError(Throwable error) {
        Exception e = (Exception) error;
        if (e instanceof InvocationTargetException || e instanceof UnknownHostException) {
            getView().showErrorInternetConnection();
        } else {
            getView().hideArrivalTimeList();
            getView().showErrorLoadingArrivalTimes();
        }
    }

    /**
     * The last-update time is still refreshed on failure, so the label shows when the failed
     * attempt happened.
     */
    private void onErrorLoadingArrivalTimes(Throwable error) {
        hideArrivalTimeLoading();
        handleServerError(error);
        getView().refreshLastUpdate(dateUtils.getStringCurrentHour());
    }

    public void onShowLoginScreenPressed() {
        getView().showLoginScreen();
    }

    /**
     * Fills the queue only when it is empty and this stop's messages have not all been closed,
     * then shows the head. While a message is on screen the queue is non-empty, so the same
     * messages from later polls are not added again.
     */
    public void renderCustomMessages(List<CustomMessageModel> customMessageModelList) {
        if (this.customMessageModelList.size() == 0 && !allCustomMessagesAreShowed){
            if (customMessageModelList != null && customMessageModelList.size() >0 ){
                this.customMessageModelList.addAll(customMessageModelList);
            }
            getView().showMessageAdvice(this.customMessageModelList.get(0));
        }
    }

    /**
     * Removal relies on the model's equals. When the last message is closed, the flag stops later
     * polls from showing the set again.
     */
    public void onCustomMessageClosed(CustomMessageModel customMessageModel) {

        customMessageModelList.remove(customMessageModel);
        if (this.customMessageModelList.size() > 0 ){
            getView().showMessageAdvice(this.customMessageModelList.get(0));
        } else {
            allCustomMessagesAreShowed = true;
        }

    }

    /**
     * Receives the stop fetched by getStopInfo. Errors are only logged, so the stop loading
     * indicator and badges stay as they were.
     */
    private final class StopInfoSubscriber extends DefaultSubscriber<Stop> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            showLog("onError requestArrivalTime: " + e.getMessage());
        }

        @Override
        public void onNext(Stop stop) {
            hideStopInfoLoading();
            showStopInfo(transitModelMapper.mapStop(stop));
        }
    }

    /**
     * Plain arrival path. Errors go through onErrorLoadingArrivalTimes, which shows either the
     * connection error or the loading error.
     */
    private final class ArrivalTimeSubscriber extends DefaultSubscriber<List<ArrivalTime>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            showLog("Error getting Arrival Time");
            onErrorLoadingArrivalTimes(e);
        }

        @Override
        public void onNext(List<ArrivalTime> stopList) {
            List<RouteArrivalTimeModel> stopModelList =
                    arrivalTimeModelDataMapper.mapRouteArrivalTimesList(stopList);
            if (stopModelList.size() > 0) {
                CompanyInterface ci = transitModelMapper.getCompanyInterface(stopList.get(0).getRoute().getRouteTransport());
                hideArrivalTimeLoading();
                showArrivalTimes(ci, stopModelList);
            } else {
                showNoArrivalTimeAvailable();
                hideArrivalTimeLoading();
            }
        }
    }

    /**
     * Extra-info path picked by the flavor check; all rendering goes through renderArrivalTimes,
     * and errors are handled the same way as on the plain path.
     */
    private final class ArrivalTimeWithExtraInfoSubscriber extends DefaultSubscriber<StopTimesWithExtraInfo> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            showLog("Error getting Arrival Time Extra info");
            onErrorLoadingArrivalTimes(e);
        }

        @Override
        public void onNext(StopTimesWithExtraInfo stopTimesWithExtraInfo) {
            renderArrivalTimes(stopTimesWithExtraInfo);
        }
    }

}
