/*
 * A Dagger 1 binding that creates AppErrorFactory instances. attach asks the linker for the
 * members binding of the ErrorFactory superclass. get then calls the no-argument constructor and
 * runs injectMembers, which only delegates to that superclass binding.
 */
package dranovex.domain.errors;

import com.karumi.rosie.domain.usecase.error.ErrorFactory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AppErrorFactory$$InjectAdapter extends Binding<AppErrorFactory> implements Provider<AppErrorFactory>, MembersInjector<AppErrorFactory> {
  private Binding<ErrorFactory> supertype;

  public AppErrorFactory$$InjectAdapter() {
    super("dranovex.domain.errors.AppErrorFactory", "members/dranovex.domain.errors.AppErrorFactory", false, AppErrorFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    // attach must run before get or injectMembers are called, because supertype stays null until
    // this assignment.
    supertype = (Binding<ErrorFactory>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.error.ErrorFactory", AppErrorFactory.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the supertype is listed, and as a members dependency, because the constructor takes no
    // arguments.
    injectMembersBindings.add(supertype);
  }

  @Override
  public AppErrorFactory get() {
    AppErrorFactory result = new AppErrorFactory();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AppErrorFactory object) {
    supertype.injectMembers(object);
  }

}
