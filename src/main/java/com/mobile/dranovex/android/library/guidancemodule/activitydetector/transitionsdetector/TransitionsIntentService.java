/*
 * Receives Play Services activity-transition results delivered as intents, logs each event's
 * activity and transition type, and republishes the events through LocalBroadcastManager under
 * BROADCAST_TRANSITIONS_ACTION. IntentService runs onHandleIntent on a worker thread, one intent
 * at a time.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.ArrayList;
import java.util.List;

public class TransitionsIntentService extends IntentService {

    public TransitionsIntentService() {
        // Android uses this no-argument constructor when it creates the service.
        super("ActivityRecognizedService");
    }

    public TransitionsIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Intents that carry no transition result are ignored and produce no broadcast.
        if (ActivityTransitionResult.hasResult(intent)) {

            ActivityTransitionResult result = ActivityTransitionResult.extractResult(intent);

            if (result == null)
                return;

            for (ActivityTransitionEvent event : result.getTransitionEvents()) {

                Log.d("MF", "Activity Type " + event.getActivityType());
                Log.d("MF", "Transition Type " + event.getTransitionType());

            }

            // All events from one result go out together in a single broadcast, after every event
            // has been logged.
            sendBroadcastDetection(result.getTransitionEvents());

        }

    }

    private void sendBroadcastDetection(List<ActivityTransitionEvent> activtyTransitionEvents) {

        // Copied into an ArrayList so the extra holds a concrete list, whatever List
        // implementation the result returned.
        ArrayList<ActivityTransitionEvent> activityTransitionEventList =
                new ArrayList<>(activtyTransitionEvents);

        // Create the broadcast intent.
        Intent intent = new Intent(ActivityTransitionsConstants.BROADCAST_TRANSITIONS_ACTION);

        // Attach the transition events.
        intent.putExtra(ActivityTransitionsConstants.ACTIVITY_DETECTOR_TRANSITIONS_EXTRA, activityTransitionEventList);

        // Broadcast a specific intent.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

    }

}
