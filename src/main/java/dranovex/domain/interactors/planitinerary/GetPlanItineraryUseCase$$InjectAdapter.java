/*
 * Provides GetPlanItineraryUseCase to a Dagger 1 graph. attach requests the
 * PlanItineraryRepository and ThreadScheduler bindings plus the members binding of the UseCase
 * parent, and getDependencies exposes them for graph validation. get passes the two resolved
 * values to the constructor and then calls injectMembers, which only delegates to the parent
 * because this class declares no injected fields.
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

public final class GetPlanItineraryUseCase$$InjectAdapter extends Binding<GetPlanItineraryUseCase> implements Provider<GetPlanItineraryUseCase>, MembersInjector<GetPlanItineraryUseCase> {
  private Binding<PlanItineraryRepository> planItineraryRepository;
  private Binding<ThreadScheduler> threadScheduler;
  private Binding<UseCase> supertype;

  public GetPlanItineraryUseCase$$InjectAdapter() {
    // Provision key first, members key second; false keeps the binding unscoped, so a fresh use
    // case comes back per request.
    super("dranovex.domain.interactors.planitinerary.GetPlanItineraryUseCase", "members/dranovex.domain.interactors.planitinerary.GetPlanItineraryUseCase", false, GetPlanItineraryUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    planItineraryRepository = (Binding<PlanItineraryRepository>) linker.requestBinding("dranovex.domain.repositories.PlanItineraryRepository", GetPlanItineraryUseCase.class, getClass().getClassLoader());
    threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GetPlanItineraryUseCase.class, getClass().getClassLoader());
    // false and true request the parent binding without demanding injectable members and as a
    // library binding.
    supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GetPlanItineraryUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the two constructor arguments are needed to create the object; the parent binding is
    // needed only for members injection afterwards.
    getBindings.add(planItineraryRepository);
    getBindings.add(threadScheduler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetPlanItineraryUseCase get() {
    // Requires attach to have run, since the binding fields are assigned there and are null
    // before.
    GetPlanItineraryUseCase result = new GetPlanItineraryUseCase(planItineraryRepository.get(), threadScheduler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetPlanItineraryUseCase object) {
    supertype.injectMembers(object);
  }

}
