package com.mobile.dranovex.android.library.locationmodule.location.updates;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.mobile.dranovex.android.library.locationmodule.activitydetector.ActivityDetectorChanged;
import com.mobile.dranovex.android.library.locationmodule.activitydetector.ActivityRecognizedService;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationChanged;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnected;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionFailed;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionStopped;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationConnectionSuspended;
import com.mobile.dranovex.android.library.locationmodule.location.objects.LocationNotAvailable;
import com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator.CoordinateInterpolator;
import com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator.LocationInterpolationListener;
import com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator.LocationValidator;
import com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator.LocationValidatorValues;
import com.mobile.dranovex.android.library.locationmodule.location.rx.RxLocationBus;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * LocationUpdates controller of location logics
 */
public class LocationUpdates implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,
        GpsStatus.Listener, LocationValidatorValues, LocationInterpolationListener {

    private Context appContext;

    private GoogleApiClient googleApiClient;
    protected LocationRequest locationRequest;

    protected ActivityDetectionBroadcastReceiver activityDetectorBroadcastReceiver; //Listen when activity detector has response
    private final static int TIME_REQUEST_ACTIVITY_UPDATES_MILLISECONDS = 2000;                  //Time for user recognition sensor

    private LocationManager locationManager;
    private long timeLastLocationWithGPSFixed;

    @Inject
    LocationValidator locationValidator;

    @Inject
    CoordinateInterpolator coordinateInterpolator;

    private int currentBadLocations;
    /**
     * Set when updates are requested before the client is connected; onConnected consumes it.
     */
    private boolean needToStartUpdatesOnConnected = false;
    private boolean isLocationUpdatesStarted;

    private int gpsState;  //current GPS state, one of GPSState


    private Location lastSendedLocation;
    private Location lastLocationWithGPSFixed;

    private boolean isGPSFixed;

    @Inject
    public LocationUpdates(Context ctx, LocationManager locationManager){
        appContext = ctx;
        isLocationUpdatesStarted = false;
        // Stays GPS_LOST until a GPS status event or a mock location changes it.
        gpsState = GPSState.GPS_LOST;
        currentBadLocations = 0;
        buildGoogleApiClient(appContext);
        this.locationManager = locationManager;

        activityDetectorBroadcastReceiver = new ActivityDetectionBroadcastReceiver();

        // Without fine location permission nothing connects here; the first startLocationUpdates
        // call connects instead.
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            connectToGoogleApliClient();
        }
    }

    /**
     * Build our Google Api Client, in this case we use fused locations for this
     */
    protected synchronized void buildGoogleApiClient(Context ctx) {
        googleApiClient = new GoogleApiClient.Builder(ctx)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .addApi(ActivityRecognition.API)
                .build();
    }

    /**
     * Connect to google api services
     */
    protected void connectToGoogleApliClient() {
        googleApiClient.connect();
    }

    /**
     * Start listening for location receiver updates
     *
     * @param interval interval update per millisenconds
     */
    public void startLocationUpdates(long interval, int smallestDisplacement) {
        createLocationRequest(interval, smallestDisplacement);
        startLocationUpdates();
    }

    /**
     * Start listening for user movement updates
     */
    public void startActivityDetector() {
        // The action string must match the one the activity results are broadcast with.
        LocalBroadcastManager.getInstance(appContext).registerReceiver(activityDetectorBroadcastReceiver, new IntentFilter("ACTIVITY_DETECTOR"));
    }

    /**
     * Creates a location request (Google API client) setting from a defned interval
     * time in milliseconds.
     *
     * @param metersSmallesDisplacement Smallest distance recover point during the user movements to request
     * @param intervalTime              Smallest point recover time during the user movements to request
     */
    protected void createLocationRequest(Long intervalTime, int metersSmallesDisplacement) {
        this.locationRequest = new LocationRequest();
        this.locationRequest.setInterval(intervalTime);
        // Fastest interval is half the requested one, e.g. 5000 ms gives 2500 ms.
        this.locationRequest.setFastestInterval(intervalTime / 2);
        this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationRequest.setSmallestDisplacement(metersSmallesDisplacement);
    }

    /**
     * Start listening for location updates
     */
    private void startLocationUpdates() {
        // Cleared so the delayed check below only sees fixes that arrive after this start.
        lastLocationWithGPSFixed = null;    //Last location emitted by FusedLocationApi is reset to null, in order to validate / check if it's running correctly
        // Not connected: connect and defer. Connecting: defer. onConnected calls back here once
        // the client is connected.
        if (!googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
            connectToGoogleApliClient();
            needToStartUpdatesOnConnected = true;
            return;
        } else if (googleApiClient.isConnecting()) {
            needToStartUpdatesOnConnected = true;
            return;
        } else if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }

        // Reached only when updates were actually requested.
        isLocationUpdatesStarted = true;
        // new Handler() binds to the calling thread's Looper, so this must run on a Looper thread.
        // If no fix arrives within 10 s, LocationNotAvailable is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (lastLocationWithGPSFixed == null) {
                    postToLocationUpdatesRxBus(new LocationNotAvailable("No lastLocationWithGPSFixed"));
                }
            }
        }, MILISECONDS_NO_GPS_COVERAGE);
    }

    /**
     * Stop listening for location updates
     */
    public void stopLocationUpdates() {
        lastLocationWithGPSFixed = null;
        needToStartUpdatesOnConnected = false;
        // Nothing is removed or posted while the client is not connected.
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            isLocationUpdatesStarted = false;
            // GpsStatus listeners are refused from Android 12 (S) on.
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.R) locationManager.removeGpsStatusListener(this);
            googleApiClient.disconnect();
            postToLocationUpdatesRxBus(new LocationConnectionStopped(""));
        }
    }

    /**
     * Stop listening for user movement updates
     */
    public void stopActivityDetector() {
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(activityDetectorBroadcastReceiver);
        // Same intent and request code as the one used to request updates, so this cancels that
        // PendingIntent.
        getActivityDetectorPendingIntent().cancel();
    }

    /**
     * Check if location updates has been already started
     *
     * @return isLocationUpdatesStarted
     */
    private boolean isLocationUpdatesStarted() {
        return isLocationUpdatesStarted;
    }

    //Contains the current status of the GPS Receiver
    @Override
    public void onGpsStatusChanged(int event) {
        switch (event) {
            case GpsStatus.GPS_EVENT_FIRST_FIX:
                isGPSFixed = true;
                gpsState = GPSState.GPS_FIXED;
                break;
            case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                //The fix is kept only if the last location is recent enough
                if (lastLocationWithGPSFixed != null) {
                    // elapsedRealtime is monotonic; e.g. last fix at 100 000 ms and now 125 000 ms
                    // gives 25 000 >= 20 000, so the fix counts as lost.
                    isGPSFixed = SystemClock.elapsedRealtime() - timeLastLocationWithGPSFixed < MILISECONDS_TO_CONSIDER_GPS_LOST;
                }
                // The first-fix flag alone is not enough: with no location since the last start or
                // stop, the state is GPS_LOST.
                if (isGPSFixed && lastLocationWithGPSFixed != null) {
                    gpsState = GPSState.GPS_FIXED;
                } else {
                    gpsState = GPSState.GPS_LOST;
                }
                break;
            case GpsStatus.GPS_EVENT_STARTED:
                gpsState = GPSState.GPS_STARTED;
                break;
            case GpsStatus.GPS_EVENT_STOPPED:
                gpsState = GPSState.GPS_STOPPED;
                break;
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        postToLocationUpdatesRxBus(new LocationConnected());
        if (needToStartUpdatesOnConnected) {
            // Cleared before the call, since startLocationUpdates with a connected client requests
            // updates and leaves the flag as it is.
            needToStartUpdatesOnConnected = false;
            startLocationUpdates();
        }

        // Runs on every connection, reconnects after a suspension included.
        // GpsStatus listeners are refused from Android 12 (S) on.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.R) locationManager.addGpsStatusListener(this);
        requestActivityDetectorUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Updates are requested again on the next onConnected if they were started.
        needToStartUpdatesOnConnected = needToStartUpdatesOnConnected || isLocationUpdatesStarted;
        postToLocationUpdatesRxBus(new LocationConnectionSuspended("Suspended: " + i));
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        postToLocationUpdatesRxBus(new LocationConnectionFailed(connectionResult.getErrorCode() + ": " + connectionResult.getErrorMessage()));
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {

            // Arrival time on the monotonic clock, not the fix's own time; the satellite status
            // check ages from this.
            timeLastLocationWithGPSFixed = SystemClock.elapsedRealtime();

            lastLocationWithGPSFixed = location;

            //Check if it's a mock provider
            if (lastLocationWithGPSFixed.isFromMockProvider()) {
                // Mock locations force GPS_FIXED whatever the status events say.
                gpsState = GPSState.GPS_FIXED;
            }

            float locationAccuracy = location.getAccuracy();


            // Validation runs first, so rejected fixes never reach the interpolator's cache or its
            // sequence count.
            if (locationValidator.canSendLocation(locationAccuracy, currentBadLocations)) {
                // Reset on every sent location, so the counter tracks consecutive poor fixes.
                resetCurrenBadLocations();

                //Save current location fix time
                long lastTime = SystemClock.elapsedRealtime();
                long latestTime = timeLastLocationWithGPSFixed;
                timeLastLocationWithGPSFixed = lastTime;

                // May return a new Location rather than the argument; that result is what gets
                // posted and remembered.
                Location interpolatedLocation = coordinateInterpolator.interpolate(location, gpsState);//Check if cached location should be interpolated


                postToLocationUpdatesRxBus(new LocationChanged(interpolatedLocation, gpsState));
                lastSendedLocation = interpolatedLocation;

            } else {
                //Count bad location, so it is sent anyway once currentBadLocations reaches MAX_BAD_ACCURACY_LOCATIONS
                updateCurrentBadLocations();
            }
        }
    }

    @Override
    public void onInterpolate(Location interpolatedLocation) {
        postToLocationUpdatesRxBus("new LocationInterpolatedEvent(location)");
    }

    @Override
    public void onLargeJump(Location location) {
        postToLocationUpdatesRxBus("new LocationLargeJumpEvent(location)");
    }

    private void requestActivityDetectorUpdates() {
        PendingIntent pendingIntent = this.getActivityDetectorPendingIntent();
        ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(googleApiClient, TIME_REQUEST_ACTIVITY_UPDATES_MILLISECONDS, pendingIntent);
    }

    /**
     * Reciever that defines what to do with the activity detected via {@link ActivityRecognizedService}
     */
    public class ActivityDetectionBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key must match the one the broadcaster puts the detected activities under.
            ArrayList<DetectedActivity> detectedActivities = intent.getParcelableArrayListExtra("ACTIVITY_DETECTOR_EXTRA");
            ActivityDetectorChanged activityDetectorChanged = new ActivityDetectorChanged(detectedActivities, appContext);
            postToLocationUpdatesRxBus(activityDetectorChanged);
        }
    }

    /**
     * Builds the pending intent that delivers activity updates to {@link ActivityRecognizedService}
     *
     * @return return the pending intent
     */
    private PendingIntent getActivityDetectorPendingIntent() {
        Intent intent = new Intent(appContext, ActivityRecognizedService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on each call, so
        // requesting and cancelling refer to one intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) flags |= PendingIntent.FLAG_MUTABLE;
        return PendingIntent.getService(appContext, 0, intent, flags);
    }

    /**
     * Reset current bad locations (bad accuracy)
     */
    private void resetCurrenBadLocations() {
        this.currentBadLocations = 0;
    }

    /**
     * Increase current bad locations (bad accuracy)
     */
    private void updateCurrentBadLocations() {
        this.currentBadLocations++;
    }

    /**
     * Posts a new object to RxLocationBus singleton
     *
     * @param object object to be posted
     */
    private void postToLocationUpdatesRxBus(Object object) {
        RxLocationBus.getInstance().post(object);
    }

    /**
     * Gets the last user location
     *
     * @return Location
     */
    public Location getLastUserLocation() {
        Location lastLoc = lastSendedLocation;
        // A stored location with NaN coordinates is skipped; the fused fallback can return null.
        if (lastLoc != null && !Double.isNaN(lastLoc.getLatitude()) && !Double.isNaN(lastLoc.getLongitude())) {
            return lastSendedLocation;
        } else {
            return LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        }
    }

    /**
     * Check if the location is enabled on the device
     *
     * @return boolean
     */
    public boolean isLocationEnabled() {
        // Only the GPS provider is checked; network-only location reports false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

}
