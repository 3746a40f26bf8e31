/*
 * Dagger binding that supplies ActivityTransitionUtils by calling its @Inject constructor
 * directly, with no member injection.
 */
package com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector;

import dagger.internal.Binding;

/**
 * A Dagger {@code Binding} of {@link ActivityTransitionUtils}.
 */
public final class ActivityTransitionUtils$$InjectAdapter extends Binding<ActivityTransitionUtils> {
  public ActivityTransitionUtils$$InjectAdapter() {
    super("com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionUtils", "members/com.mobile.dranovex.android.library.guidancemodule.activitydetector.transitionsdetector.ActivityTransitionUtils", false, ActivityTransitionUtils.class);
  }

  @Override
  public ActivityTransitionUtils get() {
    // Builds a new instance on every call, so callers of this binding never share one.
    return new ActivityTransitionUtils();
  }

}
