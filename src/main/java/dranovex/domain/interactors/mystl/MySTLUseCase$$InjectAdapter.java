/*
 * Builds MySTLUseCase for Dagger's object graph. attach resolves the three repositories used as
 * constructor arguments, the AppErrorFactory used as a field and the members of RosieUseCase. get
 * constructs the object and then runs injectMembers, which sets appErrorFactory and then runs
 * RosieUseCase's own member injection. Until attach has run, every Binding field is null.
 */
package dranovex.domain.interactors.mystl;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.AuthRepository;
import dranovex.domain.repositories.DataRepository;
import dranovex.domain.repositories.UserDataRepository;

public final class MySTLUseCase$$InjectAdapter extends Binding<MySTLUseCase>
  implements Provider<MySTLUseCase>, MembersInjector<MySTLUseCase> {
  private Binding<AuthRepository> authRepository;
  private Binding<DataRepository> dataRepository;
  private Binding<UserDataRepository> userDataRepository;
  private Binding<AppErrorFactory> appErrorFactory;
  private Binding<RosieUseCase> supertype;

  public MySTLUseCase$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get returns a new MySTLUseCase.
    super("dranovex.domain.interactors.mystl.MySTLUseCase", "members/dranovex.domain.interactors.mystl.MySTLUseCase", false, MySTLUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    authRepository = (Binding<AuthRepository>) linker.requestBinding("dranovex.domain.repositories.AuthRepository", MySTLUseCase.class, getClass().getClassLoader());
    dataRepository = (Binding<DataRepository>) linker.requestBinding("dranovex.domain.repositories.DataRepository", MySTLUseCase.class, getClass().getClassLoader());
    userDataRepository = (Binding<UserDataRepository>) linker.requestBinding("dranovex.domain.repositories.UserDataRepository", MySTLUseCase.class, getClass().getClassLoader());
    appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", MySTLUseCase.class, getClass().getClassLoader());
    // The "members/" key asks only for RosieUseCase's field injection, not for its construction.
    supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", MySTLUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(authRepository);
    getBindings.add(dataRepository);
    getBindings.add(userDataRepository);
    // appErrorFactory goes in the members set because the use case receives it as an injected
    // field, not as a constructor argument.
    injectMembersBindings.add(appErrorFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MySTLUseCase get() {
    // The three repositories are passed in the constructor's order: auth, data, then user data.
    MySTLUseCase result = new MySTLUseCase(authRepository.get(), dataRepository.get(), userDataRepository.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MySTLUseCase object) {
    // This direct assignment works only because the field is package-private and this class is in
    // the same package.
    object.appErrorFactory = appErrorFactory.get();
    supertype.injectMembers(object);
  }

}
