/*
 * Builds the fixed list of activity-transition descriptors that an activity-recognition
 * registration can listen for: one ENTER and one EXIT entry for each of five Play Services
 * activity types (in vehicle, walking, on bicycle, running, still). Dagger creates the class
 * through its package-private @Inject constructor. The single method keeps no state, so it can be
 * called any number of times and gives the same contents each time.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector;

import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActivityTransitionUtils {

    /**
     * Package-private and empty; the Dagger adapter in this package calls it to create instances.
     */
    @Inject
    ActivityTransitionUtils() {
    }

    /**
     * Build all values to add to receiver.
     */
    public List<ActivityTransition> buildActivityTransitions() {
        // A fresh list is made on each call, so a caller that edits the result does not change
        // what later calls return.
        List<ActivityTransition> activityTransitions = new ArrayList<>();

        // Entries come in ENTER/EXIT pairs for each activity type, so a listener hears both when
        // an activity starts and when it stops.
        activityTransitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.IN_VEHICLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());

        activityTransitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.IN_VEHICLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());

        activityTransitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.WALKING)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());

        activityTransitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.WALKING)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());

        activityTransitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.ON_BICYCLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());

        activityTransitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.ON_BICYCLE)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());

        activityTransitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.RUNNING)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());

        activityTransitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.RUNNING)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());

        // The STILL pair reports when the user stops moving and when movement resumes.
        activityTransitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.STILL)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_ENTER)
                .build());

        activityTransitions.add(new ActivityTransition.Builder()
                .setActivityType(DetectedActivity.STILL)
                .setActivityTransition(ActivityTransition.ACTIVITY_TRANSITION_EXIT)
                .build());

        // Always holds ten transitions: five activity types times two directions.
        return activityTransitions;

    }

}
