// Stand-in for Google Play services (com.google.android.gms.location.ActivityTransitionResult): the transitions that happened, delivered in an Intent under EXTRA_ACTIVITY_TRANSITION_RESULT.
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the event list and passes it through a Parcel as a typed list.
 */
public class ActivityTransitionResult implements Parcelable {

    public static final String EXTRA_ACTIVITY_TRANSITION_RESULT = "com.google.android.gms.location.EXTRA_ACTIVITY_TRANSITION_RESULT";

    public static final Creator<ActivityTransitionResult> CREATOR = new Creator<ActivityTransitionResult>() {
        @Override
        public ActivityTransitionResult createFromParcel(Parcel in) {
            return new ActivityTransitionResult(in.createTypedArrayList(ActivityTransitionEvent.CREATOR));
        }

        @Override
        public ActivityTransitionResult[] newArray(int size) {
            return new ActivityTransitionResult[size];
        }
    };

    private final ArrayList<ActivityTransitionEvent> transitionEvents;

    /**
     * @param transitionEvents oldest first
     */
    public ActivityTransitionResult(List<ActivityTransitionEvent> transitionEvents) {
        // Order is not checked here, unlike Play services, which rejects events out of time order.
        this.transitionEvents = new ArrayList<>(transitionEvents);
    }

    public static boolean hasResult(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_ACTIVITY_TRANSITION_RESULT);
    }

    /**
     * @return the result the intent carries, or null if it carries none
     */
    public static ActivityTransitionResult extractResult(Intent intent) {
        return hasResult(intent) ? (ActivityTransitionResult) intent.getParcelableExtra(EXTRA_ACTIVITY_TRANSITION_RESULT) : null;
    }

    public List<ActivityTransitionEvent> getTransitionEvents() {
        return transitionEvents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(transitionEvents);
    }
}
