/*
 * Event object holding a Location and an integer GPS status, set only through the constructor and
 * read back through the LocationEvent getters.
 */
package com.mobile.dranovex.android.library.locationmodule.location.objects;

import android.location.Location;

import com.mobile.dranovex.android.library.locationmodule.location.events.LocationEvent;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Class which is send to Android app when user location has changed
 */

@Parcel
public class LocationChanged implements LocationEvent {
    /**
     * Looked up by the name location in LocationChanged$$Parcelable, so renaming it breaks
     * parceling.
     */
    private Location location;
    private int gpsStatus;

    @ParcelConstructor
    public LocationChanged(Location location, int gpsStatus) {
        this.location = location;
        this.gpsStatus = gpsStatus;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public int getGPSStatus() {
        return gpsStatus;
    }
}
