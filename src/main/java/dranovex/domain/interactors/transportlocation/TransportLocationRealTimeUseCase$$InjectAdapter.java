package dranovex.domain.interactors.transportlocation;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.TransitRepository;

/**
 * Dagger Injection Adapter generation for
 * dranovex.domain.interactors.transportlocation.TransportLocationRealTimeUseCase
 */
public final class TransportLocationRealTimeUseCase$$InjectAdapter extends Binding<TransportLocationRealTimeUseCase> implements Provider<TransportLocationRealTimeUseCase>, MembersInjector<TransportLocationRealTimeUseCase> {
  private Binding<TransitRepository> transitRepository;
  private Binding<AppErrorFactory> appErrorFactory;
  private Binding<RosieUseCase> supertype;

  public TransportLocationRealTimeUseCase$$InjectAdapter() {
    // The members key lets other bindings ask for field injection alone. false marks the binding
    // as not a singleton, so every get() builds a new instance.
    super("dranovex.domain.interactors.transportlocation.TransportLocationRealTimeUseCase", "members/dranovex.domain.interactors.transportlocation.TransportLocationRealTimeUseCase", false, TransportLocationRealTimeUseCase.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    transitRepository = (Binding<TransitRepository>) linker.requestBinding("dranovex.domain.repositories.TransitRepository", TransportLocationRealTimeUseCase.class, getClass().getClassLoader());
    appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", TransportLocationRealTimeUseCase.class, getClass().getClassLoader());
    // The "members/" key asks only for RosieUseCase's own injected fields, not a way to construct
    // one.
    supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", TransportLocationRealTimeUseCase.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(transitRepository);
    // appErrorFactory is a field, not a constructor argument, so it is listed as a members
    // dependency together with the supertype.
    injectMembersBindings.add(appErrorFactory);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this use case.
   * An @Inject constructor use case MUST be inject with this method
   */
  @Override
  public TransportLocationRealTimeUseCase get() {
    // The repository must be resolved before construction. appErrorFactory stays null until
    // injectMembers runs, so an instance built with plain new fails on either method's error path.
    TransportLocationRealTimeUseCase result = new TransportLocationRealTimeUseCase(transitRepository.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * optionally.
   */
  @Override
  public void injectMembers(TransportLocationRealTimeUseCase object) {
    object.appErrorFactory = appErrorFactory.get();
    // The supertype is injected after this class's own field.
    supertype.injectMembers(object);
  }
}
