/*
 * Turns a list of activities detected by Play services into a single WALK or TRANSPORT verdict
 * when the object is built. The constructor stores the list and context and then calls
 * handleDetectedActivities. That method sums confidences per group, averages the sums and compares
 * the averages, so getMostProbableActivity is ready as soon as the object exists.
 */
package com.mobile.dranovex.android.library.locationmodule.activitydetector;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.location.DetectedActivity;
import com.mobile.dranovex.android.library.locationmodule.activitydetector.events.ActivityDetectorEvent;

import java.util.List;

public class ActivityDetectorChanged implements ActivityDetectorEvent {

    /**
     * Transport must beat walking by strictly more than this many average confidence points; a gap
     * of exactly 10 still gives WALK.
     */
    private final float MIN_DIFFERENCE_CONFIDENCE_TRANSPORT_VERSUS_WALK = 10;

    private ActivityDetectorEvent.MOST_PROBABLE_ACTIVITY mostProbableActivity;
    private List<DetectedActivity> probableActivities;
    private Context appContext;



    public ActivityDetectorChanged(List<DetectedActivity> probableActivities, Context context) {
        this.appContext = context;
        this.probableActivities = probableActivities;
        handleDetectedActivities();
    }

    @Override
    public ActivityDetectorEvent.MOST_PROBABLE_ACTIVITY getMostProbableActivity() {
        return mostProbableActivity;
    }

    /**
     * The sums are locals, so each call recomputes from scratch. The value set inside the loop is
     * always replaced by the if/else at the end, so only the totals decide the result.
     */
    public void handleDetectedActivities() {
        int confidenceTransport = 0;
        int confidenceWalking = 0;
        // A null or empty list leaves both sums at 0, which falls through to WALK.
        if(probableActivities != null && probableActivities.size() > 0) {
            for (DetectedActivity activity : probableActivities) {
                switch (activity.getType()) {
                    case DetectedActivity.IN_VEHICLE: {
                        confidenceTransport += activity.getConfidence();
                        mostProbableActivity = ActivityDetectorEvent.MOST_PROBABLE_ACTIVITY.TRANSPORT;
                        break;
                    }
                    case DetectedActivity.ON_BICYCLE: {
                        confidenceTransport += activity.getConfidence();
                        mostProbableActivity = ActivityDetectorEvent.MOST_PROBABLE_ACTIVITY.TRANSPORT;
                        break;
                    }
                    case DetectedActivity.ON_FOOT: {
                        confidenceWalking += activity.getConfidence();
                        mostProbableActivity = ActivityDetectorEvent.MOST_PROBABLE_ACTIVITY.WALK;
                        break;
                    }
                    case DetectedActivity.RUNNING: {
                        confidenceWalking += activity.getConfidence();
                        mostProbableActivity = ActivityDetectorEvent.MOST_PROBABLE_ACTIVITY.WALK;

                        break;
                    }
                    // STILL, TILTING and UNKNOWN add nothing to either sum.
                    case DetectedActivity.STILL: {
                        break;
                    }
                    case DetectedActivity.TILTING: {
                        break;
                    }
                    case DetectedActivity.WALKING: {
                        confidenceWalking += activity.getConfidence();
                        mostProbableActivity = ActivityDetectorEvent.MOST_PROBABLE_ACTIVITY.WALK;
                        break;
                    }
                    case DetectedActivity.UNKNOWN: {

                        break;
                    }
                }
            }
        }

        float averageConfidenceTransport = 0;
        float averageConfidenceWalking = 0;
        float difference = 0;

        // integer averages
        if(confidenceTransport > 0) {
            // Each sum is divided by the number of types counted into it, two for transport and
            // three for walking, using integer division before widening to float. For example,
            // vehicle 50 plus bicycle 15 gives 65/2 = 32, and on foot 30 gives 30/3 = 10.
            averageConfidenceTransport = confidenceTransport / 2;
        }
        if(confidenceWalking > 0) {
            averageConfidenceWalking = confidenceWalking / 3;
        }

        //Si tiene más transporte que caminando, chequa que tengan un minimo de diferencia
        if(averageConfidenceTransport > averageConfidenceWalking) {
            // In the example, 32 - 10 = 22 exceeds 10, so the result is TRANSPORT. Equal averages
            // skip this branch and give WALK.
            difference = averageConfidenceTransport - averageConfidenceWalking;
            if(difference > MIN_DIFFERENCE_CONFIDENCE_TRANSPORT_VERSUS_WALK) {
                mostProbableActivity = ActivityDetectorEvent.MOST_PROBABLE_ACTIVITY.TRANSPORT;
            } else {
                mostProbableActivity = ActivityDetectorEvent.MOST_PROBABLE_ACTIVITY.WALK;
            }
        } else {
            mostProbableActivity = ActivityDetectorEvent.MOST_PROBABLE_ACTIVITY.WALK;
        }

    }

    /**
     * Builds one message from the inputs, writes it to the debug log and shows it in a short toast
     * through the stored context.
     */
    private void utilsLogConfidence(int passStill, float transport, float walk, float difference) {
        String msg = "Still: " + passStill + "Confidence Transport: " + transport + " - Confidence Walking: " + walk + " - Difference: " + difference;
        Log.d("MF", msg);
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }

}
