// Stand-in for the Mapbox annotation plugin 0.8.0 (no rendering): a circle placed at a point, kept by a CircleManager.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonElement;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class Circle extends Annotation {

    /**
     * These fields are final here. The plugin's Circle has setters such as setCircleColor to
     * change its look after creation.
     */
    private final String circleColor;
    private final Float circleRadius;
    private final String circleStrokeColor;
    private final Float circleStrokeWidth;

    Circle(long id, LatLng latLng, JsonElement data, boolean draggable, String circleColor, Float circleRadius,
            String circleStrokeColor, Float circleStrokeWidth) {
        super(id, latLng, data, draggable);
        this.circleColor = circleColor;
        this.circleRadius = circleRadius;
        this.circleStrokeColor = circleStrokeColor;
        this.circleStrokeWidth = circleStrokeWidth;
    }

    public String getCircleColor() {
        return circleColor;
    }

    public Float getCircleRadius() {
        return circleRadius;
    }

    public String getCircleStrokeColor() {
        return circleStrokeColor;
    }

    public Float getCircleStrokeWidth() {
        return circleStrokeWidth;
    }
}
