/*
 * Connects to the fused location provider through a GoogleApiClient, drops fixes whose accuracy is
 * too poor, optionally passes the rest through a CoordinateInterpolator, and posts the results on
 * an Otto bus. A start request made while the client is not connected only sets
 * needToStartUpdatesOnConnected, and onConnected then performs the real start. stopLocationUpdates
 * removes the updates, unregisters from the bus and disconnects the client. GPS status callbacks
 * update gpsState, and that value is attached to every event posted for a fix. A ten-second timer
 * posts LocationNotAvailableEvent if no fix arrives after a start.
 */
package com.mobile.dranovex.android.library.guidancemodule.locationupdates;

import android.content.Context;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.mobile.dranovex.android.library.guidancemodule.locationupdates.utils.LocationUpdatesConstants;
import com.squareup.otto.Bus;

@Deprecated
@SuppressWarnings("unused")
public class LocationUpdates implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener,
        GpsStatus.Listener,
        LocationUpdatesConstants,
        LocationInterpolationListener {

	/**
	 * Fixes with accuracy above 20 m are held back until a run of rejected fixes reaches
	 * maxBadLocationNumber.
	 */
	public static final float minAccuracy = 20f;
	/**
	 * Fixes with accuracy above 40 m are never sent while accuracyRestriction is on, but each one
	 * still adds to badLocationNumber.
	 */
	public static final float maxAccuracyAllowed = 40f;

    /* Last known location from FusedLocationProviderApi */
    private Location mLastLocationGpsFix;
    /**
     * SystemClock.elapsedRealtime() in ms at the last fix. The satellite-status handler compares
     * it with a 20000 ms window.
     */
    private long mLastLocationMillisGpsFix;
    protected LocationRequest mLocationRequest;
    private GoogleApiClient mApiClient;

    private Location lastSendedLocation;

    /**
     * 1 after a first fix, an acquired fix or a mock fix; 2 when the fix is lost (and at start); 3
     * after GPS_EVENT_STARTED; 4 after GPS_EVENT_STOPPED.
     */
    private int gpsState = 2;

    /**
     * Set when a start is requested before the client has connected, or when the client is
     * suspended while updates run. onConnected clears it and restarts updates.
     */
    private boolean needToStartUpdatesOnConnected = false;
    private boolean isLocationUpdatesStarted = false;

    private Bus bus;

    /**
     * Used only to add and remove the GpsStatus listener.
     */
    LocationManager mService;

    private boolean isGPSFix;

    private Context appContext;

    /**
     * A new instance is created on every start, so its cache of recent fixes starts out empty each
     * time.
     */
    private CoordinateInterpolator coordinateInterpolator;

    private boolean interpolationEnabled;

    /**
     * When false, canSendLocation accepts every fix.
     */
    private boolean accuracyRestriction = true;
    
    /**
     * Counts consecutive rejected fixes and resets to 0 whenever a fix is sent.
     */
    private int badLocationNumber = 0;
    private int maxBadLocationNumber = 5;
    private long mLastSendedLocationMillis = 0;

    private Toast debug;

    /**
     * Holds the ten-second no-fix timer. It is replaced on each start and cleared on stop.
     */
    private Handler uiHandler;

    public LocationUpdates(Context appContext, Bus bus, boolean interpolationEnabled) {
        this.bus = bus;

        buildGoogleApiClient(appContext);

        this.appContext = appContext;
        this.interpolationEnabled = interpolationEnabled;

        mService = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);

        // Connects right away, so a later start finds the client connected or still connecting.
        mApiClient.connect();
        debug = new Toast(appContext);
    }

    /**
     * Builds a GoogleApiClient. Uses the {@code #addApi} method to request the
     * LocationServices API.
     */
    protected synchronized void buildGoogleApiClient(Context context) {
        // Registers this object for both the success and the failure callbacks.
        mApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }


    // ConnectionCallbacks and OnConnectionFailedListener implementation

    /**
     * Runs when a GoogleApiClient object successfully connects.
     */
    @Override
    public void onConnected(Bundle connectionHint) {

        // Posted on every connect, including reconnects after a stop.
        bus.post(new LocationUpdatesConnectEvent());

        if (needToStartUpdatesOnConnected) {
            needToStartUpdatesOnConnected = false;
            startLocationUpdates();
        }
        // Registered on every connect; stopLocationUpdates removes it before disconnecting.
        // GpsStatus listeners are refused from Android 12 (S) on.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.R) mService.addGpsStatusListener(this);

    }

    /**
     * Marks updates to be started on the next connect and reports the suspension.
     */
    @Override
    public void onConnectionSuspended(int i) {
        if (isLocationUpdatesStarted) {
            // The flag is set only if updates were running, so a suspension while stopped does not
            // start them on reconnect.
            needToStartUpdatesOnConnected = true;
        }
        bus.post(new LocationUpdatesFailEvent(i));

    }

    /**
     * Runs when a GoogleApiClient object fails to connect.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        bus.post(new LocationUpdatesFailEvent(connectionResult));
    }

    // Location updates methods

    /**
     * Sets up a high accuracy location request with the given interval and smallest displacement.
     */
    protected void createLocationRequest(Long fastestInterval, int smallestDisplacement) {

        // A new request is built on each start. For example, 5000 gives an interval of 5000 ms and
        // a fastest interval of 2500 ms (integer division). The Long argument must be non-null.
        mLocationRequest = new LocationRequest();

		/*
			Interval for location updates, in milliseconds.
         */
        mLocationRequest.setInterval(fastestInterval);

        /*
			Fastest interval for location updates is half the interval, in milliseconds.
         */

        mLocationRequest.setFastestInterval(fastestInterval / 2);
		/*
			@param Priority.PRIORITY_HIGH_ACCURACY - Used with setPriority(int):
			most accurate location available.
		*/
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Minimum movement in metres between updates; 0 means updates arrive regardless of
        // movement.
        mLocationRequest.setSmallestDisplacement(smallestDisplacement);
    }

    public void startLocationUpdates(long fastestInterval) {
        createLocationRequest(fastestInterval, 0);
        startLocationUpdates();
    }

    public void startLocationUpdates(long fastestInterval, int smallestDisplacement) {
        createLocationRequest(fastestInterval, smallestDisplacement);
        startLocationUpdates();
    }

    public void startLocationUpdates(int smallestDisplacement) {
        // Uses a default interval of 5000 ms.
        createLocationRequest(5000L, smallestDisplacement);
        startLocationUpdates();
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    private void startLocationUpdates() {

        // Clearing the last fix makes the timer and the satellite-status check wait for a fix that
        // arrives after this start.
        mLastLocationGpsFix = null;
        coordinateInterpolator = new CoordinateInterpolator(bus);

		/*
           Defer the request until the client is connected
		*/

        if (!mApiClient.isConnected() && !mApiClient.isConnecting()) {
            // The client is idle, so it is connected and the start is deferred to onConnected.
            mApiClient.connect();
            needToStartUpdatesOnConnected = true;
            return;
        } else if (mApiClient.isConnecting()) {
            needToStartUpdatesOnConnected = true;
            return;
        }

        // Registers only when updates are not already running, so a restart does not register
        // twice. A register failure is printed and the start continues.
        if (!isLocationUpdatesStarted()) {
            try {
                bus.register(this);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        if (mApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mApiClient,
                    mLocationRequest, this);
        }

        isLocationUpdatesStarted = true;

        // Cancels a pending timer from an earlier start, so it cannot post a stale timeout.
        if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null);
        // The Handler is bound to the calling thread's Looper, so this method must run on a thread
        // that has one.
        uiHandler = new Handler();
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timer posts only if no fix has arrived since mLastLocationGpsFix was cleared
                // at start.
                if(mLastLocationGpsFix == null){
                    bus.post(new LocationNotAvailableEvent());
                }

            }
        }, 10000);
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    public void stopLocationUpdates() {
        mLastLocationGpsFix = null;
        // Also cancels a deferred start that is still waiting for onConnected.
        needToStartUpdatesOnConnected = false;
        if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null);
        // Does nothing else while the client is not connected. Otherwise it disconnects the client, and
        // the next start reconnects it.
        if (mApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mApiClient, this);
            try {
                // Mirrors the bus registration done in startLocationUpdates.
                bus.unregister(this);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            isLocationUpdatesStarted = false;
            // GpsStatus listeners are refused from Android 12 (S) on.
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.R) mService.removeGpsStatusListener(this);
            mApiClient.disconnect();
        }

    }

    // Location Listener methods

    @Override
    public void onLocationChanged(Location location) {

        if (location == null) {
            return;
        }

        // record the most recent time of the GPS receiver location
        mLastLocationMillisGpsFix = SystemClock.elapsedRealtime();
        // Stored before the accuracy filter, so even rejected fixes stop the no-fix timer and
        // count as fresh for the satellite-status check.
        mLastLocationGpsFix = location;
        // gpsState stays 1 until the next GPS status event changes it.
        if (mLastLocationGpsFix.isFromMockProvider()) {
            gpsState = 1;
        }

        if(canSendLocation(location.getAccuracy())) {
            long timeDelta = SystemClock.elapsedRealtime() - mLastSendedLocationMillis;
            // Updated only for fixes that pass the filter.
            mLastSendedLocationMillis = SystemClock.elapsedRealtime();

            if (interpolationEnabled) {
                // May return a new Location. The "interpolated" extra tells the two cases apart,
                // and the interpolator overwrites the original fix's extras.
                location = coordinateInterpolator.interpolate(location, gpsState);
                bus.post(new LocationInterpolatedEvent(location));
            }
            // Posted for every sent fix, after LocationInterpolatedEvent when interpolation is on.
            bus.post(new LocationChangedEvent(location, gpsState));
            
            lastSendedLocation = location;
        }
    }
    
    /**
     * Example with limits 20 m and 40 m: accuracies 50, 50, 30, 30, 30 are rejected and raise the
     * count to 5. The next 30 is sent and the count resets to 0. A fix of 20 m or better is always
     * sent.
     */
    private boolean canSendLocation(float newLocationAcc){
        if (!accuracyRestriction) {
            return true;
        }

        if(newLocationAcc > maxAccuracyAllowed){
            badLocationNumber++;
            return false;

        }
        else if (newLocationAcc > minAccuracy && badLocationNumber < maxBadLocationNumber) {
            badLocationNumber++;
            return false;

        }else {
            badLocationNumber = 0;
            return true;
        }
    }

    public boolean isLocationUpdatesStarted() {
        return isLocationUpdatesStarted;
    }

    @Override
    public void onGpsStatusChanged(int i) {
        switch (i) {
            case GpsStatus.GPS_EVENT_STARTED:
                gpsState = 3;
                break;
            case GpsStatus.GPS_EVENT_STOPPED:
                gpsState = 4;
                break;
            case GpsStatus.GPS_EVENT_FIRST_FIX:
                isGPSFix = true;
                gpsState = 1;
                break;
            case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                if (mLastLocationGpsFix != null) {
                    // Fresh means the last fix arrived less than 20 s ago. A fix 25 s old gives
                    // false, so gpsState becomes 2.
                    isGPSFix = (SystemClock.elapsedRealtime() - mLastLocationMillisGpsFix) < 20000;
                }
                // Without any fix, gpsState is 2 even if isGPSFix was left true by an earlier
                // first-fix event.
                if (isGPSFix && mLastLocationGpsFix != null) { // A fix has been acquired.
                    gpsState = 1;
                } else { // The fix has been lost.
                    gpsState = 2;
                }
                break;
        }
    }

    @Override
    public void onInterpolate(Location location) {
    }

    @Override
    public void onLargeJump(Location location) {
        // Forwards the jump to bus subscribers as a LocationLargeJumpEvent.
        bus.post(new LocationLargeJumpEvent(location));
    }
}
