/*
 * Bound Android service that guides a user step by step along a planned itinerary using a guidance
 * module, voice output and vibration. A client binds, gets the instance through
 * GuidanceLocalBinder and calls startGuidance. That stores the itinerary, sets the current step to
 * its first step, registers local broadcast receivers and starts the guidance module. Broadcasts
 * about polygon alerts, leaving the route, detected activity, incidents and recalculated routes
 * move currentItineraryStepModel forward and build Indications. Those are spoken through
 * VoiceService and posted to RxGuidanceBus for the UI. Leaving the route during a walk step queues
 * a recalculation in GuidanceJobIntentService, and wait steps poll arrival times once a minute;
 * onDestroy undoes all of this.
 */
package dranovex.appandtowngoingwithyou.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crashlytics.android.Crashlytics;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mobile.dranovex.android.library.guidancemodule.GuidanceModule;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.utils.ActivityDetectorConstants;
import com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert;
import com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants;
import com.mobile.dranovex.android.library.locationmodule.LocationModule;
import com.mobile.dranovex.android.library.locationmodule.location.events.LocationEvent;
import com.mobile.dranovex.android.library.locationmodule.location.events.LocationStateEvent;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended;
import com.mobile.dranovex.android.library.locationmodule.location.rx.RxLocationBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.AppAndTownApplication;
import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.StartTourMillies;
import dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged;
import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.PlannerOptionsModel;
import dranovex.appandtowngoingwithyou.model.RouteArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.builders.IndicationBuilder;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementTransportModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementWaitModel;
import dranovex.appandtowngoingwithyou.model.indications.Indication;
import dranovex.appandtowngoingwithyou.model.indications.IndicationGuidanceEvent;
import dranovex.appandtowngoingwithyou.model.indications.IndicationTransport;
import dranovex.appandtowngoingwithyou.model.indications.IndicationWait;
import dranovex.appandtowngoingwithyou.model.indications.IndicationWalk;
import dranovex.appandtowngoingwithyou.model.mappers.ArrivalTimeModelDataMapper;
import dranovex.appandtowngoingwithyou.model.mappers.TransitModelMapper;
import dranovex.appandtowngoingwithyou.preferences.Preferences;
import dranovex.appandtowngoingwithyou.rx.RxGuidanceBus;
import dranovex.appandtowngoingwithyou.utils.BehaviourModuleUtils;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.GuidanceServiceUtils;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;
import dranovex.domain.data.ArrivalTime;
import dranovex.domain.data.guidance.TripPoint;
import dranovex.domain.interactors.arrivaltime.GetArrivalTimeUseCase;
import dranovex.domain.interactors.guidance.GuidanceBehaviourDeleteTripPointsUseCase;
import dranovex.domain.interactors.guidance.GuidanceBehaviourSaveTripPointsUseCase;
import dranovex.domain.interactors.guidance.GuidanceBehaviourSendTripPointsUseCase;
import dranovex.domain.interactors.subscribers.DefaultSubscriber;
import dranovex.domain.interactors.userdata.UserDataUseCase;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The type Guidance service.
 */
public class GuidanceService extends Service implements GuidanceConstants, ActivityDetectorConstants {

    /**
     * The Guidance module.
     */
    @Inject GuidanceModule guidanceModule;
    /**
     * The Location module.
     */
    @Inject LocationModule locationModule;
    /**
     * The Guidance service utils.
     */
    @Inject GuidanceServiceUtils guidanceServiceUtils;
    /**
     * The Itinerary utils.
     */
    @Inject ItineraryUtils itineraryUtils;
    /**
     * The Indication builder.
     */
    @Inject IndicationBuilder indicationBuilder;
    /**
     * The Date utils.
     */
    @Inject DateUtils dateUtils;
    /**
     * The Behaviour module utils.
     */
    @Inject BehaviourModuleUtils behaviourModuleUtils;
    /**
     * The User data use case.
     */
    @Inject UserDataUseCase userDataUseCase;
    /**
     * The Save trip points use case.
     */
    @Inject GuidanceBehaviourSaveTripPointsUseCase guidanceBehaviourSaveTripPointsUseCase;
    /**
     * The Delete trip points use case.
     */
    @Inject GuidanceBehaviourDeleteTripPointsUseCase guidanceBehaviourDeleteTripPointsUseCase;
    /**
     * The Send trip points use case.
     */
    @Inject GuidanceBehaviourSendTripPointsUseCase guidanceBehaviourSendTripPointsUseCase;
    /**
     * The Get arrival time use case.
     */
    @Inject GetArrivalTimeUseCase getArrivalTimeUseCase;
    /**
     * The Start tour millis preferences.
     */
    @Inject @StartTourMillies Preferences<Long> startTourMillisPreferences;
    /**
     * The User logged.
     */
    @Inject @UserLogged Preferences<String> userLogged;
    /**
     * The Arrival time model data mapper.
     */
    @Inject ArrivalTimeModelDataMapper arrivalTimeModelDataMapper;
    /**
     * The Transit model mapper.
     */
    @Inject TransitModelMapper transitModelMapper;

    /**
     * voiceService is set only once onServiceConnected arrives, which happens asynchronously after
     * bindToVoiceService. Until then the speech helpers find it null and drop messages without
     * speaking.
     */
    private ServiceConnection voiceServiceConnection;
    private VoiceService voiceService;

    private final int ON_TRANSPORT_DISTANCE_TO_SEND_TRIP_POINT = 1000;
    /**
     * Distance in metres, compared against Location.distanceTo in
     * checkAutodetectorUserIsNearWaitAlert when deciding whether a user stuck near the end of a
     * walk step has reached the stop.
     */
    private final int DEFAULT_DISTANCE_TO_START_WAIT_ALERT_FROM_WALK = 70;
    /**
     * Cap on route recalculations between two polygon alerts; see canRecalculateRoute.
     */
    private final int VALUE_MAX_OOR_RECALCULATIONS = 3;
    /**
     * Compared against Location.getSpeed, which is in metres per second. 8 m/s is 28.8 km/h, so
     * anything faster counts as riding a vehicle.
     */
    private final int HUMAN_SPEED_WALKING = 8;
    /**
     * Value from getStepSequecenFromId that the region-change handler treats as "no matching
     * step".
     */
    private final int DEFAULT_VALUE_REGION_NOT_FOUND = -1;

    /**
     * plannerOptionsModel is forwarded unchanged to each recalculation request, so the new route
     * is planned with the user's original options.
     */
    private PlannerOptionsModel plannerOptionsModel;
    private ItineraryGuidanceInfo itineraryGuidanceInfo;
    /**
     * The step the user is on. It is moved forward by startNextRouteStep and by region changes,
     * and reset to the first step whenever setItineraryGuidanceInfo runs. Most receivers read it,
     * so it must be set before any broadcast arrives.
     */
    private ItineraryStepModel currentItineraryStepModel;
    private Indication currentIndication;
    /**
     * Latch that makes an out-of-route broadcast act only on its first arrival. It is cleared when
     * the user returns to the route or a recalculation is applied.
     */
    private boolean isOutOfRoute;
    private final IBinder mBinder = new GuidanceLocalBinder();
    /**
     * Both flags are kept for resumeGuidanceUIAfterForegrounded. guidanceFinished never goes back
     * to false. guidanceRecalculated is cleared once the UI has been told about the recalculation.
     */
    private boolean guidanceFinished = false;
    private boolean guidanceRecalculated = false;
    /**
     * Counts out-of-route entries since the last polygon alert. It resets to 0 on every alert.
     */
    private int oorRecalculationChecker = 0;

    /**
     * The subscription of the arrival time timer.
     */
    private Subscription subscriptionTimerRealTime;
    /**
     * Subscription to the location bus, feeding handleLocationObjectReceived; released in
     * unsubscribeSubscriptions.
     */
    private Subscription subscriptionRxToLocationModule;
    /**
     * Last polygon alert received. The activity detector and the stuck check read it to judge how
     * far through the current step the user is.
     */
    private PolygonAlert polygonAlert;

    /**
     * Whether guidance sound is enabled.
     */
    public boolean guidanceSoundEnabled = true;
    /**
     * Whether guidance vibration is enabled.
     */
    public boolean guidanceVibrationEnabled = true;
    /**
     * lastSendedLocationEvent is the location of the last saved trip point and the reference for
     * the distance threshold in handleLocationObjectReceived.
     */
    private Subscription subscriptionBehaviourTimer;
    private LocationEvent lastSendedLocationEvent;

    @Override
    public void onCreate(){
        // Injection must come before anything else here, because every later call uses the
        // injected fields.
        super.onCreate();
        ((AppAndTownApplication)getApplication()).inject(this);
        bindToVoiceService();
    }

    @Override
    public void onDestroy(){
        // Receivers are removed first, so no late broadcast reaches a service whose guidance,
        // voice binding and subscriptions are being torn down.
        super.onDestroy();
        unregisterGuidanceModuleReceivers();
        unregisterJobIntentServiceReceivers();
        stopGuidance();
        unbindVoiceService();
        unsubscribeSubscriptions();
    }

    @Override
    public  IBinder onBind(Intent intent) {
        // Every client gets the same binder, so all of them talk to this one service instance.
        return mBinder;
    }

    /**
     * Start guidance.
     *
     * @param itineraryGuidanceInfo the itinerary guidance info
     * @param plannerOptionsModel   the planner options model
     */
    public void startGuidance(ItineraryGuidanceInfo itineraryGuidanceInfo, PlannerOptionsModel plannerOptionsModel){
        // Order matters. The itinerary and current step are set before the receivers are
        // registered, and the module is started last, so its first broadcasts find the state
        // ready. itineraryGuidanceInfo must not be null and must contain an itinerary model.
        setPlannerOptionsModel(plannerOptionsModel);
        setItineraryGuidanceInfo(itineraryGuidanceInfo);
        registerWithGuidanceModule();
        registerWithJobIntentServices();
        startGuidanceModule();
    }

    private void behaviourSendTimer(){
        // First tick after 15 s, then one every 30 s. Each tick runs the send use case on the main
        // thread. It runs until subscriptionBehaviourTimer is unsubscribed.
        subscriptionBehaviourTimer = Observable.interval(15, 30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unused -> guidanceBehaviourSendTripPointsUseCase.execute(new SendTripPointsSubscriber()));

    }

    private void subscribesToLocationModuleBus(){
        // Every object on the location bus is handed to handleLocationObjectReceived, which sorts
        // location fixes from connection-state events.
        subscriptionRxToLocationModule = RxLocationBus.getInstance().locationUpdatesBusSubject
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object -> handleLocationObjectReceived(object));
    }

    private void setItineraryGuidanceInfo(ItineraryGuidanceInfo itineraryGuidanceInfo) {
        // Both a fresh start and a full recalculation reset the current step to the first step of
        // the given itinerary.
        this.itineraryGuidanceInfo = itineraryGuidanceInfo;
        this.currentItineraryStepModel = itineraryUtils.getFirstItineraryStepModel(itineraryGuidanceInfo.getItineraryModel().getIndicationsList());
    }

    public void setPlannerOptionsModel(PlannerOptionsModel plannerOptionsModel) {
        this.plannerOptionsModel = plannerOptionsModel;
    }

    private void startGuidanceModule(){
        // The module starts at the route step and point stored in the guidance info, as if the
        // user had just entered that point's polygon.
        InitialIndicationState initialIndicationState = new InitialIndicationState(itineraryGuidanceInfo.getGuidanceStartRouteStepId(), itineraryGuidanceInfo.getGuidanceStartRoutePointId(), TransitionType.TRANSITION_ENTER, false);
        guidanceModule.startGuidance(itineraryGuidanceInfo.getPdgaGuidance(), initialIndicationState);
    }

    /**
     * Stop guidance.
     */
    public void stopGuidance() {
        guidanceModule.stopGuidance();
    }

    /**
     * Get on transport.
     */
    public void getOnTransport() {
        // The service's own step and the module's step are advanced together to keep them in
        // lockstep. The arrival-time polling is stopped because the user has left the wait step.
        startNextRouteStep();
        guidanceModule.nextStep();
        stopTimerArrivalTime();
    }

    /**
     * Get off transport.
     */
    public void getOffTransport() {
        // Same lockstep advance as getOnTransport. No timer is running during a transport step, so
        // nothing is stopped.
        startNextRouteStep();
        guidanceModule.nextStep();
    }

    private void registerWithGuidanceModule(){
        // These action strings must match exactly what the guidance module broadcasts.
        // LocalBroadcastManager delivers only within this app's process.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastGuidanceModuleAlerts, new IntentFilter("ALERT_MODULE_FILTER"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastGuidanceModuleOutOfRoute, new IntentFilter("OUT_OUF_ROUTE_FILTER"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastGuidanceModuleActivityDetector, new IntentFilter("DETECTED_ACTIVITY_FILTER"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastGuidanceModuleIncidents, new IntentFilter("PDGA_INCIDENT_FILTER"));
    }

    private void registerWithJobIntentServices(){
        // Carries the result of the GuidanceJobIntentService work queued by recalculateRoute.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverRecalculateItinerary, new IntentFilter("RECALCULATE_ITINERARY"));
    }

    /**
     * METHOD RECALCULATING ALL THE ROUTE
     * @param itineraryModel
     */
    private void renderRecalculatedRoute(ItineraryModel itineraryModel, PDGAGuidance pdgaGuidance){
        // Replaces the whole itinerary. The current step resets to the new first step, the module
        // swaps to the new polygons, and the route state is cleared. The recalculated flag stays
        // set until a foregrounded UI has been told.
        ItineraryGuidanceInfo itineraryGuidanceInfo = itineraryUtils.buildItineraryGuidanceInfo(itineraryModel, pdgaGuidance);
        setItineraryGuidanceInfo(itineraryGuidanceInfo);
        InitialIndicationState initialIndicationState = new InitialIndicationState(itineraryGuidanceInfo.getGuidanceStartRouteStepId(), itineraryGuidanceInfo.getGuidanceStartRoutePointId(), TransitionType.TRANSITION_ENTER, false);
        guidanceModule.replaceGuidance(pdgaGuidance, initialIndicationState);

        RxGuidanceBus.getInstance().post(IndicationGuidanceEvent.RETOURNED_TO_ROUTE);
        setUserHasReturnedToRoute();
        setGuidanceRecalculated(true);
    }

    /**
     * METHOD RECALCULATING ONLY WALK-PATH FROM ITINERARY
     * @param itineraryModel
     * @param pdgaGuidance
     */
    private void renderRecalculateRouteOnlyWalkPath(ItineraryModel itineraryModel, PDGAGuidance pdgaGuidance){
        // Only the walk path from the current step's sequence onward is rebuilt and merged into
        // the existing info. setItineraryGuidanceInfo must run before the next line, which reads
        // the start ids from the merged info. The guidance stored afterwards is the one returned
        // by replaceGuidance, not the one passed in.
        ItineraryGuidanceInfo itineraryGuidanceInfo = itineraryUtils.buildItineraryGuidanceInfoRecalculateOnlyWalkPath(this.itineraryGuidanceInfo, itineraryModel, currentItineraryStepModel.getSequence());
        setItineraryGuidanceInfo(itineraryGuidanceInfo);
        InitialIndicationState initialIndicationState = new InitialIndicationState(this.itineraryGuidanceInfo.getGuidanceStartRouteStepId(), this.itineraryGuidanceInfo.getGuidanceStartRoutePointId(), TransitionType.TRANSITION_ENTER, false);
        PDGAGuidance newPDGAGuidance = guidanceModule.replaceGuidance(pdgaGuidance, initialIndicationState);
        this.itineraryGuidanceInfo.setPdgaGuidance(newPDGAGuidance);


        RxGuidanceBus.getInstance().post(IndicationGuidanceEvent.RETOURNED_TO_ROUTE);
        setUserHasReturnedToRoute();
        setGuidanceRecalculated(true);
    }

    /**
     * CHANGE CURRENT ITINERARY STEP WHEN CHANGE REGION
     * @param regionId
     */
    private void changeCurrentStepToGMRegionReceived(int regionId){
        // Jumps only forward. For example, with the current sequence 2 and a region that maps to
        // 4, the module is advanced twice and the current step becomes 4. A region at or behind
        // the current step, or one with no matching step, is ignored.
        int stepSequence = itineraryUtils.getStepSequecenFromId(itineraryGuidanceInfo.getItineraryModel(), regionId);
        if( (stepSequence != DEFAULT_VALUE_REGION_NOT_FOUND) &&
                (stepSequence != currentItineraryStepModel.getSequence()) && (currentItineraryStepModel.getSequence() < stepSequence)  ){

            ItineraryStepModel itineraryStepModelFound = itineraryUtils.getStepFromSequence(itineraryGuidanceInfo.getItineraryModel(), stepSequence);
            // The target step is accepted only if it fits how the user seems to be moving. Wait
            // steps are always accepted, transport steps only when on transport, and walk steps
            // only when not.
            boolean onTransport = getIfUserIsOnTransportAtRegion(itineraryStepModelFound);
            if( (itineraryUtils.isWaitItineraryStep(itineraryStepModelFound)) ||
                    (onTransport && itineraryUtils.isTransportItineraryStep(itineraryStepModelFound)) ||
                    (!onTransport && itineraryUtils.isWalkItineraryStep(itineraryStepModelFound)) ){

                int diffItinerarySteps = stepSequence - currentItineraryStepModel.getSequence();
                for(int i = 0; i < diffItinerarySteps; i++ ){
                    guidanceModule.nextStep();
                }
                // The module has already been advanced when this runs, so an
                // IllegalArgumentException here is only logged.
                try {
                    currentItineraryStepModel = itineraryUtils.getStepFromSequence(itineraryGuidanceInfo.getItineraryModel(), stepSequence);
                    guidanceServiceUtils.vibratingLongAlert(guidanceVibrationEnabled);
                    launchCurrentStepFirstIndication();
                    // Arrival-time polling is kept only when the new step is a wait step.
                    if(!itineraryUtils.isWaitItineraryStep(currentItineraryStepModel)) stopTimerArrivalTime();
                }catch (IllegalArgumentException e){showLog("Problem getting itinerary guidance info");}
            }
        }
    }

    /**
     * This method recalculate the route with new coordinates and starts new JobIntentService.
     */
    public void recalculateRoute(){
        // The new route runs from the current position to the original destination, departing now,
        // with the original planner options. The result comes back through
        // broadcastReceiverRecalculateItinerary.
        LatLng currentUserCoordinates = new LatLng(locationModule.getCurrentUserLocation().getLatitude(), locationModule.getCurrentUserLocation().getLongitude());
        LatLng destinationCoordinates = itineraryUtils.getItineraryDestinationPosition(itineraryGuidanceInfo.getItineraryModel().getIndicationsList());

        Intent jobIntentServiceIntent = new Intent(getApplicationContext(), GuidanceJobIntentService.class);
        jobIntentServiceIntent.putExtra("EXTRA_PLANNED_ORIGIN_LAT", currentUserCoordinates.getLatitude());
        jobIntentServiceIntent.putExtra("EXTRA_PLANNED_ORIGIN_LON", currentUserCoordinates.getLongitude());
        jobIntentServiceIntent.putExtra("EXTRA_PLANNED_DESTINATION_LAT", destinationCoordinates.getLatitude());
        jobIntentServiceIntent.putExtra("EXTRA_PLANNED_DESTINATION_LON", destinationCoordinates.getLongitude());
        jobIntentServiceIntent.putExtra("EXTRA_PLANNED_DATE", dateUtils.getStringCurrentDate());
        jobIntentServiceIntent.putExtra("EXTRA_PLANNED_HOUR", dateUtils.getStringCurrentHour());
        jobIntentServiceIntent.putExtra("EXTRA_PLANNED_OPTIONS", Parcels.wrap(plannerOptionsModel));

        GuidanceJobIntentService.enqueueWork(getApplicationContext(), jobIntentServiceIntent);
    }


    /**
     * Gets polygon alert.
     *
     * @return the polygon alert
     */
    public PolygonAlert getPolygonAlert() {
        return polygonAlert;
    }

    /**
     * Sets last polygon alert.
     *
     * @param polygonAlert the polygon alert
     */
    public void setLastPolygonAlert(PolygonAlert polygonAlert) {
        this.polygonAlert = polygonAlert;
    }

    private void managePolygonAlert(PolygonAlert alert){

        // Decision table. If the alert's point is not in the current step, a transport step moves
        // on when the alert is an exit and otherwise treats the alert as its last point; any other
        // step just moves on. If the point is the step's last point, manageLastItineraryStepPoint
        // handles it. Otherwise the indication for that point is updated.
        ItineraryPointModel pointFound = itineraryUtils.getItineraryPointFromStep(currentItineraryStepModel, alert.getPointId());
        if(pointFound == null){
            if(itineraryUtils.isTransportItineraryStep(currentItineraryStepModel)){
                if(isPolygonAlertTransitionExit(alert)) startNextRouteStep();
                else manageLastItineraryStepPoint(alert);
            } else {startNextRouteStep();}

        }else if(itineraryUtils.isLastItineraryStepPoint(pointFound, currentItineraryStepModel)){
            manageLastItineraryStepPoint(alert);
        }else {
            updateIndication(pointFound, isPolygonAlertTransitionEnter(alert));
        }
    }

    private void manageLastItineraryStepPoint(PolygonAlert alert){
        // We ask if is the final of the itinerary
        if(itineraryUtils.isLastItineraryStep(itineraryGuidanceInfo.getItineraryModel().getIndicationsList(), currentItineraryStepModel))finishGuidance();
        else if (itineraryUtils.isWalkItineraryStep(currentItineraryStepModel)) {
            showLog("WALK -> WAIT");
        }else if (itineraryUtils.isWaitItineraryStep(currentItineraryStepModel)) {
            manageWaitAlertTransitionExit();
        }else updateIndication(itineraryUtils.getLastItineraryPointModelOfStep(currentItineraryStepModel), true);
}

    private boolean isEnteringWaitAlert(PolygonAlert alert){
        // True for an exit alert during a wait step.
        return itineraryUtils.isWaitItineraryStep(currentItineraryStepModel) && isPolygonAlertTransitionExit(alert);
    }
    private boolean isPolygonAlertTransitionEnter(PolygonAlert alert){
        return alert.getTransitionType() == TransitionType.TRANSITION_ENTER;
    }
    private boolean isPolygonAlertTransitionExit(PolygonAlert alert){
        return alert.getTransitionType() == TransitionType.TRANSITION_EXIT;
    }




    private void manageWaitAlertTransitionExit(){
        // Boards only when the module's most probable activity is TRANSPORT. Any other activity
        // leaves the user on the wait step.
        if(guidanceModule.getCurrentMostProbableActivity() == ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED.TRANSPORT){
            getOnTransport();
        }
    }
    private void updateIndication(ItineraryPointModel pointModel, boolean isTransitionEnter){
        // Walk indications always vibrate and speak. Wait and transport indications do so only
        // through updateWaitOrTransportIndication. In every case the indication becomes current
        // and is posted to the UI.
        Indication indication = indicationBuilder.getIndicationFromPolygonAlert(itineraryGuidanceInfo.getItineraryModel(), currentItineraryStepModel, pointModel, isTransitionEnter);

        if(itineraryUtils.isWalkItineraryStep(currentItineraryStepModel)){
            guidanceServiceUtils.vibratingLongAlert(guidanceVibrationEnabled);
            speechIndication(indication);
        }else if(itineraryUtils.isWaitItineraryStep(currentItineraryStepModel)){
            updateWaitOrTransportIndication(indication);
        }else {updateWaitOrTransportIndication(indication);}

        setCurrentIndication(indication);
        RxGuidanceBus.getInstance().post(indication);
    }

    private void updateWaitOrTransportIndication(Indication indication){
        // Vibrates and speaks only on the first indication or when the planner text changes, so
        // repeated alerts with the same instruction stay silent.
        if(getCurrentIndication() == null) {
            guidanceServiceUtils.vibratingLongAlert(guidanceVibrationEnabled);
            speechIndication(indication);
        }else if(!getCurrentIndication().getPlannerIndication().equals(indication.getPlannerIndication())){
            guidanceServiceUtils.vibratingLongAlert(guidanceVibrationEnabled);
            speechIndication(indication);
        }
    }

    private void startNextRouteStep(){
        guidanceServiceUtils.vibratingLongAlert(guidanceVibrationEnabled);
        // Returns null after the last step; launchCurrentStepFirstIndication handles that case.
        currentItineraryStepModel = itineraryUtils.getNextItineraryStep(currentItineraryStepModel, itineraryGuidanceInfo.getItineraryModel().getIndicationsList());
        launchCurrentStepFirstIndication();
    }

    private void launchCurrentStepFirstIndication(){
        if(currentItineraryStepModel == null) {
            // No step to start, so the error is reported to Crashlytics with the module's step
            // sequence and nothing else changes.
            Crashlytics.logException(new RuntimeException("Error Starting Next Route Step. Is null when GModule is at step: " + guidanceModule.getCurrentStepSequence()));
        }else {
            speechFirstIndicationStep();
            RxGuidanceBus.getInstance().post(currentItineraryStepModel);
            if (itineraryUtils.isWaitItineraryStep(currentItineraryStepModel)){
                ItineraryPointModel itineraryPointStop = itineraryUtils.getFirstItineraryPointModelOfStep(currentItineraryStepModel);

                //We request the arrivalTimes
                if(itineraryPointStop.getStopModel() != null &&  itineraryPointStop.getStopModel().getId() != null && currentItineraryStepModel.getRoute() != null && currentItineraryStepModel.getRoute().getRouteId() != null){
                    requestArrivalTimes(itineraryPointStop.getStopModel().getId() , currentItineraryStepModel.getRoute().getRouteId());
                }

                // Tells the module whether the user is waiting or moving, which it uses when
                // interpreting what it detects next.
                guidanceModule.setUserIsWaitingTransport();
            }
            else{

                guidanceModule.setUserIsWalkingOrTransport();
            }
        }
    }

    private void setUserIsOutOfRoute(){
        isOutOfRoute = true;
    }

    private void setUserHasReturnedToRoute(){
        isOutOfRoute = false;
    }

    private void finishGuidance(){
        guidanceServiceUtils.vibratingLongAlert(guidanceVibrationEnabled);
        // Flush drops any queued speech, so the end-of-trip message is spoken right away.
        speechIndicationFlush(getResources().getString(R.string.service_message_trip_finished));
        RxGuidanceBus.getInstance().post(IndicationGuidanceEvent.FINISH_GUIDANCE);
        // Recorded so that a UI coming back to the foreground is sent FINISH_GUIDANCE again.
        setGuidanceFinished(true);
        guidanceModule.stopGuidance();
    }

    private void unregisterGuidanceModuleReceivers(){
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastGuidanceModuleAlerts);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastGuidanceModuleOutOfRoute);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastGuidanceModuleActivityDetector);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastGuidanceModuleIncidents);
    }

    private void unregisterJobIntentServiceReceivers(){
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverRecalculateItinerary);
    }

    private BroadcastReceiver broadcastGuidanceModuleAlerts = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any polygon alert shows the user is on the route again, so the recalculation budget
            // resets.
            restartOorRecalculationChecker();
            PolygonAlert polygonAlert = Parcels.unwrap(intent.getParcelableExtra("triggered_polygon_alert"));
            setLastPolygonAlert(polygonAlert);
            managePolygonAlert(polygonAlert);
        }
    };

    private BroadcastReceiver broadcastGuidanceModuleOutOfRoute = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to 1 and counts as out of route. Any other value means back
            // on the route.
            int outOfRouteStatus = intent.getIntExtra("OUT_OF_ROUTE_STATUS", 1);

            if(outOfRouteStatus == 1) {
                if(!isOutOfRoute) {
                    setUserIsOutOfRoute();
                    // The counter goes up before the check. With a cap of 3, the first three exits
                    // since the last polygon alert can recalculate and a fourth cannot.
                    // Recalculation also requires a walk step; on other steps only the flag is
                    // set.
                    incrementOorRecalculationChecker();
                    if(canRecalculateRoute() && itineraryUtils.isWalkItineraryStep(currentItineraryStepModel) ){
                        guidanceServiceUtils.vibratingLongAlert(guidanceVibrationEnabled);
                        RxGuidanceBus.getInstance().post(IndicationGuidanceEvent.OUT_OF_ROUTE);
                        speechIncident(IndicationGuidanceEvent.OUT_OF_ROUTE);
                        recalculateRoute();
                    }
                }
            }else{
                RxGuidanceBus.getInstance().post(IndicationGuidanceEvent.RETOURNED_TO_ROUTE);
                setUserHasReturnedToRoute();
            }
        }
    };

    private BroadcastReceiver broadcastGuidanceModuleActivityDetector = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null) {
                ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED mostProbableUserActivity = (ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED)intent.getSerializableExtra("DETECTED_ACTIVITY");
                if(mostProbableUserActivity != null) {
                    // Walking while on a transport step after the step's last alert means the user
                    // got off, so guidance moves on. Any other activity during a wait step clears
                    // the out-of-route flag without posting an event.
                    if(mostProbableUserActivity.equals(ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED.WALK)) {
                        if(itineraryUtils.isTransportItineraryStep(currentItineraryStepModel) && (getPolygonAlert() != null && itineraryUtils.isLastAlertOfTheStep(getPolygonAlert(), currentItineraryStepModel)))
                            getOffTransport();
                    } else {
                        if(itineraryUtils.isWaitItineraryStep(currentItineraryStepModel) && isOutOfRoute) setUserHasReturnedToRoute();
                    }
                }
            }

        }
    };

    private BroadcastReceiver broadcastGuidanceModuleIncidents = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null) {
                // The incident type is read from the extras, and a missing region id defaults to
                // -1. USER_STUCK checks whether the user is already at the next stop,
                // TIME_IN_POLYGON is ignored, and every other type shows a going-back warning
                // during walk steps.
                PDGAIncidentType incidentType = (PDGAIncidentType)intent.getSerializableExtra("PDGA_INCIDENT_TYPE");
                switch (incidentType){
                    case USER_IS_A_DIFFERENT_REGION: {
                        int regionId = intent.getIntExtra("PDGA_USER_AT_REGION", -1);
                        changeCurrentStepToGMRegionReceived(regionId);
                        break;
                    }
                    case USER_STUCK:{
                        checkAutodetectorUserIsNearWaitAlert();
                        break;
                    }
                    case TIME_IN_POLYGON:{
                        break;
                    }
                    default:{
                        if (itineraryUtils.isWalkItineraryStep(currentItineraryStepModel)){
                            RxGuidanceBus.getInstance().post(IndicationGuidanceEvent.GOING_BACK);
                        }
                        break;
                    }

                }
            }
        }
    };

    private BroadcastReceiver broadcastReceiverRecalculateItinerary = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null) {
                // The same key is read two ways. A String value only clears the out-of-route
                // state. Otherwise the key must hold a parcelled PDGAGuidance, and together with
                // the recalculated itinerary it replaces the whole route.
                if(intent.getStringExtra("PDGA_RECALCULATED") != null){
                    setUserHasReturnedToRoute();
                    RxGuidanceBus.getInstance().post(IndicationGuidanceEvent.RETOURNED_TO_ROUTE);

                }else {
                    ItineraryModel itineraryModelReceived = Parcels.unwrap(intent.getParcelableExtra("EXTRA_ITINERARY_RECALCULATED"));
                    PDGAGuidance pdgaRecalculated = Parcels.unwrap(intent.getParcelableExtra("PDGA_RECALCULATED"));
                    renderRecalculatedRoute(itineraryModelReceived, pdgaRecalculated);
                }
            }
        }
    };

    protected void showLog(String message){}

    private void bindToVoiceService(){
        // The cast requires VoiceService to return its VoiceLocalBinder, which only works when
        // both services run in the same process. BIND_AUTO_CREATE starts VoiceService if it is not
        // running.
        voiceServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                VoiceService.VoiceLocalBinder binder = (VoiceService.VoiceLocalBinder)iBinder;
                voiceService = binder.getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                voiceServiceConnection = null;
            }

        };
        Intent intent = new Intent(this, VoiceService.class);
        bindService(intent, voiceServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void unbindVoiceService(){
        // Skipped when onServiceDisconnected has already cleared the connection.
        if(voiceServiceConnection != null){
            unbindService(voiceServiceConnection);
        }
    }

    private void speechFirstIndicationStep() {
        Indication indicationSpeech;
        // Transport steps speak a built transport message for their first point. Other steps reuse
        // the polygon-alert indication for the first point as if it had just been entered. Wait
        // steps at a known stop get the reached-stop text and the stop name in front; this cast
        // assumes the builder returns an IndicationWait for wait steps.
        if (currentItineraryStepModel.getDisplacementInterface() instanceof DisplacementTransportModel){
            indicationSpeech=indicationBuilder.buildSpeechTransportStep(currentItineraryStepModel,itineraryUtils.getFirstItineraryPointModelOfStep(currentItineraryStepModel));
        }else {
            indicationSpeech = indicationBuilder.getIndicationFromPolygonAlert(itineraryGuidanceInfo.getItineraryModel(), currentItineraryStepModel, itineraryUtils.getFirstItineraryPointModelOfStep(currentItineraryStepModel), true);
            if (currentItineraryStepModel.getDisplacementInterface() instanceof DisplacementWaitModel && currentItineraryStepModel.getItineraryPoints().get(0).getStopModel() != null) {
                IndicationWait indicationWait=(IndicationWait)indicationSpeech;
                String stopName=currentItineraryStepModel.getItineraryPoints().get(0).getStopModel().getName();
                indicationWait.setSpeechMessage(getString(R.string.text_user_has_reach_stop) + " " + stopName + ". " + indicationWait.getSpeechMessage());
            }
        }
        speechIndication(indicationSpeech);
    }

    private void speechIndication(Indication indication){
        // Walk and transport messages flush the speech queue so they interrupt. Wait messages are
        // queued behind whatever is playing. Any indication that is neither walk nor wait is cast
        // to IndicationTransport.
        if(guidanceSoundEnabled){
            if(indication instanceof IndicationWalk){
                String walkSpeech = indicationBuilder.buildSpeechWalkIndication((IndicationWalk)indication);
                speechIndicationFlush(walkSpeech);
            }else if(indication instanceof IndicationWait){
                IndicationWait indicationWait=(IndicationWait)indication;
                speechIndicationAdd(indicationWait.getSpeechMessage());

            }else{
                String speechTransport = indicationBuilder.buildSpeechTransportIndication((IndicationTransport) indication);
                speechIndicationFlush(speechTransport);
            }
        }
    }

    private void speechIncident(IndicationGuidanceEvent event){
        // Only OUT_OF_ROUTE has a spoken message; other events stay silent.
        if(event.equals(IndicationGuidanceEvent.OUT_OF_ROUTE)){
            speechIndicationFlush(getResources().getString(R.string.dialog_message_recalculating_new_route));
        }
    }

    private void speechIndicationFlush(String message){
        if(voiceService != null) voiceService.speechIndication(message, TextToSpeech.QUEUE_FLUSH);
    }

    private void speechIndicationAdd(String message){
        if(voiceService != null) voiceService.speechIndication(message, TextToSpeech.QUEUE_ADD);
    }

    private int getDistanceToStartWaitAlertFromWalkStep(){
        return DEFAULT_DISTANCE_TO_START_WAIT_ALERT_FROM_WALK;
    }


    /**
     * Gets itinerary guidance info.
     *
     * @return the itinerary guidance info
     */
    public ItineraryGuidanceInfo getItineraryGuidanceInfo() {
        return itineraryGuidanceInfo;
    }

    /**
     * Save trip point.
     *
     * @param tripPoint the trip point
     */
    public void saveTripPoint(TripPoint tripPoint){
        // The use case takes a list, so the single point is wrapped in a new list and set before
        // execute.
        List<TripPoint> tripPointList = new ArrayList<TripPoint>();
        tripPointList.add(tripPoint);
        guidanceBehaviourSaveTripPointsUseCase.setTripPointList(tripPointList);
        guidanceBehaviourSaveTripPointsUseCase.execute(new SaveTripPointSubscriber());
    }

    private void deleteCachedTripPoints(){ guidanceBehaviourDeleteTripPointsUseCase.execute(new DeleteTripPointsSubscriber()); }

    private void handleLocationObjectReceived(Object object){
        if(object instanceof LocationEvent){
            LocationEvent locationEvent = (LocationEvent)object;
            Location location = locationEvent.getLocation();
            // NaN coordinates are skipped. A point is saved for the first fix, then only after
            // moving farther than the configured distance from the last saved one. Elapsed time
            // comes from the tour-start preference: if it holds 1,000,000 and the clock reads
            // 1,060,000, the point is stamped 60,000 ms.
            if(!Double.isNaN(location.getLatitude()) && !Double.isNaN(location.getLongitude())){
                if(lastSendedLocationEvent == null || (lastSendedLocationEvent.getLocation().distanceTo(location) > behaviourModuleUtils.getCurrentDistanceToSendTripPoint())){
                    lastSendedLocationEvent = locationEvent;
                    long millisTimeFromStartTour = System.currentTimeMillis() - startTourMillisPreferences.get();
                    saveTripPoint(behaviourModuleUtils.buildTripPoint(location, millisTimeFromStartTour));
                }
            }
        }else if(object instanceof LocationStateEvent){
            LocationStateEvent locationStateEvent = (LocationStateEvent)object;

                showLog("LocationStateEvent " + locationStateEvent.getMessage());

            // Only a stopped connection triggers action: geolocation is restarted. Failed and
            // suspended connections are only logged.
            if(object instanceof LocationConnectionFailed){
            }else if(object instanceof LocationConnectionSuspended){
            }else if(object instanceof LocationConnectionStopped){
                locationModule.startGeoLocation();
            }
        }
    }

    /**
     * The use-case subscribers ignore results and only log errors, so a failed save, send or
     * delete does not affect guidance.
     */
    private final class SendTripPointsSubscriber extends DefaultSubscriber<Object> {
        @Override public void onCompleted() {}
        @Override public void onError(Throwable e) { showLog("OnError SendTripPointsSubscriber: " + e.getMessage()); }
        @Override public void onNext(Object unused) {}
    }

    private final class DeleteTripPointsSubscriber extends DefaultSubscriber<Object> {
        @Override public void onCompleted() {}
        @Override public void onError(Throwable e) { showLog("OnError DeleteTripPointsSubscriber: " + e.getMessage()); }
        @Override public void onNext(Object unused) {}
    }

    private final class SaveTripPointSubscriber extends DefaultSubscriber<List<TripPoint>> {
        @Override public void onCompleted() {}
        @Override public void onError(Throwable e) { showLog("OnError SaveTripPointSubscriber: " + e.getMessage()); }
        @Override public void onNext(List<TripPoint> tripPointList) {}
    }
    public class GuidanceLocalBinder extends Binder {
        /**
         * Get service guidance service.
         *
         * @return the guidance service
         */
        public GuidanceService getService() {
            // Returns this running instance directly, which is only possible because clients bind
            // in the same process.
            return GuidanceService.this;
        }
    }

    /**
     * Resume guidance ui after user has marked foreground state.
     *
     * @param lastUserItineraryStepIdMarked the last user itinerary step id marked
     */
    public void resumeGuidanceUIAfterForegrounded(@Nullable Integer lastUserItineraryStepIdMarked) {
        // Re-sends state the UI may have missed while in the background. If the trip is finished,
        // only that is sent. Otherwise the step is re-sent when its id differs from the one the UI
        // last marked, and the current indication is re-sent, which can be null before the first
        // indication exists. A pending recalculation notice is sent once and then cleared.
        if(isGuidanceFinished()){
            RxGuidanceBus.getInstance().post(IndicationGuidanceEvent.FINISH_GUIDANCE);
        }else{
            if(lastUserItineraryStepIdMarked != null && currentItineraryStepModel.getItineraryStepId() != lastUserItineraryStepIdMarked){
                RxGuidanceBus.getInstance().post(currentItineraryStepModel);
            }
            RxGuidanceBus.getInstance().post(getCurrentIndication());
            if(isGuidanceRecalculated()){
                RxGuidanceBus.getInstance().post(IndicationGuidanceEvent.RETOURNED_TO_ROUTE);
                setGuidanceRecalculated(false);
            }
        }
    }

    /**
     * Gets current indication.
     *
     * @return the current indication
     */
    public Indication getCurrentIndication() {
        return currentIndication;
    }

    private void setCurrentIndication(Indication currentIndication) {
        this.currentIndication = currentIndication;
    }

    /**
     * Is guidance finished boolean.
     *
     * @return the boolean
     */
    public boolean isGuidanceFinished() {
        return guidanceFinished;
    }

    private void setGuidanceFinished(boolean guidanceFinished) {
        this.guidanceFinished = guidanceFinished;
    }

    private boolean isGuidanceRecalculated() {
        return guidanceRecalculated;
    }

    private void setGuidanceRecalculated(boolean guidanceRecalculated) {
        this.guidanceRecalculated = guidanceRecalculated;
    }



    private void requestArrivalTimes(final String stopId, final String routeId){
        //ARRIVAL TIME REQUEST EVERY MINUTE FROM ARRIVALTIME SERVICE
        stopTimerArrivalTime();
        subscriptionTimerRealTime = Observable.interval(1000,60000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unused -> getArrivalTimes(stopId, routeId));

    }

    private void getArrivalTimes(String stopId , String routeId) {
        // Cancels any request still in flight before starting a new one with the new ids.
        getArrivalTimeUseCase.unsubscribe();
        getArrivalTimeUseCase.setStopId(stopId);
        getArrivalTimeUseCase.setRouteId(routeId);
        getArrivalTimeUseCase.execute(new ArrivalTimeSubscriber());
    }

    private final class ArrivalTimeSubscriber extends DefaultSubscriber<List<ArrivalTime>> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            showLog("Error getting Arrival Time");
        }

        @Override
        public void onNext(List<ArrivalTime> arrivalTimes) {

            // Uses the first arrival of the first route returned. It copies that arrival's time
            // and real-time flag into the current step, rebuilds the wait indication from it, then
            // speaks it queued, stores it and posts it. An empty result changes nothing.
            List<RouteArrivalTimeModel> listRouteArrivalTime = arrivalTimeModelDataMapper.mapRouteArrivalTimesList(arrivalTimes);
            if(listRouteArrivalTime.size()>0) {

                List<ArrivalTimeModel> listarrival =listRouteArrivalTime.get(0).getArrivalTimeModels();
                ArrivalTimeModel arrivalTimeModel = (ArrivalTimeModel)listarrival.get(0);


                currentItineraryStepModel.setRealTime(arrivalTimeModel.isInfoRealTime());
                currentItineraryStepModel.setStartTime(arrivalTimeModel.getArrivalTime());

                IndicationWait indicationWait  = indicationBuilder.getWaitIndicationFromArrivalTime(itineraryGuidanceInfo.getItineraryModel(), currentItineraryStepModel, true);

                guidanceServiceUtils.vibratingLongAlert(guidanceVibrationEnabled);
                speechIndication(indicationWait);
                setCurrentIndication(indicationWait);
                RxGuidanceBus.getInstance().post(indicationWait);
            }
        }
    }

    private void stopTimerArrivalTime(){
        if(subscriptionTimerRealTime != null) subscriptionTimerRealTime.unsubscribe();
    }


    /**
     * Unsubscribe subscriptions.
     */
    public void unsubscribeSubscriptions(){
        // Each step checks for null because this can run before injection, or before a
        // subscription has been made.
        if(subscriptionRxToLocationModule != null) subscriptionRxToLocationModule.unsubscribe();
        if(guidanceBehaviourSaveTripPointsUseCase != null) guidanceBehaviourSaveTripPointsUseCase.unsubscribe();
        if(guidanceBehaviourDeleteTripPointsUseCase != null) guidanceBehaviourDeleteTripPointsUseCase.unsubscribe();
        if(guidanceBehaviourSendTripPointsUseCase != null) guidanceBehaviourSendTripPointsUseCase.unsubscribe();
        if(subscriptionBehaviourTimer != null) subscriptionBehaviourTimer.unsubscribe();
        if(getArrivalTimeUseCase != null) getArrivalTimeUseCase.unsubscribe();
        stopTimerArrivalTime();
    }

    private void checkAutodetectorUserIsNearWaitAlert(){
        // Applies only to a walk step followed by a wait step. If the last alert was the step's
        // penultimate or last one, and the current location is valid and within 70 m of the walk's
        // last point, the user is treated as having boarded.
        ItineraryStepModel nextItineraryStepModel = itineraryUtils.getNextItineraryStep(currentItineraryStepModel, itineraryGuidanceInfo.getItineraryModel().getIndicationsList());
        if(itineraryUtils.isWalkItineraryStep(currentItineraryStepModel) && (nextItineraryStepModel != null && itineraryUtils.isWaitItineraryStep(nextItineraryStepModel))){
            if((getPolygonAlert() != null && ( itineraryUtils.isPenultimateAlertOfTheStep(getPolygonAlert(), currentItineraryStepModel) || itineraryUtils.isLastAlertOfTheStep(getPolygonAlert(), currentItineraryStepModel) ))) {
                Location currentUserLocation = locationModule.getCurrentUserLocation();
                    if (currentUserLocation != null && !Double.isNaN(currentUserLocation.getLatitude()) && !Double.isNaN(currentUserLocation.getLongitude())) {
                        // Last point of the walk step
                        ItineraryPointModel lastPointWalkItineraryModel = itineraryUtils.getLastItineraryPointModelOfStep(currentItineraryStepModel);
                        // This Location, created with an empty provider, only carries coordinates
                        // for distanceTo.
                        android.location.Location lastPointStopLocation = new android.location.Location("");
                        lastPointStopLocation.setLatitude(lastPointWalkItineraryModel.getLatitude());
                        lastPointStopLocation.setLongitude(lastPointWalkItineraryModel.getLongitude());
                        if (currentUserLocation.distanceTo(lastPointStopLocation) < getDistanceToStartWaitAlertFromWalkStep()) {
                            getOnTransport();
                        }
                    }
                }else if( (getPolygonAlert() != null && itineraryUtils.isLastAlertOfTheStep(getPolygonAlert(), currentItineraryStepModel)) ){
                    getOnTransport();
                }
        }
    }

    private void restartOorRecalculationChecker(){
        oorRecalculationChecker = 0;
    }

    private void incrementOorRecalculationChecker(){
        oorRecalculationChecker+=1;
    }

    /**
     * Example: a counter of 1, 2 or 3 passes; 4 fails until the next polygon alert resets it to 0.
     */
    private Boolean canRecalculateRoute(){
        return (oorRecalculationChecker <= VALUE_MAX_OOR_RECALCULATIONS) ? true : false;
    }

    /**
     * Sets guidance sound enabled.
     *
     * @param guidanceSoundEnabled the guidance sound enabled
     */
    public void setGuidanceSoundEnabled(boolean guidanceSoundEnabled){
        this.guidanceSoundEnabled = guidanceSoundEnabled;
    }

    /**
     * Sets guidance vibration enabled.
     *
     * @param guidanceVibrationEnabled the guidance vibration enabled
     */
    public void setGuidanceVibrationEnabled(boolean guidanceVibrationEnabled){ this.guidanceVibrationEnabled = guidanceVibrationEnabled;}

    /*
    * We have to know if the user is on transport / walking
    * */
    private boolean getIfUserIsOnTransportAtRegion(ItineraryStepModel stepRegionChanged) {
        // For a transport step, a TRANSPORT activity or a speed above 8 m/s means on transport.
        // For any other step, a WALK activity means not on transport, and otherwise speed decides.
        // For example, 10 m/s (36 km/h) counts as on transport whatever the activity unless it is
        // WALK.
        Location currentUserLocation = locationModule.getCurrentUserLocation();

        if (itineraryUtils.isTransportItineraryStep(stepRegionChanged)) {

            if (guidanceModule.getCurrentMostProbableActivity() == ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED.TRANSPORT) {
                return true;
            } else {
                if (!Double.isNaN(currentUserLocation.getSpeed()) && (currentUserLocation.getSpeed() > HUMAN_SPEED_WALKING)) {
                    return true;
                } else {
                    return false;
                }
            }

        } else {

            if (guidanceModule.getCurrentMostProbableActivity() == ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED.WALK) {
                return false;
            } else {
                if (!Double.isNaN(currentUserLocation.getSpeed()) && (currentUserLocation.getSpeed() > HUMAN_SPEED_WALKING)) {
                    return true;
                } else {
                    return false;
                }
            }

        }

    }
}
