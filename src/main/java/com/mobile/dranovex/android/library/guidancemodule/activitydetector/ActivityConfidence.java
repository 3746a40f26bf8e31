/*
 * Contract for a component that turns location fixes and detected activities into running average
 * confidence per activity type, plus a current most probable activity. Callers push data through
 * either update overload, then read the averages or getCurrentActivity. restartSpeedAndLocations
 * and stop manage the accumulated state.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector;

import android.location.Location;

import com.google.android.gms.location.DetectedActivity;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent;

import java.util.List;

import org.joda.time.DateTime;

public interface ActivityConfidence {

    /**
     * Feeds a location fix with no new activity readings.
     */
    void update(Location location);

    /**
     * Feeds a batch of detected activities together with the location that accompanies them.
     */
    public void update(List<DetectedActivity> detectedActivity, Location location);


    float getUnknownAverageConfidence();

    float getTiltingAverageConfidence();

    float getInVehicleAverageConfidence();

    /**
     * Unlike its neighbours, this getter is named as a speed rather than a confidence.
     */
    float getOnTransportSpeed();


    float getOnBicycleAverageConfidence();

    float getOnFootAverageConfidence();

    float getStillAverageConfidence();

    float getWalkingAverageConfidence();

    float getRunningAverageConfidence();


    ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED getCurrentActivity();


    public void restartSpeedAndLocations();


    public void stop();

    public void setUserIsWaitingTransport(boolean waitingTransport);

    /**
     * Receives the time of a new fix as a Joda DateTime.
     */
    public void checkLocationJump(DateTime newLocationTime);

    public String getDebugConfidenceMix();

    public String getDebugLocationsSize();
}
