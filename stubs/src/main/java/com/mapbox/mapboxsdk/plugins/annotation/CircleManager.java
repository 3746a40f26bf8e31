// Stand-in for the Mapbox annotation plugin 0.8.0 (no rendering): the map's Circles.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

public class CircleManager extends AnnotationManager<Circle, CircleOptions> {

    public CircleManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        super(mapView, mapboxMap);
    }
}
