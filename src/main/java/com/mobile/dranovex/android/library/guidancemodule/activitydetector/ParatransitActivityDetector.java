package com.mobile.dranovex.android.library.guidancemodule.activitydetector;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.DetectedActivity;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent;
import com.mobile.dranovex.android.library.guidancemodule.locationupdates.LocationLargeJumpEvent;
import com.mobile.dranovex.android.library.locationmodule.location.events.LocationEvent;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged;
import com.mobile.dranovex.android.library.locationmodule.location.rx.RxLocationBus;

import java.util.ArrayList;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Detects the user activity using the Activity Recognition API of Google Play services
 * and the locations received from the location module.
 */
public class ParatransitActivityDetector implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<Status>, MostProbableActivityListener {


    /**
     * The current instance of google api client.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * The application context.
     */
    private Context appContext;

    /**
     * The pending intent to request the service will be called.
     */
    private PendingIntent mActivityDetectionPendingIntent;

    /**
     * The receiver of the activities broadcast by the activity detection service.
     */
    protected ActivityDetectionBroadcastReceiver mBroadcastReceiver;

    /**
     * The listener to send all the activities detected by the activity detector.
     */
    private ActivityDetectorListener activityDetectorListener;

    /**
     * Indicates if the activity detector has been started.
     */
    private boolean activityDetectorStarted = false;

    /**
     * The confidence detector used to determine the current activity.
     */
    private ActivityConfidence confidenceDetector;

    /**
     * The suscription to the location module to receive {@link LocationChanged}
     */
    private Subscription subscriptionRxToLocationModule;

    /**
     * The last location retrieved by the location module. It will be updated in every {@link LocationChanged}
     */
    private Location lastLocation;

    //*************************************************************
    //   Guidance Module Detection Activity  - Paratransit        *
    //*************************************************************

    /**
     * This constructor will be used to inject this class.
     *
     * @param appContext Application context.
     */
    @Inject
    public ParatransitActivityDetector(Context appContext) {
        // Only the context is stored here. The client, receiver, detector and location
        // subscription are created in initializeActivityDetector, which must run before any other
        // public method.
        this.appContext = appContext;
    }

    /**
     * Initialize the activity detector class and connect to the google play services.
     */
    public void initializeActivityDetector(ActivityDetectorListener activityDetectorListener) {
        // The listener is stored before connecting so that it is set before any detector callback
        // reaches activityChanged.
        this.activityDetectorListener = activityDetectorListener;
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
            activityDetectorStarted = false;
        }
        unsusbscribeToLocationModule();
        buildGoogleApiClient();
        // activityDetectorStarted is still false here, so onConnected will request activity
        // updates once the connection succeeds.
        mGoogleApiClient.connect();
        // Every initialization starts with the speed-based detector. restartMostProbableActivites
        // replaces it, and only a new initialization brings it back.
        confidenceDetector = new SpeedBasedDetector(appContext, this);
        mBroadcastReceiver = new ActivityDetectionBroadcastReceiver();
        susbscribesToLocationModule();
    }

    public void startActivityDetector() {
        // The action string must match the one used by whoever broadcasts the detected activities
        // locally. mGoogleApiClient is used without a null check, so initializeActivityDetector
        // must have run first.
        LocalBroadcastManager.getInstance(appContext).registerReceiver(
                mBroadcastReceiver,
                new IntentFilter("ACTIVITY_DETECTOR"));
        if (mGoogleApiClient.isConnected()) {
            requestActivityUpdates();
        } else {
            // When the connection arrives, onConnected issues the request.
            mGoogleApiClient.connect();
        }
    }

    public void stopActivityDetector() {
        // The receiver is unregistered before the connection check, so a later start must register
        // it again. startActivityDetector does this.
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(mBroadcastReceiver);
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                removeActivityUpdates();
                mGoogleApiClient.disconnect();
                // The flag is cleared only when the client was connected; otherwise it keeps its
                // last value.
                activityDetectorStarted = false;
            } else {
                mGoogleApiClient.disconnect();
            }
        }
        if (confidenceDetector != null) {
            confidenceDetector.stop();
        }
        // startActivityDetector does not resubscribe; only initializeActivityDetector creates the
        // subscription.
        unsusbscribeToLocationModule();
    }

    //*************************************************************
    //   Suscription to location bus RX                           *
    //*************************************************************

    private void susbscribesToLocationModule() {
        // In RxJava, subscribeOn only affects where subscribing happens. Items arrive on whatever
        // thread the bus emits them.
        subscriptionRxToLocationModule = RxLocationBus.getInstance().locationUpdatesBusSubject
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object locationObject) {
                        handleLocationObjectReceived(locationObject);
                    }
                });
    }

    private void handleLocationObjectReceived(Object locationObject) {
        // Other objects on the bus are ignored; only LocationChanged is used.
        if (locationObject instanceof LocationEvent) {
            if (locationObject instanceof LocationChanged)
                onLocationChangedEvent((LocationChanged) locationObject);
        }
    }

    private void unsusbscribeToLocationModule() {
        if (subscriptionRxToLocationModule != null)
            subscriptionRxToLocationModule.unsubscribe();
    }

    //*************************************************************
    //      Google api client and start ActivityDetector           *
    //*************************************************************

    protected synchronized void buildGoogleApiClient() {

        mGoogleApiClient = new GoogleApiClient.Builder(appContext)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(ActivityRecognition.API)
                .build();
    }

    /**
     * Once connected, requests activity updates if the detector has not been started yet.
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        // This guard prevents a second request when a reconnect follows a successful request.
        if (!activityDetectorStarted) {
            requestActivityUpdates();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Clearing the flag lets the onConnected that follows the reconnect request updates again.
        activityDetectorStarted = false;
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        activityDetectorStarted = false;
        mGoogleApiClient.connect();
    }

    /**
     * Register for activity recognition updates using Google Play
     * Services. Register a PendingIntent that starts when an activity
     * update occurs. Requests results as fast as possible (interval 0).
     *
     * @see ParatransitActivityDetector#removeActivityUpdates()
     */
    public void requestActivityUpdates() {
        // The request is deferred: onConnected calls this method again after connecting.
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
            return;
        }
        // An interval of 0 asks for updates as fast as possible. They are delivered through the
        // cached PendingIntent.
        ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(
                mGoogleApiClient, 0L, getActivityDetectionPendingIntent()).setResultCallback(this);
        // The flag is set as soon as the request is sent. onResult does not inspect the status.
        activityDetectorStarted = true;
    }

    public void removeActivityUpdates() {
        // When disconnected, nothing is removed and the call is a no-op.
        if (!mGoogleApiClient.isConnected()) {
            return;
        }
        ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(mGoogleApiClient,
                getActivityDetectionPendingIntent()).setResultCallback(this);
    }

    /**
     * A {@link ResultCallback} to receive the {@link Status} back from our
     * requestActivityUpdates and removeActivityUpdates
     */
    @Override
    public void onResult(Status status) {
    }

    /**
     * The PendingIntent is cached so removal uses the same one as the request; updates are removed
     * by matching PendingIntent. Request code 0 with FLAG_UPDATE_CURRENT reuses any existing
     * matching intent.
     */
    private PendingIntent getActivityDetectionPendingIntent() {
        //Send the activity data to our DetectedActivitiesIntentService class
        if (mActivityDetectionPendingIntent == null) {
            Intent intent = new Intent(appContext, DetectedActivitiesIntentService.class);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_MUTABLE;
            mActivityDetectionPendingIntent = PendingIntent.getService(appContext, 0, intent, flags);
        }
        return mActivityDetectionPendingIntent;
    }

    /**
     * An activity detector must be created to receive activity updates. This class is registered for a broadcast
     * intent.
     */
    public class ActivityDetectionBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The key must match the extra name used by the sender. The list is null if the extra
            // is absent.
            ArrayList<DetectedActivity> detectedActivities = intent.getParcelableArrayListExtra("ACTIVITYS_EXTRA");
            // Activity lists are passed on only to MostProbableActivities; with the speed detector
            // they are dropped. lastLocation is null until the first location arrives.
            if (confidenceDetector instanceof MostProbableActivities) {
                confidenceDetector.update(detectedActivities, lastLocation);
            }
        }
    }

    public void onLocationChangedEvent(LocationChanged location) {
        Location locationChanged = location.getLocation();
        if (locationChanged != null) {
            // A null location never overwrites the last known one.
            this.lastLocation = locationChanged;
            // Only the speed detector gets every fix. MostProbableActivities gets lastLocation
            // together with each activity broadcast.
            if (confidenceDetector instanceof SpeedBasedDetector)
                confidenceDetector.update(lastLocation);
        }
    }

    //*******************************************************
    // Check User Activity on Paritransit module           *
    //*******************************************************

    public ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED getCurrentMostProbableActivity() {
        // This throws NullPointerException if initializeActivityDetector has not run.
        return confidenceDetector.getCurrentActivity();
    }


    //*******************************************************
    //    ActivityConfidence Detector methods               *
    //*******************************************************

    /**
     * This method stops the current detector and starts {@link MostProbableActivities}
     */
    public void restartMostProbableActivites() {
        if (confidenceDetector != null) {
            // The old detector is stopped first; for SpeedBasedDetector this cancels its timer and
            // unbinds the voice service.
            confidenceDetector.stop();
        }
        confidenceDetector = new MostProbableActivities(appContext, this);
    }


    @Override
    public void activityChanged(ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED changedActivity) {
        // The listener is set in initializeActivityDetector; before that, this call throws
        // NullPointerException.
        activityDetectorListener.activityChanged(changedActivity);
    }


    @Override
    public void onLargeJump(LocationLargeJumpEvent event) {
        // Location time is epoch milliseconds, which converts directly to a DateTime.
        // SpeedBasedDetector ignores this call.
        confidenceDetector.checkLocationJump(new DateTime(event.getLocation().getTime()));
    }


    //*********************************************
    //     Union Activity Transition Detector methods        *
    //*********************************************

    /**
     * This method is in charge of restarting the speed and locations of the confidence detector
     */
    public void restartConfidenceDetectorValues() {
        if (confidenceDetector != null) {
            confidenceDetector.restartSpeedAndLocations();
        }
    }

    public void setUserIsWaitingTransport() {
        if (confidenceDetector != null) {
            // Waiting for transport raises the speed detector's transport threshold from 14 to 17
            // km/h.
            confidenceDetector.setUserIsWaitingTransport(true);
        }
    }

    public void setUserIsWalkingOrTransport() {
        if (confidenceDetector != null) {
            confidenceDetector.setUserIsWaitingTransport(false);
        }
    }


}
