package com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator;

/**
 * Interface with validation values used to validate
 * coordinates and check if are correct to send
 */
public interface LocationValidatorValues {

    //Min accuracy per GPS position
    float MIN_QUALITY_ACCURACY_LEVEL = 20.0f;

    //Max bad accuracy locations order
    int MAX_BAD_ACCURACY_LOCATIONS = 5;

    //Time sending updates with fused location (Milliseconds)
    final long LOCATION_UPDATE_INTERVAL_MILISECONDS = 5000;

    /**
     * Interface fields are implicitly public static final; implementers such as LocationValidator
     * and LocationUpdates read these constants unqualified.
     */
    final long ACCURACY_HIGH = 100;
    final long ACCURACY_LOW = 500;

    /**
     * Time after the last received location from which the GPS fix is considered lost (milliseconds)
     */
    long MILISECONDS_TO_CONSIDER_GPS_LOST = 20000;

    /**
     * Time without GPS coverage (milliseconds)
     */
    long MILISECONDS_NO_GPS_COVERAGE = 10000;

}
