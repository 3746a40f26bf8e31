/*
 * Registers the two provider methods of AppAndTownApplicationModule with the Dagger 1 runtime.
 * getBindings adds one binding for the unqualified Context key and one for the Resources key.
 * After the linker calls attach, each binding holds the binding for the @ForApplication Context
 * and reports it as its dependency. On get(), it passes that Context to the matching module
 * method. The constructor repeats the includes, the injects list and the complete and library
 * flags that the @Module annotation declares, so the two must change together.
 */
package dranovex.appandtowngoingwithyou.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.di.modules.PresentationLayerModule;
import dranovex.data.di.DataLayerModule;
import dranovex.domain.di.DomainLayerModule;

/**
 * A manifest of {@code @Provides} methods for {@link AppAndTownApplicationModule}.
 */
public final class AppAndTownApplicationModule$$ModuleAdapter extends ModuleAdapter<AppAndTownApplicationModule> {
  /**
   * Members-injection key for AppAndTownApplication; the members/ prefix asks for injection into
   * an existing object's members rather than for a provided instance.
   */
  private static final String[] INJECTS = { "members/dranovex.appandtowngoingwithyou.AppAndTownApplication" };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = {
      PresentationLayerModule.class,
      DataLayerModule.class,
      DomainLayerModule.class,
  };

  public AppAndTownApplicationModule$$ModuleAdapter() {
    // The false before INCLUDES means no overriding; the last two arguments are complete = false
    // and library = true, matching the annotation.
    super(AppAndTownApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public AppAndTownApplicationModule newModule() {
    return new AppAndTownApplicationModule();
  }

  @Override
  public void getBindings(BindingsGroup map, AppAndTownApplicationModule module) {
    map.contributeProvidesBinding("android.content.Context", new ProvideApplicationContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.res.Resources", new ProvideResourcesProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Context>} which was generated from {@code AppAndTownApplicationModule.provideApplicationContext(Context)}.
   */
  public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final AppAndTownApplicationModule module;

    private Binding<Context> applicationContext;

    public ProvideApplicationContextProvidesAdapter(AppAndTownApplicationModule module) {
      // true marks this binding singleton, mirroring @Singleton on provideApplicationContext, so
      // one Context is reused; the Resources adapter passes false instead.
      super("android.content.Context", true, "dranovex.appandtowngoingwithyou.di.AppAndTownApplicationModule", "provideApplicationContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the @ForApplication-qualified Context, a different key from the plain Context
      // this adapter provides, so the binding never depends on itself; get() cannot run before
      // this, because the field is still null.
      applicationContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", AppAndTownApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting this edge lets graph validation catch a missing @ForApplication Context binding.
      getBindings.add(applicationContext);
    }

    @Override
    public Context get() {
      return module.provideApplicationContext(applicationContext.get());
    }
  }

  /**
   * A {@code Binding<Resources>} which was generated from {@code AppAndTownApplicationModule.provideResources(Context)}.
   */
  public static final class ProvideResourcesProvidesAdapter extends ProvidesBinding<Resources> implements Provider<Resources> {
    private final AppAndTownApplicationModule module;

    private Binding<Context> applicationContext;

    public ProvideResourcesProvidesAdapter(AppAndTownApplicationModule module) {
      super("android.content.res.Resources", false, "dranovex.appandtowngoingwithyou.di.AppAndTownApplicationModule", "provideResources");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      applicationContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", AppAndTownApplicationModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationContext);
    }

    @Override
    public Resources get() {
      // Not singleton, so each injection asks the module for getResources() again.
      return module.provideResources(applicationContext.get());
    }
  }
}
