// Stand-in for the Mapbox annotation plugin 0.8.0 (no rendering): keeps a map's annotations by id and routes taps on them to listeners.
package com.mapbox.mapboxsdk.plugins.annotation;

import android.graphics.PointF;

import androidx.collection.LongSparseArray;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotationManager<T extends Annotation, O extends Options<T>> {

    /** Radius around a tap, in dp, within which an annotation counts as hit. */
    private static final float TOUCH_RADIUS_DP = 20;

    private final MapView mapView;
    private final MapboxMap mapboxMap;
    private final LongSparseArray<T> annotations = new LongSparseArray<>();
    private long currentId;
    final List<OnAnnotationClickListener<T>> clickListeners = new ArrayList<>();
    final List<OnAnnotationLongClickListener<T>> longClickListeners = new ArrayList<>();

    // A tap on an annotation goes to this manager's listeners and is consumed; any other tap goes on to the map's listeners.
    private final MapboxMap.OnMapClickListener mapClickResolver = point -> {
        T hit = clickListeners.isEmpty() ? null : annotationAt(point);
        if (hit != null) {
            for (OnAnnotationClickListener<T> listener : new ArrayList<>(clickListeners)) {
                listener.onAnnotationClick(hit);
            }
        }
        return hit != null;
    };
    private final MapboxMap.OnMapLongClickListener mapLongClickResolver = point -> {
        T hit = longClickListeners.isEmpty() ? null : annotationAt(point);
        if (hit != null) {
            for (OnAnnotationLongClickListener<T> listener : new ArrayList<>(longClickListeners)) {
                listener.onAnnotationLongClick(hit);
            }
        }
        return hit != null;
    };

    AnnotationManager(MapView mapView, MapboxMap mapboxMap) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        mapboxMap.addOnMapClickListener(mapClickResolver);
        mapboxMap.addOnMapLongClickListener(mapLongClickResolver);
    }

    public T create(O options) {
        T annotation = options.build(currentId);
        annotations.put(currentId++, annotation);
        return annotation;
    }

    public List<T> create(List<O> optionsList) {
        List<T> created = new ArrayList<>();
        for (O options : optionsList) {
            created.add(create(options));
        }
        return created;
    }

    /** Applies changes made to an annotation of this manager; others are ignored. */
    public void update(T annotation) {
        if (annotations.containsValue(annotation)) {
            annotations.put(annotation.getId(), annotation);
        }
    }

    public void delete(T annotation) {
        annotations.remove(annotation.getId());
    }

    public void delete(List<T> annotationList) {
        for (T annotation : annotationList) {
            delete(annotation);
        }
    }

    public void deleteAll() {
        annotations.clear();
    }

    /** The annotations now on the map, by id. */
    public LongSparseArray<T> getAnnotations() {
        return annotations;
    }

    /** Stops listening to the map's taps and drops the listeners. */
    public void onDestroy() {
        mapboxMap.removeOnMapClickListener(mapClickResolver);
        mapboxMap.removeOnMapLongClickListener(mapLongClickResolver);
        clickListeners.clear();
        longClickListeners.clear();
    }

    /** The annotation drawn nearest the tapped point, within the touch radius; null if none. */
    private T annotationAt(LatLng point) {
        PointF tap = mapboxMap.getProjection().toScreenLocation(point);
        double best = TOUCH_RADIUS_DP * mapView.getResources().getDisplayMetrics().density;
        T hit = null;
        for (int i = 0; i < annotations.size(); i++) {
            T annotation = annotations.valueAt(i);
            PointF position = mapboxMap.getProjection().toScreenLocation(annotation.getLatLng());
            double distance = Math.hypot(position.x - tap.x, position.y - tap.y);
            if (distance <= best) {
                best = distance;
                hit = annotation;
            }
        }
        return hit;
    }
}
