package com.mobile.dranovex.android.library.guidancemodule.locationupdates;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.Seconds;

/**
 * Checks whether new GPS data contains a "jump" (a speed well above the recent average) and,
 * if so, replaces it with an interpolated location built from the average speed and the heading.
 * */
public class CoordinateInterpolator {

	/**
	 * Both extras are written onto every location this class returns or posts. A raw fix and the
	 * interpolated location derived from it carry the same sequence.
	 */
	public static final String SEQUENCE_EXTRA_KEY = "sequence";
	public static final String INTERPOLATED_EXTRA_KEY = "interpolated";
	/**
	 * Cached fixes older than this many seconds, measured against the wall clock, are pruned
	 * before each check.
	 */
	private static final int minSecondsDiff = 15;
	/**
	 * Kept in arrival order, oldest first, so pruning can stop at the first entry that is still
	 * young.
	 */
	private List<Location> locationList = new ArrayList<>();
	private int currentSequence = 1;
	private LocationInterpolationListener locationInterpolationListener;
	private Bus bus;

	public CoordinateInterpolator(LocationInterpolationListener locationInterpolationListener) {
		this();
		this.locationInterpolationListener = locationInterpolationListener;
	}

	public CoordinateInterpolator() {

	}

	/**
	 * interpolate posts every fix it receives to this bus.
	 */
	public CoordinateInterpolator(Bus bus) {
		this();
		this.bus = bus;
	}

	/**
	 * If more than three recent locations are cached and the speed derived from the new location exceeds
	 * the recent average speed by more than 1.2 m/s, a new interpolated Location is returned. The returned object
	 * contains the extra key (interpolated). If interpolated = true the object was replaced by the interpolation,
	 * if interpolated = false this is the SAME GPS object that was passed in.
	 * @param newLocation GPS object
	 * @param gpsState current GPS state
	 * @return original GPS object or interpolated one. You can find out by checking "interpolated" extra
	 */
	public Location interpolate(Location newLocation, int gpsState) {
		// Posted before pruning and interpolation, so every raw fix reaches the cache with
		// interpolated=false, even when a replacement is returned.
		sendCachedLocation(newLocation, gpsState);
		removeOldLocations();
		// Needs at least four cached fixes from the last 15 seconds. Until then, fixes pass
		// through unchanged.
		if (locationList.size() > 3) {
			// actual "interpolation" code
			Location oldLocation = locationList.get(locationList.size() - 1);
			LatLng newLatLng = new LatLng(newLocation.getLatitude(), newLocation.getLongitude());
			LatLng oldLatLng = new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude());
			double distance = SphericalUtil.computeDistanceBetween(oldLatLng, newLatLng);
			// Both times are truncated to whole seconds first. Two fixes in the same second give
			// timeDiff 0; such a fix keeps its reported speed and is not interpolated.
			long timeDiff = newLocation.getTime() / 1000L - oldLocation.getTime() / 1000L;
			float realSpeed = timeDiff > 0 ? (float) (distance / timeDiff) : newLocation.getSpeed();

			// The caller's object gets the measured speed in place of the reported one, and that
			// value later enters the averages.
			newLocation.setSpeed(realSpeed);

			// Need to interpolate the new object based on time diff and real speed
			if (timeDiff > 0 && canInterpolate(newLocation)) {
				// Includes the jumped speed. For example, four cached fixes at 5 m/s and a new one
				// at 10 m/s average 6 m/s.
				float avegareRealSpeed = averageSpeedIfNewLocation(newLocation);
				long realTimeDiff = Seconds.secondsBetween(new LocalDateTime(oldLocation.getTime()), new LocalDateTime(newLocation.getTime())).getSeconds();
				// For example, 2 s at 6 m/s places the interpolated point 12 m from the previous
				// fix.
				double realDistance = realTimeDiff * avegareRealSpeed;
				// Distance in meters plus heading give the interpolated position
				Location interpolatedLocation = getInterpolatedlocation(newLocation, oldLocation, realDistance, avegareRealSpeed);
				// Must follow getInterpolatedlocation, which creates the extras bundle written
				// here. It takes the same sequence as the raw fix posted above.
				sendCachedInterpolatedLocation(interpolatedLocation, gpsState);
				currentSequence++;
				// The interpolated location, not the raw jump, is cached, so later averages build
				// on it.
				locationList.add(interpolatedLocation);
				return interpolatedLocation;
			}
		}
		currentSequence++;
		locationList.add(newLocation);

		// return real location by default
		return newLocation;
	}

	/**
	 * For example, an average of 5 m/s and a new speed of 6.5 m/s give -1.5, so interpolation
	 * runs; a new speed of 6 m/s does not.
	 */
	private boolean canInterpolate(Location newLocation) {
		// Interpolate only when the new speed is more than 1.2 m/s above the average
		double speedDiff = calculateAvegareRealSpeed() - newLocation.getSpeed();
		return speedDiff < 0.0 && Math.abs(speedDiff) > 1.2;
	}

	private void sendCachedLocation(Location newLocation, int gpsState) {
		Bundle extras = new Bundle();
		extras.putBoolean(INTERPOLATED_EXTRA_KEY, false);
		extras.putInt(SEQUENCE_EXTRA_KEY, currentSequence);
		newLocation.setExtras(extras);
		if (bus != null) {
			bus.post(new LocationCacheEvent(newLocation, gpsState));
		}
	}

	private void sendCachedInterpolatedLocation(Location newLocation, int gpsState) {
		newLocation.getExtras().putInt(SEQUENCE_EXTRA_KEY, currentSequence);
		if (bus != null) {
			bus.post(new LocationCacheEvent(newLocation, gpsState));
		}
	}

	private void removeOldLocations() {
		long now = System.currentTimeMillis();

		for (Iterator<Location> iter = locationList.iterator(); iter.hasNext(); ) {
			Location s = iter.next();
			long diffSeconds = (now - s.getTime()) / 1000L;
			if (diffSeconds > minSecondsDiff) {
				iter.remove();
			} else {
				// Since latest elements are at the end
				break;
			}
		}
	}
	
	/**
	 * Averages cached fixes only and returns 0 when the cache is empty.
	 */
	private float calculateAvegareRealSpeed() {
		float realSpeed = 0f;
		// Calculate real average speed
		for(Location oldLoc: locationList) {
			realSpeed += oldLoc.getSpeed();
		}
		
		int listSize = locationList.size();
		realSpeed = listSize > 0 ? realSpeed / listSize : 0f;
		return realSpeed;
	}

	private float averageSpeedIfNewLocation(Location newLoc) {
		float realSpeed = 0f;
		List<Location> copyList = new ArrayList<>(locationList);
		copyList.add(newLoc);
		// Calculate real average speed
		for(Location oldLoc: copyList) {
			realSpeed += oldLoc.getSpeed();
		}
		realSpeed = copyList.size() > 0 ? realSpeed / copyList.size() : 0f;
		return realSpeed;
	}
	
	private Location getInterpolatedlocation(Location newLoc, Location oldLocation, double realDistance, float realSpeed) {
		LatLng newLatLng = new LatLng(newLoc.getLatitude(), newLoc.getLongitude());
		LatLng oldLatLng = new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude());
		// Keeps the direction of travel from the old fix towards the new one, but replaces the
		// distance covered.
		double heading = SphericalUtil.computeHeading(oldLatLng, newLatLng);
		LatLng interpolationLatLng = SphericalUtil.computeOffset(oldLatLng, realDistance, heading);
		Location interpolatedLocation = new Location(newLoc.getProvider());
		interpolatedLocation.setSpeed(realSpeed);
		interpolatedLocation.setLatitude(interpolationLatLng.latitude);
		interpolatedLocation.setLongitude(interpolationLatLng.longitude);
		interpolatedLocation.setAccuracy(newLoc.getAccuracy());
		// Keeps the raw fix's time, so pruning and the next time difference treat it like the fix
		// it replaces.
		interpolatedLocation.setTime(newLoc.getTime());
		interpolatedLocation.setElapsedRealtimeNanos(newLoc.getElapsedRealtimeNanos());
		// Carries no sequence yet; sendCachedInterpolatedLocation adds it.
		Bundle extras = new Bundle();
		extras.putBoolean(INTERPOLATED_EXTRA_KEY, true);
		interpolatedLocation.setExtras(extras);
		return interpolatedLocation;
	}
	
	/**
	 * Create fake location
	 * @param latitude latitude in degrees
	 * @param longitude longitude in degrees
	 * @param speed - m/s
	 * @param accuracy accuracy in meters
	 * @param timestamp time in milliseconds
	 * @return fake location
	 */
	public Location fakeLocation(double latitude, double longitude, float speed, float accuracy, long timestamp) {
		// Only the given fields are set; elapsed realtime nanos stay at their default.
		Location loc = new Location("testCoordinateInterpolator");
		loc.setLatitude(latitude);
		loc.setLongitude(longitude);
		loc.setSpeed(speed);
		loc.setAccuracy(accuracy);
		loc.setTime(timestamp);
		return loc;
	}
}
