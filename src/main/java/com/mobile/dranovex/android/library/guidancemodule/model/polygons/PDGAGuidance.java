/*
 * Mutable holder for two GeoJSON feature collections, one of out-of-route polygons and one of
 * multi-polygons. It is marked for Parceler, with FeatureCollection registered through
 * @ParcelClass, so the generated PDGAGuidance$$Parcelable wrapper can serialize both fields.
 */
package com.mobile.dranovex.android.library.guidancemodule.model.polygons;

import org.geojson.FeatureCollection;
import org.parceler.Parcel;
import org.parceler.ParcelClass;
import org.parceler.ParcelConstructor;

@Parcel
@ParcelClass(FeatureCollection.class)
public class PDGAGuidance {

    private FeatureCollection outOfRoutePolygonsFeatureCollection;
    private FeatureCollection multiPolygonsFeatureCollection;

    /**
     * The generated wrapper creates instances through this empty constructor and then sets both
     * fields by reflection.
     */
    @ParcelConstructor
    public PDGAGuidance() {
    }

    public FeatureCollection getOutOfRoutePolygonsFeatureCollection() {
        return outOfRoutePolygonsFeatureCollection;
    }

    public void setOutOfRoutePolygonsFeatureCollection(FeatureCollection outOfRoutePolygonsFeatureCollection) {
        this.outOfRoutePolygonsFeatureCollection = outOfRoutePolygonsFeatureCollection;
    }

    public FeatureCollection getMultiPolygonsFeatureCollection() {
        return multiPolygonsFeatureCollection;
    }

    public void setMultiPolygonsFeatureCollection(FeatureCollection multiPolygonsFeatureCollection) {
        this.multiPolygonsFeatureCollection = multiPolygonsFeatureCollection;
    }
}
