/*
 * Builds and fills FaresUseCase objects for the Dagger object graph. attach must be called before
 * anything else: it resolves the DataRepository binding for the constructor, the AppErrorFactory
 * binding for the field and the RosieUseCase superclass members binding. get constructs with the
 * repository and then runs injectMembers, which assigns appErrorFactory and then passes the object
 * to the superclass binding.
 */
package dranovex.domain.interactors.fares;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.DataRepository;

public final class FaresUseCase$$InjectAdapter extends Binding<FaresUseCase>
    implements Provider<FaresUseCase>, MembersInjector<FaresUseCase> {
  /**
   * Null until attach links them, so any earlier get or injectMembers call throws a
   * NullPointerException.
   */
  private Binding<DataRepository> parameter_dataRepository;
  private Binding<AppErrorFactory> field_appErrorFactory;
  private Binding<RosieUseCase> supertype;

  public FaresUseCase$$InjectAdapter() {
    // The members/ key identifies injection into an existing instance; false means no singleton,
    // so get creates a new FaresUseCase each time.
    super("dranovex.domain.interactors.fares.FaresUseCase", "members/dranovex.domain.interactors.fares.FaresUseCase", false, FaresUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    parameter_dataRepository = (Binding<DataRepository>) linker.requestBinding("dranovex.domain.repositories.DataRepository", FaresUseCase.class, getClass().getClassLoader());
    field_appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", FaresUseCase.class, getClass().getClassLoader());
    // Requested with flags that accept a superclass without injections of its own and treat it as
    // library code.
    supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", FaresUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> dependencies) {
    // Only the constructor binding goes into the first set; the field and superclass bindings are
    // reported in the second.
    injectBindings.add(parameter_dataRepository);
    dependencies.add(field_appErrorFactory);
    dependencies.add(supertype);
  }

  @Override
  public FaresUseCase get() {
    FaresUseCase result = new FaresUseCase(parameter_dataRepository.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FaresUseCase object) {
    object.appErrorFactory = field_appErrorFactory.get();
    supertype.injectMembers(object);
  }

}
