package com.mobile.dranovex.android.library.locationmodule;

import android.location.Location;

import com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationModule{

    // Tiempo en milisegundo en el que se refrescar la localización del usuario
    private static final long LOCATION_UPDATES_INTERVAL_MS = 3 * 1000;  // 3 seconds
    // Refresh When the user has at least 5 meters of difference between the last position
    private static final int LOCATION_UPDATES_UPDATE_METERS = 5;


    /**
     * This stays null until the graph injects the object, so no method here may run before
     * injection.
     */
    @Inject
    LocationUpdates locationUpdates;


    @Inject
    public LocationModule() {
    }


    /**
     * Start the geolocation listener of the user.
     */
    public void startGeoLocation() {
        // Defaults are 3000 ms and 5 meters.
        startGeoLocation(LOCATION_UPDATES_INTERVAL_MS, LOCATION_UPDATES_UPDATE_METERS);
    }

    /**
     * Start the geolocation listener of the user in according the interval time and minimum meters.
     *
     * @param interval  interval for refresh.
     * @param meters    minimum meters for refresh.
     */
    public void startGeoLocation(long interval, int meters) {
        //standard Location API
        locationUpdates.startLocationUpdates(interval, meters);
        // Activity detection starts with location updates, and stopGeolocation stops both.
        locationUpdates.startActivityDetector();
    }

    /**
     * Stops the geolocation listener of the user.
     */
    public void stopGeolocation() {
        locationUpdates.stopLocationUpdates();
        locationUpdates.stopActivityDetector();
    }

    /**
     * Get the last saved user's location.
     *
     * @return  {@link Location} last user's location.
     */
    public Location getCurrentUserLocation() {
        return locationUpdates.getLastUserLocation();
    }

    public boolean isLocationEnabled() {
        return locationUpdates.isLocationEnabled();
    }


}
