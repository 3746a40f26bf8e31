/*
 * Holds a route polygon and a region built from step polygons. Only the step region decides
 * whether a coordinate counts as inside.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

import com.dranovex.library.geo.borderpatrol.BPPolygon;
import com.dranovex.library.geo.borderpatrol.BPRegion;

import org.geojson.LngLatAlt;

public class OutOfRoutePolygons {

    private BPPolygon routePolygon;
    private BPRegion stepsRegion;

    public OutOfRoutePolygons() {

    }

    public OutOfRoutePolygons(BPPolygon routePolygon, BPRegion stepsRegion) {
        this.routePolygon = routePolygon;
        this.stepsRegion = stepsRegion;
    }

    public OutOfRoutePolygons(BPRegion stepsRegion) {
        this.stepsRegion = stepsRegion;
    }

    /**
     * Needs a step region, set by a constructor or by addStepPolygon, because the region is
     * dereferenced without a null check.
     */
    public boolean isInside(LngLatAlt coordinate) {
        if (stepsRegion.containsCoordinate(coordinate)) {
            return true;
        }
        return false;
    }

    public BPPolygon getRoutePolygon() {
        return routePolygon;
    }

    public void setRoutePolygon(BPPolygon routePolygon) {
        this.routePolygon = routePolygon;
    }

    public void addStepPolygon(BPPolygon polygon) {
        // The first step polygon creates the region; later ones are appended to the list that the
        // region returns from getPolygons().
        if (stepsRegion == null) {
            stepsRegion = BPRegion.regionWithPolygon(polygon, "");
        } else {
            stepsRegion.getPolygons().add(polygon);
        }
    }

    public BPRegion getStepsRegion() {
        return stepsRegion;
    }
}
