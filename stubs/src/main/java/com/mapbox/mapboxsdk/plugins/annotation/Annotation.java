// Stand-in for the Mapbox annotation plugin 0.8.0 (no rendering): an annotation kept by its manager under an id.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonElement;
import com.mapbox.mapboxsdk.geometry.LatLng;

public abstract class Annotation {

    private final long id;
    private LatLng latLng;
    private JsonElement data;
    private boolean draggable;

    Annotation(long id, LatLng latLng, JsonElement data, boolean draggable) {
        this.id = id;
        this.latLng = latLng;
        this.data = data;
        this.draggable = draggable;
    }

    public long getId() {
        return id;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /** Takes effect on the map once the manager's update is called with this annotation. */
    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }

    public boolean isDraggable() {
        return draggable;
    }
}
