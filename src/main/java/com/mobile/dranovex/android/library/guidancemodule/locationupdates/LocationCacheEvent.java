/*
 * Carries a location and the GPS state at the time it was posted. CoordinateInterpolator posts one
 * for each incoming fix and one for each interpolated fix. toString needs a non-null location.
 */
package com.mobile.dranovex.android.library.guidancemodule.locationupdates;

import android.location.Location;

@SuppressWarnings("unused")
public class LocationCacheEvent {

    @SuppressWarnings("unused")
    private Location location;
    private int gpsState;

    public LocationCacheEvent(Location location, int gpsState) {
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
