/*
 * Android service that turns incoming activity-recognition intents into local broadcasts. A real
 * result arrives as an intent without an action. A simulator intent carries the start action.
 * Either way, the list of probable activities is rebroadcast under action "ACTIVITY_DETECTOR" with
 * extra "ACTIVITYS_EXTRA". The work runs in onStartCommand, on the main thread. The intent is then
 * passed to super, which queues it for the empty onHandleIntent.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.ActivityRecognitionResult;

import java.util.ArrayList;

public class DetectedActivitiesIntentService extends IntentService {

    protected static final String TAG = "activity-detect-service";
    /**
     * simulator becomes true once a start intent arrives.
     */
    protected boolean simulator=false, turningOfSimulator=false;

    protected String start="guidance.START_MOCKING", stop="guidance.STOP_MOCKING";

    public DetectedActivitiesIntentService(){
        super(TAG);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startid){

        // A null intent, as on a sticky restart, is handed straight to super without broadcasting.
        if(intent==null) {
            return super.onStartCommand(intent, flags, startid);
        }

        String action=intent.getAction();

        // Intents with an action come from the simulator; those without carry a real recognition result
        if(action!=null) {
            // Any other action, including the stop string, is ignored.
            if (action.equals(start)) {
                simulator=true;
                sendMockDetection(intent);
            }
        } else {
            sendNormalDetection(intent);
        }


        return super.onStartCommand(intent, flags, startid);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    public void sendNormalDetection(Intent intent){
        ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
        Intent localIntent = new Intent("ACTIVITY_DETECTOR");
        // The list is cast to a raw ArrayList so that the Serializable overload of putExtra is
        // chosen.
        localIntent.putExtra("ACTIVITYS_EXTRA",
                (ArrayList)result.getProbableActivities());
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
    }

    public void sendMockDetection(Intent intent){
        Intent localIntent = new Intent("ACTIVITY_DETECTOR");
        // The simulator's "Activities" list is forwarded as-is under the same extra key that real
        // detections use.
        localIntent.putExtra("ACTIVITYS_EXTRA",
                intent.getParcelableArrayListExtra("Activities"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);
    }
}
