/*
 * Mutable holder for a step id, point id, transition type and detected user activity. It is marked
 * for Parceler and serialized by the generated PolygonAlert$$Parcelable wrapper through reflective
 * field access.
 */
package com.mobile.dranovex.android.library.guidancemodule.model.polygons;

import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent;
import com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants;

import org.parceler.Parcel;

@Parcel
public class PolygonAlert implements GuidanceConstants {

    /**
     * Both ids start at Integer.MIN_VALUE rather than 0, so an id that was never set reads as
     * Integer.MIN_VALUE, distinct from a real id of 0.
     */
    private int stepId = Integer.MIN_VALUE;
    private int pointId = Integer.MIN_VALUE;
    private GuidanceConstants.TransitionType transitionType;
    private ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED currentDetectedActivity;

    public PolygonAlert() {
    }

    public int getStepId() {
        return stepId;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    public int getPointId() {
        return pointId;
    }

    public void setPointId(int pointId) {
        this.pointId = pointId;
    }

    public GuidanceConstants.TransitionType getTransitionType() {
        return transitionType;
    }

    public void setTransitionType(GuidanceConstants.TransitionType transitionType) {
        this.transitionType = transitionType;
    }

    public ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED getCurrentDetectedActivity() {
        return currentDetectedActivity;
    }

    public void setCurrentDetectedActivity(ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED currentDetectedActivity) {
        this.currentDetectedActivity = currentDetectedActivity;
    }

    @Override
    public String toString() {
        // Reports only the two ids; an alert never given ids prints as step -2147483648 point
        // -2147483648.
        return "step " + this.getStepId() + " point " + this.getPointId();
    }
}
