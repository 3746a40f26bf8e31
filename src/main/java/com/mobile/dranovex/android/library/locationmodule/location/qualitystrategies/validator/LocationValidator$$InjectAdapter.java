/*
 * Dagger binding that builds LocationValidator with its no-argument constructor, with no
 * dependencies to attach and no members to inject.
 */
package com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator;

import dagger.internal.Binding;

/**
 * A binding representing an object that can be injected.
 */
public final class LocationValidator$$InjectAdapter extends Binding<LocationValidator> {

  public LocationValidator$$InjectAdapter() {
    // The false flag leaves the binding unscoped, so each get() makes a new validator. Behaviour
    // does not change, because canSendLocation reads only its arguments and the interface
    // constants.
    super("com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator.LocationValidator", "members/com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator.LocationValidator", false, com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator.LocationValidator.class);
  }

  @Override
  public com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator.LocationValidator get() {
    com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator.LocationValidator result = new com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator.LocationValidator();
    return result;
  }

}
