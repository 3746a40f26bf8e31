// Stand-in for the Mapbox Maps SDK (no rendering): how the user's location puck would be drawn.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

public class LocationComponentOptions {

    private static final float DEFAULT_ACCURACY_ALPHA = 0.15f;

    private final boolean accuracyAnimationEnabled;
    private final boolean compassAnimationEnabled;

    private LocationComponentOptions(Builder builder) {
        accuracyAnimationEnabled = builder.accuracyAnimationEnabled;
        compassAnimationEnabled = builder.compassAnimationEnabled;
    }

    /**
     * The context is ignored, unlike the SDK, which reads the default options from style
     * attributes through it; so accuracyAlpha always gives the fixed 0.15 here.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public float accuracyAlpha() {
        return DEFAULT_ACCURACY_ALPHA;
    }

    public boolean accuracyAnimationEnabled() {
        return accuracyAnimationEnabled;
    }

    public boolean compassAnimationEnabled() {
        return compassAnimationEnabled;
    }

    public static class Builder {

        private boolean accuracyAnimationEnabled = true;
        private boolean compassAnimationEnabled = true;

        public Builder accuracyAnimationEnabled(boolean enabled) {
            accuracyAnimationEnabled = enabled;
            return this;
        }

        public Builder compassAnimationEnabled(boolean enabled) {
            compassAnimationEnabled = enabled;
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(this);
        }
    }
}
