package com.mobile.dranovex.android.library.guidancemodule.locationupdates;

import android.location.Location;

/**
 * LocationUpdates implements this and forwards large jumps to the bus as LocationLargeJumpEvent.
 * Its onInterpolate does nothing.
 */
@SuppressWarnings("unused")
public interface LocationInterpolationListener {
	/**
	 * Called with a location that went through interpolation
	 * @param location real location or interpolated. Check extras containing key {@link CoordinateInterpolator#INTERPOLATED_EXTRA_KEY}
	 */
	void onInterpolate(Location location);

	/**
	 * Called with a location that contains a large jump
	 * @param location the location
	 */
	void onLargeJump(Location location);
}
