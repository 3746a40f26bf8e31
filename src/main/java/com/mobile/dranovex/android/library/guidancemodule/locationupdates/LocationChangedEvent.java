/*
 * Carries a fix that passed the accuracy filter in LocationUpdates.onLocationChanged, plus the GPS
 * state. The fix is the interpolated one when interpolation is enabled. toString needs a non-null
 * location.
 */
package com.mobile.dranovex.android.library.guidancemodule.locationupdates;

import android.location.Location;

@SuppressWarnings("unused")
public class LocationChangedEvent {
    private Location location;
    private int gpsState;

    public LocationChangedEvent(Location location, int gpsState) {
        this.location = location;
        this.gpsState = gpsState;
    }

    public Location getLocation() {
        return location;
    }

    public int getGpsState() {
        return gpsState;
    }

    @Override
    public String toString() {
        return "(" +  location.getLatitude() + ", " + location.getLongitude() + ")";

    }
}
