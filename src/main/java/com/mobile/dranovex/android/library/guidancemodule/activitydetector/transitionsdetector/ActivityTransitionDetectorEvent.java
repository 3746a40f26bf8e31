/*
 * Defines the walk and transport categories used to tag detected user activity.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector;

/**
 * Define some events.
 */
public interface ActivityTransitionDetectorEvent {

    enum MOST_PROBABLE_USER_ACTIVITY_DETECTED {
        WALK,
        TRANSPORT
    }
}
