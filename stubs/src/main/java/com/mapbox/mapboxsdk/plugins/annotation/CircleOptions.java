// Stand-in for the Mapbox annotation plugin 0.8.0 (no rendering): what a Circle is made from.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class CircleOptions extends Options<Circle> {

    private LatLng latLng;
    private boolean draggable;
    private String circleColor;
    private Float circleRadius;
    private String circleStrokeColor;
    private Float circleStrokeWidth;

    public CircleOptions withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    /**
     * The flag is only stored, since this stub's managers handle no drags.
     */
    public CircleOptions withDraggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public CircleOptions withCircleColor(String circleColor) {
        this.circleColor = circleColor;
        return this;
    }

    public CircleOptions withCircleRadius(Float circleRadius) {
        this.circleRadius = circleRadius;
        return this;
    }

    public CircleOptions withCircleStrokeColor(String circleStrokeColor) {
        this.circleStrokeColor = circleStrokeColor;
        return this;
    }

    public CircleOptions withCircleStrokeWidth(Float circleStrokeWidth) {
        this.circleStrokeWidth = circleStrokeWidth;
        return this;
    }

    /** A circle needs a position: without one this throws, as the plugin does. */
    @Override
    Circle build(long id) {
        if (latLng == null) {
            throw new RuntimeException("latLng field is required");
        }
        // Data is always null because this stub has no withData, which the plugin's CircleOptions
        // has.
        return new Circle(id, latLng, null, draggable, circleColor, circleRadius, circleStrokeColor, circleStrokeWidth);
    }
}
