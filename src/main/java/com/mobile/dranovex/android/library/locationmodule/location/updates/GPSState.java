package com.mobile.dranovex.android.library.locationmodule.location.updates;

/**
 * Contains some knwon states from GPS engine
 */
public class GPSState {

    //Notifies the user of events referring to the GPS engine
    public final static int GPS_FIXED = 1;
    /**
     * Plain ints kept in LocationUpdates.gpsState and sent with each LocationChanged.
     */
    public final static int GPS_LOST = 2;
    public final static int GPS_STARTED = 3;
    public final static int GPS_STOPPED = 4;
}
