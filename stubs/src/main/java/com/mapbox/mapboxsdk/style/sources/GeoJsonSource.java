// Stand-in for the Mapbox Maps SDK (no rendering): GeoJSON data for layers; keeps a copy of the collection as last set.
package com.mapbox.mapboxsdk.style.sources;

import androidx.annotation.Nullable;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.ArrayList;
import java.util.List;

public class GeoJsonSource extends Source {

    /** The collection as JSON, so later changes to the caller's objects show only after setGeoJson. */
    private String geoJson;

    public GeoJsonSource(String id, FeatureCollection featureCollection) {
        super(id);
        setGeoJson(featureCollection);
    }

    public void setGeoJson(FeatureCollection featureCollection) {
        geoJson = featureCollection == null ? null : featureCollection.toJson();
    }

    /** Copies of the source's features for which the filter is true (all of them for a null filter). */
    public List<Feature> querySourceFeatures(@Nullable Expression filter) {
        List<Feature> features = new ArrayList<>();
        List<Feature> all = geoJson == null ? null : FeatureCollection.fromJson(geoJson).features();
        if (all != null) {
            for (Feature feature : all) {
                if (filter == null || Boolean.TRUE.equals(filter.evaluate(feature))) {
                    features.add(feature);
                }
            }
        }
        return features;
    }
}
