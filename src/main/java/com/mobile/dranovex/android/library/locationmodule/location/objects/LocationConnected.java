package com.mobile.dranovex.android.library.locationmodule.location.objects;

import com.mobile.dranovex.android.library.locationmodule.location.events.LocationStateEvent;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Class which is send to Android app when connection with GPS is established
 */

@Parcel
public class LocationConnected implements LocationStateEvent {

    /**
     * There are no fields, so a parcel holds only the identity number for this object.
     */
    @ParcelConstructor
    public LocationConnected() {
    }

    @Override
    public String getMessage() {
        return "";
    }
}
