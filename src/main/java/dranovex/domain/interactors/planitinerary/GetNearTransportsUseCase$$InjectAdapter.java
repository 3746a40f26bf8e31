/*
 * Supplies GetNearTransportsUseCase instances to a Dagger 1 object graph. attach must run first:
 * it asks the linker for the PlanItineraryRepository and ThreadScheduler bindings and for the
 * members binding of the UseCase parent, and getDependencies reports them so the graph can check
 * them. get builds the use case from those resolved values and then calls injectMembers, which
 * only forwards to the parent's members injection because this class receives everything through
 * its constructor.
 */
package dranovex.domain.interactors.planitinerary;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.PlanItineraryRepository;
import dranovex.domain.schedulers.ThreadScheduler;

public final class GetNearTransportsUseCase$$InjectAdapter extends Binding<GetNearTransportsUseCase> implements Provider<GetNearTransportsUseCase>, MembersInjector<GetNearTransportsUseCase> {
  private Binding<PlanItineraryRepository> planItineraryRepository;
  private Binding<ThreadScheduler> threadScheduler;
  private Binding<UseCase> supertype;

  public GetNearTransportsUseCase$$InjectAdapter() {
    // The first key serves provision requests and the members/ key serves members-only injection;
    // false marks the binding as not a singleton, so every get builds a new use case.
    super("dranovex.domain.interactors.planitinerary.GetNearTransportsUseCase", "members/dranovex.domain.interactors.planitinerary.GetNearTransportsUseCase", false, GetNearTransportsUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    planItineraryRepository = (Binding<PlanItineraryRepository>) linker.requestBinding("dranovex.domain.repositories.PlanItineraryRepository", GetNearTransportsUseCase.class, getClass().getClassLoader());
    threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GetNearTransportsUseCase.class, getClass().getClassLoader());
    // Passing false and true asks for the parent binding without requiring it to have injectable
    // members and as a library binding.
    supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GetNearTransportsUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments go into getBindings, while the parent binding goes only into
    // injectMembersBindings because it is used after construction.
    getBindings.add(planItineraryRepository);
    getBindings.add(threadScheduler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetNearTransportsUseCase get() {
    // The binding fields stay null until attach has run, so get depends on linking having happened
    // first.
    GetNearTransportsUseCase result = new GetNearTransportsUseCase(planItineraryRepository.get(), threadScheduler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetNearTransportsUseCase object) {
    supertype.injectMembers(object);
  }

}
