/*
 * Checks point-in-polygon tests of BPPolygon and BPRegion on axis-aligned squares. The assertions
 * show three rules: a vertex or an edge counts as inside; a region reports every polygon that
 * holds a point, in list order; and a polygon with fewer than three points is rejected.
 */
package com.dranovex.library.geo.borderpatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.geojson.LngLatAlt;
import org.junit.Test;

public class BPRegionTest {

    /**
     * Corners go counter-clockwise from the lower-left one, and size is added to both axes. For
     * example, square(-4, 40, 1) spans longitude -4 to -3 and latitude 40 to 41.
     */
    private static BPPolygon square(double lng, double lat, double size) {
        return new BPPolygon(Arrays.asList(new LngLatAlt(lng, lat), new LngLatAlt(lng + size, lat),
                new LngLatAlt(lng + size, lat + size), new LngLatAlt(lng, lat + size)));
    }

    @Test
    public void pointInsideOutsideAndOnTheBorderOfAPolygonWestOfGreenwich() {
        BPPolygon polygon = square(-4.0, 40.0, 1.0);
        assertTrue(polygon.containsCoordinate(new LngLatAlt(-3.5, 40.5)));
        // Longitude -2.5 lies east of the square's east edge at -3, so the point is outside.
        assertFalse(polygon.containsCoordinate(new LngLatAlt(-2.5, 40.5)));
        assertFalse(polygon.containsCoordinate(new LngLatAlt(-3.5, 41.5)));
        assertTrue(polygon.containsCoordinate(new LngLatAlt(-4.0, 40.0)));   // a vertex
        // Longitude -3.0 is exactly the east edge, so this checks that a point on the border
        // counts as inside.
        assertTrue(polygon.containsCoordinate(new LngLatAlt(-3.0, 40.5)));   // an edge
    }

    @Test
    public void regionFindsEveryPolygonThatHoldsThePoint() {
        BPPolygon big = square(0, 0, 2);
        // small overlaps big over 1..2 on both axes. So 1.5, 1.5 is in both, while 2.5, 2.5 is
        // only in small.
        BPPolygon small = square(1, 1, 2);
        BPRegion region = BPRegion.regionWithPolygons(Arrays.asList(big, small), "step-1");
        LngLatAlt both = new LngLatAlt(1.5, 1.5);
        assertEquals(Arrays.asList(big, small), region.containedPolygons(both));
        // containsCoordinateInFirstPolygon looks only at big, while containsCoordinate accepts a
        // hit in any polygon; hence the two answers for 2.5, 2.5.
        assertTrue(region.containsCoordinateInFirstPolygon(new LngLatAlt(0.5, 0.5)));
        assertFalse(region.containsCoordinateInFirstPolygon(new LngLatAlt(2.5, 2.5)));
        assertTrue(region.containsCoordinate(new LngLatAlt(2.5, 2.5)));
        assertTrue(region.containedPolygons(new LngLatAlt(5, 5)).isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aPolygonNeedsThreePoints() {
        new BPPolygon(Arrays.asList(new LngLatAlt(0, 0), new LngLatAlt(1, 1)));
    }
}
