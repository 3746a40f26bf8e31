/*
 * Drives the guidance screen: it binds to GuidanceService, starts or resumes guidance, relays what
 * the service publishes on RxGuidanceBus to the GuidanceView, and ends the trip. A caller first
 * supplies the itinerary with setGuidanceInfo and setPlannerOptionsModel, then calls
 * startGuidance. That call binds the service and, once connected, starts guidance, puts the
 * service in the foreground and subscribes to the bus. Bus items are routed by runtime type to
 * step, indication or event handlers. Finish, abort and rating paths can pass through the
 * behaviour use case, which applies only to STL-flavor logged-in users, and all of them reach
 * finishGuidance, which unbinds, unsubscribes and closes the view.
 */
package dranovex.appandtowngoingwithyou.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.crashlytics.android.Crashlytics;
import com.karumi.rosie.daggerutils.ForApplication;
import com.karumi.rosie.domain.usecase.UseCaseHandler;
import com.karumi.rosie.domain.usecase.annotation.Success;
import com.karumi.rosie.domain.usecase.callback.OnSuccessCallback;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.PhoneId;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.StartTourMillies;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged;
import dranovex.appandtowngoingwithyou.model.CustomMessageModel;
import dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.PlannerOptionsModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.builders.IndicationBuilder;
import dranovex.appandtowngoingwithyou.model.indications.Indication;
import dranovex.appandtowngoingwithyou.model.indications.IndicationGuidanceEvent;
import dranovex.appandtowngoingwithyou.model.indications.IndicationTransport;
import dranovex.appandtowngoingwithyou.model.indications.IndicationWait;
import dranovex.appandtowngoingwithyou.model.indications.IndicationWalk;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.rx.RxGuidanceBus;
import dranovex.appandtowngoingwithyou.services.GuidanceService;
import dranovex.appandtowngoingwithyou.utils.GeneralUtils;
import dranovex.appandtowngoingwithyou.utils.GuidanceServiceUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.appandtowngoingwithyou.view.views.ToolbarView;
import dranovex.domain.interactors.guidance.GuidanceBehaviourUseCase;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GuidancePresenter extends BasePresenter<GuidancePresenter.GuidanceView> {

    /**
     * Sentinel id that makes the private setGuidanceInfo fall back to the itinerary's first step
     * and first point.
     */
    public static final int WITHOUT_ROUTEPOINT_ID = -1;
    private static final String USE_CASE_GUIDANCE_BEHAVIOUR_START_TRIP = "USE_CASE_GUIDANCE_BEHAVIOUR_START_TRIP";
    private static final String USE_CASE_GUIDANCE_ABORT_TRIP = "USE_CASE_GUIDANCE_ABORT_TRIP";
    private static final String USE_CASE_GUIDANCE_BEHAVIOUR_RATE_TRIP = "USE_CASE_GUIDANCE_BEHAVIOUR_RATE_TRIP";
    /**
     * Notification id passed to startForeground when guidance starts.
     */
    private int FOREGROUND_ID = 1001;
    private Context applicationContext;
    /**
     * Set by setGuidanceInfo and replaced by the service's copy in onRetournedToRoute;
     * startGuidance and the connection callback read it, so it must be set before startGuidance.
     */
    private ItineraryGuidanceInfo itineraryGuidanceInfo;
    private ServiceConnection serviceConnection;
    /**
     * Assigned only when the service connects with the start flag; finishGuidance cancels it.
     */
    private Subscription subscriptionRxGuidanceBus;
    /**
     * Null until onServiceConnected runs; the transport, sound and vibration methods dereference
     * it without a check.
     */
    private GuidanceService guidanceService;
    /**
     * Defaults to false and is changed only through setAppForegrounded; while false, step updates
     * are shown but their ids are not recorded.
     */
    private boolean appForegrounded;
    /**
     * The step id handed back to the service when the UI returns to the foreground.
     */
    private Integer currentItineraryStepId;
    private PlannerOptionsModel plannerOptionsModel;
    private GuidanceBehaviourUseCase guidanceUseCase;

    @Inject
    GuidanceServiceUtils guidanceServiceUtils;

    @Inject
    ItineraryUtils itineraryUtils;

    @Inject
    IndicationBuilder indicationBuilder;

    @Inject
    GeneralUtils generalUtils;

    @Inject
    @StartTourMillies
    Preferences<Long> startTourMillisPreferences;

    @Inject
    @PhoneId
    Preferences<String> phoneIdPreference;

    @Inject
    @UserLogged
    Preferences<String> userLogged;

    @Inject
    public GuidancePresenter(UseCaseHandler useCaseHandler,
                             @ForApplication Context applicationContext,
                             GuidanceBehaviourUseCase guidanceUseCase) {
        super(useCaseHandler);
        this.applicationContext = applicationContext;
        this.guidanceUseCase = guidanceUseCase;
    }


    public void initialiazeToolbar() {
        getView().initializeToolbar();
    }

    public void configurateToolbar(String titleToolbar, Boolean hasHideOptionMenu) {
        getView().setTitleToolbar(titleToolbar);
        getView().setToolbarHasOptionsMenu(hasHideOptionMenu);
    }

    public void initializeGuidanceUiElements() {
        getView().showMapFragment();
        getView().showGuidanceMap();
    }

    /**
     * Takes the first step of the indications list and the first point of that step, builds the
     * guidance info from their ids, and records the step as current. For example, a first step
     * with id 3 whose first point has route point id 7 gives info built with (3, 7) and a current
     * step id of 3.
     */
    public void setGuidanceInfo(ItineraryModel itineraryModel, PDGAGuidance pdgaGuidance) {
        ItineraryStepModel firstItineraryStepModel = itineraryUtils.getFirstItineraryStepModel(itineraryModel.getIndicationsList());
        ItineraryPointModel firstItineraryPointModel = itineraryUtils.getFirstItineraryPointModelOfStep(firstItineraryStepModel);

        setGuidanceInfo(itineraryModel, firstItineraryStepModel.getItineraryStepId(),
                firstItineraryPointModel.getRoutePointId(), pdgaGuidance);

        setCurrentItineraryStepId(firstItineraryStepModel.getItineraryStepId());
    }

    private void setGuidanceInfo(ItineraryModel itineraryModel,
                                 int selectedItineraryStepModelId,
                                 int selectedItineraryPointModelId,
                                 PDGAGuidance pdgaGuidance) {
        // If either id equals -1, both ids are replaced by those of the first step and its first
        // point, so the info never holds the sentinel.
        if (selectedItineraryStepModelId == WITHOUT_ROUTEPOINT_ID || selectedItineraryPointModelId == WITHOUT_ROUTEPOINT_ID) {
            ItineraryStepModel firstItineraryStepModel = itineraryUtils.getFirstItineraryStepModel(itineraryModel.getIndicationsList());
            selectedItineraryStepModelId = firstItineraryStepModel.getItineraryStepId();
            selectedItineraryPointModelId = itineraryUtils.getFirstItineraryPointModelOfStep(firstItineraryStepModel).getRoutePointId();
        }

        itineraryGuidanceInfo = new ItineraryGuidanceInfo(itineraryModel,
                selectedItineraryStepModelId, selectedItineraryPointModelId, pdgaGuidance);
    }

    public void setPlannerOptionsModel(PlannerOptionsModel plannerOptionsModel) {
        this.plannerOptionsModel = plannerOptionsModel;
    }

    /**
     * Binding is asynchronous: the service is used only inside onServiceConnected. The flag
     * decides whether the connection starts a new guidance or only reattaches.
     */
    private void bindToService(final boolean isStartGuidance) {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast only succeeds if the service returns its local binder, which requires
                // the service to run in this process.
                GuidanceService.GuidanceLocalBinder guidanceLocalBinder = (GuidanceService.GuidanceLocalBinder) service;
                guidanceService = guidanceLocalBinder.getService();

                if (isStartGuidance) {
                    // Guidance starts before the foreground notification is built from the same
                    // itinerary and before the bus subscription is made.
                    guidanceService.startGuidance(itineraryGuidanceInfo, plannerOptionsModel);
                    guidanceService.startForeground(FOREGROUND_ID, guidanceServiceUtils
                            .getForegroundNotification(itineraryGuidanceInfo.getItineraryModel()));

                    subscribesToGuidanceBus();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Passing true to stopForeground also removes the foreground notification.
                guidanceService.stopForeground(true);
            }
        };

        // 1 is the value of Context.BIND_AUTO_CREATE, so the service is created if it is not
        // already running.
        applicationContext.bindService(new Intent(applicationContext, GuidanceService.class), serviceConnection,
                1);
    }

    private void subscribesToGuidanceBus() {
        // Every item published on the shared bus goes to manageGuidanceUpdate; the Subscription is
        // kept so finishGuidance can cancel it.
        subscriptionRxGuidanceBus = RxGuidanceBus.getInstance().guidanceBusSubject.
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> manageGuidanceUpdate(o));
    }

    /**
     * The first indication is shown here, straight from the itinerary, without waiting for the
     * service. A first step that is walk shows a walk indication and a wait step shows a wait
     * indication; any other kind shows nothing until the bus reports.
     */
    public void startGuidance() {
        bindToService(true);

        // Registers the trip start with the behaviour module
        if (isSTLFlavorAndUserLogged()) {
            startTripBehaviourModule();
        }

        if (itineraryUtils.isWalkItineraryStep(this.itineraryGuidanceInfo.getItineraryModel().getIndicationsList().get(0))) {
            getView().showGuidanceWalkIndication(indicationBuilder
                    .getWalkIndicationFromItineraryPoint(getFirstItineraryPointModel(), true));
        } else if (itineraryUtils.isWaitItineraryStep(this.itineraryGuidanceInfo.getItineraryModel().getIndicationsList().get(0))) {
            getView().showGuidanceWaitIndication(indicationBuilder
                    .getWaitIndicationFromItineraryPoint(itineraryGuidanceInfo.getItineraryModel(),
                            this.itineraryGuidanceInfo.getItineraryModel().getIndicationsList().get(0), true),
                    this.itineraryGuidanceInfo.getItineraryModel().getIndicationsList().get(0).getRoute(),
                    getFirstItineraryPointModel().getStopModel(),
                    itineraryGuidanceInfo.getItineraryModel().getCustomMessageModelList());
        }
    }

    private void startTripBehaviourModule() {
        // The stored phone id is reused as the trip id; a random UUID is created and persisted
        // only when it is null or empty, so later trips send the same id.
        String idTrip = phoneIdPreference.get();
        if (idTrip == null || idTrip.isEmpty()) {
            idTrip = UUID.randomUUID().toString();
            phoneIdPreference.set(idTrip);
        }

        // A version code of 42 and a version name of 2.1 give "42 - 2.1".
        String appVersion = "" + generalUtils.getAppVersionCode() + " - " + generalUtils.getAppVersion();
        // On success the trip start time is stored; on error 0 is stored, so a zero start time
        // marks a start that was not registered.
        this.createUseCaseCall(guidanceUseCase)
                .args(appVersion,
                        generalUtils.getDeviceModel(),
                        generalUtils.getOs(),
                        ""+generalUtils.getDeviceApiVersion(),
                        idTrip)
                .useCaseName(USE_CASE_GUIDANCE_BEHAVIOUR_START_TRIP)
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        startTourMillisPreferences.set(System.currentTimeMillis());
                    }
                })
                .onError(throwable -> {
                    startTourMillisPreferences.set(0L);
                    return false;
                }).execute();
    }

    /**
     * Assumes the first step has at least one point; an empty list throws here.
     */
    private ItineraryPointModel getFirstItineraryPointModel() {
        return this.itineraryGuidanceInfo.getItineraryModel().getIndicationsList().get(0)
                .getItineraryPoints().get(0);
    }

    /**
     * Reattaches to a running service without restarting guidance and without subscribing to the
     * bus.
     */
    public void resumeGuidance() {
        bindToService(false);
    }

    public void exitGuidanceRatingTrip(int rating) {
        rateTrip(rating);
    }

    public void exitGuidance(boolean abortGuidance) {
        finishGuidance(abortGuidance);
    }

    /**
     * Needs the service to be connected already.
     */
    public void userExecutesStateOnTransport() {
        guidanceService.getOnTransport();
    }

    public void userExecutesStateOffTransport() {
        guidanceService.getOffTransport();
    }

    /**
     * STL-flavor logged-in users are asked to rate the trip; everyone else gets the finished
     * dialog.
     */
    private void tripFinished() {
        if (isSTLFlavorAndUserLogged()) {
            getView().showRateTripDialog();
        } else {
            getView().showGuidanceFinishedDialog();
        }
    }

    /**
     * The rating is sent alone, and guidance exits without abort whether the call succeeds or
     * fails.
     */
    private void rateTrip(int rating) {
        this.createUseCaseCall(guidanceUseCase)
                .args(rating)
                .useCaseName(USE_CASE_GUIDANCE_BEHAVIOUR_RATE_TRIP)
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        onTripRatedSuccesfully();
                    }
                })
                .onError(throwable -> {
                    onErrorRatingTrip();
                    return false;
                }).execute();
    }

    private void onTripRatedSuccesfully() {
        exitGuidance(false);
    }

    private void onErrorRatingTrip() {
        exitGuidance(false);
    }

    public void exitTrip() {
        getView().showAbortTripDialog();
    }

    /**
     * Unbinds, cancels the bus subscription and closes the view, in that order. If any step
     * throws, the exception is logged and reported to Crashlytics only when it has a cause, and
     * the view is still finished.
     */
    private void finishGuidance(boolean abortTrip) {
        try {
            applicationContext.unbindService(serviceConnection);
            subscriptionRxGuidanceBus.unsubscribe();
            getView().finishGuidance();

        } catch (Exception e) {
            showLog("EXCEPTION FINISH GUIDANCE");
            if (e.getCause() != null) {
                Crashlytics.logException(new RuntimeException("Error finishing Guidance" + e.getCause().getMessage()));
            }
            getView().finishGuidance();
        }
    }

    /**
     * Items of any other type are ignored.
     */
    private void manageGuidanceUpdate(Object o) {
        if (o instanceof ItineraryStepModel) {
            updateItineraryStep((ItineraryStepModel) o);
        } else if (o instanceof Indication) {
            updateIndication((Indication) o);
        } else if (o instanceof IndicationGuidanceEvent) {
            showGuidanceEvent((IndicationGuidanceEvent) o);
        }
    }

    private void updateIndication(Indication indication) {
        if (indication instanceof IndicationWalk) {
            getView().updateWalkIndication((IndicationWalk) indication);
        } else if (indication instanceof IndicationWait) {
            getView().updateWaitIndication((IndicationWait) indication);
        } else if (indication instanceof IndicationTransport) {
            getView().updateTransportIndication((IndicationTransport) indication);
        }
    }

    /**
     * The step id is recorded only while the app is foregrounded. The indication is always built
     * from the step's first point, and steps that are not walk, wait or transport show nothing.
     */
    private void updateItineraryStep(ItineraryStepModel itineraryStep) {
        if (isAppForegrounded()) {
            setCurrentItineraryStepId(itineraryStep.getItineraryStepId());
        }

        ItineraryPointModel itineraryPointModel = itineraryStep.getItineraryPoints().get(0);

        if (itineraryUtils.isWalkItineraryStep(itineraryStep)) {
            getView().showGuidanceWalkIndication(indicationBuilder.
                    getWalkIndicationFromItineraryPoint(itineraryPointModel, true));
        } else if (itineraryUtils.isWaitItineraryStep(itineraryStep)) {
            getView().showGuidanceWaitIndication(indicationBuilder.
                    getWaitIndicationFromItineraryPoint(itineraryGuidanceInfo.getItineraryModel(),
                            itineraryStep, true), itineraryStep.getRoute(), itineraryPointModel
                            .getStopModel(), itineraryGuidanceInfo.getItineraryModel().getCustomMessageModelList());
        } else if (itineraryUtils.isTransportItineraryStep(itineraryStep)) {
            getView().showGuidanceTransportIndication(indicationBuilder.
                            getTransportIndicationFromItineraryPoint(itineraryStep, itineraryPointModel, true),
                    itineraryStep.getRoute(), itineraryGuidanceInfo.getItineraryModel().getCustomMessageModelList());
        }
    }

    /**
     * Events other than the six listed are ignored.
     */
    private void showGuidanceEvent(IndicationGuidanceEvent indicationGuidanceEvent) {
        if (indicationGuidanceEvent.equals(IndicationGuidanceEvent.FINISH_GUIDANCE)) {
            tripFinished();
        } else if (indicationGuidanceEvent.equals(IndicationGuidanceEvent.OUT_OF_ROUTE)) {
            getView().showRecalculatingTrip();
        } else if (indicationGuidanceEvent.equals(IndicationGuidanceEvent.RETOURNED_TO_ROUTE)) {
            onRetournedToRoute();
        } else if (indicationGuidanceEvent.equals(IndicationGuidanceEvent.GOING_BACK)) {
            getView().showGoingBack();
        } else if (indicationGuidanceEvent.equals(IndicationGuidanceEvent.BAD_TURN)) {
            getView().showBadTurn();
        } else if (indicationGuidanceEvent.equals(IndicationGuidanceEvent.OUT_OF_ROUTE_TRANSPORT)) {
            getView().showOutOfRouteTransportDialog();
        }
    }

    /**
     * Replaces the local guidance info with the service's recalculated itinerary, then refreshes
     * the map objects before dismissing the recalculating notice.
     */
    private void onRetournedToRoute() {
        itineraryGuidanceInfo = guidanceService.getItineraryGuidanceInfo();
        getView().updateGuidanceObjects(itineraryGuidanceInfo.getPdgaGuidance(),
                itineraryGuidanceInfo.getItineraryModel());
        getView().dismissRecalculatingTrip();
    }

    /**
     * STL-flavor logged-in users first report the abort through the use case; both paths end in
     * exitGuidance(true).
     */
    public void abortTrip() {
        if (isSTLFlavorAndUserLogged()) {
            abortTripBehaviourModule();
        } else {
            exitGuidance(true);
        }
    }

    /**
     * The abort call takes no arguments and exits whether it succeeds or fails.
     */
    private void abortTripBehaviourModule() {
        this.createUseCaseCall(guidanceUseCase)
                .args()
                .useCaseName(USE_CASE_GUIDANCE_ABORT_TRIP)
                .onSuccess(new OnSuccessCallback() {
                    @Success
                    public void onSuccess() {
                        exitGuidance(true);
                    }
                })
                .onError(throwable -> {
                    exitGuidance(true);
                    return false;
                }).execute();
    }

    public void onAppBackgrounded() {
        setAppForegrounded(false);
    }

    /**
     * Does nothing if the service never connected; otherwise the service rebuilds the UI from the
     * last recorded step id.
     */
    public void resumeGuidanceAfterAppForegrounded() {
        if (guidanceService != null) {
            guidanceService.resumeGuidanceUIAfterForegrounded(getCurrentItineraryStepId());
        }
    }

    /**
     * True only for the STL flavor reported by BasePresenter when the UserLogged preference holds
     * a non-null, non-empty value.
     */
    public  boolean isSTLFlavorAndUserLogged() {
        return isSTLFlavor() && userLogged.get() != null && !userLogged.get().isEmpty();
    }

    public boolean isAppForegrounded() {
        return appForegrounded;
    }

    public void setAppForegrounded(boolean appForegrounded) {
        this.appForegrounded = appForegrounded;
    }

    private Integer getCurrentItineraryStepId() {
        return currentItineraryStepId;
    }

    private void setCurrentItineraryStepId(Integer currentItineraryStepId) {
        this.currentItineraryStepId = currentItineraryStepId;
    }

    /**
     * The sound and vibration toggles forward to the service and need it connected.
     */
    public void enableSound() {
        guidanceService.setGuidanceSoundEnabled(true);
    }

    public void disableSound() {
        guidanceService.setGuidanceSoundEnabled(false);
    }

    public void enableVibration() {
        guidanceService.setGuidanceVibrationEnabled(true);
    }

    public void disableVibration() {
        guidanceService.setGuidanceVibrationEnabled(false);
    }

    /**
     * The screen operations this presenter drives: toolbar, map and dialog control, first display
     * of each indication kind, live indication updates, and map refresh after a route is
     * recalculated.
     */
    public interface GuidanceView extends ToolbarView {

        void dismissRecalculatingTrip();

        void updateMapPosition();

        void showOutOfRouteTransportDialog();

        void showMapFragment();

        void hideMapFragment();

        void showGuidanceMap();

        void hideGuidanceMap();

        void showRecalculatingTrip();

        void showBadTurn();

        void showGoingBack();

        void showRateTripDialog();

        void showGuidanceFinishedDialog();

        void showAbortTripDialog();

        void finishGuidance();

        void updateWalkIndication(IndicationWalk indication);

        void updateWaitIndication(IndicationWait indication);

        void updateTransportIndication(IndicationTransport indication);

        void showGuidanceWalkIndication(IndicationWalk indication);

        void showGuidanceWaitIndication(IndicationWait indication,
                                        RouteModel routeModel,
                                        StopModel stopModel,
                                        List<CustomMessageModel> customMessageModelList);

        void showGuidanceTransportIndication(IndicationTransport indication,
                                             RouteModel routeModel,
                                             List<CustomMessageModel> customMessageModelList);

        void updateGuidanceObjects(PDGAGuidance guidance, ItineraryModel model);
    }

}
