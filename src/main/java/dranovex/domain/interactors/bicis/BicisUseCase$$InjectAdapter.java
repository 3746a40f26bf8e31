/*
 * Builds and fills BicisUseCase objects inside the Dagger object graph. attach must run first: it
 * looks up the bindings for the DataRepository constructor argument, the appErrorFactory field and
 * the RosieUseCase superclass members. get then constructs the object with the repository and
 * calls injectMembers, which sets the field before handing the object to the superclass binding.
 */
package dranovex.domain.interactors.bicis;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.DataRepository;

public final class BicisUseCase$$InjectAdapter extends Binding<BicisUseCase>
    implements Provider<BicisUseCase>, MembersInjector<BicisUseCase> {
  /**
   * Each binding stays null until attach runs, so calling get or injectMembers before linking
   * throws a NullPointerException.
   */
  private Binding<DataRepository> parameter_dataRepository;
  private Binding<AppErrorFactory> field_appErrorFactory;
  private Binding<RosieUseCase> supertype;

  public BicisUseCase$$InjectAdapter() {
    // The first key is the one used to provide the type and the members/ key the one used to
    // inject an existing instance; false marks the binding as not a singleton, so each get call
    // creates a new object.
    super("dranovex.domain.interactors.bicis.BicisUseCase", "members/dranovex.domain.interactors.bicis.BicisUseCase", false, BicisUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    parameter_dataRepository = (Binding<DataRepository>) linker.requestBinding("dranovex.domain.repositories.DataRepository", BicisUseCase.class, getClass().getClassLoader());
    field_appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", BicisUseCase.class, getClass().getClassLoader());
    // The two extra flags let the superclass members be linked even when it has no injections of
    // its own and comes from a library.
    supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", BicisUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> dependencies) {
    // The constructor binding goes into the first set, while the field and superclass bindings go
    // into the second, matching how get and injectMembers use them.
    injectBindings.add(parameter_dataRepository);
    dependencies.add(field_appErrorFactory);
    dependencies.add(supertype);
  }

  @Override
  public BicisUseCase get() {
    BicisUseCase result = new BicisUseCase(parameter_dataRepository.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BicisUseCase object) {
    // The subclass field is set before the superclass members are injected.
    object.appErrorFactory = field_appErrorFactory.get();
    supertype.injectMembers(object);
  }

}
