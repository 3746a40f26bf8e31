/*
 * Shared timing and accuracy thresholds for location updates; both GPS timeouts are derived from
 * the 5000 ms update interval.
 */
package com.mobile.dranovex.android.library.guidancemodule.locationupdates.utils;

public interface LocationUpdatesConstants {
    public static final long LOCATION_UPDATE_INTERVAL_MILISECONDS = 5 * 1000;
    public static final long ACCURACY_LOW = 500;
    public static final long ACCURACY_HIGH = 100;
    /**
     * Works out to 2 × 5000 × 2 = 20000 ms, four update intervals.
     */
    public static final long MILISECONDS_TO_CONSIDER_GPS_LOST = 2 * LocationUpdatesConstants.LOCATION_UPDATE_INTERVAL_MILISECONDS * 2;
    /**
     * Works out to 2 × 5000 = 10000 ms, two update intervals.
     */
    public static final long MILISECONDS_NO_GPS_COVERAGE = 2 * LocationUpdatesConstants.LOCATION_UPDATE_INTERVAL_MILISECONDS;
}
