// Stand-in for Google Play services (com.google.android.gms.location.ActivityTransitionEvent): one transition that happened, with its time on the elapsed-realtime clock.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds one event and writes its three fields to a Parcel in the order CREATOR reads them.
 */
public class ActivityTransitionEvent implements Parcelable {

    public static final Creator<ActivityTransitionEvent> CREATOR = new Creator<ActivityTransitionEvent>() {
        @Override
        public ActivityTransitionEvent createFromParcel(Parcel in) {
            return new ActivityTransitionEvent(in.readInt(), in.readInt(), in.readLong());
        }

        @Override
        public ActivityTransitionEvent[] newArray(int size) {
            return new ActivityTransitionEvent[size];
        }
    };

    private final int activityType;
    private final int transitionType;
    /**
     * No getter here, unlike Play services' getElapsedRealTimeNanos.
     */
    private final long elapsedRealTimeNanos;

    /**
     * @param activityType   a DetectedActivity type
     * @param transitionType ActivityTransition.ACTIVITY_TRANSITION_ENTER or _EXIT
     */
    public ActivityTransitionEvent(int activityType, int transitionType, long elapsedRealTimeNanos) {
        this.activityType = activityType;
        this.transitionType = transitionType;
        this.elapsedRealTimeNanos = elapsedRealTimeNanos;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getTransitionType() {
        return transitionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(activityType);
        dest.writeInt(transitionType);
        dest.writeLong(elapsedRealTimeNanos);
    }
}
