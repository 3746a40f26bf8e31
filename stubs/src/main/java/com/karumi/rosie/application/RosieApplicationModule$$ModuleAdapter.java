// Stand-in for the Rosie library (com.karumi.rosie): Dagger 1 adapter of RosieApplicationModule, written in the generated style.
package com.karumi.rosie.application;

import android.content.Context;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link RosieApplicationModule}.
 */
public final class RosieApplicationModule$$ModuleAdapter extends ModuleAdapter<RosieApplicationModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public RosieApplicationModule$$ModuleAdapter() {
    // Flags in order: no overrides, not complete, library; as in the @dagger.Module annotation.
    // No newModule(): the module needs the application, so the graph is always handed an instance.
    super(RosieApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, RosieApplicationModule module) {
    map.contributeProvidesBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", new ProvideUseCaseHandlerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Context>} which was generated from {@code RosieApplicationModule.provideApplicationContext()}.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final RosieApplicationModule module;

    public ProvideApplicationContextProvidesAdapter(RosieApplicationModule module) {
      super("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", false, "com.karumi.rosie.application.RosieApplicationModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideApplicationContext();
    }
  }

  /**
   * A {@code Binding<UseCaseHandler>} which was generated from {@code RosieApplicationModule.provideUseCaseHandler()}.
   */
  public static final class ProvideUseCaseHandlerProvidesAdapter extends ProvidesBinding<UseCaseHandler> implements Provider<UseCaseHandler> {
    private final RosieApplicationModule module;

    public ProvideUseCaseHandlerProvidesAdapter(RosieApplicationModule module) {
      // true marks this binding singleton, matching @Singleton on provideUseCaseHandler.
      super("com.karumi.rosie.domain.usecase.UseCaseHandler", true, "com.karumi.rosie.application.RosieApplicationModule", "provideUseCaseHandler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public UseCaseHandler get() {
      return module.provideUseCaseHandler();
    }
  }
}
