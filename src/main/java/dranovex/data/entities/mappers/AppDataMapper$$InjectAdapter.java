/*
 * Dagger 1 binding that builds AppDataMapper. attach looks up the DateUtils binding by its key,
 * getDependencies reports it, and get creates the mapper with the no-argument constructor and then
 * fills its field through injectMembers. attach must run before get or injectMembers, because the
 * dateUtils binding is null until then.
 */
package dranovex.data.entities.mappers;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.utils.DateUtils;

/**
 * Injector for dranovex.data.entities.mappers.AppDataMapper
 */
public final class AppDataMapper$$InjectAdapter extends Binding<AppDataMapper> implements Provider<AppDataMapper>, MembersInjector<AppDataMapper> {
  private Binding<DateUtils> dateUtils;

  public AppDataMapper$$InjectAdapter() {
    // The arguments are the provide key, the members key, a false singleton flag and the class
    // that requires the binding. With the flag false, each get call builds a new mapper.
    super("dranovex.data.entities.mappers.AppDataMapper", "members/dranovex.data.entities.mappers.AppDataMapper", false, AppDataMapper.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.data.utils.DateUtils", AppDataMapper.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // DateUtils is listed only as a member-injection dependency, because the constructor takes no
    // arguments.
    injectMembersBindings.add(dateUtils);
  }

  @Override
  public AppDataMapper get() {
    AppDataMapper result = new AppDataMapper();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AppDataMapper object) {
    // The field is filled from the binding on every injection, so the mapper gets whatever
    // instance that binding supplies.
    object.dateUtils = dateUtils.get();
  }

}
