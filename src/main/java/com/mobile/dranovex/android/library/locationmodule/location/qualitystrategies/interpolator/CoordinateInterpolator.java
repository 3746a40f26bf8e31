package com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDateTime;
import org.joda.time.Seconds;

/**
 * CoordinateInterpolator class will be in charge of interpolating
 * coordinates in situations where GPS locations coming from the system are not correctly spread
 */
public class CoordinateInterpolator {

    /**
     * Extras keys stamped on locations passed through interpolate: a boolean flag for interpolated
     * points and the call's sequence number.
     */
    public static final String INTERPOLATED_EXTRA_KEY = "interpolated";
    public static final String SEQUENCE_EXTRA_KEY = "sequence";

    private static final int minSecondsDiff = 15;    //cached locations older than minSecondsDiff seconds are dropped

    private List<Location> locationList = new ArrayList<>();
    /**
     * Starts at 1 and grows by one on every interpolate call, whichever location is returned.
     */
    private int currentSequence = 1;
    private LocationInterpolationListener locationInterpolationListener;

    @Inject
    public CoordinateInterpolator() {

    }

    /**
     * checks if a location should be interpolated
     *
     * @param location   location received
     * @param gpsState   current GPS state
     * @return returns correct interpolated location or the same location
     */
    public Location interpolate(Location location, int gpsState) {
        Location interpolatedLocation;
        // Replaces the location's extras with a fresh bundle, so any extras it arrived with are
        // dropped.
        sendCachedLocation(location, gpsState);
        // Pruning runs before the size check, so only recent fixes count toward the four needed.
        removeOldLocations();

        // Needs at least four cached fixes; the received location is not in the cache yet.
        if (locationList.size() > 3) {
            Location lastLocation = locationList.get(locationList.size() - 1);

            //building the latlng
            LatLng locationCoord = new LatLng(location.getLatitude(), location.getLongitude());

            //setting speed to our location received, in order to calculate the average speed of our mock location
            LatLng lastLocationCoord = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
            double metersSinceLast = SphericalUtil.computeDistanceBetween(lastLocationCoord, locationCoord);
            // Each timestamp is cut to whole seconds first, e.g. 10 900 ms and 12 100 ms give 12 -
            // 10 = 2 s.
            double timesToLast = (location.getTime() / 1000) - (lastLocation.getTime() / 1000);
            if (timesToLast == 0) {
                // Same whole second as the last cached fix: no speed can be derived, keep the fix as is.
                currentSequence += 1;
                locationList.add(location);
                return location;
            }
            Float speed = (float) (metersSinceLast / timesToLast);
            // Overwrites the provider's speed with distance over time from the last cached fix, in
            // m/s.
            location.setSpeed(speed);

            float realSpeed = calculateAvegareRealSpeed();
            double difference = realSpeed - location.getSpeed();
            double absDifference = Math.abs(difference);

            // Interpolates only when the new speed beats the cached average by more than 1.2 m/s,
            // e.g. average 3.0 and new 4.5.
            if (difference < 0 && absDifference > 1.2) {  //if the person is going faster than our normal speed
                // This call also appends the received location to the cache, so after this branch
                // both it and the interpolated point are stored.
                float newSpeed = averageSpeedIfNewLocation(location);
                long date1 = lastLocation.getTime();
                LocalDateTime dateTime1 = new LocalDateTime(date1);


                long date2 = location.getTime();
                LocalDateTime dateTime2 = new LocalDateTime(date2);

                int secondsDiff = Seconds.secondsBetween(dateTime1, dateTime2).getSeconds();

                // Distance from the last fix at the averaged speed, e.g. 3.5 m/s * 4 s = 14 m.
                double distanceToInterpolate = newSpeed * secondsDiff;
                interpolatedLocation = getInterpolatedlocation(location, lastLocation, distanceToInterpolate, newSpeed);
                // Must follow getInterpolatedlocation, whose new bundle has no sequence; the point
                // gets the same number already stamped on the received location.
                sendCachedInterpolatedLocation(interpolatedLocation, gpsState);
                currentSequence += 1;

                locationList.add(interpolatedLocation);
                return interpolatedLocation;
            }
        }
        currentSequence += 1;
        locationList.add(location);

        return location;
    }

    /**
     * sets cached values from last received location
     *
     * @param location received location
     * @param gpsState current GPS state
     */
    private void sendCachedLocation(Location location, int gpsState) {
        Bundle b = new Bundle();
        b.putBoolean(INTERPOLATED_EXTRA_KEY, false);
        b.putInt(SEQUENCE_EXTRA_KEY, currentSequence);
        location.setExtras(b);
    }

    /**
     * sets cached values from tha last interpolated location
     *
     * @param location interpolated location
     * @param gpsState current GPS state
     */
    private void sendCachedInterpolatedLocation(Location location, int gpsState) {
        location.getExtras().putInt(SEQUENCE_EXTRA_KEY, currentSequence);
    }

    /**
     * removes old locations from location list
     */
    private void removeOldLocations() {
        long now = System.currentTimeMillis();
        // Stops at the first recent entry, so this relies on the list being oldest first, as
        // appending keeps it.
        for (Iterator<Location> it = locationList.iterator(); it.hasNext(); ) {
            Location currentLocation = it.next();
            long diff = (now - currentLocation.getTime()) / 1000L; //elapsed time in whole seconds
            // Age is floored to whole seconds, so an entry is dropped only once it is 16 s old or
            // more.
            if (diff > minSecondsDiff) {
                it.remove();
            } else {
                break;
            }
        }
    }

    /**
     * has to be called only when cached more than 3 puntos, this calculates our normal speed
     */
    private float calculateAvegareRealSpeed() {
        float avg = 0;
        float totalSpeed = 0;

        for (Location u : locationList) {
            totalSpeed += u.getSpeed();
        }
        int size = locationList.size();
        // An empty cache gives 0 instead of a division by zero.
        if (size > 0) avg = totalSpeed / size;
        return avg;
    }

    /**
     * Calculate the average speed couting the location received too
     * (the location is added to the cached list)
     */
    private float averageSpeedIfNewLocation(Location nextLocation) {
        locationList.add(nextLocation);
        float avg = 0;
        float totalSpeed = 0;

        for (Location u : locationList) {
            totalSpeed += u.getSpeed();
        }
        int size = locationList.size();
        if (size > 0) avg = totalSpeed / size;
        return avg;
    }

    /**
     * Get an interpolated point between the previous and the new location
     */
    private Location getInterpolatedlocation(Location newLocation, Location prevLocation, double distanceBetweenPoints, float newSpeed) {
        LatLng newLocationCoord = new LatLng(newLocation.getLatitude(), newLocation.getLongitude());
        LatLng lastLocationCoord = new LatLng(prevLocation.getLatitude(), prevLocation.getLongitude());

        double heading = SphericalUtil.computeHeading(lastLocationCoord, newLocationCoord);
        // Heading is in degrees from north; the offset is measured from the last fix, not from the
        // new one.
        LatLng interpolatedCoord = SphericalUtil.computeOffset(lastLocationCoord, distanceBetweenPoints, heading);   //get the next coordinate in the computed angle
        Location interpolatedLocation = new Location(newLocation.getProvider());
        interpolatedLocation.setSpeed(newSpeed);
        interpolatedLocation.setLatitude(interpolatedCoord.latitude);
        interpolatedLocation.setLongitude(interpolatedCoord.longitude);
        interpolatedLocation.setAccuracy(newLocation.getAccuracy());
        // Takes the new fix's time, so pruning ages the point like the fix it stands for.
        interpolatedLocation.setTime(newLocation.getTime());
        interpolatedLocation.setElapsedRealtimeNanos(newLocation.getElapsedRealtimeNanos());
        Bundle b = new Bundle();
        b.putBoolean(INTERPOLATED_EXTRA_KEY, true);
        // The sequence number is added afterwards by sendCachedInterpolatedLocation.
        interpolatedLocation.setExtras(b);
        return interpolatedLocation;
    }


    // Builds a location with the given values, used to test this interpolator
    public Location fakeLocation(double latitude, double longitude, float speed, float accuracy, long absoluteTime) {
        Location location = new Location("testCoordinateInterpolator");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setSpeed(speed);
        location.setAccuracy(accuracy);
        location.setTime(absoluteTime);

        return location;
    }
}
