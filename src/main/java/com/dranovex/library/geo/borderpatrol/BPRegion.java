/*
 * Groups one or more BPPolygon shapes under an identifier and answers containment queries by
 * delegating to each polygon's containsCoordinate. Instances come only from the two static
 * factories, which reject a null or empty polygon set, so every query method can rely on at least
 * one polygon.
 */
package com.dranovex.library.geo.borderpatrol;

import java.util.ArrayList;
import java.util.List;

import org.geojson.LngLatAlt;

public class BPRegion {
    private List<BPPolygon> polygons;
    private String identifier;
    private BPRegion() {}

    // MARK: - Constructor Methods

    public static BPRegion regionWithPolygons(List<BPPolygon> polygons, String identifier) {
        if (polygons == null || polygons.size() < 1 ) {
            throw new IllegalArgumentException("BPRegion regionWithPolygons: invalid polygons parameter");
        }
        BPRegion region = new BPRegion();
        region.setPolygons(polygons);
        region.setIdentifier(identifier);

        return region;
    }

    public static BPRegion regionWithPolygon(BPPolygon polygon, String identifier) {
        if (polygon == null) {
            throw new IllegalArgumentException("BPRegion regionWithPolygons: invalid polygon parameter");
        }

        List<BPPolygon> setPolygons = new ArrayList<>();
        setPolygons.add(polygon);

        BPRegion region = new BPRegion();
        region.setPolygons(setPolygons);
        region.setIdentifier(identifier);

        return region;
    }

    public boolean containsCoordinate(LngLatAlt point) {
        // Stops at the first polygon that contains the point.
        for(BPPolygon polygon : polygons) {
            if (polygon.containsCoordinate(point)) return true;
        }
        return false;
    }

    public boolean containsCoordinateInFirstPolygon(LngLatAlt point) {
        // Index 0 exists because both factories require at least one polygon.
        return polygons.get(0).containsCoordinate(point);
    }

    /**
     * Returns a new list of every polygon containing the point, in the region's polygon order; it
     * is empty when none do.
     */
    public List<BPPolygon> containedPolygons(LngLatAlt point) {
        List<BPPolygon> poly = new ArrayList<>();
        for(BPPolygon polygon : polygons) {
            if (polygon.containsCoordinate(point)) {
                poly.add(polygon);
            }
        }
        return poly;
    }

    // MARK: - Properties

    public List<BPPolygon> getPolygons() {
        // Returns the stored list itself, so changes made through it affect this region.
        return polygons;
    }

    private void setPolygons(List<BPPolygon> polygons) {
        this.polygons = polygons;
    }

    public String getIdentifier() {
        return identifier;
    }

    private void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

}
