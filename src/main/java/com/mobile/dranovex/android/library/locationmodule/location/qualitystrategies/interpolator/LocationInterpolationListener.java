/*
 * Interpolation event callbacks. LocationUpdates implements both, and each of its implementations
 * posts a fixed string to RxLocationBus.
 */
package com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator;

import android.location.Location;

/**
 * Interface which defines location interpolation callbacks
 */
public interface LocationInterpolationListener {
    public void onLargeJump(Location location);
    public void onInterpolate(Location location);
}
