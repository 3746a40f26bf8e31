/*
 * Holds two GeoJSON FeatureCollections, one named for multi-polygons and one for out-of-route
 * polygons; both stay null until set, and the setters keep the caller's object.
 */
package dranovex.domain.data.pdga;

import org.geojson.FeatureCollection;

public class PDGAGuidanceTrip {

    /**
     * Nothing here checks geometry types, so either collection may hold any features.
     */
    private FeatureCollection multiPolygonsFeatureCollection;
    private FeatureCollection outOfRoutePolygonsFeatureCollection;

    public FeatureCollection getOutOfRoutePolygonsFeatureCollection() {
        return outOfRoutePolygonsFeatureCollection;
    }

    public void setOutOfRoutePolygonsFeatureCollection(FeatureCollection outOfRoutePolygonsFeatureCollection) {
        this.outOfRoutePolygonsFeatureCollection = outOfRoutePolygonsFeatureCollection;
    }

    public FeatureCollection getMultiPolygonsFeatureCollection(){
        return this.multiPolygonsFeatureCollection;
    }

    public void setMultiPolygonsFeatureCollection(FeatureCollection multiPolygonsFeatureCollection){
        this.multiPolygonsFeatureCollection = multiPolygonsFeatureCollection;
    }

}
