/*
 * Receives activity recognition results from Play services on an IntentService worker thread. It
 * rebroadcasts the probable activities inside the app through LocalBroadcastManager, using the
 * action and extra key from ActivityDetectorConstants.
 */
package com.mobile.dranovex.android.library.locationmodule.activitydetector;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityRecognizedService extends IntentService {


    /**
     * Creates an IntentService.
     *
     * @param name Used to name the worker thread.
     */
    public ActivityRecognizedService(String name) {
        super(name);
    }

    //Default Super Constructor
    public ActivityRecognizedService(){
        // Android creates services through the no-argument constructor, which sets the worker
        // thread name.
        super("ActivityRecognizedService");
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // Intents that carry no recognition result are ignored, so no broadcast is sent for them.
        if (ActivityRecognitionResult.hasResult(intent)) {
            ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
            List<DetectedActivity> detectedActivities = result.getProbableActivities();

            //Create Broadcast
            sendBroadcastDetection(detectedActivities);

        }
    }




    private void sendBroadcastDetection(List<DetectedActivity> detectedActivities) {
        Intent intent = new Intent(ActivityDetectorConstants.BROADCAST_ACTION);
        intent.putExtra(ActivityDetectorConstants.ACTIVITY_DETECTOR_EXTRA, (ArrayList)detectedActivities);
        // Local broadcasts reach only receivers registered in this app's process.
        LocalBroadcastManager.getInstance( this ).sendBroadcast( intent );
    }
}
