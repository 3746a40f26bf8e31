package com.mobile.dranovex.android.library.locationmodule.location.objects;

import com.mobile.dranovex.android.library.locationmodule.location.events.LocationStateEvent;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Class which is send to Android app when connection with GPS has failed
 */

@Parcel
public class LocationConnectionFailed implements LocationStateEvent {
    private String message = "";

    /**
     * The wrapper reads the field named message and passes it here; a null argument replaces the
     * empty default.
     */
    @ParcelConstructor
    public LocationConnectionFailed(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
