/*
 * Runs polygon-based route guidance by combining a Pdga region monitor with activity detection,
 * and republishes their callbacks to the host app as local broadcasts. startGuidance registers
 * activity-transition updates, starts the paratransit activity detector, hands the route to pdga
 * with this object as listener, and starts a periodic stuck-user check. stopGuidance undoes each
 * of these, and pause and restart are built from those two calls. Geofence, route and incident
 * callbacks from pdga become intents, and alert intents first get the detector's current most
 * probable activity. pdga, paratransitActivityDetector and activityTransitionUtils are set by
 * field injection after construction, so no guidance method may run before injection.
 */
package com.mobile.dranovex.android.library.guidancemodule.guidance;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.ActivityDetectorListener;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.ParatransitActivityDetector;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionUtils;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionsDetectorHandler;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.TransitionsIntentService;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.utils.ActivityDetectorConstants;
import com.mobile.dranovex.android.library.guidancemodule.locationupdates.LocationInterpolationListener;
import com.mobile.dranovex.android.library.guidancemodule.locationupdates.LocationLargeJumpEvent;
import com.mobile.dranovex.android.library.guidancemodule.model.indications.InitialIndicationState;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert;
import com.mobile.dranovex.android.library.guidancemodule.pdga.Pdga;
import com.mobile.dranovex.android.library.guidancemodule.pdga.PdgaIncidentChecker;
import com.mobile.dranovex.android.library.guidancemodule.pdga.PolygonGeofenceListener;
import com.mobile.dranovex.android.library.guidancemodule.pdga.PolygonIncidentsListener;
import com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GuidancePolygons implements PolygonsGuidance, PolygonGeofenceListener, LocationInterpolationListener, PolygonIncidentsListener, GuidanceConstants, ActivityDetectorListener,ActivityDetectorConstants {

    @Inject
    public Pdga pdga;

    @Inject
    public ParatransitActivityDetector paratransitActivityDetector;

    @Inject
    public ActivityTransitionUtils activityTransitionUtils;

    /**
     * Created once in the constructor and reused, so the instance registered in
     * startActivityTransitionsDetector is the same one unregistered in
     * stopActivityTransitionsDetector.
     */
    protected ActivityTransitionBroadcastReceiver activityDetectorBroadcastReceiver;

    private Context appContext;

    private boolean interpolationEnabled;
    /**
     * Holds the periodic stuck-user check so stopIncidentsTimer can cancel it; null until
     * startIncidentsTimer first runs.
     */
    private Subscription subscriptionIncidentsTimer;


    @Inject
    public GuidancePolygons(Context context) {

        // Kept for every LocalBroadcastManager, ActivityRecognition and PendingIntent call made
        // later.
        this.appContext = context;
        activityDetectorBroadcastReceiver = new ActivityTransitionBroadcastReceiver();

    }


    @Override
    public void startGuidance(PDGAGuidance pdgaGuidance, InitialIndicationState initialIndicationState) {

        // The detectors start before pdga begins monitoring, so alerts raised by pdga can already
        // read a most probable activity. The timer starts last because its callback calls
        // pdga.checkUserStuck on the pdga just initialized.
        initActivityDetector();
        initPDGAalgorithm(pdgaGuidance, initialIndicationState);
        startIncidentsTimer();

    }

    @Override
    public void stopGuidance() {

        // pdga is null only before injection; the transition, detector and timer stops below run
        // either way.
        if (pdga != null) {
            pdga.stopMonitoringRegions();

        }

        stopActivityTransitionsDetector();
        stopActivityDetector();
        stopIncidentsTimer();
    }

    @Override
    public void pauseGuidance() {

        // Pausing releases exactly what stopping does; resumeGuidance later rebuilds everything
        // from the state pdga still holds.
        stopGuidance();
    }

    @Override
    public void resumeGuidance() {

        // Reads the guidance and indication state back from pdga, so it needs an earlier
        // startGuidance. resumingTrip is cleared here, and initPDGAalgorithm then passes that
        // false value on to pdga.setResumingTrip.
        InitialIndicationState initialIndicationState = pdga.getInitialIndicationState();
        initialIndicationState.setResumingTrip(false);

        startGuidance(pdga.getPDGAGuidance(), initialIndicationState);

    }



    @Override
    public PDGAGuidance restartGuidanceReplacingNewStep(PDGAGuidance pdgaGuidance, InitialIndicationState initialIndicationState) {

        // Stopping first releases the previous receiver registration, transition request and timer
        // before startGuidance creates new ones.
        stopGuidance();
        startGuidance(pdgaGuidance, initialIndicationState);

        try {
            // The JSON string is only printed; a serialization failure is printed as well, and the
            // same guidance object is returned either way.
            ObjectMapper mapper = new ObjectMapper();
            String json = mapper.writeValueAsString(pdgaGuidance);
            System.out.println("OLAKASE RECOVER PDGA: " + json);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }


        return pdgaGuidance;
    }

    private void initPDGAalgorithm(PDGAGuidance pdgaGuidance, InitialIndicationState initialIndicationState) {

        // The route is loaded before the resume flag is set and monitoring starts. This object
        // fills three parameters, as it implements the geofence, location interpolation and
        // incident listener interfaces whose callbacks appear below.
        pdga.initializePdga(pdgaGuidance);
        pdga.setResumingTrip(initialIndicationState.isResumingTrip());
        pdga.startMonitoringRegions(this, initialIndicationState, this, this);
    }

    /**
     * deactivate detector service
     */
    private void stopActivityDetector() {

        if (paratransitActivityDetector != null) {
            paratransitActivityDetector.stopActivityDetector();
        }
    }



    public void nextStep() {
        pdga.goToNextRegion();
    }


    public void previousStep() {
        pdga.goToPreviousRegion();
    }

    /**
     * Methods for activity detector
     */

    private void initActivityDetector() {

        // Registers the system transition request and the local receiver first, then gives the
        // detector this object as its ActivityDetectorListener, so activityChanged below receives
        // its results.
        startActivityTransitionsDetector();
        paratransitActivityDetector.initializeActivityDetector(GuidancePolygons.this);
        paratransitActivityDetector.startActivityDetector();
    }


    public ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED getCurrentMostProbableActivity() {
        return paratransitActivityDetector.getCurrentMostProbableActivity();

    }

    private void startActivityTransitionsDetector() {

        // The transitions to watch come from activityTransitionUtils; the receiver's action string
        // matches the one ActivityTransitionBroadcastReceiver checks.
        ActivityTransitionRequest activityTransitionRequest = new ActivityTransitionRequest(activityTransitionUtils.buildActivityTransitions());
        registerHandlerForActivityTransitions(activityTransitionRequest);
        LocalBroadcastManager.getInstance(appContext).registerReceiver(activityDetectorBroadcastReceiver, new IntentFilter("ACTIVITY_TRANSITIONS_DETECTOR"));
    }

    private void registerHandlerForActivityTransitions(ActivityTransitionRequest request) {

        // Registration is asynchronous and the system delivers transitions through the service
        // PendingIntent. Success and failure are only logged, so guidance continues even when
        // registration fails.
        Task<Void> task = ActivityRecognition.getClient(appContext)
                .requestActivityTransitionUpdates(request, getActivityDetectorPendingIntent());

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                // successfully registered
                Log.d("MF", "onSucsess Registration for activity transitions!!");
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // handle error case
                Log.d("MF", "ERRRRRRRROOOOOR Registration for activity transitions!!");

            }
        });
    }

    public void deRegisterHandlerForActivityTransitions() {

        // Removal is asynchronous as well; the PendingIntent is cancelled once removal succeeds,
        // and a failure is only printed.
        Task<Void> task = ActivityRecognition.getClient(appContext)
                .removeActivityTransitionUpdates(getActivityDetectorPendingIntent());

        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                getActivityDetectorPendingIntent().cancel();
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void stopActivityTransitionsDetector() {

        deRegisterHandlerForActivityTransitions();
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(activityDetectorBroadcastReceiver);
        // Also cancels the PendingIntent at once, without waiting for the asynchronous removal
        // above to finish.
        getActivityDetectorPendingIntent().cancel();
    }

    private PendingIntent getActivityDetectorPendingIntent() {

        // The same component, request code 0 and flags on every call give a PendingIntent matching
        // the one used at registration, which lets removal and cancel target it.
        // FLAG_UPDATE_CURRENT replaces existing extras. From Android 12 a mutability flag is
        // mandatory, and FLAG_MUTABLE lets the system add results to the delivered intent.
        Intent intentToDetect = new Intent(appContext, TransitionsIntentService.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_MUTABLE;
        return PendingIntent.getService(appContext, 0, intentToDetect, flags);
    }

    /**
     * interface methods implementation for geofences detections
     */


    @Override
    public void onPolygonGeofenceEnter(PolygonAlert polygonAlert) {

        // Entry and exit send the same kind of broadcast; which event happened is carried only
        // inside the PolygonAlert.
        sendAlertBroadcastToApp(polygonAlert);

    }

    @Override
    public void onPolygonGeofenceExit(PolygonAlert polygonAlert) {

        sendAlertBroadcastToApp(polygonAlert);
    }

    @Override
    public void onOutOfRoute(PolygonAlert polygonAlert, Location incidentLocation) {

        sendOutOfRouteBroadcastToApp(polygonAlert, incidentLocation);
    }

    @Override
    public void onReturnedToRoute(PolygonAlert polygonAlert) {

        sendReturnedToRouteBroadcastToApp(polygonAlert);

    }


    @Override
    public void onPolygonIncident(GuidanceConstants.PDGAIncidentType incidentType) {

        // Status 1 marks an incident as raised and 0 as resolved; the bad-turn argument is null
        // here, so no turn extra is added.
        sendPDGAIncidentBroadcastToApp(incidentType, 1, null);

    }

    @Override
    public void onPolygonIncidentResolved(GuidanceConstants.PDGAIncidentType incidentType) {

        sendPDGAIncidentBroadcastToApp(incidentType, 0, null);

    }

    @Override
    public void onPolygonBadTurnIncident(GuidanceConstants.PDGAIncidentType incidentType, PdgaIncidentChecker.MOST_PROBABLE_USER_BAD_TURN turn) {

        sendPDGAIncidentBroadcastToApp(incidentType, 1, turn);

    }

    @Override
    public void onPolygonUserAtDifferentRegion(PDGAIncidentType incidentType, int sequence) {
        // The region sequence travels as "PDGA_USER_AT_REGION" on the shared incident action, so
        // receivers recognize this case by that extra.
        sendPDGAIncidentDifferentRegionBroadcastToApp(incidentType, 1, sequence);

    }


    /**
     * interpolated locations are not used here
     *
     * @param location interpolated output
     */
    @Override
    public void onInterpolate(Location location) {

    }

    /**
     * broadcasts for notifications
     */

    private void sendAlertBroadcastToApp(PolygonAlert polygonAlert) {

        // Stamps the alert before it is parcelled, so the receiver gets the activity detected at
        // the moment of the alert.
        setParatransitActivityDetectorProperties(polygonAlert);

        Intent intent = new Intent("ALERT_MODULE_FILTER");
        intent.putExtra("triggered_polygon_alert", Parcels.wrap(polygonAlert));
        sendBroadcastToApp(intent);
    }

    private void sendOutOfRouteBroadcastToApp(PolygonAlert polygonAlert, Location incidentLocation) {

        setParatransitActivityDetectorProperties(polygonAlert);

        Intent intent = new Intent("OUT_OUF_ROUTE_FILTER");
        // Leaving and returning share one action, with "OUT_OF_ROUTE_STATUS" 1 for leaving the
        // route and 2 for returning; only the leaving case carries the incident location.
        intent.putExtra("OUT_OF_ROUTE_STATUS", 1);
        intent.putExtra("triggered_polygon_alert", Parcels.wrap(polygonAlert));
        intent.putExtra("LOCATION_INCIDENT", Parcels.wrap(incidentLocation));
        sendBroadcastToApp(intent);
    }


    private void sendReturnedToRouteBroadcastToApp(PolygonAlert polygonAlert) {

        setParatransitActivityDetectorProperties(polygonAlert);

        Intent intent = new Intent("OUT_OUF_ROUTE_FILTER");
        intent.putExtra("OUT_OF_ROUTE_STATUS", 2);
        intent.putExtra("triggered_polygon_alert", Parcels.wrap(polygonAlert));
        sendBroadcastToApp(intent);
    }

    private void sendPDGAIncidentBroadcastToApp(GuidanceConstants.PDGAIncidentType incidentType, int status, PdgaIncidentChecker.MOST_PROBABLE_USER_BAD_TURN turnType) {

        Intent intent = new Intent("PDGA_INCIDENT_FILTER");
        intent.putExtra("PDGA_INCIDENT_TYPE", incidentType);
        intent.putExtra("PDGA_INCIDENT_STATUS", status);
        // Added only when a turn was given, so receivers must treat the extra as optional for
        // plain incidents.
        if (turnType != null) {
            intent.putExtra("PDGA_USER_BAD_TURN", turnType);
        }

        sendBroadcastToApp(intent);
    }

    private void sendPDGAIncidentDifferentRegionBroadcastToApp(GuidanceConstants.PDGAIncidentType incidentType, int status, int sequence) {

        Intent intent = new Intent("PDGA_INCIDENT_FILTER");
        intent.putExtra("PDGA_INCIDENT_TYPE", incidentType);
        intent.putExtra("PDGA_INCIDENT_STATUS", status);
        intent.putExtra("PDGA_USER_AT_REGION", sequence);

        sendBroadcastToApp(intent);
    }


    /**
     * general intent sender for the host application
     */
    private void sendBroadcastToApp(Intent intent) {

        // LocalBroadcastManager delivers only to receivers registered with it inside this app
        // process, not to other apps.
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }


    /**
     * fill in activity detector most probable values
     */
    private void setParatransitActivityDetectorProperties(PolygonAlert polygonAlert) {

        // Reads from paratransitActivityDetector through getCurrentMostProbableActivity, so every
        // alert path requires the detector to be injected.
        polygonAlert.setCurrentDetectedActivity(getCurrentMostProbableActivity());

    }

    public void restartMostProbableActivites() {
        paratransitActivityDetector.restartMostProbableActivites();

    }

    public void restartConfidenceDetectorValues() {
        paratransitActivityDetector.restartConfidenceDetectorValues();

    }

    public void setUserIsWaitingTransport() {
        paratransitActivityDetector.setUserIsWaitingTransport();

    }

    public void setUserIsWalkingOrTransport() {
        paratransitActivityDetector.setUserIsWalkingOrTransport();

    }

    /**
     * activity detector listener
     */

    @Override
    public void activityChanged(ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED currentActivity) {
        // Each change reported by the detector is forwarded as its own "DETECTED_ACTIVITY_FILTER"
        // broadcast.
        Intent intent = new Intent("DETECTED_ACTIVITY_FILTER");
        intent.putExtra("DETECTED_ACTIVITY", currentActivity);
        sendBroadcastToApp(intent);

    }

    /**
     * activity transitions detector broadcast receiver
     */
    public class ActivityTransitionBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Only intents carrying the action registered in startActivityTransitionsDetector are
            // handled; others are ignored.
            if (intent != null && intent.getAction().equals("ACTIVITY_TRANSITIONS_DETECTOR")) {
                ArrayList events = intent.getParcelableArrayListExtra("ACTIVITY_DETECTOR_TRANSITIONS_EXTRA");
                // The handler is not kept; this line only constructs it with the app context and
                // the received event list.
                new ActivityTransitionsDetectorHandler(appContext, events); // handle activities and transitions
            }
        }

    }


    /**
     * large location jump listener
     */
    @Override
    public void onLargeJump(Location location) {
        // Wraps the location in a LocationLargeJumpEvent for the activity detector.
        paratransitActivityDetector.onLargeJump(new LocationLargeJumpEvent(location));
    }

    public int getCurrentStepSequence() {
        // pdga counts regions from zero while steps count from one: region 0 is reported as step
        // 1, region 4 as step 5.
        return pdga.getCurrentRegionSequence() + 1;
    }

    /// **  users got stuck block !!!! **\\\\


    // checks for a stuck user one second after start, then every 30 seconds
    public void startIncidentsTimer() {
        // The interval runs on the io scheduler and ticks are observed on the main thread, so
        // pdga.checkUserStuck runs there. Each start must be followed by stopIncidentsTimer before
        // the next start, because the field keeps only the latest subscription.
        subscriptionIncidentsTimer = Observable.interval(1000L, 30000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        pdga.checkUserStuck();
                    }
                });
    }

    public void stopIncidentsTimer() {
        // Null before the first startIncidentsTimer call, so stopping early does nothing.
        if (subscriptionIncidentsTimer != null) {
            subscriptionIncidentsTimer.unsubscribe();
        }
    }

}
