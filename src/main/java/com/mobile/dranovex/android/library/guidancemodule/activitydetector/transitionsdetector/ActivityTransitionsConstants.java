/*
 * Keys for the local broadcast that carries activity transition events out of
 * TransitionsIntentService.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector;

public interface ActivityTransitionsConstants {

    String BROADCAST_TRANSITIONS_ACTION =
            "ACTIVITY_TRANSITIONS_DETECTOR";
    String ACTIVITY_DETECTOR_TRANSITIONS_EXTRA =
            "ACTIVITY_DETECTOR_TRANSITIONS_EXTRA";
}
