/*
 * Builds and field-injects LocationModule. attach resolves the LocationUpdates binding, get
 * creates an instance with the no-argument constructor, and injectMembers fills its field, so
 * attach must have run before either call.
 */
package com.mobile.dranovex.android.library.locationmodule;

import com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/** A binding adapter for injecting fields and injectable constructors. */
public final class LocationModule$$InjectAdapter extends Binding<LocationModule> {
  private Binding<LocationUpdates> locationUpdates;

  public LocationModule$$InjectAdapter() {
    super("com.mobile.dranovex.android.library.locationmodule.LocationModule", "members/com.mobile.dranovex.android.library.locationmodule.LocationModule", true, LocationModule.class);
  }

  @Override public void attach(Linker linker) {
    locationUpdates = (Binding<LocationUpdates>) linker.requestBinding("com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates", LocationModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> set) {
    // This goes in the second set because it is a field dependency, not a constructor argument.
    set.add(locationUpdates);
  }

  @Override public LocationModule get() {
    LocationModule result = new LocationModule();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(LocationModule object) {
    // This writes the package-private field directly, so the adapter has to stay in the same
    // package.
    object.locationUpdates = locationUpdates.get();
  }
}
