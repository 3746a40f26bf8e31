package com.mobile.dranovex.android.library.guidancemodule.activitydetector;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.google.android.gms.location.DetectedActivity;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionDetectorEvent;
import com.mobile.dranovex.android.library.guidancemodule.activitydetector.utils.GuidanceVoiceService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

/**
 * This class calculates the activity based on speed.
 * It uses the locations of the last LAST_LOCATIONS_SECONDS seconds to determine the current
 * {@link ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED}:
 * - if the speed average is greater than MAX_WALKING_AVERAGE_SPEED_KMH the user may be on transport,
 * confirmed by the speed or by the distance between the last locations.
 * - otherwise, if the distance covered by the locations is greater than METERS_TO_DETERMINATE_IS_WALKING,
 * the user is walking.
 */

public class SpeedBasedDetector implements ActivityConfidence {

    //distance in meters to determinate if the user is walking
    private final static int METERS_TO_DETERMINATE_IS_WALKING = 20;
    //the last 3 locations will be studied
    private final static int MIN_LOCATIONS = 3;
    //if distance between last three locations in bus stop is less than this value, the algorithm will
    //ignore the locations because they are noise
    private final static int METERS_GPS_ACCURACY_TROLLING_BETWEEN_LOCATIONS = 5;
    //only locations 30 seconds older will be studied.
    private final static int LAST_LOCATIONS_SECONDS = 30;
    //if the user in bus stop will be waiting to transport, this will be the speed that the algorithm
    //will use to determinate if the user is walking or in transport.
    private final static float ON_TRANSPORT_AVERAGE_SPEED_KMH = 17.0f;
    /**
     * Above this average, the transport branch is taken. With userIsWaitingTransport, an average
     * between 14 and 17 km/h also needs the distance check to confirm transport.
     */
    private final static float MAX_WALKING_AVERAGE_SPEED_KMH = 14.0f;

    /**
     * The value is in km/h. It stays at its last value while fewer than two locations are held.
     */
    private float speedAverage = 0;
    private boolean userIsWaitingTransport = false;

    /**
     * The list holds fixes from at most the last 30 s. It is replaced with a new list after each
     * activity change is sent.
     */
    private List<Location> locationList = new ArrayList<>();
    private ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED currentActivity;
    private ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED lastActivity;
    private MostProbableActivityListener mostProbableActivityListener;

    private Context context;
    private ServiceConnection voiceServiceConnection;
    private GuidanceVoiceService guidanceVoiceService;

    private CountDownTimer countDownTimer;

    public SpeedBasedDetector(Context context, MostProbableActivityListener mostProbableActivityListener) {
        this.context = context;
        this.mostProbableActivityListener = mostProbableActivityListener;
        // Binding happens at construction; stop() unbinds.
        bindToVoiceService();
    }

    @Override
    public void restartSpeedAndLocations() {
        resetSpeedAverage();
        // Only locations older than 30 s are dropped; newer ones remain.
        removeOldLocations();
    }

    @Override
    public void setUserIsWaitingTransport(boolean userIsWaitingTransport) {
        this.userIsWaitingTransport = userIsWaitingTransport;
    }

    @Override
    public float getWalkingAverageConfidence() {
        // The confidence is binary: 100 when the current activity matches, else 0.
        return currentActivity == null ? 0 : currentActivity.equals(ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED.WALK) ? 100 : 0;
    }

    @Override
    public float getInVehicleAverageConfidence() {
        return currentActivity == null ? 0 : currentActivity.equals(ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED.TRANSPORT) ? 100 : 0;
    }

    @Override
    public float getOnBicycleAverageConfidence() {
        return 0;
    }

    @Override
    public float getOnFootAverageConfidence() {
        return 0;
    }

    @Override
    public float getRunningAverageConfidence() {
        return 0;
    }

    @Override
    public float getStillAverageConfidence() {
        return 0;
    }

    @Override
    public float getTiltingAverageConfidence() {
        return 0;
    }

    @Override
    public float getUnknownAverageConfidence() {
        return 0;
    }

    @Override
    public float getOnTransportSpeed() {
        return userIsWaitingTransport ? ON_TRANSPORT_AVERAGE_SPEED_KMH : MAX_WALKING_AVERAGE_SPEED_KMH;
    }

    //We need to implement this method because it implements {@link ActivityConfidence}
    @Override
    public void update(List<DetectedActivity> detectedActivities, Location location) {
        update(location);
    }

    @Override
    public void update(Location location) {
        // Null locations are ignored. Every accepted fix triggers a full evaluation.
        if (location != null) {
            locationList.add(location);
            checkActivityChanged();
        }
    }

    /**
     * Stops the speed detector: cancels the timer and unbinds from the voice service.
     */
    @Override
    public void stop() {
        cancelCountDownTimer();
        restartTimerValues();
        // unbindService throws IllegalArgumentException when the connection is not bound.
        // Swallowing it lets stop() run more than once.
        try {
            context.unbindService(voiceServiceConnection);
        } catch (Exception e) {

        }
    }

    @Override
    public void checkLocationJump(DateTime locationDateTime) {
    }

    private void checkActivityChanged() {
        // Stale fixes are removed first so the average covers only the last 30 s.
        removeOldLocations();
        calculateSpeedAverage();
        if (isSpeedAverageTransport()) {
            //ON TRANSPORT
            if (isCurrentActivityOnTransport()) {
                //already on transport, nothing new to send
            } else if (speedAverage >= getOnTransportSpeed()) {
                // At least 3 fixes, that is 2 speed segments, are required before declaring
                // transport.
                if (locationList.size() < MIN_LOCATIONS) return;
                currentActivity = ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED.TRANSPORT;
            } else {
                // Strictly more than 3 is needed because getDistanceInMinLocations reads 3
                // segments, which is 4 fixes. With exactly 3, it would index -1.
                if (locationList.size() > MIN_LOCATIONS) {
                    //a small distance is ignored because the higher speed may be due to GPS accuracy
                    if (getDistanceInMinLocations() > METERS_GPS_ACCURACY_TROLLING_BETWEEN_LOCATIONS * 3) {
                        currentActivity = ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED.TRANSPORT;
                    }
                } else {
                    // Returning here skips notification and leaves lastActivity unchanged.
                    return;
                }
            }

        } else {
            //WALKING
            if (locationList.size() > MIN_LOCATIONS) {
                // Segment distances are summed as floats. For example, segments of 6.9 m
                // each give 20.7.
                float totalDistance = 0;
                for (int i = locationList.size() - 1; i > 0; i--)
                    totalDistance += locationList.get(i).distanceTo(locationList.get(i - 1));

                // This distance is summed over all fixes kept, up to 30 s.
                if (totalDistance > METERS_TO_DETERMINATE_IS_WALKING) {
                    currentActivity = ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED.WALK;
                }
            } else {
                return;
            }
        }
        sendActivityChangeIfNeeded();
    }

    private boolean isSpeedAverageTransport() {
        return speedAverage > MAX_WALKING_AVERAGE_SPEED_KMH;
    }

    private void resetSpeedAverage() {
        speedAverage = 0;
    }

    private void calculateSpeedAverage() {
        // A copy is iterated so the average works on a fixed snapshot of the list.
        List<Location> locations = new ArrayList<>(locationList);
        float speedSum = 0;
        for (int i = locations.size() - 1; i >= 1; i--) {
            Location currentLocation = locations.get(i);
            Location lastLocation = locations.get(i - 1);
            float distance = currentLocation.distanceTo(lastLocation);
            // Seconds are fractional, so fixes under 1 s apart keep their real interval.
            // Segments without elapsed time are skipped.
            float seconds = (currentLocation.getTime() - lastLocation.getTime()) / 1000f;
            if (seconds <= 0) continue;
            float speed = distance / seconds; //Speed in m/s
            speedSum += speed;
        }
        // With 0 or 1 fixes, the previous average is kept.
        if (locations.size() > 1) {
            // For example, segment speeds of 5 and 3 m/s average 4 m/s, times 3.6 gives 14.4 km/h.
            // That is above 14, so it counts as transport.
            speedAverage = (speedSum / (locations.size() - 1)) * 3.6f;//3.6f transform speed in km/h
        }
    }

    /**
     * This method retrieves the last locations to determine the distance between them. The objective
     * is to ignore too small movements, because to be able to determine if the user is walking or he is
     * on transport this last distances must to be greater.
     **/
    private int getDistanceInMinLocations() {
        float distance = 0;
        if (locationList.size() >= 2) {
            // This needs at least 4 locations; the size >= 2 check alone does not ensure that, so
            // callers check for more than 3.
            for (int i = 1; i <= MIN_LOCATIONS; i++) {
                distance += locationList.get(locationList.size() - i)
                        .distanceTo(locationList.get(locationList.size() - i - 1));
            }
        }
        return (int) distance;
    }

    private void removeOldLocations() {
        // Fix times are compared with the device clock. A fix exactly 30 s old is kept.
        DateTime time = new DateTime();
        Iterator<Location> locationIterator = locationList.iterator();
        while (locationIterator.hasNext()) {
            Location location = locationIterator.next();
            DateTime locationDateTime = new DateTime(location.getTime());
            Seconds seconds = Seconds.secondsBetween(locationDateTime, time);
            if (seconds.getSeconds() > LAST_LOCATIONS_SECONDS) {
                locationIterator.remove();
            }
        }
    }

    private void sendActivityChangeIfNeeded() {
        if (lastActivity != null) {
            // currentActivity is non-null here, because it is never reset to null once assigned.
            if (!currentActivity.equals(lastActivity)) {
                sendMostProbableActivityChanged(currentActivity);
            }
        } else {
            if (currentActivity != null) {
                sendMostProbableActivityChanged(currentActivity);
            }
        }
        // A new activity is sent only when it differs from the one sent last.
        lastActivity = currentActivity;
    }

    private void restartTimerValues() {
    }

    //******************************************************
    //  TimeWithoutLocations 24000 ms.                     *
    //******************************************************

    /**
     * Instantiates the {@link SpeedBasedDetector#countDownTimer}. On every tick, if the last location
     * is older than LAST_LOCATIONS_SECONDS, the activity is checked again. When the timer finishes
     * a new one is started.
     */
    private void startCountDownTimer() {
        // The timer runs 24 s with a 12 s tick. onFinish starts a new one, so it repeats until
        // cancelled.
        countDownTimer = new CountDownTimer(24000L,
                12000L) {
            public void onTick(long millisUntilFinished) {
                // More than 3 fixes matches the minimum the walking and transport checks require.
                if (locationList.size() > 3) {
                    Location locationGPSLost = locationList.get(locationList.size() - 1);
                    Seconds seconds = Seconds.secondsBetween(new DateTime(locationGPSLost.getTime()), new DateTime());
                    // When the newest fix is over 30 s old, the check purges every fix and returns
                    // without sending.
                    if (seconds.getSeconds() > LAST_LOCATIONS_SECONDS) {
                        checkActivityChanged();
                    }
                }
            }

            @Override
            public void onFinish() {
                restartANewTimer();
            }
        };
        countDownTimer.start();
    }

    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void initCountDownTimer() {
        cancelCountDownTimer();
        restartTimerValues();
        startCountDownTimer();
    }

    private void restartANewTimer() {
        cancelCountDownTimer();
        startCountDownTimer();
    }
    //************************************************
    //  Guidance Voice Service and Speech Indications *
    //************************************************

    private void bindToVoiceService() {
        voiceServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName className,
                                           IBinder service) {
                // We've bound to LocalService, cast the IBinder and get LocalService instance
                GuidanceVoiceService.GuidanceVoiceLocalBinder binder = (GuidanceVoiceService.GuidanceVoiceLocalBinder) service;
                // The cast assumes GuidanceVoiceService returns its GuidanceVoiceLocalBinder from
                // onBind.
                guidanceVoiceService = binder.getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName arg0) {
                // After a disconnect the service instance is dropped; the connection stays so
                // stop() can still unbind it.
                guidanceVoiceService = null;
            }
        };

        Intent serviceIntent = new Intent(context, GuidanceVoiceService.class);
        context.bindService(serviceIntent, voiceServiceConnection, Context.BIND_AUTO_CREATE);

    }

    //*************************************************
    //     Listeners and Call Active Activity Methods  *
    //************************************************

    private void sendMostProbableActivityChanged(ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED activity) {
        // The listener is notified before the list is reset, so any callback still sees the old
        // fixes.
        mostProbableActivityListener.activityChanged(activity);
        // A fresh list means the next decision needs new fixes. speedAverage is not reset here.
        locationList = new ArrayList<>();
        cancelCountDownTimer();
        restartTimerValues();
    }

    private void speech(ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED activity) {
        if (guidanceVoiceService != null) {
            if (currentActivity != null) {
                guidanceVoiceService.speechIndication(activity.name(), 0);
            }
        }
    }

    private boolean isCurrentActivityWalking() {
        return getCurrentActivity() != null && getCurrentActivity().equals(ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED.WALK);
    }

    private boolean isCurrentActivityOnTransport() {
        return getCurrentActivity() != null && getCurrentActivity().equals(ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED.TRANSPORT);
    }

    @Override
    public ActivityTransitionDetectorEvent.MOST_PROBABLE_USER_ACTIVITY_DETECTED getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public String getDebugConfidenceMix() {
        return speedAverage + "";
    }

    @Override
    public String getDebugLocationsSize() {
        return locationList.size() + "";
    }

}
