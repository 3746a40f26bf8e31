// Stand-in for the Google Maps Android utility library (com.google.maps.android.SphericalUtil): distances and headings on a sphere of the Earth's mean radius.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

public class SphericalUtil {

    static final double EARTH_RADIUS = 6371009;

    private SphericalUtil() {
    }

    /**
     * Great-circle distance in meters (haversine formula).
     */
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        double lat1 = toRadians(from.latitude), lat2 = toRadians(to.latitude);
        double sinHalfDLat = sin((lat2 - lat1) / 2);
        double sinHalfDLng = sin(toRadians(to.longitude - from.longitude) / 2);
        double h = sinHalfDLat * sinHalfDLat + cos(lat1) * cos(lat2) * sinHalfDLng * sinHalfDLng;
        return 2 * asin(Math.min(1.0, sqrt(h))) * EARTH_RADIUS;
    }

    /**
     * Initial bearing of the great circle from one point to the other, in degrees clockwise from
     * north, within [-180, 180).
     */
    public static double computeHeading(LatLng from, LatLng to) {
        double lat1 = toRadians(from.latitude), lat2 = toRadians(to.latitude);
        double dLng = toRadians(to.longitude - from.longitude);
        double heading = toDegrees(atan2(sin(dLng) * cos(lat2), cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLng)));
        return heading >= 180.0 ? heading - 360.0 : heading;
    }

    /**
     * The point reached by going distance meters from a point along the great circle that starts
     * with the given heading (degrees clockwise from north).
     */
    public static LatLng computeOffset(LatLng from, double distance, double heading) {
        double angle = distance / EARTH_RADIUS;
        double bearing = toRadians(heading);
        double lat1 = toRadians(from.latitude), lng1 = toRadians(from.longitude);
        double sinLat2 = sin(lat1) * cos(angle) + cos(lat1) * sin(angle) * cos(bearing);
        double lng2 = lng1 + atan2(sin(bearing) * sin(angle) * cos(lat1), cos(angle) - sin(lat1) * sinLat2);
        return new LatLng(toDegrees(asin(sinLat2)), toDegrees(lng2));
    }
}
