/*
 * One timestamped sample of user activity: when it was taken, the confidence given for it and
 * which walk or transport category it fell in. The timestamp defaults to the moment of
 * construction. Confidence and category stay null until they are set.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector.utils;

import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED;

import org.joda.time.DateTime;

/**
 * Add timestamp and confidence for the activity itself.
 */
public class ActivityTime {

    private DateTime dateTime;
    /**
     * Boxed Integer, so an unset confidence is null rather than zero.
     */
    private Integer confidence;
    private MOST_PROBABLE_USER_ACTIVITY_DETECTED most_probable_activity_type;

    public ActivityTime() {
        dateTime = new DateTime();
    }

    public Integer getConfidence() {
        return confidence;
    }

    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public MOST_PROBABLE_USER_ACTIVITY_DETECTED getMost_probable_activity_type() {
        return most_probable_activity_type;
    }

    public void setMost_probable_activity_type(MOST_PROBABLE_USER_ACTIVITY_DETECTED most_probable_activity_type) {
        this.most_probable_activity_type = most_probable_activity_type;
    }
}
