package dranovex.appandtowngoingwithyou.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.preferences.Preferences;

/**
 * A manager of modules. It is responsible for instantiating, injecting and providing bindings
 * of module instances.
 */
public final class SharedPreferencesModule$$ModuleAdapter extends ModuleAdapter<SharedPreferencesModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SharedPreferencesModule$$ModuleAdapter() {
    // The flags must match the @Module annotation: not an override module, incomplete because
    // SharedPreferences is bound elsewhere, and a library, so unused bindings are not errors.
    super(SharedPreferencesModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Used when the graph needs a module instance it was not handed.
   */
  @Override public SharedPreferencesModule newModule() {
    return new SharedPreferencesModule();
  }

  @Override public void getBindings(BindingsGroup map, SharedPreferencesModule module) {
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.TutorialShowed()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", new ProvideTutorialShowedProvidesAdapter(module));
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.NeedInitialInfoUpdate()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", new ProvideNeedInitialInfoUpdateProvidesAdapter(module));
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.CurrentCity()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", new ProvideCurrentCityProvidesAdapter(module));
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", new ProvideUserLoggedProvidesAdapter(module));
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLoggedName()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", new ProvideUserLoggedNameProvidesAdapter(module));
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.BehaviourModuleEnabled()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", new ProvideBehaviourModuleEnabledProvidesAdapter(module));
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.PaintPDGAEnabled()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", new ProvidePaintPDGAEnabledProvidesAdapter(module));
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusWalkAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", new ProvideRadiusWalkAlertProvidesAdapter(module));
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusTransportAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", new ProvideRadiusTransportAlertProvidesAdapter(module));
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORWalkAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", new ProvideRadiusOORWalkAlertProvidesAdapter(module));
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORTransportAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", new ProvideRadiusOORTransportAlertProvidesAdapter(module));
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.StartTourMillies()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Long>", new ProvideStartTourMilliesProvidesAdapter(module));
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.PhoneId()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", new ProvidesPhoneIdProvidesAdapter(module));
    map.contributeProvidesBinding("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.FirstLaunch()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", new ProvidesFirstLaunchProvidesAdapter(module));
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvideTutorialShowedProvidesAdapter extends ProvidesBinding<Preferences<Boolean>> implements Provider<Preferences<Boolean>> {
    private final SharedPreferencesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideTutorialShowedProvidesAdapter(SharedPreferencesModule module) {
      // The arguments are the binding key (the same string as in getBindings), singleton = false
      // so every request runs the provider method again, and the module class and method names
      // that label this binding in error reports.
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.TutorialShowed()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "provideTutorialShowed");
      this.module = module;
      // Marks the binding as library to match the module flag, so graph validation does not report
      // it when unused.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Resolves the unqualified SharedPreferences binding and names this module as the requester.
      // This must run before get(), because until then the field is null.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declaring the dependency lets the graph check that SharedPreferences is bound, and look
      // for cycles, before any get() call. The members-injection set stays empty because nothing
      // here is field-injected.
      getBindings.add(sharedPreferences);
    }

    @Override public Preferences<Boolean> get() {
      // No caching: each call builds a new wrapper over the SharedPreferences the binding
      // currently supplies.
      return module.provideTutorialShowed(sharedPreferences.get());
    }
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvideNeedInitialInfoUpdateProvidesAdapter extends ProvidesBinding<Preferences<Boolean>> implements Provider<Preferences<Boolean>> {
    /**
     * This follows the same attach-then-get order as the TutorialShowed adapter. Calling get()
     * before attach would dereference a null binding.
     */
    private final SharedPreferencesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideNeedInitialInfoUpdateProvidesAdapter(SharedPreferencesModule module) {
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.NeedInitialInfoUpdate()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "provideNeedInitialInfoUpdate");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public Preferences<Boolean> get() {
      return module.provideNeedInitialInfoUpdate(sharedPreferences.get());
    }
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvideCurrentCityProvidesAdapter extends ProvidesBinding<Preferences<String>> implements Provider<Preferences<String>> {
    private final SharedPreferencesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideCurrentCityProvidesAdapter(SharedPreferencesModule module) {
      // The key and method name must match provideCurrentCity in the module. The method name
      // serves only to label the binding.
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.CurrentCity()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "provideCurrentCity");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public Preferences<String> get() {
      return module.provideCurrentCity(sharedPreferences.get());
    }
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvideUserLoggedProvidesAdapter extends ProvidesBinding<Preferences<String>> implements Provider<Preferences<String>> {
    private final SharedPreferencesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideUserLoggedProvidesAdapter(SharedPreferencesModule module) {
      // With singleton = false, two injections of @UserLogged receive different wrapper objects
      // over the same stored entry.
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLogged()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "provideUserLogged");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public Preferences<String> get() {
      return module.provideUserLogged(sharedPreferences.get());
    }
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvideUserLoggedNameProvidesAdapter extends ProvidesBinding<Preferences<String>> implements Provider<Preferences<String>> {
    private final SharedPreferencesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideUserLoggedNameProvidesAdapter(SharedPreferencesModule module) {
      // The qualifier differs from UserLogged, so these two String bindings do not collide
      // although their types are equal.
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.UserLoggedName()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "provideUserLoggedName");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public Preferences<String> get() {
      return module.provideUserLoggedName(sharedPreferences.get());
    }
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvideBehaviourModuleEnabledProvidesAdapter extends ProvidesBinding<Preferences<Boolean>> implements Provider<Preferences<Boolean>> {
    private final SharedPreferencesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideBehaviourModuleEnabledProvidesAdapter(SharedPreferencesModule module) {
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.BehaviourModuleEnabled()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "provideBehaviourModuleEnabled");
      this.module = module;
      // Without the library flag, an unreferenced binding like this one would be reported when the
      // graph is validated.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public Preferences<Boolean> get() {
      return module.provideBehaviourModuleEnabled(sharedPreferences.get());
    }
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvidePaintPDGAEnabledProvidesAdapter extends ProvidesBinding<Preferences<Boolean>> implements Provider<Preferences<Boolean>> {
    private final SharedPreferencesModule module;
    /**
     * The field is named preferences rather than sharedPreferences. The name is local to this
     * adapter and does not change the requested key.
     */
    private Binding<SharedPreferences> preferences;

    public ProvidePaintPDGAEnabledProvidesAdapter(SharedPreferencesModule module) {
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.PaintPDGAEnabled()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Boolean>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "providePaintPDGAEnabled");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override public Preferences<Boolean> get() {
      return module.providePaintPDGAEnabled(preferences.get());
    }
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvideRadiusWalkAlertProvidesAdapter extends ProvidesBinding<Preferences<String>> implements Provider<Preferences<String>> {
    private final SharedPreferencesModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideRadiusWalkAlertProvidesAdapter(SharedPreferencesModule module) {
      // Four radius bindings share the type Preferences<String> and are told apart only by the
      // qualifier in their key.
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusWalkAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "provideRadiusWalkAlert");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override public Preferences<String> get() {
      return module.provideRadiusWalkAlert(preferences.get());
    }
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvideRadiusTransportAlertProvidesAdapter extends ProvidesBinding<Preferences<String>> implements Provider<Preferences<String>> {
    private final SharedPreferencesModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideRadiusTransportAlertProvidesAdapter(SharedPreferencesModule module) {
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusTransportAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "provideRadiusTransportAlert");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override public Preferences<String> get() {
      return module.provideRadiusTransportAlert(preferences.get());
    }
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvideRadiusOORWalkAlertProvidesAdapter extends ProvidesBinding<Preferences<String>> implements Provider<Preferences<String>> {
    private final SharedPreferencesModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideRadiusOORWalkAlertProvidesAdapter(SharedPreferencesModule module) {
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORWalkAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "provideRadiusOORWalkAlert");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only one dependency is reported because the provider method takes a single
      // SharedPreferences parameter. A new parameter would need its own binding requested in
      // attach and added here.
      getBindings.add(preferences);
    }

    @Override public Preferences<String> get() {
      return module.provideRadiusOORWalkAlert(preferences.get());
    }
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvideRadiusOORTransportAlertProvidesAdapter extends ProvidesBinding<Preferences<String>> implements Provider<Preferences<String>> {
    private final SharedPreferencesModule module;
    private Binding<SharedPreferences> preferences;

    public ProvideRadiusOORTransportAlertProvidesAdapter(SharedPreferencesModule module) {
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.RadiusOORTransportAlert()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "provideRadiusOORTransportAlert");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferences);
    }

    @Override public Preferences<String> get() {
      // This call mirrors the signature of provideRadiusOORTransportAlert. If that method's
      // parameters change, this call, attach and getDependencies must change with it.
      return module.provideRadiusOORTransportAlert(preferences.get());
    }
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvideStartTourMilliesProvidesAdapter extends ProvidesBinding<Preferences<Long>> implements Provider<Preferences<Long>> {
    private final SharedPreferencesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideStartTourMilliesProvidesAdapter(SharedPreferencesModule module) {
      // The type part of the key is Preferences<java.lang.Long>. Only a Long type argument under
      // this qualifier matches it.
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.StartTourMillies()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.Long>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "provideStartTourMillies");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public Preferences<Long> get() {
      return module.provideStartTourMillies(sharedPreferences.get());
    }
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvidesPhoneIdProvidesAdapter extends ProvidesBinding<Preferences<String>> implements Provider<Preferences<String>> {
    private final SharedPreferencesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvidesPhoneIdProvidesAdapter(SharedPreferencesModule module) {
      // The label uses the module's spelling providesPhoneId, so error reports name the method as
      // declared.
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.PhoneId()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "providesPhoneId");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public Preferences<String> get() {
      return module.providesPhoneId(sharedPreferences.get());
    }
  }

  /**
   * A manager of bindings is responsible for injecting the dependencies of and providing instances
   * of specific types within the scope of the application graph, or subgraphs if there are any.
   */
  public static final class ProvidesFirstLaunchProvidesAdapter extends ProvidesBinding<Preferences<String>> implements Provider<Preferences<String>> {
    private final SharedPreferencesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvidesFirstLaunchProvidesAdapter(SharedPreferencesModule module) {
      // This is bound as Preferences<String>, not Boolean. Injection points must use that type
      // argument, or the key does not match.
      super("@dranovex.appandtowngoingwithyou.di.sharedpreferencesqualifiers.FirstLaunch()/dranovex.appandtowngoingwithyou.preferences.Preferences<java.lang.String>", false, "dranovex.appandtowngoingwithyou.di.modules.SharedPreferencesModule", "providesFirstLaunch");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", SharedPreferencesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public Preferences<String> get() {
      return module.providesFirstLaunch(sharedPreferences.get());
    }
  }
}
