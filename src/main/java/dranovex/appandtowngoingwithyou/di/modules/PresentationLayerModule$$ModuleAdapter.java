/*
 * Registers the six provider methods of PresentationLayerModule with the Dagger 1 runtime.
 * getBindings adds one ProvidesBinding per key. For each binding, the linker calls attach to look
 * up the one binding it depends on, then getDependencies to report that edge for validation, then
 * get() to pass the dependency's value to the matching module method. Four bindings are singletons
 * that map a domain interface key (ThreadScheduler, DomainBuildConfig, ApiAuthInfo,
 * DomainApiParams) onto an app class requested by its class-name key. SharedPreferences and
 * LayoutInflater are rebuilt from the @ForApplication Context on each get().
 */
package dranovex.appandtowngoingwithyou.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

import com.mobile.dranovex.android.library.guidancemodule.GuidanceLayerModule;
import com.mobile.dranovex.android.library.locationmodule.LocationLayerModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.api.ApiParams;
import dranovex.appandtowngoingwithyou.auth.GoingWithYouApiAuthInfo;
import dranovex.appandtowngoingwithyou.buildconfig.AppBuildConfig;
import dranovex.appandtowngoingwithyou.rx.UIThread;
import dranovex.domain.apiparams.DomainApiParams;
import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.buildconfig.DomainBuildConfig;
import dranovex.domain.schedulers.ThreadScheduler;

/**
 * A manifest of {@code @Provides} methods for {@link PresentationLayerModule}.
 */
public final class PresentationLayerModule$$ModuleAdapter extends ModuleAdapter<PresentationLayerModule> {
  /**
   * Members-injection keys for the three services this module may inject into.
   */
  private static final String[] INJECTS = { "members/dranovex.appandtowngoingwithyou.services.GuidanceService", "members/dranovex.appandtowngoingwithyou.services.GuidanceJobIntentService", "members/dranovex.appandtowngoingwithyou.services.LocationsService" };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  /**
   * Bindings from these four modules join the graph along with this module's own.
   */
  private static final Class<?>[] INCLUDES = {
      SharedPreferencesModule.class,
      RepositoryModule.class,
      LocationLayerModule.class,
      GuidanceLayerModule.class,
  };

  public PresentationLayerModule$$ModuleAdapter() {
    // No overriding; complete = false so keys such as the @ForApplication Context may be bound by
    // other modules; library = true so bindings no target uses are not reported.
    super(PresentationLayerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public PresentationLayerModule newModule() {
    return new PresentationLayerModule();
  }

  @Override
  public void getBindings(BindingsGroup map, PresentationLayerModule module) {
    // Keys are bare type names with no qualifier, so these six are what unqualified injection
    // points of these types receive; another non-overriding binding for the same key would
    // conflict with these.
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("dranovex.domain.schedulers.ThreadScheduler", new ProvidePostExecutionThreadProvidesAdapter(module));
    map.contributeProvidesBinding("dranovex.domain.buildconfig.DomainBuildConfig", new ProvideBuildConfigProvidesAdapter(module));
    map.contributeProvidesBinding("dranovex.domain.auth.ApiAuthInfo", new ProvideApiAuthInfoProvidesAdapter(module));
    map.contributeProvidesBinding("dranovex.domain.apiparams.DomainApiParams", new ProvideApiParamsProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.LayoutInflater", new ProvideLayoutInflaterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SharedPreferences>} which was generated from {@code PresentationLayerModule.provideSharedPreferences(Context)}.
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final PresentationLayerModule module;

    /**
     * Set by attach; it stays null until then, so get() must not run first.
     */
    private Binding<Context> applicationContext;

    public ProvideSharedPreferencesProvidesAdapter(PresentationLayerModule module) {
      // false means not singleton, so each get() calls provideSharedPreferences again.
      super("android.content.SharedPreferences", false, "dranovex.appandtowngoingwithyou.di.modules.PresentationLayerModule", "provideSharedPreferences");
      this.module = module;
      // Marks the binding as library, exempting it from Dagger 1's unused-binding report.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks for the Context qualified with @ForApplication, not the plain Context key.
      applicationContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", PresentationLayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationContext);
    }

    @Override
    public SharedPreferences get() {
      // Hands the application Context to the module, which returns the default SharedPreferences
      // for it.
      return module.provideSharedPreferences(applicationContext.get());
    }
  }

  /**
   * A {@code Binding<ThreadScheduler>} which was generated from {@code PresentationLayerModule.providePostExecutionThread(UIThread)}.
   */
  public static final class ProvidePostExecutionThreadProvidesAdapter extends ProvidesBinding<ThreadScheduler> implements Provider<ThreadScheduler> {
    private final PresentationLayerModule module;

    /**
     * Binding for the concrete UIThread, found under its class-name key.
     */
    private Binding<UIThread> uiThread;

    public ProvidePostExecutionThreadProvidesAdapter(PresentationLayerModule module) {
      // true makes this a singleton, matching @Singleton on providePostExecutionThread, so all
      // ThreadScheduler injections in the graph share one instance.
      super("dranovex.domain.schedulers.ThreadScheduler", true, "dranovex.appandtowngoingwithyou.di.modules.PresentationLayerModule", "providePostExecutionThread");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requested by class name, so UIThread must itself be bindable, for example through an
      // @Inject constructor and its own inject adapter.
      uiThread = (Binding<UIThread>) linker.requestBinding("dranovex.appandtowngoingwithyou.rx.UIThread", PresentationLayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(uiThread);
    }

    @Override
    public ThreadScheduler get() {
      // The module returns the UIThread unchanged; only the key it is published under differs.
      return module.providePostExecutionThread(uiThread.get());
    }
  }

  /**
   * A {@code Binding<DomainBuildConfig>} which was generated from {@code PresentationLayerModule.provideBuildConfig(AppBuildConfig)}.
   */
  public static final class ProvideBuildConfigProvidesAdapter extends ProvidesBinding<DomainBuildConfig> implements Provider<DomainBuildConfig> {
    private final PresentationLayerModule module;

    /**
     * Its key matches the provide key that AppBuildConfig$$InjectAdapter registers.
     */
    private Binding<AppBuildConfig> appBuildConfig;

    public ProvideBuildConfigProvidesAdapter(PresentationLayerModule module) {
      // A singleton here even though the binding for AppBuildConfig itself is not, so all
      // DomainBuildConfig injections share the first AppBuildConfig built.
      super("dranovex.domain.buildconfig.DomainBuildConfig", true, "dranovex.appandtowngoingwithyou.di.modules.PresentationLayerModule", "provideBuildConfig");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      appBuildConfig = (Binding<AppBuildConfig>) linker.requestBinding("dranovex.appandtowngoingwithyou.buildconfig.AppBuildConfig", PresentationLayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appBuildConfig);
    }

    @Override
    public DomainBuildConfig get() {
      // Caching does not freeze the server URL, because getServerUrl() reads the app.server.url
      // property on every call, while getFlavor() always yields aat.
      return module.provideBuildConfig(appBuildConfig.get());
    }
  }

  /**
   * A {@code Binding<ApiAuthInfo>} which was generated from {@code PresentationLayerModule.provideApiAuthInfo(GoingWithYouApiAuthInfo)}.
   */
  public static final class ProvideApiAuthInfoProvidesAdapter extends ProvidesBinding<ApiAuthInfo> implements Provider<ApiAuthInfo> {
    private final PresentationLayerModule module;

    /**
     * Concrete auth-info binding, looked up by its class name.
     */
    private Binding<GoingWithYouApiAuthInfo> goingWithYouApiAuthInfo;

    public ProvideApiAuthInfoProvidesAdapter(PresentationLayerModule module) {
      // true: one ApiAuthInfo is shared across the graph.
      super("dranovex.domain.auth.ApiAuthInfo", true, "dranovex.appandtowngoingwithyou.di.modules.PresentationLayerModule", "provideApiAuthInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      goingWithYouApiAuthInfo = (Binding<GoingWithYouApiAuthInfo>) linker.requestBinding("dranovex.appandtowngoingwithyou.auth.GoingWithYouApiAuthInfo", PresentationLayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(goingWithYouApiAuthInfo);
    }

    @Override
    public ApiAuthInfo get() {
      // Publishes the GoingWithYouApiAuthInfo object unchanged under the ApiAuthInfo key.
      return module.provideApiAuthInfo(goingWithYouApiAuthInfo.get());
    }
  }

  /**
   * A {@code Binding<DomainApiParams>} which was generated from {@code PresentationLayerModule.provideApiParams(ApiParams)}.
   */
  public static final class ProvideApiParamsProvidesAdapter extends ProvidesBinding<DomainApiParams> implements Provider<DomainApiParams> {
    private final PresentationLayerModule module;

    private Binding<ApiParams> apiParams;

    public ProvideApiParamsProvidesAdapter(PresentationLayerModule module) {
      // true: one DomainApiParams is shared across the graph.
      super("dranovex.domain.apiparams.DomainApiParams", true, "dranovex.appandtowngoingwithyou.di.modules.PresentationLayerModule", "provideApiParams");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // ApiParams is requested by its class name, like the other concrete types here.
      apiParams = (Binding<ApiParams>) linker.requestBinding("dranovex.appandtowngoingwithyou.api.ApiParams", PresentationLayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(apiParams);
    }

    @Override
    public DomainApiParams get() {
      return module.provideApiParams(apiParams.get());
    }
  }

  /**
   * A {@code Binding<LayoutInflater>} which was generated from {@code PresentationLayerModule.provideLayoutInflater(Context)}.
   */
  public static final class ProvideLayoutInflaterProvidesAdapter extends ProvidesBinding<LayoutInflater> implements Provider<LayoutInflater> {
    private final PresentationLayerModule module;

    private Binding<Context> activityContext;

    public ProvideLayoutInflaterProvidesAdapter(PresentationLayerModule module) {
      // false: each injection gets a fresh LayoutInflater.from call on that Context.
      super("android.view.LayoutInflater", false, "dranovex.appandtowngoingwithyou.di.modules.PresentationLayerModule", "provideLayoutInflater");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForApplication()/android.content.Context", PresentationLayerModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
    }

    @Override
    public LayoutInflater get() {
      return module.provideLayoutInflater(activityContext.get());
    }
  }
}
