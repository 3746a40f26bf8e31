/*
 * Registers the location module with the dependency graph. The constructor passes the module's
 * injectable member keys and flags, and getBindings adds one provider binding for LocationManager.
 * That binding links to a Context binding in attach, and get then calls the module's provider
 * method. attach must run before get, because context stays null until then.
 */
package com.mobile.dranovex.android.library.locationmodule;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/** A manager of modules and factory for method contributions. */
public final class LocationLayerModule$$ModuleAdapter extends ModuleAdapter<LocationLayerModule> {
  private static final String[] INJECTS = { "members/com.mobile.dranovex.android.library.locationmodule.LocationModule", "members/com.mobile.dranovex.android.library.locationmodule.location.updates.LocationUpdates", "members/com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.interpolator.CoordinateInterpolator", "members/com.mobile.dranovex.android.library.locationmodule.location.qualitystrategies.validator.LocationValidator", };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  public LocationLayerModule$$ModuleAdapter() {
    // The flags say the module does not override others and is not complete, so its Context must
    // come from elsewhere in the graph. It is also a library, so its bindings may go unused.
    super(LocationLayerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public LocationLayerModule newModule() {
    return new LocationLayerModule();
  }

  @Override public void getBindings(BindingsGroup map, LocationLayerModule module) {
    map.contributeProvidesBinding("android.location.LocationManager", new ProvideLocationManagerProvidesAdapter(module));
  }

  /** A {@code @Provides} method for {@link LocationLayerModule#provideLocationManager}. */
  public static final class ProvideLocationManagerProvidesAdapter extends ProvidesBinding<LocationManager> {
    private Binding<Context> context;
    private final LocationLayerModule module;

    public ProvideLocationManagerProvidesAdapter(LocationLayerModule module) {
      // The true flag marks the binding as a singleton, matching the @Singleton provider method.
      super("android.location.LocationManager", true, "com.mobile.dranovex.android.library.locationmodule.LocationLayerModule", "provideLocationManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("android.content.Context", LocationLayerModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> set) {
      // Context is listed in the first set because get reads it; nothing is field-injected by this
      // binding.
      get.add(context);
    }

    @Override public LocationManager get() {
      return module.provideLocationManager(context.get());
    }
  }
}
