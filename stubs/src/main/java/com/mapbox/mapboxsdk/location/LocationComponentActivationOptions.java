// Stand-in for the Mapbox Maps SDK (no rendering): what a LocationComponent is activated with.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

public class LocationComponentActivationOptions {

    private final Context context;
    private final Style style;
    private final LocationComponentOptions locationComponentOptions;

    private LocationComponentActivationOptions(Builder builder) {
        context = builder.context;
        style = builder.style;
        locationComponentOptions = builder.locationComponentOptions;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(context, style);
    }

    public Context context() {
        return context;
    }

    public Style style() {
        return style;
    }

    public LocationComponentOptions locationComponentOptions() {
        return locationComponentOptions;
    }

    public static class Builder {

        private final Context context;
        private final Style style;
        private LocationComponentOptions locationComponentOptions;

        Builder(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        public Builder locationComponentOptions(LocationComponentOptions options) {
            locationComponentOptions = options;
            return this;
        }

        /** Without options, the defaults for the context are used. */
        public LocationComponentActivationOptions build() {
            if (locationComponentOptions == null) {
                locationComponentOptions = LocationComponentOptions.builder(context).build();
            }
            // Unlike the SDK, which throws when the context or style is null or the style is not
            // fully loaded, this stub builds the options without any check.
            return new LocationComponentActivationOptions(this);
        }
    }
}
