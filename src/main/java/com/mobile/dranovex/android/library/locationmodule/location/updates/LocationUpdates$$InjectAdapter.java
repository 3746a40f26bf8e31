/*
 * Dagger binding that builds LocationUpdates. attach resolves the Context and LocationManager
 * bindings for the constructor, and the interpolator and validator bindings for its fields.
 * getDependencies reports the two groups separately, and get() constructs the object and then
 * injects the fields. attach must run before get() or injectMembers, since both read the bindings
 * it sets.
 */
package com.mobile.dranovex.android.library.locationmodule.location.updates;

import android.content.Context;
import android.location.LocationManager;

import com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator.CoordinateInterpolator;
import com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator.LocationValidator;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an object that can be injected.
 */
public final class LocationUpdates$$InjectAdapter extends Binding<LocationUpdates> {
  /**
   * Constructor argument bindings are prefixed parameter_, and those written into the
   * package-private fields after construction are prefixed field_. All four stay null until attach
   * runs.
   */
  private Binding<Context> parameter_context;
  private Binding<LocationManager> parameter_locationManager;
  private Binding<CoordinateInterpolator> field_coordinateInterpolator;
  private Binding<LocationValidator> field_locationValidator;

  public LocationUpdates$$InjectAdapter() {
    super("com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates", "members/com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates", false, com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each binding is looked up with the fully qualified class name as its key, and
    // LocationUpdates is passed as the class that requires it.
    parameter_context = (Binding<Context>) linker.requestBinding("android.content.Context", com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates.class, getClass().getClassLoader());
    parameter_locationManager = (Binding<LocationManager>) linker.requestBinding("android.location.LocationManager", com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates.class, getClass().getClassLoader());
    field_coordinateInterpolator = (Binding<CoordinateInterpolator>) linker.requestBinding("com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator.CoordinateInterpolator", com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates.class, getClass().getClassLoader());
    field_locationValidator = (Binding<LocationValidator>) linker.requestBinding("com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator.LocationValidator", com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings and the injected fields into
    // injectMembersBindings, matching how get() and injectMembers use them.
    getBindings.add(parameter_context);
    getBindings.add(parameter_locationManager);
    injectMembersBindings.add(field_coordinateInterpolator);
    injectMembersBindings.add(field_locationValidator);
  }

  @Override
  public com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates get() {
    // The constructor may already start connecting the Google API client, yet locationValidator
    // and coordinateInterpolator stay null until injectMembers below sets them.
    com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates result = new com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates(parameter_context.get(), parameter_locationManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates object) {
    // CoordinateInterpolator's binding is unscoped, so each injected LocationUpdates receives its
    // own interpolator and location cache.
    object.coordinateInterpolator = field_coordinateInterpolator.get();
    object.locationValidator = field_locationValidator.get();
  }

}
