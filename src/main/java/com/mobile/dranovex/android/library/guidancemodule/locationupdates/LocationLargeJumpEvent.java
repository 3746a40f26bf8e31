package com.mobile.dranovex.android.library.guidancemodule.locationupdates;

import android.location.Location;

/**
 * Posted by LocationUpdates for a location that contains a large jump. GuidancePolygons also wraps
 * such a location in one to pass it to the activity detector.
 */
@SuppressWarnings("unused")
public class LocationLargeJumpEvent {
    private Location location;

    public LocationLargeJumpEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "(" +  location.getLatitude() + ", " + location.getLongitude() + ")";

    }
}
