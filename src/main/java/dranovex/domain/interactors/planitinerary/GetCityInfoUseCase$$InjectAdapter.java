/*
 * Builds GetCityInfoUseCase for Dagger's object graph. attach resolves the data and auth
 * repositories for the constructor, plus AppErrorFactory, ApiAuthInfo and RosieUseCase members for
 * field injection. get constructs the object and then runs injectMembers, which fills both fields
 * before RosieUseCase's own injection. Each Binding field is null until attach has run.
 */
package dranovex.domain.interactors.planitinerary;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.auth.ApiAuthInfo;
import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.AuthRepository;
import dranovex.domain.repositories.DataRepository;

public final class GetCityInfoUseCase$$InjectAdapter extends Binding<GetCityInfoUseCase>
  implements Provider<GetCityInfoUseCase>, MembersInjector<GetCityInfoUseCase> {
  private Binding<DataRepository> dataRepository;
  private Binding<AuthRepository> authRepository;
  private Binding<AppErrorFactory> appErrorFactory;
  private Binding<ApiAuthInfo> apiAuthInfo;
  private Binding<RosieUseCase> supertype;

  public GetCityInfoUseCase$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get returns a new instance.
    super("dranovex.domain.interactors.planitinerary.GetCityInfoUseCase", "members/dranovex.domain.interactors.planitinerary.GetCityInfoUseCase", false, GetCityInfoUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    dataRepository = (Binding<DataRepository>) linker.requestBinding("dranovex.domain.repositories.DataRepository", GetCityInfoUseCase.class, getClass().getClassLoader());
    authRepository = (Binding<AuthRepository>) linker.requestBinding("dranovex.domain.repositories.AuthRepository", GetCityInfoUseCase.class, getClass().getClassLoader());
    appErrorFactory = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", GetCityInfoUseCase.class, getClass().getClassLoader());
    apiAuthInfo = (Binding<ApiAuthInfo>) linker.requestBinding("dranovex.domain.auth.ApiAuthInfo", GetCityInfoUseCase.class, getClass().getClassLoader());
    // The "members/" key requests only RosieUseCase's field injection, not its construction.
    supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", GetCityInfoUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(dataRepository);
    getBindings.add(authRepository);
    // appErrorFactory and apiAuthInfo are listed with the members bindings because they are
    // injected as fields.
    injectMembersBindings.add(appErrorFactory);
    injectMembersBindings.add(apiAuthInfo);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetCityInfoUseCase get() {
    // The data repository comes first, matching the constructor's parameter order.
    GetCityInfoUseCase result = new GetCityInfoUseCase(dataRepository.get(), authRepository.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetCityInfoUseCase object) {
    // Both fields are set before supertype runs, and they are assigned directly because they are
    // package-private.
    object.appErrorFactory = appErrorFactory.get();
    object.apiAuthInfo = apiAuthInfo.get();
    supertype.injectMembers(object);
  }

}
