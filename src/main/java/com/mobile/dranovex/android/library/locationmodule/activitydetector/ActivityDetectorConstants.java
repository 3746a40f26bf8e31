/*
 * Holds the action name and extra key shared by the activity broadcast's sender and receivers.
 */
package com.mobile.dranovex.android.library.locationmodule.activitydetector;

public interface ActivityDetectorConstants {

    //Intents
    String BROADCAST_ACTION = "ACTIVITY_DETECTOR";
    String ACTIVITY_DETECTOR_EXTRA = "ACTIVITY_DETECTOR_EXTRA";


}
