// Stand-in for Google Play services (com.google.android.gms.location.ActivityTransition): an activity type and the edge (entering or leaving it) to be told about.
package com.google.android.gms.location;

/**
 * Built only through Builder, whose build rejects a type left unset.
 */
public class ActivityTransition {

    public static final int ACTIVITY_TRANSITION_ENTER = 0;
    public static final int ACTIVITY_TRANSITION_EXIT = 1;

    public static class Builder {

        private int activityType = -1;
        private int transitionType = -1;

        public Builder setActivityType(int activityType) {
            this.activityType = activityType;
            return this;
        }

        public Builder setActivityTransition(int transitionType) {
            this.transitionType = transitionType;
            return this;
        }

        public ActivityTransition build() {
            if (activityType == -1 || transitionType == -1) {
                throw new IllegalStateException("Activity type and transition type must both be set");
            }
            return new ActivityTransition(activityType, transitionType);
        }
    }

    /**
     * No getters expose these, unlike Play services.
     */
    private final int activityType;
    private final int transitionType;

    private ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }
}
