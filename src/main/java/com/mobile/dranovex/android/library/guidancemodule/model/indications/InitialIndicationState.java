/*
 * Mutable holder for a step id, a point id, a transition type and a resuming-trip flag. It is
 * marked for Parceler, so the generated InitialIndicationState$$Parcelable wrapper can carry it
 * through an Android Parcel.
 */
package com.mobile.dranovex.android.library.guidancemodule.model.indications;

import com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class InitialIndicationState {

    private int stepId;
    private int pointId;
    private GuidanceConstants.TransitionType transitionType;
    private boolean resumingTrip;

    /**
     * The generated wrapper calls this with the four unparcelled values and reads the same fields
     * back by name, so renaming a field breaks parceling.
     */
    @ParcelConstructor
    public InitialIndicationState(int stepId, int pointId, GuidanceConstants.TransitionType transitionType, boolean resumingTrip) {
        this.stepId = stepId;
        this.pointId = pointId;
        this.transitionType = transitionType;
        this.resumingTrip = resumingTrip;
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

    public boolean isResumingTrip() {
        return resumingTrip;
    }

    public void setResumingTrip(boolean resumingTrip) {
        this.resumingTrip = resumingTrip;
    }
}
