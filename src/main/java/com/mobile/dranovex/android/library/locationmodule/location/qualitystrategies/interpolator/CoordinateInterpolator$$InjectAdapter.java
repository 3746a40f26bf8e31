/*
 * Dagger binding that builds CoordinateInterpolator with its no-argument constructor. It requests
 * no other bindings and injects no members, so get() needs no attach step.
 */
package com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator;

import dagger.internal.Binding;

/**
 * A binding representing an object that can be injected.
 */
public final class CoordinateInterpolator$$InjectAdapter extends Binding<CoordinateInterpolator> {

  public CoordinateInterpolator$$InjectAdapter() {
    // The false singleton flag means each get() returns a new interpolator, with an empty location
    // cache and its sequence counter back at 1.
    super("com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator.CoordinateInterpolator", "members/com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator.CoordinateInterpolator", false, com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator.CoordinateInterpolator.class);
  }

  @Override
  public com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator.CoordinateInterpolator get() {
    com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator.CoordinateInterpolator result = new com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator.CoordinateInterpolator();
    return result;
  }

}
