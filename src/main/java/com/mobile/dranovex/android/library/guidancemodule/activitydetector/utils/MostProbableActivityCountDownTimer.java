/*
 * Pairs a CountDownTimer with a list of ActivityTime samples and answers whether at least a given
 * number of samples fall in the walk or transport category. Samples are appended with
 * addActivityTime, or the whole list is replaced with setActivityTimeList.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector.utils;

import android.os.CountDownTimer;

import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED;

import java.util.ArrayList;
import java.util.List;

/**
 * Count every type of activity in a specified series of time.
 */

public class MostProbableActivityCountDownTimer extends CountDownTimer {

    private List<ActivityTime> activityTimeList = new ArrayList<>();

    public MostProbableActivityCountDownTimer(long millisInFuture, long countDownInterval) {

        super(millisInFuture, countDownInterval);
        activityTimeList = new ArrayList<>();

    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

    }

    public boolean hasWalkActivities(int numAtleast) {

        return hasNumActivitiesOfType(numAtleast, MOST_PROBABLE_USER_ACTIVITY_DETECTED.WALK);

    }

    public boolean hasTransportActivities(int numAtleast) {

        return hasNumActivitiesOfType(numAtleast, MOST_PROBABLE_USER_ACTIVITY_DETECTED.TRANSPORT);

    }

    /**
     * Counts the matching samples and compares the count with numAtleast, skipping samples that
     * have no category. For example, the samples WALK, TRANSPORT, WALK and one unset give counter
     * 2, so hasWalkActivities(2) is true and hasWalkActivities(3) is false. A numAtleast of zero
     * or less is true even for an empty list.
     */
    private boolean hasNumActivitiesOfType(int numAtleast, MOST_PROBABLE_USER_ACTIVITY_DETECTED activity_type) {

        boolean hasNumActivities = false;
        int counter = 0;

        for (ActivityTime activityTime : activityTimeList) {

            MOST_PROBABLE_USER_ACTIVITY_DETECTED most_probable_activity_type = activityTime.getMost_probable_activity_type();

            if (most_probable_activity_type != null) {
                if (most_probable_activity_type.equals(activity_type))
                    counter++;
            }

        }

        if (counter >= numAtleast) {

            hasNumActivities = true;

        }

        return hasNumActivities;

    }

    public List<ActivityTime> getActivityTimeList() {
        return activityTimeList;
    }

    /**
     * The list is kept by reference, so later additions go into the caller's list, and a null list
     * makes addActivityTime and the counts throw.
     */
    public void setActivityTimeList(List<ActivityTime> activityTimeList) {
        this.activityTimeList = activityTimeList;
    }

    public void addActivityTime(ActivityTime activityTime) {
        activityTimeList.add(activityTime);
    }

}
