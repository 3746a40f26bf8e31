// Stand-in for the Rosie library (com.karumi.rosie): Dagger 1 adapter of RosieActivityModule, written in the generated style.
package com.karumi.rosie.view;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link RosieActivityModule}.
 */
public final class RosieActivityModule$$ModuleAdapter extends ModuleAdapter<RosieActivityModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public RosieActivityModule$$ModuleAdapter() {
    // Flags in order: no overrides, not complete, library; as in the @dagger.Module annotation.
    // No newModule(): the module needs its activity, so the graph is always handed an instance.
    super(RosieActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, RosieActivityModule module) {
    map.contributeProvidesBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", new ProvideActivityContextProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Context>} which was generated from {@code RosieActivityModule.provideActivityContext()}.
   */
  public static final class ProvideActivityContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final RosieActivityModule module;

    public ProvideActivityContextProvidesAdapter(RosieActivityModule module) {
      super("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", false, "com.karumi.rosie.view.RosieActivityModule", "provideActivityContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideActivityContext();
    }
  }
}
