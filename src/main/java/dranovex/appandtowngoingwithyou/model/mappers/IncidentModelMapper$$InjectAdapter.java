/*
 * Supplies IncidentModelMapper instances to Dagger. attach requests two bindings: one for the
 * DateUtils field and one that injects the members declared by the Mapper superclass. get
 * constructs the mapper with the no-argument constructor and runs injectMembers, which sets
 * dateUtils and then hands the same object to the superclass binding. attach must run first,
 * because both bindings are null until then.
 */
package dranovex.appandtowngoingwithyou.model.mappers;

import com.karumi.rosie.mapper.Mapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.DateUtils;

/**
 * A binding for {@link IncidentModelMapper IncidentModelMapper}'s constructor and
 * members to be used by Dagger's generated {@code Injector}.
 */
public final class IncidentModelMapper$$InjectAdapter extends Binding<IncidentModelMapper> implements Provider<IncidentModelMapper>, MembersInjector<IncidentModelMapper> {
  private Binding<DateUtils> dateUtils;
  /**
   * Keyed by the members key of Mapper, so it injects the superclass's fields into an object that
   * already exists.
   */
  private Binding<Mapper> supertype;

  public IncidentModelMapper$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.model.mappers.IncidentModelMapper", "members/dranovex.appandtowngoingwithyou.model.mappers.IncidentModelMapper", false, IncidentModelMapper.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", IncidentModelMapper.class, getClass().getClassLoader());
    supertype = (Binding<Mapper>) linker.requestBinding("members/com.karumi.rosie.mapper.Mapper", IncidentModelMapper.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(dateUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public IncidentModelMapper get() {
    IncidentModelMapper result = new IncidentModelMapper();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(IncidentModelMapper object) {
    object.dateUtils = dateUtils.get();
    // Runs after dateUtils is set, so the superclass's injected members are filled into the same
    // instance.
    supertype.injectMembers(object);
  }

}
