/*
 * Creates StartInitineraryRosieUseCase objects for Dagger 1 and injects their fields. attach
 * resolves one binding per dependency by key: the repository for the constructor, AppErrorFactory
 * and GuidanceUseCaseUtils for fields, and the RosieUseCase members injector for inherited fields.
 * get builds the object, then calls injectMembers, which assigns the two fields before delegating
 * to the superclass injector. getDependencies splits these into construction-time and field-time
 * sets for graph checks.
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
import dranovex.domain.utils.GuidanceUseCaseUtils;

/**
 * A binding representing an object's dependencies.
 * The introspection API is intended for tools, not regular applications.
 */
public final class StartInitineraryRosieUseCase$$InjectAdapter extends Binding<StartInitineraryRosieUseCase> implements Provider<StartInitineraryRosieUseCase>, MembersInjector<StartInitineraryRosieUseCase> {
  private Binding<PlanItineraryRepository> parameter_planItineraryRepository;
  private Binding<AppErrorFactory> field_appErrorFactory;
  private Binding<GuidanceUseCaseUtils> field_guidanceUseCaseUtils;
  private Binding<RosieUseCase> supertype;

  public StartInitineraryRosieUseCase$$InjectAdapter() {
    // Not a singleton (false), so every get call yields a fresh use case with its own pdgaRoute.
    super("dranovex.domain.interactors.planitinerary.StartInitineraryRosieUseCase", "members/dranovex.domain.interactors.planitinerary.StartInitineraryRosieUseCase", false, StartInitineraryRosieUseCase.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    parameter_planItineraryRepository = (Binding<PlanItineraryRepository>) linker.requestBinding("dranovex.domain.repositories.PlanItineraryRepository", StartInitineraryRosieUseCase.class, getClass().getClassLoader());
    field_appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", StartInitineraryRosieUseCase.class, getClass().getClassLoader());
    field_guidanceUseCaseUtils = (Binding<GuidanceUseCaseUtils>) linker.requestBinding("dranovex.domain.utils.GuidanceUseCaseUtils", StartInitineraryRosieUseCase.class, getClass().getClassLoader());
    // Requests the superclass's members injector instead of an instance, so RosieUseCase's own
    // injected fields are filled on each object.
    supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", StartInitineraryRosieUseCase.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Only the repository is needed to construct the object; the other three are needed only once
    // it exists.
    get.add(parameter_planItineraryRepository);
    injectMembers.add(field_appErrorFactory);
    injectMembers.add(field_guidanceUseCaseUtils);
    injectMembers.add(supertype);
  }

  @Override
  public StartInitineraryRosieUseCase get() {
    StartInitineraryRosieUseCase result = new StartInitineraryRosieUseCase(parameter_planItineraryRepository.get());
    // Without this call appErrorFactory would stay null and the catch path in
    // startItineraryGuidance would fail.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(StartInitineraryRosieUseCase object) {
    object.appErrorFactory = field_appErrorFactory.get();
    object.guidanceUseCaseUtils = field_guidanceUseCaseUtils.get();
    supertype.injectMembers(object);
  }

}
