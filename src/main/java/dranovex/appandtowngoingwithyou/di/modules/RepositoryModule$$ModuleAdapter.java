/*
 * Registers RepositoryModule's thirteen provider methods with a Dagger 1 object graph through one
 * adapter per domain repository interface. The graph first gets a module instance, from newModule
 * or passed in, and then calls getBindings, which adds each adapter under the interface's fully
 * qualified name as its key. During linking, each adapter's attach requests the binding for the
 * concrete class it needs, and getDependencies reports that binding for graph validation. Only
 * after that does get() work: it asks the concrete binding for its instance and passes it to the
 * matching module method. All adapters share the one module instance and are declared singleton
 * and library bindings.
 */
package dranovex.appandtowngoingwithyou.di.modules;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.apirest.respositories.AppInfoRestRepository;
import dranovex.data.apirest.respositories.ArrivalTimeRestRepository;
import dranovex.data.apirest.respositories.AuthRestRepository;
import dranovex.data.apirest.respositories.BehaviourRestRepository;
import dranovex.data.apirest.respositories.IncidentsRestRepository;
import dranovex.data.apirest.respositories.PlanItineraryRestRepository;
import dranovex.data.apirest.respositories.RealTimeFeedbackRestRepository;
import dranovex.data.apirest.respositories.SocialRestRepository;
import dranovex.data.apirest.respositories.TaxisRestRepository;
import dranovex.data.apirest.respositories.TransitRestRepository;
import dranovex.data.apirest.respositories.UserDataRestRepository;
import dranovex.data.repository.app.AppRepository;
import dranovex.data.repository.app.UserGuidanceBehaviourDataRepository;
import dranovex.domain.repositories.AppInfoRepository;
import dranovex.domain.repositories.ArrivalTimeRepository;
import dranovex.domain.repositories.AuthRepository;
import dranovex.domain.repositories.BehaviourRepository;
import dranovex.domain.repositories.DataRepository;
import dranovex.domain.repositories.IncidentsRepository;
import dranovex.domain.repositories.PlanItineraryRepository;
import dranovex.domain.repositories.RealTimeFeedbackRepository;
import dranovex.domain.repositories.SocialRepository;
import dranovex.domain.repositories.TaxisRepository;
import dranovex.domain.repositories.TransitRepository;
import dranovex.domain.repositories.UserDataRepository;
import dranovex.domain.repositories.UserGuidanceBehaviourRepository;

/**
 * The graph uses this adapter to reach RepositoryModule's provider methods, so every key string
 * and method call here has to match the module's method signatures and the type names.
 */
public final class RepositoryModule$$ModuleAdapter extends ModuleAdapter<RepositoryModule> {
  /**
   * Empty, so the module names no entry-point types for member injection and contributes bindings
   * only.
   */
  private static final String[] INJECTS = new String[] {
  };
  /**
   * Empty, so no class gets static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  /**
   * Empty, so no other module is included along with this one.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };
  
  public RepositoryModule$$ModuleAdapter() {
    // The arguments are module class, injects, static injections, overrides, includes, complete
    // and library, so the last three booleans match a non-overriding @Module(complete = false,
    // library = true).
    super(RepositoryModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }
  
  @Override
  public RepositoryModule newModule() {
    // Relies on RepositoryModule's implicit no-argument constructor, since that class declares
    // none.
    return new RepositoryModule();
  }
  
  @Override
  public void getBindings(BindingsGroup map, RepositoryModule module) {
    // Each key is a fully qualified interface name, and a key that differs from the type name by
    // even one character leaves injection points for that interface without a binding. The same
    // module instance goes to every adapter.
    map.contributeProvidesBinding("dranovex.domain.repositories.TaxisRepository", new ProvideTaxisRestRepositoryProvidesAdapter(module));
    // Three adapters (Transit, PlanItinerary and RealTimeFeedback) all call the overloaded
    // provideSchedulesRestRepository, so the key, not the method name, decides which interface
    // each one serves.
    map.contributeProvidesBinding("dranovex.domain.repositories.TransitRepository", new ProvideSchedulesRestRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("dranovex.domain.repositories.PlanItineraryRepository", new ProvideSchedulesRestRepositoryProvidesAdapter2(module));
    map.contributeProvidesBinding("dranovex.domain.repositories.ArrivalTimeRepository", new ProvideArrivalTimeRestRepositoryProvidesAdapter(module));
    // DataRepository is backed by AppRepository from the data.repository.app package, not by a
    // class under apirest.
    map.contributeProvidesBinding("dranovex.domain.repositories.DataRepository", new ProvideDataRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("dranovex.domain.repositories.SocialRepository", new ProvideSocialRestRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("dranovex.domain.repositories.AppInfoRepository", new ProvideAppInfoRestRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("dranovex.domain.repositories.IncidentsRepository", new ProvideIncidentsRestRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("dranovex.domain.repositories.RealTimeFeedbackRepository", new ProvideSchedulesRestRepositoryProvidesAdapter3(module));
    map.contributeProvidesBinding("dranovex.domain.repositories.AuthRepository", new ProvideAuthRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("dranovex.domain.repositories.UserDataRepository", new ProvideUserDataRepositoryProvidesAdapter(module));
    // Like DataRepository, this interface is backed by a data.repository.app class.
    map.contributeProvidesBinding("dranovex.domain.repositories.UserGuidanceBehaviourRepository", new ProvideUserGuidanceBehaviourRepositoryProvidesAdapter(module));
    map.contributeProvidesBinding("dranovex.domain.repositories.BehaviourRepository", new ProvideBehaviourRestRepositoryProvidesAdapter(module));
  }
  
  /**
   * Method annotated with @Provides in 'RepositoryModule'
   */
  public static final class ProvideTaxisRestRepositoryProvidesAdapter extends ProvidesBinding<TaxisRepository> implements Provider<TaxisRepository> {
    /**
     * The shared instance from getBindings, whose provider method get() calls.
     */
    private final RepositoryModule module;
    /**
     * Null until attach runs. The linker then fills it with the binding for the concrete class,
     * and that binding may still be linking at that point.
     */
    private Binding<TaxisRestRepository> taxisRestRepository;
    
    public ProvideTaxisRestRepositoryProvidesAdapter(RepositoryModule module) {
      // The arguments are the provided key, then singleton true to match @Singleton (so the graph
      // keeps the first result), then the module class and provider method names that label the
      // binding.
      super("dranovex.domain.repositories.TaxisRepository", true, "dranovex.appandtowngoingwithyou.di.modules.RepositoryModule", "provideTaxisRestRepository");
      this.module = module;
      // A library binding is not reported as unused when nothing injects TaxisRepository.
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // The linker calls this before any get(). The requested key is the concrete class name, with
      // the package spelled "respositories" as it stands, and it must equal that class's real name
      // or no binding is found.
      taxisRestRepository = (Binding<TaxisRestRepository>) linker.requestBinding("dranovex.data.apirest.respositories.TaxisRestRepository", RepositoryModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // Reports the single dependency through the get set so that validation and cycle checks see
      // it. injectMembers stays empty because this adapter injects no fields.
      get.add(taxisRestRepository);
    }
    
    @Override
    public TaxisRepository get() {
      // Resolves the TaxisRestRepository instance first, then passes it to the provider method,
      // which returns it unchanged typed as the interface. Called before attach, this line throws
      // NullPointerException because the field is still null.
      return module.provideTaxisRestRepository(taxisRestRepository.get());
    }
  }
  
  /**
   * Method annotated with @Provides in 'RepositoryModule'
   */
  public static final class ProvideSchedulesRestRepositoryProvidesAdapter extends ProvidesBinding<TransitRepository> implements Provider<TransitRepository> {
    private final RepositoryModule module;
    /**
     * Follows the same life cycle as every dependency field here: it is set in attach and read in
     * get.
     */
    private Binding<TransitRestRepository> transitRestRepository;
    
    public ProvideSchedulesRestRepositoryProvidesAdapter(RepositoryModule module) {
      // The method label is shared with the PlanItinerary and RealTimeFeedback adapters because
      // the module overloads this name, so three bindings carry one label and differ only by key.
      super("dranovex.domain.repositories.TransitRepository", true, "dranovex.appandtowngoingwithyou.di.modules.RepositoryModule", "provideSchedulesRestRepository");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // Requests the concrete transit class, whose binding must exist somewhere in the graph
      // because the module is not complete on its own.
      transitRestRepository = (Binding<TransitRestRepository>) linker.requestBinding("dranovex.data.apirest.respositories.TransitRestRepository", RepositoryModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(transitRestRepository);
    }
    
    @Override
    public TransitRepository get() {
      // Java picks the TransitRestRepository overload from the argument's static type, so this
      // call and the ones in the other two Schedules adapters reach different module methods
      // despite sharing a name.
      return module.provideSchedulesRestRepository(transitRestRepository.get());
    }
  }
  
  /**
   * Method annotated with @Provides in 'RepositoryModule'
   */
  public static final class ProvideSchedulesRestRepositoryProvidesAdapter2 extends ProvidesBinding<PlanItineraryRepository> implements Provider<PlanItineraryRepository> {
    private final RepositoryModule module;
    /**
     * Holds the PlanItineraryRestRepository binding once attach has run.
     */
    private Binding<PlanItineraryRestRepository> planItineraryRestRepository;
    
    public ProvideSchedulesRestRepositoryProvidesAdapter2(RepositoryModule module) {
      // The key is PlanItineraryRepository. The method label repeats the Transit adapter's because
      // of the overload.
      super("dranovex.domain.repositories.PlanItineraryRepository", true, "dranovex.appandtowngoingwithyou.di.modules.RepositoryModule", "provideSchedulesRestRepository");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // The cast is unchecked, and it relies on the key string naming exactly
      // PlanItineraryRestRepository.
      planItineraryRestRepository = (Binding<PlanItineraryRestRepository>) linker.requestBinding("dranovex.data.apirest.respositories.PlanItineraryRestRepository", RepositoryModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(planItineraryRestRepository);
    }
    
    @Override
    public PlanItineraryRepository get() {
      // Example: an injection point asks for PlanItineraryRepository, the graph finds this adapter
      // under that key, this line resolves PlanItineraryRestRepository and calls the overload with
      // that parameter type, and the same object comes back.
      return module.provideSchedulesRestRepository(planItineraryRestRepository.get());
    }
  }
  
  /**
   * Method annotated with @Provides in 'RepositoryModule'
   */
  public static final class ProvideArrivalTimeRestRepositoryProvidesAdapter extends ProvidesBinding<ArrivalTimeRepository> implements Provider<ArrivalTimeRepository> {
    private final RepositoryModule module;
    /**
     * Set in attach, and read on each uncached get().
     */
    private Binding<ArrivalTimeRestRepository> arrivalTimeRestRepository;
    
    public ProvideArrivalTimeRestRepositoryProvidesAdapter(RepositoryModule module) {
      // The singleton flag is true here as well, so one ArrivalTimeRepository is shared across the
      // graph.
      super("dranovex.domain.repositories.ArrivalTimeRepository", true, "dranovex.appandtowngoingwithyou.di.modules.RepositoryModule", "provideArrivalTimeRestRepository");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // Requests the arrival-time REST class from the same "respositories" package as most
      // dependencies here.
      arrivalTimeRestRepository = (Binding<ArrivalTimeRestRepository>) linker.requestBinding("dranovex.data.apirest.respositories.ArrivalTimeRestRepository", RepositoryModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(arrivalTimeRestRepository);
    }
    
    @Override
    public ArrivalTimeRepository get() {
      // Returns the resolved arrival-time instance through the module's identity provider.
      return module.provideArrivalTimeRestRepository(arrivalTimeRestRepository.get());
    }
  }
  
  /**
   * Method annotated with @Provides in 'RepositoryModule'
   */
  public static final class ProvideDataRepositoryProvidesAdapter extends ProvidesBinding<DataRepository> implements Provider<DataRepository> {
    private final RepositoryModule module;
    /**
     * The dependency comes from the data layer's app package rather than the REST package.
     */
    private Binding<AppRepository> appRepository;
    
    public ProvideDataRepositoryProvidesAdapter(RepositoryModule module) {
      super("dranovex.domain.repositories.DataRepository", true, "dranovex.appandtowngoingwithyou.di.modules.RepositoryModule", "provideDataRepository");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // The key here is dranovex.data.repository.app.AppRepository, one of the two dependency keys
      // outside apirest.
      appRepository = (Binding<AppRepository>) linker.requestBinding("dranovex.data.repository.app.AppRepository", RepositoryModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(appRepository);
    }
    
    @Override
    public DataRepository get() {
      // Passes the AppRepository instance to provideDataRepository, which hands it back as
      // DataRepository.
      return module.provideDataRepository(appRepository.get());
    }
  }
  
  /**
   * Method annotated with @Provides in 'RepositoryModule'
   */
  public static final class ProvideSocialRestRepositoryProvidesAdapter extends ProvidesBinding<SocialRepository> implements Provider<SocialRepository> {
    private final RepositoryModule module;
    /**
     * Holds the SocialRestRepository binding that attach requests.
     */
    private Binding<SocialRestRepository> socialRestRepository;
    
    public ProvideSocialRestRepositoryProvidesAdapter(RepositoryModule module) {
      // The key and method label both carry the Social name, and no other adapter here reuses this
      // label.
      super("dranovex.domain.repositories.SocialRepository", true, "dranovex.appandtowngoingwithyou.di.modules.RepositoryModule", "provideSocialRestRepository");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // The class loader argument comes from this adapter's own class, so lookup uses the loader
      // that loaded RepositoryModule's adapters.
      socialRestRepository = (Binding<SocialRestRepository>) linker.requestBinding("dranovex.data.apirest.respositories.SocialRestRepository", RepositoryModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(socialRestRepository);
    }
    
    @Override
    public SocialRepository get() {
      // Hands the social instance to its provider method unchanged.
      return module.provideSocialRestRepository(socialRestRepository.get());
    }
  }
  
  /**
   * Method annotated with @Provides in 'RepositoryModule'
   */
  public static final class ProvideAppInfoRestRepositoryProvidesAdapter extends ProvidesBinding<AppInfoRepository> implements Provider<AppInfoRepository> {
    private final RepositoryModule module;
    /**
     * Holds the binding for the app-info REST class.
     */
    private Binding<AppInfoRestRepository> appInfoRestRepository;
    
    public ProvideAppInfoRestRepositoryProvidesAdapter(RepositoryModule module) {
      super("dranovex.domain.repositories.AppInfoRepository", true, "dranovex.appandtowngoingwithyou.di.modules.RepositoryModule", "provideAppInfoRestRepository");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // Requests AppInfoRestRepository on behalf of RepositoryModule, which is named as the
      // requester if the binding is missing.
      appInfoRestRepository = (Binding<AppInfoRestRepository>) linker.requestBinding("dranovex.data.apirest.respositories.AppInfoRestRepository", RepositoryModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(appInfoRestRepository);
    }
    
    @Override
    public AppInfoRepository get() {
      // Resolves the app-info instance and returns it as AppInfoRepository.
      return module.provideAppInfoRestRepository(appInfoRestRepository.get());
    }
  }
  
  /**
   * Method annotated with @Provides in 'RepositoryModule'
   */
  public static final class ProvideIncidentsRestRepositoryProvidesAdapter extends ProvidesBinding<IncidentsRepository> implements Provider<IncidentsRepository> {
    private final RepositoryModule module;
    /**
     * Holds the binding for the incidents REST class.
     */
    private Binding<IncidentsRestRepository> incidentsRestRepository;
    
    public ProvideIncidentsRestRepositoryProvidesAdapter(RepositoryModule module) {
      super("dranovex.domain.repositories.IncidentsRepository", true, "dranovex.appandtowngoingwithyou.di.modules.RepositoryModule", "provideIncidentsRestRepository");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // Requests IncidentsRestRepository, which must have a binding elsewhere in the graph.
      incidentsRestRepository = (Binding<IncidentsRestRepository>) linker.requestBinding("dranovex.data.apirest.respositories.IncidentsRestRepository", RepositoryModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(incidentsRestRepository);
    }
    
    @Override
    public IncidentsRepository get() {
      // Returns the incidents instance through its provider method.
      return module.provideIncidentsRestRepository(incidentsRestRepository.get());
    }
  }
  
  /**
   * Method annotated with @Provides in 'RepositoryModule'
   */
  public static final class ProvideSchedulesRestRepositoryProvidesAdapter3 extends ProvidesBinding<RealTimeFeedbackRepository> implements Provider<RealTimeFeedbackRepository> {
    private final RepositoryModule module;
    /**
     * The field is named realFeedbackRestRepository, but it holds the binding for
     * RealTimeFeedbackRestRepository.
     */
    private Binding<RealTimeFeedbackRestRepository> realFeedbackRestRepository;
    
    public ProvideSchedulesRestRepositoryProvidesAdapter3(RepositoryModule module) {
      // This is the third adapter labelled provideSchedulesRestRepository, and its key is
      // RealTimeFeedbackRepository.
      super("dranovex.domain.repositories.RealTimeFeedbackRepository", true, "dranovex.appandtowngoingwithyou.di.modules.RepositoryModule", "provideSchedulesRestRepository");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // The requested key is the full RealTimeFeedbackRestRepository name, not the shorter field
      // name.
      realFeedbackRestRepository = (Binding<RealTimeFeedbackRestRepository>) linker.requestBinding("dranovex.data.apirest.respositories.RealTimeFeedbackRestRepository", RepositoryModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(realFeedbackRestRepository);
    }
    
    @Override
    public RealTimeFeedbackRepository get() {
      // The RealTimeFeedbackRestRepository argument type selects the third overload of the shared
      // method name.
      return module.provideSchedulesRestRepository(realFeedbackRestRepository.get());
    }
  }
  
  /**
   * Method annotated with @Provides in 'RepositoryModule'
   */
  public static final class ProvideAuthRepositoryProvidesAdapter extends ProvidesBinding<AuthRepository> implements Provider<AuthRepository> {
    private final RepositoryModule module;
    /**
     * Holds the binding for the auth REST class.
     */
    private Binding<AuthRestRepository> authRestRepository;
    
    public ProvideAuthRepositoryProvidesAdapter(RepositoryModule module) {
      // Its singleton flag means one AuthRepository instance per graph.
      super("dranovex.domain.repositories.AuthRepository", true, "dranovex.appandtowngoingwithyou.di.modules.RepositoryModule", "provideAuthRepository");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // Requests AuthRestRepository from the apirest package.
      authRestRepository = (Binding<AuthRestRepository>) linker.requestBinding("dranovex.data.apirest.respositories.AuthRestRepository", RepositoryModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(authRestRepository);
    }
    
    @Override
    public AuthRepository get() {
      // Returns the auth instance typed as AuthRepository.
      return module.provideAuthRepository(authRestRepository.get());
    }
  }
  
  /**
   * Method annotated with @Provides in 'RepositoryModule'
   */
  public static final class ProvideUserDataRepositoryProvidesAdapter extends ProvidesBinding<UserDataRepository> implements Provider<UserDataRepository> {
    private final RepositoryModule module;
    /**
     * Holds the binding for UserDataRestRepository.
     */
    private Binding<UserDataRestRepository> userDataRestRepository;
    
    public ProvideUserDataRepositoryProvidesAdapter(RepositoryModule module) {
      // The key is UserDataRepository, and the module method's parameter name does not affect
      // which binding is used.
      super("dranovex.domain.repositories.UserDataRepository", true, "dranovex.appandtowngoingwithyou.di.modules.RepositoryModule", "provideUserDataRepository");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // Requests the user-data REST class, matched by the type string.
      userDataRestRepository = (Binding<UserDataRestRepository>) linker.requestBinding("dranovex.data.apirest.respositories.UserDataRestRepository", RepositoryModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(userDataRestRepository);
    }
    
    @Override
    public UserDataRepository get() {
      // The module's parameter is named authRestRepository, but it receives the
      // UserDataRestRepository instance resolved here.
      return module.provideUserDataRepository(userDataRestRepository.get());
    }
  }
  
  /**
   * Method annotated with @Provides in 'RepositoryModule'
   */
  public static final class ProvideUserGuidanceBehaviourRepositoryProvidesAdapter extends ProvidesBinding<UserGuidanceBehaviourRepository> implements Provider<UserGuidanceBehaviourRepository> {
    private final RepositoryModule module;
    /**
     * The dependency is a data.repository.app class, like the DataRepository adapter's.
     */
    private Binding<UserGuidanceBehaviourDataRepository> userGuidanceBehaviourDataRepository;
    
    public ProvideUserGuidanceBehaviourRepositoryProvidesAdapter(RepositoryModule module) {
      // Singleton, so one guidance-behaviour repository is shared.
      super("dranovex.domain.repositories.UserGuidanceBehaviourRepository", true, "dranovex.appandtowngoingwithyou.di.modules.RepositoryModule", "provideUserGuidanceBehaviourRepository");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // The key uses the data.repository.app package, not apirest.
      userGuidanceBehaviourDataRepository = (Binding<UserGuidanceBehaviourDataRepository>) linker.requestBinding("dranovex.data.repository.app.UserGuidanceBehaviourDataRepository", RepositoryModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(userGuidanceBehaviourDataRepository);
    }
    
    @Override
    public UserGuidanceBehaviourRepository get() {
      // Passes the guidance-behaviour data instance to its provider method unchanged.
      return module.provideUserGuidanceBehaviourRepository(userGuidanceBehaviourDataRepository.get());
    }
  }
  
  /**
   * Method annotated with @Provides in 'RepositoryModule'
   */
  public static final class ProvideBehaviourRestRepositoryProvidesAdapter extends ProvidesBinding<BehaviourRepository> implements Provider<BehaviourRepository> {
    private final RepositoryModule module;
    /**
     * Holds the binding for BehaviourRestRepository, which is separate from the guidance-behaviour
     * dependency above.
     */
    private Binding<BehaviourRestRepository> behaviourRestRepository;
    
    public ProvideBehaviourRestRepositoryProvidesAdapter(RepositoryModule module) {
      // The last of the thirteen bindings registered in getBindings.
      super("dranovex.domain.repositories.BehaviourRepository", true, "dranovex.appandtowngoingwithyou.di.modules.RepositoryModule", "provideBehaviourRestRepository");
      this.module = module;
      setLibrary(true);
    }
    
    @Override
    public void attach(Linker linker) {
      // Requests BehaviourRestRepository from the apirest package.
      behaviourRestRepository = (Binding<BehaviourRestRepository>) linker.requestBinding("dranovex.data.apirest.respositories.BehaviourRestRepository", RepositoryModule.class, getClass().getClassLoader());
    }
    
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(behaviourRestRepository);
    }
    
    @Override
    public BehaviourRepository get() {
      // Resolves the behaviour instance and returns it as BehaviourRepository.
      return module.provideBehaviourRestRepository(behaviourRestRepository.get());
    }
  }
}
