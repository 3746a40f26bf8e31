// Stand-in for the Mapbox Maps SDK (no rendering): keeps the camera, style, annotations and listeners of one MapView.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.annotations.PolylineOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MapboxMap {

    /** Radius around a tap, in dp, within which a rendered feature counts as hit. */
    static final float TOUCH_RADIUS_DP = 20;
    private static final String KEY_CAMERA = "mapbox_cameraPosition";
    private static final double MAX_TILT = 60;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection;
    private LocationComponent locationComponent;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private double minZoom = 0;
    private double maxZoom = 25.5;
    private Style style;
    private final List<Style.OnStyleLoaded> awaitingStyle = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapLongClickListener> mapLongClickListeners = new CopyOnWriteArrayList<>();
    private final List<OnMoveListener> moveListeners = new CopyOnWriteArrayList<>();

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        this.projection = new Projection(this, mapView);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public LocationComponent getLocationComponent() {
        if (locationComponent == null) {
            locationComponent = new LocationComponent(this, mapView.getContext());
        }
        return locationComponent;
    }

    // Style

    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        setStyle(new Style.Builder().fromUri(uri), callback);
    }

    /** Nothing is fetched or parsed: the style is loaded at once, then the callback and any waiting getStyle calls run. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        // Unlike the SDK, which reports the load on a later frame, the callback and every queued
        // getStyle callback run before setStyle returns, so code after the call already sees their
        // effects.
        style = new Style(builder.getUri());
        if (callback != null) {
            callback.onStyleLoaded(style);
        }
        List<Style.OnStyleLoaded> waiting = new ArrayList<>(awaitingStyle);
        awaitingStyle.clear();
        for (Style.OnStyleLoaded onStyleLoaded : waiting) {
            onStyleLoaded.onStyleLoaded(style);
        }
    }

    /** Runs the callback now when a style is loaded, else once setStyle has loaded one. */
    public void getStyle(@NonNull Style.OnStyleLoaded callback) {
        if (style != null) {
            callback.onStyleLoaded(style);
        } else {
            awaitingStyle.add(callback);
        }
    }

    /** The loaded style, null before setStyle. */
    public Style getStyle() {
        return style;
    }

    // Camera: every change applies at once; animation durations are ignored.

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update.getCameraPosition(this));
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    /** Moves the centre of the view to the point now shown x, y pixels away from it. */
    public void scrollBy(float x, float y) {
        LatLng target = projection.fromScreenLocation(new PointF(projection.width() / 2 + x, projection.height() / 2 + y));
        applyCamera(new CameraPosition(target, -1, -1, -1));
    }

    public void setMinZoomPreference(double minZoom) {
        this.minZoom = minZoom;
        applyCamera(cameraPosition);
    }

    public void setMaxZoomPreference(double maxZoom) {
        this.maxZoom = maxZoom;
        applyCamera(cameraPosition);
    }

    public double getMinZoomLevel() {
        return minZoom;
    }

    public double getMaxZoomLevel() {
        return maxZoom;
    }

    /** Camera showing the bounds as large as fits the view less padding (left, top, right, bottom px), bearing and tilt 0. */
    public CameraPosition getCameraForLatLngBounds(LatLngBounds bounds, int[] padding) {
        double worldSize = projection.worldSize(0);
        double west = Projection.x(bounds.getLonWest(), worldSize);
        double east = Projection.x(bounds.getLonEast(), worldSize);
        double north = Projection.y(bounds.getLatNorth(), worldSize);
        double south = Projection.y(bounds.getLatSouth(), worldSize);
        double width = Math.max(1, projection.width() - padding[0] - padding[2]);
        double height = Math.max(1, projection.height() - padding[1] - padding[3]);
        double zoom = Math.log(Math.min(width / (east - west), height / (south - north))) / Math.log(2);
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        double scale = Math.pow(2, zoom);
        // The bounds' centre sits in the middle of the padded area, so the view's centre is offset from it.
        double centreX = (west + east) / 2 * scale - (padding[0] - padding[2]) / 2.0;
        double centreY = (north + south) / 2 * scale - (padding[1] - padding[3]) / 2.0;
        LatLng target = Projection.unproject(centreX, centreY, worldSize * scale);
        return new CameraPosition(target, zoom, 0, 0);
    }

    private void applyCamera(CameraPosition position) {
        CameraPosition current = cameraPosition;
        LatLng target = position.target != null ? position.target : current.target;
        double zoom = position.zoom >= 0 ? position.zoom : current.zoom;
        double bearing = position.bearing >= 0 ? position.bearing % 360 : current.bearing;
        double tilt = position.tilt >= 0 ? Math.min(MAX_TILT, position.tilt) : current.tilt;
        cameraPosition = new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, zoom)), tilt, bearing);
    }

    void saveCamera(Bundle outState) {
        LatLng target = cameraPosition.target;
        outState.putDoubleArray(KEY_CAMERA, new double[] {target.getLatitude(), target.getLongitude(),
                cameraPosition.zoom, cameraPosition.bearing, cameraPosition.tilt});
    }

    void restoreCamera(Bundle savedInstanceState) {
        double[] saved = savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (saved != null) {
            applyCamera(new CameraPosition(new LatLng(saved[0], saved[1]), saved[2], saved[4], saved[3]));
        }
    }

    // Annotations drawn straight on the map

    public Marker addMarker(MarkerOptions markerOptions) {
        Marker marker = markerOptions.getMarker();
        marker.setMapboxMap(this);
        markers.add(marker);
        return marker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<Polyline> addPolylines(List<PolylineOptions> polylineOptionsList) {
        List<Polyline> added = new ArrayList<>();
        for (PolylineOptions polylineOptions : polylineOptionsList) {
            added.add(polylineOptions.getPolyline());
        }
        polylines.addAll(added);
        return added;
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public List<Polygon> addPolygons(List<PolygonOptions> polygonOptionsList) {
        List<Polygon> added = new ArrayList<>();
        for (PolygonOptions polygonOptions : polygonOptionsList) {
            added.add(polygonOptions.getPolygon());
        }
        polygons.addAll(added);
        return added;
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** Removes markers, polylines and polygons; style layers and annotation-plugin symbols stay. */
    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
    }

    // Rendered features

    /**
     * Features of the given layers (all when none is named), topmost layer first, that pass the layer's filter and
     * whose point or line lies within the touch radius of the screen point.
     */
    public List<Feature> queryRenderedFeatures(@NonNull PointF coordinates, String... layerIds) {
        List<Feature> hits = new ArrayList<>();
        if (style == null) {
            return hits;
        }
        List<String> wanted = Arrays.asList(layerIds);
        List<Layer> layers = style.getLayers();
        float radius = TOUCH_RADIUS_DP * projection.density();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            Source source = style.getSource(layer.getSourceId());
            // Only layers backed by a GeoJsonSource are searched, so layers on vector or other
            // sources never yield features here, unlike the SDK, which asks the renderer what is
            // drawn at the point.
            if ((wanted.isEmpty() || wanted.contains(layer.getId())) && source instanceof GeoJsonSource) {
                for (Feature feature : ((GeoJsonSource) source).querySourceFeatures(layer.getFilter())) {
                    if (distanceTo(feature.geometry(), coordinates) <= radius) {
                        hits.add(feature);
                    }
                }
            }
        }
        return hits;
    }

    private double distanceTo(Geometry geometry, PointF screenPoint) {
        if (geometry instanceof Point) {
            PointF p = projection.toScreenLocation(new LatLng(((Point) geometry).latitude(), ((Point) geometry).longitude()));
            return Math.hypot(p.x - screenPoint.x, p.y - screenPoint.y);
        }
        // Any geometry other than a Point or LineString keeps this maximum, so polygons and
        // multi-geometries never count as hit, unlike the SDK, which hits them wherever they are
        // drawn.
        double best = Double.MAX_VALUE;
        if (geometry instanceof LineString) {
            List<Point> points = ((LineString) geometry).coordinates();
            for (int i = 0; i + 1 < points.size(); i++) {
                PointF a = projection.toScreenLocation(new LatLng(points.get(i).latitude(), points.get(i).longitude()));
                PointF b = projection.toScreenLocation(new LatLng(points.get(i + 1).latitude(), points.get(i + 1).longitude()));
                double lengthSquared = (b.x - a.x) * (b.x - a.x) + (b.y - a.y) * (b.y - a.y);
                double t = lengthSquared == 0 ? 0
                        : Math.max(0, Math.min(1, ((screenPoint.x - a.x) * (b.x - a.x) + (screenPoint.y - a.y) * (b.y - a.y)) / lengthSquared));
                best = Math.min(best, Math.hypot(a.x + t * (b.x - a.x) - screenPoint.x, a.y + t * (b.y - a.y) - screenPoint.y));
            }
        }
        return best;
    }

    // Listeners and the gestures MapView hands over

    public void addOnMapClickListener(@NonNull OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(@NonNull OnMapClickListener listener) {
        mapClickListeners.remove(listener);
    }

    public void addOnMapLongClickListener(@NonNull OnMapLongClickListener listener) {
        mapLongClickListeners.add(listener);
    }

    public void removeOnMapLongClickListener(@NonNull OnMapLongClickListener listener) {
        mapLongClickListeners.remove(listener);
    }

    /**
     * Unlike the SDK, this stub has no removeOnMoveListener, so a move listener, once added, stays
     * for the life of the map.
     */
    public void addOnMoveListener(@NonNull OnMoveListener listener) {
        moveListeners.add(listener);
    }

    /** Listeners are asked in the order they were added, until one consumes the click by returning true. */
    void onMapClick(PointF screenPoint) {
        // Unlike the SDK, which first lets a tapped marker take the click, the tap goes straight
        // to these listeners even when it lands on a marker.
        LatLng point = projection.fromScreenLocation(screenPoint);
        for (OnMapClickListener listener : mapClickListeners) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }

    void onMapLongClick(PointF screenPoint) {
        LatLng point = projection.fromScreenLocation(screenPoint);
        for (OnMapLongClickListener listener : mapLongClickListeners) {
            if (listener.onMapLongClick(point)) {
                return;
            }
        }
    }

    void onMoveBegin(MoveGestureDetector detector) {
        for (OnMoveListener listener : moveListeners) {
            listener.onMoveBegin(detector);
        }
    }

    void onMove(MoveGestureDetector detector) {
        for (OnMoveListener listener : moveListeners) {
            listener.onMove(detector);
        }
    }

    void onMoveEnd(MoveGestureDetector detector) {
        for (OnMoveListener listener : moveListeners) {
            listener.onMoveEnd(detector);
        }
    }

    public interface OnMapClickListener {
        boolean onMapClick(@NonNull LatLng point);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(@NonNull LatLng point);
    }

    public interface OnMoveListener {
        void onMoveBegin(@NonNull MoveGestureDetector detector);

        void onMove(@NonNull MoveGestureDetector detector);

        void onMoveEnd(@NonNull MoveGestureDetector detector);
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }
}
