/*
 * Builds GetStartItineraryUseCase instances for Dagger 1's runtime graph and fills their injected
 * field. attach runs first and looks up a binding for each dependency by key. get then constructs
 * the use case from the repository and scheduler bindings and calls injectMembers, which sets
 * guidanceUseCaseUtils and lets the UseCase superclass binding inject its own members.
 * getDependencies reports constructor inputs and field inputs in separate sets so the graph can be
 * checked before use.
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
import dranovex.domain.utils.GuidanceUseCaseUtils;

/**
 * A binding representing an object's dependencies.
 * The introspection API is intended for tools, not regular applications.
 */
public final class GetStartItineraryUseCase$$InjectAdapter extends Binding<GetStartItineraryUseCase> implements Provider<GetStartItineraryUseCase>, MembersInjector<GetStartItineraryUseCase> {
  private Binding<PlanItineraryRepository> parameter_planItineraryRepository;
  private Binding<ThreadScheduler> parameter_threadScheduler;
  private Binding<GuidanceUseCaseUtils> field_guidanceUseCaseUtils;
  private Binding<UseCase> supertype;

  public GetStartItineraryUseCase$$InjectAdapter() {
    // The first key provides instances; the second, prefixed members/, is for injecting fields
    // into an existing object. false marks the binding as not a singleton, so each get builds a
    // new use case.
    super("dranovex.domain.interactors.planitinerary.GetStartItineraryUseCase", "members/dranovex.domain.interactors.planitinerary.GetStartItineraryUseCase", false, GetStartItineraryUseCase.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    parameter_planItineraryRepository = (Binding<PlanItineraryRepository>) linker.requestBinding("dranovex.domain.repositories.PlanItineraryRepository", GetStartItineraryUseCase.class, getClass().getClassLoader());
    parameter_threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GetStartItineraryUseCase.class, getClass().getClassLoader());
    field_guidanceUseCaseUtils = (Binding<GuidanceUseCaseUtils>) linker.requestBinding("dranovex.domain.utils.GuidanceUseCaseUtils", GetStartItineraryUseCase.class, getClass().getClassLoader());
    // The members/ key asks for the superclass's field injector rather than a UseCase instance.
    // The trailing false, true flags mean it need not have injections of its own and is a library
    // binding.
    supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GetStartItineraryUseCase.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    get.add(parameter_planItineraryRepository);
    get.add(parameter_threadScheduler);
    injectMembers.add(field_guidanceUseCaseUtils);
    injectMembers.add(supertype);
  }

  @Override
  public GetStartItineraryUseCase get() {
    GetStartItineraryUseCase result = new GetStartItineraryUseCase(parameter_planItineraryRepository.get(), parameter_threadScheduler.get());
    // Fields are set only after the constructor returns, so guidanceUseCaseUtils is still null
    // inside the constructor.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetStartItineraryUseCase object) {
    object.guidanceUseCaseUtils = field_guidanceUseCaseUtils.get();
    supertype.injectMembers(object);
  }

}
