/*
 * Names the action, extra and filter keys for activity-detection broadcasts and sets a detection
 * interval of zero milliseconds.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector.utils;

public interface ActivityDetectorConstants {

    /**
     * Detection interval
     */
    long DETECTION_INTERVAL_IN_MILLISECONDS = 0;

    String BROADCAST_ACTION =
            "ACTIVITY_DETECTOR";
    String ACTIVITYS_EXTRA =
            "ACTIVITYS_EXTRA";
    String DETECTED_ACTIVITY_FILTER =
            "DETECTED_ACTIVITY_FILTER";
    String DETECTED_ACTIVITY =
            "DETECTED_ACTIVITY";

}
