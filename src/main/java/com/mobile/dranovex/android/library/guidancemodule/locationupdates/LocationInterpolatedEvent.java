package com.mobile.dranovex.android.library.guidancemodule.locationupdates;

import android.location.Location;

/**
 * Posted by LocationUpdates, when interpolation is enabled, for each fix that went through the
 * interpolator. The location is either the raw fix or its interpolated replacement; check the
 * {@link CoordinateInterpolator#INTERPOLATED_EXTRA_KEY} extra.
 */
@SuppressWarnings("unused")
public class LocationInterpolatedEvent {
    private Location location;

    public LocationInterpolatedEvent(Location location) {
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
