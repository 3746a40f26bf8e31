/*
 * A Dagger 1 binding for GetAvailableZonesUseCase. attach requests three bindings from the linker.
 * get builds the use case with the DataRepository and then runs injectMembers, which sets the
 * appErrorFactory field and lets the RosieUseCase members binding fill the superclass fields.
 * attach must run before get, because every binding field is null until then.
 */
package dranovex.domain.interactors.appinfo;

import com.karumi.rosie.domain.usecase.RosieUseCase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.errors.AppErrorFactory;
import dranovex.domain.repositories.DataRepository;

public final class GetAvailableZonesUseCase$$InjectAdapter extends Binding<GetAvailableZonesUseCase> implements Provider<GetAvailableZonesUseCase>, MembersInjector<GetAvailableZonesUseCase> {
  private Binding<DataRepository> dataRepositoryBinding;
  private Binding<AppErrorFactory> appErrorFactoryBinding;
  private Binding<RosieUseCase> supertype;

  public GetAvailableZonesUseCase$$InjectAdapter() {
    super("dranovex.domain.interactors.appinfo.GetAvailableZonesUseCase", "members/dranovex.domain.interactors.appinfo.GetAvailableZonesUseCase", false, GetAvailableZonesUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    dataRepositoryBinding = (Binding<DataRepository>) linker.requestBinding("dranovex.domain.repositories.DataRepository", GetAvailableZonesUseCase.class, getClass().getClassLoader());
    appErrorFactoryBinding = (Binding<AppErrorFactory>) linker.requestBinding("dranovex.domain.errors.AppErrorFactory", GetAvailableZonesUseCase.class, getClass().getClassLoader());
    // The members key asks for field injection into the RosieUseCase part of the object, not for a
    // RosieUseCase instance.
    supertype = (Binding<RosieUseCase>) linker.requestBinding("members/com.karumi.rosie.domain.usecase.RosieUseCase", GetAvailableZonesUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The repository is a get dependency because the constructor needs it. The error factory and
    // the supertype are members dependencies, used only by injectMembers.
    getBindings.add(dataRepositoryBinding);
    injectMembersBindings.add(appErrorFactoryBinding);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetAvailableZonesUseCase get() {
    // The repository is fetched from its binding on every call, and injection follows
    // construction, so appErrorFactory is null until injectMembers completes.
    GetAvailableZonesUseCase result = new GetAvailableZonesUseCase(dataRepositoryBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetAvailableZonesUseCase object) {
    // Writes the package-private field directly, which works only because this adapter is in the
    // same package as the use case. The field is set before the superclass members are injected.
    object.appErrorFactory = appErrorFactoryBinding.get();
    supertype.injectMembers(object);
  }

}
