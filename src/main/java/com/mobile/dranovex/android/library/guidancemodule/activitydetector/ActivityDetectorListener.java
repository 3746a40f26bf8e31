/*
 * Callback through which listeners are handed the most probable user activity when it changes.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector;

import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent;

public interface ActivityDetectorListener {

    public void activityChanged(ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED detectorEvent);

}
