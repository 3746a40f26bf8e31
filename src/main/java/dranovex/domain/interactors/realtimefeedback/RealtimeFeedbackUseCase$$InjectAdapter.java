/*
 * Supplies RealtimeFeedbackUseCase to Dagger 1's graph. attach looks up bindings for the
 * repository, the error factory and the RosieUseCase members injector. get constructs the use case
 * with the repository and then runs injectMembers, which sets appErrorFactory and lets the
 * superclass injector fill inherited fields. getDependencies lists the repository as a
 * construction dependency and the other two as field dependencies.
 */
package dranovex.domain.interactors.realtimefeedback;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.RealTimeFeedbackRepository;

/**
 * A binding representing an object's dependencies.
 * The introspection API is intended for tools, not regular applications.
 */
public final class RealtimeFeedbackUseCase$$InjectAdapter extends Binding<RealtimeFeedbackUseCase> implements Provider<RealtimeFeedbackUseCase>, MembersInjector<RealtimeFeedbackUseCase> {
  private Binding<RealTimeFeedbackRepository> parameter_realTimeFeedbackRepository;
  private Binding<AppErrorFactory> field_appErrorFactory;
  private Binding<RosieUseCase> supertype;

  public RealtimeFeedbackUseCase$$InjectAdapter() {
    // The second key, prefixed members/, identifies field injection into an existing object. false
    // means get builds a new instance every time.
    super("dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase", "members/dranovex.domain.interactors.realtimefeedback.RealtimeFeedbackUseCase", false, RealtimeFeedbackUseCase.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    parameter_realTimeFeedbackRepository = (Binding<RealTimeFeedbackRepository>) linker.requestBinding("dranovex.domain.repositories.RealTimeFeedbackRepository", RealtimeFeedbackUseCase.class, getClass().getClassLoader());
    field_appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", RealtimeFeedbackUseCase.class, getClass().getClassLoader());
    // The false, true flags request the superclass injector without requiring it to have
    // injections, and as a library binding.
    supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", RealtimeFeedbackUseCase.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    get.add(parameter_realTimeFeedbackRepository);
    injectMembers.add(field_appErrorFactory);
    injectMembers.add(supertype);
  }

  @Override
  public RealtimeFeedbackUseCase get() {
    RealtimeFeedbackUseCase result = new RealtimeFeedbackUseCase(parameter_realTimeFeedbackRepository.get());
    // appErrorFactory is assigned here, after construction, so it is unavailable inside the
    // constructor.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RealtimeFeedbackUseCase object) {
    object.appErrorFactory = field_appErrorFactory.get();
    supertype.injectMembers(object);
  }

}
