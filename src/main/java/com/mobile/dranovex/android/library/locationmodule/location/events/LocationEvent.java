package com.mobile.dranovex.android.library.locationmodule.location.events;

import android.location.Location;

/**
 * Interface for location event
 */
public interface LocationEvent {
    /**
     * Get current location of Android system
     *
     * @return Current location of Android system
     */
    Location getLocation();

    /**
     * Get current GPS status
     *
     * @return Current GPS status
     */
    int getGPSStatus();
}
