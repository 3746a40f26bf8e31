// Stand-in for the Mapbox Maps SDK (no rendering): what a Polygon is made from.
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Color;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {

    private final List<LatLng> points = new ArrayList<>();
    private int fillColor = Color.BLACK;
    private int strokeColor = Color.BLACK;
    private float alpha = 1;

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public PolygonOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * A new Polygon each call here; Mapbox returns the one Polygon its options filled.
     */
    public Polygon getPolygon() {
        return new Polygon(points, fillColor, strokeColor, alpha);
    }
}
