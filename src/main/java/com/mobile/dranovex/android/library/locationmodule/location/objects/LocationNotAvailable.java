package com.mobile.dranovex.android.library.locationmodule.location.objects;

import com.mobile.dranovex.android.library.locationmodule.location.events.LocationStateEvent;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Class which is send to Android app when GPS is not available
 */

@Parcel
public class LocationNotAvailable implements LocationStateEvent {
    private String message = "";

    /**
     * The wrapper reads the field named message and passes it here; a null argument replaces the
     * empty default.
     */
    @ParcelConstructor
    public LocationNotAvailable(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
