/*
 * Builds GetPlanItineraryRosieUseCase instances for a Dagger 1 graph. attach resolves the
 * repository, which is a constructor argument, AppErrorFactory, which is a field injection, and
 * the members binding of RosieUseCase; getDependencies files them into the matching sets. get
 * constructs the use case with the repository and then calls injectMembers, which sets
 * appErrorFactory and forwards to the RosieUseCase members injection, so the field is filled only
 * after the constructor returns.
 */
package dranovex.domain.interactors.planitinerary;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.PlanItineraryRepository;

public final class GetPlanItineraryRosieUseCase$$InjectAdapter extends Binding<GetPlanItineraryRosieUseCase> implements Provider<GetPlanItineraryRosieUseCase>, MembersInjector<GetPlanItineraryRosieUseCase> {
  private Binding<PlanItineraryRepository> planItineraryRepository;
  private Binding<AppErrorFactory> appErrorFactory;
  private Binding<RosieUseCase> supertype;

  public GetPlanItineraryRosieUseCase$$InjectAdapter() {
    // false means no singleton, so each get call creates a separate use case.
    super("dranovex.domain.interactors.planitinerary.GetPlanItineraryRosieUseCase", "members/dranovex.domain.interactors.planitinerary.GetPlanItineraryRosieUseCase", false, GetPlanItineraryRosieUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    planItineraryRepository = (Binding<PlanItineraryRepository>) linker.requestBinding("dranovex.domain.repositories.PlanItineraryRepository", GetPlanItineraryRosieUseCase.class, getClass().getClassLoader());
    appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", GetPlanItineraryRosieUseCase.class, getClass().getClassLoader());
    supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", GetPlanItineraryRosieUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(planItineraryRepository);
    // appErrorFactory belongs in the members set, not getBindings, because it is assigned in
    // injectMembers rather than passed to the constructor.
    injectMembersBindings.add(appErrorFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetPlanItineraryRosieUseCase get() {
    // The object is not ready when the constructor returns; injectMembers must run before any of
    // its error paths need appErrorFactory.
    GetPlanItineraryRosieUseCase result = new GetPlanItineraryRosieUseCase(planItineraryRepository.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetPlanItineraryRosieUseCase object) {
    // A direct field write works because appErrorFactory is package-private and this adapter sits
    // in the same package; the own field is set before the parent's members are injected.
    object.appErrorFactory = appErrorFactory.get();
    supertype.injectMembers(object);
  }

}
