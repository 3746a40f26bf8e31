/*
 * Holds an application context and a list of transition events, and walks that list as soon as it
 * is constructed.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector;

import android.content.Context;

import com.google.android.gms.location.ActivityTransitionEvent;

import java.util.List;

public class ActivityTransitionsDetectorHandler implements ActivityTransitionDetectorEvent {

    private List<ActivityTransitionEvent> probableActivities;
    private Context appContext;

    public ActivityTransitionsDetectorHandler(Context appContext, List<ActivityTransitionEvent> transitionList) {

        this.appContext = appContext;
        this.probableActivities = transitionList;

        // Processing runs inside the constructor, so both fields are assigned before this call.
        handleDetectedActivityTransitions();
    }

    public void handleDetectedActivityTransitions() {

        // Throws NullPointerException if the list passed to the constructor was null.
        for (ActivityTransitionEvent activityTransitionEvent : probableActivities) {
        }

    }// end method

}// end class
