/*
 * Callback through which the activity detector reports a newly decided WALK or TRANSPORT activity;
 * onLargeJump carries a large location jump event to the same listener.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector;

import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED;
import com.mobile.dranovex.android.library.guidancemodule.locationupdates.LocationLargeJumpEvent;

public interface MostProbableActivityListener {
    public void activityChanged(MOST_PROBABLE_USER_ACTIVITY_DETECTED transport);
    public void onLargeJump(LocationLargeJumpEvent largeJumpEvent);
}
