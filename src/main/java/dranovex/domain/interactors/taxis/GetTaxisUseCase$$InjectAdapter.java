package dranovex.domain.interactors.taxis;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.TaxisRepository;
import dranovex.domain.schedulers.ThreadScheduler;

/**
 * Dagger Injection Adapter generation for
 * dranovex.domain.interactors.taxis.GetTaxisUseCase
 */
public final class GetTaxisUseCase$$InjectAdapter extends Binding<GetTaxisUseCase> implements Provider<GetTaxisUseCase>, MembersInjector<GetTaxisUseCase> {
  private Binding<TaxisRepository> taxisRepository;
  private Binding<ThreadScheduler> threadScheduler;
  private Binding<UseCase> supertype;

  public GetTaxisUseCase$$InjectAdapter() {
    // false marks the binding as not a singleton, so every get() builds a new instance.
    super("dranovex.domain.interactors.taxis.GetTaxisUseCase", "members/dranovex.domain.interactors.taxis.GetTaxisUseCase", false, GetTaxisUseCase.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    taxisRepository = (Binding<TaxisRepository>) linker.requestBinding("dranovex.domain.repositories.TaxisRepository", GetTaxisUseCase.class, getClass().getClassLoader());
    threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GetTaxisUseCase.class, getClass().getClassLoader());
    // The "members/" key asks only for UseCase's own injected fields, not a way to construct one.
    supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GetTaxisUseCase.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both constructor arguments are get bindings. This class declares no injected fields, so the
    // supertype is its only members dependency.
    getBindings.add(taxisRepository);
    getBindings.add(threadScheduler);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this use case.
   * An @Inject constructor use case MUST be inject with this method
   */
  @Override
  public GetTaxisUseCase get() {
    // The arguments must stay in constructor order: repository first, then scheduler.
    GetTaxisUseCase result = new GetTaxisUseCase(taxisRepository.get(), threadScheduler.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * optionally.
   */
  @Override
  public void injectMembers(GetTaxisUseCase object) {
    // With no fields of its own, member injection only hands off to the UseCase binding.
    supertype.injectMembers(object);
  }
}
