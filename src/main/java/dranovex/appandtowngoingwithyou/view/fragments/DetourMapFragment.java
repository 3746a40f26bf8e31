/*
 * Shows an incident's detour, given as GeoJSON, on a Mapbox map, with tappable markers that open
 * callout bubbles. newInstance parcels the IncidentModel into the arguments, onViewCreated unwraps
 * it, and initializeMapboxMap passes its GeoJSON to the presenter, which answers through
 * drawGeoJson with a FeatureCollection. drawGeoJson stores that collection, adds a source and
 * three layers to the style, eases the camera over every coordinate, renders one callout bitmap
 * per feature and registers for map clicks. A click toggles the "selected" property on the
 * matching features, and refreshSource pushes the changed collection back into the shared
 * GeoJsonSource so the callout layer's filter shows or hides the bubble.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.gson.JsonElement;
import com.karumi.rosie.view.Presenter;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.annotations.BubbleLayout;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.IncidentModel;
import dranovex.appandtowngoingwithyou.presenter.DetourMapFragmentPresenter;
import dranovex.appandtowngoingwithyou.utils.MapUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.MapsFragment;

import org.parceler.Parcels;

import static com.mapbox.mapboxsdk.style.expressions.Expression.eq;
import static com.mapbox.mapboxsdk.style.expressions.Expression.geometryType;
import static com.mapbox.mapboxsdk.style.expressions.Expression.get;
import static com.mapbox.mapboxsdk.style.expressions.Expression.literal;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAnchor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconSize;

public class DetourMapFragment extends MapsFragment
        implements DetourMapFragmentPresenter.DetourMapFragmentView, MapboxMap.OnMapClickListener {

    /**
     * handleClickIcon queries the marker layer by this id, so only taps on point markers are
     * handled.
     */
    private static final String LINES_LAYER_ID = "detour-lines-layer";
    private static final String MARKERS_LAYER_ID = "detour-points-layer";
    /**
     * Boolean feature property; the callout layer shows a feature only while this is true.
     */
    private static final String PROPERTY_SELECTED = "selected";

    @BindView(R.id.mapview)             MapView mapView;
    @BindView(R.id.progress_bar)        ProgressBar progressBar;
    @BindView(R.id.relative_progress)   RelativeLayout relativeLayout;

    @Inject MapUtils mapUtils;
    @Presenter @Inject DetourMapFragmentPresenter realTimeTransportLocationMapPresenter;
    private static final String ARGUMENT_KEY_INCIDENT_MODEL = "ARGUMENT_KEY_INCIDENT_MODEL";
    private IncidentModel incidentModel;
    private GeoJsonSource geoJsonSource;
    private  FeatureCollection featureCollection;
    /**
     * The one source that all three layers draw from.
     */
    private String detourSourceId = "detour-source";
    public LayoutInflater inflater;

    public static DetourMapFragment newInstance(IncidentModel incidentModel) {
        DetourMapFragment detourMapFragment = new DetourMapFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_KEY_INCIDENT_MODEL, Parcels.wrap(incidentModel));
        detourMapFragment.setArguments(arguments);
        return detourMapFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Works only when the fragment was built through newInstance, because otherwise the
        // arguments bundle is missing and this throws.
        incidentModel = (IncidentModel) Parcels.unwrap(getArguments().getParcelable(ARGUMENT_KEY_INCIDENT_MODEL));
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.fragment_detour_map;
    }

    @Override
    protected MapView getFragmentMapView() {
        return mapView;
    }

    /**
     * Empty because the camera is placed by centerToDetourBbox once the detour is drawn, not by
     * the first location fix.
     */
    @Override
    protected void onInitialLocationReceived(LatLng latLng) {

    }

    @Override
    protected void initializeMapboxMap() {
        // Relies on onViewCreated having already unwrapped incidentModel.
        realTimeTransportLocationMapPresenter.initializeMapView(incidentModel.getGeoJson());
    }

    @Override
    public boolean onMapClick(@NonNull LatLng point) {
        // queryRenderedFeatures works in screen pixels, so the tapped LatLng is projected first;
        // returning true consumes the click only when a marker was hit.
        return handleClickIcon(mapboxMap.getProjection().toScreenLocation(point));
    }


    @Override
    public void showMapView() {
        mapView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMapView() {
        mapView.setVisibility(View.GONE);
    }


    /**
     * Draw geoJson
     * @param featureCollection geoJson
     */
    @Override
    public void drawGeoJson(FeatureCollection featureCollection) {

        // With no map yet, the collection is not stored and nothing is drawn, so the progress
        // views stay as they are.
        if (mapboxMap==null) {
            return;
        }
        this.featureCollection=featureCollection;
        // Writes "selected" = false onto every feature that has properties, which
        // isFeatureSelected later needs because it reads that property without checking it exists.
        deselectAllFeatures(); // Unselect features from a previous drawGeoJson
        mapboxMap.getStyle(style -> getDetourStyle(style));
        // Runs after the style request and reads featureCollection directly, so it does not depend
        // on the style callback having finished.
        centerToDetourBbox();
        mapboxMap.addOnMapClickListener(DetourMapFragment.this);
        // Callout images are keyed by each feature's "name", matching the "{name}" icon token used
        // by the callout layer.
        generateInfoWindows();
        hideProgress();
        showMapView();
    }


    /**
     * Show the loading views
     */
    @Override
    public void showProgress() {
        relativeLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideProgress() {
        // Stop and hide the progress bar
        relativeLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Line features take their colour, opacity and width from their own "stroke", "stroke-opacity"
     * and "stroke-width" properties. Point features are drawn with the image registered under
     * "ID_SYMBOL_DETOUR_MARKER" at 65% size.
     */
    private void getDetourStyle(@NonNull Style style){
        // Add the feature collection as a geoJsonString source
        geoJsonSource = new GeoJsonSource(detourSourceId,featureCollection);
        style.addSource(geoJsonSource);

        LineLayer linesLayer = new LineLayer(LINES_LAYER_ID,detourSourceId);
        linesLayer.setFilter(eq(geometryType(), literal("LineString")));
        linesLayer.setProperties(
                PropertyFactory.lineColor(get("stroke")),
                PropertyFactory.lineOpacity(get("stroke-opacity")),
                PropertyFactory.lineWidth(get("stroke-width")));
        style.addLayer(linesLayer);

        SymbolLayer markersLayer = new SymbolLayer(MARKERS_LAYER_ID,detourSourceId);
        markersLayer.setFilter(eq(geometryType(), literal("Point")));
        markersLayer.setProperties(iconImage("ID_SYMBOL_DETOUR_MARKER"),
                iconAllowOverlap(true),
                iconSize(0.65f));
        style.addLayer(markersLayer);

        // Has no geometry filter: any feature whose "selected" is true draws the image named after
        // its "name" property. It is anchored at the bottom and shifted 28 px up and 2 px left so
        // the bubble sits above the marker.
        style.addLayer(new SymbolLayer("callout-markers-layer", detourSourceId)
                .withFilter(eq(get(PROPERTY_SELECTED), literal(true)))
                .withProperties(
                        iconImage("{name}"),
                        iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                        iconAllowOverlap(true),
                        iconOffset(new Float[] {-2f, -28f})
                ));


    }


    /**
     * Animation to the initial detour
     */
    private void centerToDetourBbox(){
        // Fits the bounds with 120 px of padding and animates over 3500 ms.
        mapboxMap.easeCamera(CameraUpdateFactory.newLatLngBounds(
                getBboxToCenterMapPoints(), 120),3500);
    }


    @NonNull
    private LatLngBounds getBboxToCenterMapPoints() {
        // Gathers every vertex of LineString features and each Point's coordinate; any other
        // geometry type adds nothing to the bounds.
        List<LatLng> latLngs = new ArrayList<>();

        for (Feature feature : featureCollection.features()) {
            Geometry geom = feature.geometry();
            switch (geom.type()) {
                case "LineString":
                    for (Point point: ((LineString)geom).coordinates()) {
                        latLngs.add(new LatLng(point.latitude(), point.longitude()));
                    }
                    break;

                case "Point":
                    Point point = (Point)geom;
                    latLngs.add(new LatLng(point.latitude(), point.longitude()));
                    break;
            }
        }

        return new LatLngBounds.Builder().includes(latLngs).build();
    }

    /**
     * Splits each feature's name on "/": "Main St / Closed until noon" gives the title "Main St"
     * and the description "Closed until noon"; text after a second "/" is dropped. Every feature,
     * lines included, must carry a "name" property.
     */
    private void generateInfoWindows() {
        HashMap<String, Bitmap> imagesMap = new HashMap<>();
        for (Feature feature : featureCollection.features()) {
            String markerName = feature.getStringProperty("name");
            String[] arr = markerName.split("/");
            // Inflated without a parent because the bubble is never attached to the screen; it is
            // only rendered into a bitmap.
            BubbleLayout bubbleLayout = (BubbleLayout)getActivity().getLayoutInflater().inflate(R.layout.symbol_layer_info_window_layout_callout, null);
            TextView titleTextView = bubbleLayout.findViewById(R.id.info_window_title);
            titleTextView.setText(arr[0].trim());
            if (arr.length>1){
                TextView descriptionTextView = bubbleLayout.findViewById(R.id.info_window_description);
                descriptionTextView.setText(arr[1].trim());
            }
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            bubbleLayout.measure(measureSpec, measureSpec);
            float measuredWidth = bubbleLayout.getMeasuredWidth();
            // Centres the bubble's arrow: a 200 px wide bubble puts it at 200 / 2 - 5 = 95.
            bubbleLayout.setArrowPosition(measuredWidth / 2 - 5);
            Bitmap bitmap = SymbolGenerator.generate(bubbleLayout);
            // Keyed by the full, unsplit name, because that is the string the "{name}" token
            // resolves to.
            imagesMap.put(markerName, bitmap);
        }
        if (mapboxMap!= null) {
            mapboxMap.getStyle(style -> style.addImages(imagesMap));
        }
        // Pushes the collection once more after the images are added so that the callouts are
        // drawn.
        refreshSource();
    }

    private void deselectAllFeatures() {
        for (Feature feature : featureCollection.features()) {
            setFeatureSelectState(feature, false);
        }
    }

    /**
     * Only the first rendered hit is used. Its id is then matched against the stored collection,
     * because the collection's features are the ones refreshSource pushes. For example, tapping a
     * marker with id "3" flips the "selected" flag on every stored feature whose id is "3".
     */
    private boolean handleClickIcon(PointF screenPoint) {
        List<Feature> features = mapboxMap.queryRenderedFeatures(screenPoint, MARKERS_LAYER_ID);
        if (!features.isEmpty()) {
            String name = features.get(0).id();
            List<Feature> featureList = featureCollection.features();
            if (featureList != null) {
                for (int i = 0; i < featureList.size(); i++) {
                    Feature feature = featureList.get(i);

                    if (feature.id().equals(name)) {
                        if (isFeatureSelected(feature)) {
                            setFeatureSelectState(feature, false);
                        } else {
                            setFeatureSelectState(feature, true);
                        }
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * A feature without properties counts as unselected; one with properties must already carry
     * "selected", which deselectAllFeatures provides.
     */
    private boolean isFeatureSelected(Feature feature) {
        if (feature.properties() != null) {
            JsonElement selectedPropertyJson = feature.properties().get(PROPERTY_SELECTED);
            return selectedPropertyJson.getAsBoolean();
        }
        return false;
    }

    /**
     * Each call refreshes the whole source, so deselecting n features pushes the collection n
     * times once the source exists. Before the source exists, the refresh does nothing.
     */
    private void setFeatureSelectState(Feature feature, boolean selectedState) {
        if (feature.properties() != null) {
            feature.properties().addProperty(PROPERTY_SELECTED, selectedState);
            refreshSource();
        }
    }

    /**
     * Pushes the current FeatureCollection to the map source so that the
     * displayed features are updated.
     */
    private void refreshSource() {
        // Both null before the first style callback, so early selection changes only mark the
        // features.
        if (geoJsonSource != null&&featureCollection!=null) {
            geoJsonSource.setGeoJson(featureCollection);
        }
    }

    /**
     * Measures the view at its natural size, lays it out at the origin and draws it into a new
     * ARGB_8888 bitmap. A view that measures to zero width or height makes Bitmap.createBitmap
     * throw.
     */
    private static class SymbolGenerator {

        /**
         * Generate a Bitmap from an Android SDK View.
         *
         * @param view the View to be drawn to a Bitmap
         * @return the generated bitmap
         */
        static Bitmap generate(@NonNull View view) {
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(measureSpec, measureSpec);

            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();

            view.layout(0, 0, measuredWidth, measuredHeight);

            Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
            // Starts fully transparent, so whatever the bubble does not paint stays see-through on
            // the map.
            bitmap.eraseColor(Color.TRANSPARENT);

            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            return bitmap;
        }
    }

    /**
     * The five callbacks below do nothing, because this map shows no layer or recenter buttons and
     * ignores map-change notices.
     */
    @Override
    public void showButtonMapLayers() {

    }

    @Override
    public void hideButtonMapLayers() {

    }

    @Override
    public void showButtonCenterMapAtUserPosition() {

    }

    @Override
    public void hideButtonCenterMapAtUserPosition() {

    }

    @Override
    public void setMapChanged() {

    }

    /**
     * Reports that location is needed, although onInitialLocationReceived ignores the position it
     * is given.
     */
    @Override
    public boolean needsLocation() {
        return true;
    }

}
