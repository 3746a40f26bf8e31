/*
 * Dagger binding for RealTimeFeedbackRestRepository. attach requests the mapper and factory
 * bindings, and getDependencies reports the mapper as a constructor need and the factory as a
 * field need. get constructs the repository and then sets its factory field. attach must run
 * before get, because both binding fields are null until then.
 */
package dranovex.data.apirest.respositories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.entities.mappers.RealTimeFeedbackDataMapper;
import dranovex.data.factories.RealTimeFeedbackFactory;

public final class RealTimeFeedbackRestRepository$$InjectAdapter extends Binding<RealTimeFeedbackRestRepository>
    implements Provider<RealTimeFeedbackRestRepository>, MembersInjector<RealTimeFeedbackRestRepository> {
  /**
   * The parameter_ binding feeds the constructor and the field_ binding feeds injectMembers.
   */
  private Binding<RealTimeFeedbackDataMapper> parameter_realTimeFeedbackMapper;
  private Binding<RealTimeFeedbackFactory> field_realTimeFeedbackFactory;
  
  public RealTimeFeedbackRestRepository$$InjectAdapter() {
    // true makes the binding a singleton, so one repository serves the whole graph.
    super("dranovex.data.apirest.respositories.RealTimeFeedbackRestRepository", "members/dranovex.data.apirest.respositories.RealTimeFeedbackRestRepository", true, RealTimeFeedbackRestRepository.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    parameter_realTimeFeedbackMapper = (Binding<RealTimeFeedbackDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.RealTimeFeedbackDataMapper", RealTimeFeedbackRestRepository.class, getClass().getClassLoader());
    field_realTimeFeedbackFactory = (Binding<RealTimeFeedbackFactory>) linker.requestBinding("dranovex.data.factories.RealTimeFeedbackFactory", RealTimeFeedbackRestRepository.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Keeping the sets separate lets injectMembers be used on its own, needing only the factory
    // binding.
    getBindings.add(parameter_realTimeFeedbackMapper);
    injectMembersBindings.add(field_realTimeFeedbackFactory);
  }

  @Override
  public RealTimeFeedbackRestRepository get() {
    // The factory field is set only after the constructor returns.
    RealTimeFeedbackRestRepository result = new RealTimeFeedbackRestRepository(parameter_realTimeFeedbackMapper.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RealTimeFeedbackRestRepository object) {
    // Overwrites any existing value of the field on the given object.
    object.realTimeFeedbackFactory = field_realTimeFeedbackFactory.get();
  }

}
