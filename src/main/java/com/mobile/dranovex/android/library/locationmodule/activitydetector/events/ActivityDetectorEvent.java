package com.mobile.dranovex.android.library.locationmodule.activitydetector.events;

/**
 * Interface for activiy detection event
 */
public interface ActivityDetectorEvent {
    /**
     * Only these two values exist, so callers have no case for any other activity.
     */
    enum MOST_PROBABLE_ACTIVITY {
        WALK,
        TRANSPORT
    }

    /**
     * Get most probable activity
     *
     * @return Expected activity
     */
    MOST_PROBABLE_ACTIVITY getMostProbableActivity();
}
