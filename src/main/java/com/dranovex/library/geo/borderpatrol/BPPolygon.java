/*
 * Decides whether a longitude/latitude point lies inside a polygon given as an ordered vertex
 * list. containsCoordinate first accepts exact vertex matches, then rejects points outside the
 * vertices' bounding box, and finally casts a horizontal ray through the point, counting edge
 * crossings on each side of it. An odd count on one side, or unequal parities between the two
 * sides, means the point is inside or on an edge.
 */
package com.dranovex.library.geo.borderpatrol;

import java.util.List;

import org.geojson.LngLatAlt;

/**
 * Point-in-polygon test using a raycasting algorithm.
 */

public class BPPolygon {
    private List<LngLatAlt> coordinates;

    /**
     * Keeps the given list itself rather than a copy, so later changes to it affect containment
     * tests; the last vertex joins back to the first, so the ring need not repeat its start point.
     */
    public BPPolygon(List<LngLatAlt> points) {

        if (points.size() < 3) {
            throw new IllegalArgumentException("Need more than two coordinates to make a polygon");
        }

        this.coordinates = points;
    }

    public boolean containsCoordinate(LngLatAlt point) {

        double top = Double.MIN_VALUE;
        double bottom = Double.MAX_VALUE;
        double left = Double.MAX_VALUE;
        double right = Double.MIN_VALUE;

        for (LngLatAlt pointX : this.coordinates) {
            if (pointX.getLongitude() == point.getLongitude() && pointX.getLatitude() == point.getLatitude())
                return true; // in a polygon vertex ?

            if (pointX.getLatitude() < bottom)
                bottom = pointX.getLatitude();
            if (pointX.getLongitude() < left)
                left = pointX.getLongitude();
            if (pointX.getLatitude() > top)
                top = pointX.getLatitude();
            if (pointX.getLongitude() > right)
                right = pointX.getLongitude();
        }

        if (point.getLatitude() < bottom || point.getLatitude() > top ||
                point.getLongitude() < left  || point.getLongitude() > right)
            return false; // no point checking if the test is outside of the bounding box

        Integer leftCount = 0;
        Integer rightCount = 0;

        // Starting at the last vertex makes the first edge the closing one, from the last vertex
        // back to the first.
        Integer indexOrigin = (this.getCoordinatesCount()-1);

        for (int i = 0; i < this.getCoordinatesCount(); i++) {
            LngLatAlt pointX = this.coordinates.get(indexOrigin);
            LngLatAlt pointY = this.coordinates.get(i);

            // The half-open latitude test counts a shared vertex for only one of its edges and
            // skips horizontal edges, which also keeps the division below from being by zero.
            if (pointX.getLatitude() <= point.getLatitude() && point.getLatitude() < pointY.getLatitude() ||
                    pointY.getLatitude() <= point.getLatitude() && point.getLatitude() < pointX.getLatitude()
                    )  {

                // point on the left side of the testing line ?
                if (point.getLongitude() <= pointX.getLongitude() + (pointY.getLongitude() - pointX.getLongitude()) * (point.getLatitude() - pointX.getLatitude()) / (pointY.getLatitude() - pointX.getLatitude())) {
                    leftCount++;
                }

                // point on the right side of the testing line ?
                if (point.getLongitude() >= pointX.getLongitude() + (pointY.getLongitude() - pointX.getLongitude()) * (point.getLatitude() - pointX.getLatitude()) / (pointY.getLatitude() - pointX.getLatitude())) {
                    rightCount++;
                }
                
            }
            indexOrigin = i;
        }

        if ((rightCount % 2) == 1) {
            return true;
        }

        // different parity means the point lies on an edge
        if ((rightCount % 2) != (leftCount % 2)) {
            return true;
        }

        return false;
    }

    public List<LngLatAlt> getCoordinates() {
        return coordinates;
    }

    public int getCoordinatesCount() {
        return this.coordinates.size();
    }

}
