/*
 * A Dagger 1 binding for GetPartnersUseCase. attach requests the repository, the thread scheduler
 * and the members binding of the UseCase base class. get passes the first two to the constructor
 * and then runs injectMembers, which only delegates to the base class binding.
 */
package dranovex.domain.interactors.appinfo;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.AppInfoRepository;
import dranovex.domain.schedulers.ThreadScheduler;

public final class GetPartnersUseCase$$InjectAdapter extends Binding<GetPartnersUseCase> implements Provider<GetPartnersUseCase>, MembersInjector<GetPartnersUseCase> {
  private Binding<AppInfoRepository> appInfoRepository;
  private Binding<ThreadScheduler> threadScheduler;
  private Binding<UseCase> supertype;

  public GetPartnersUseCase$$InjectAdapter() {
    super("dranovex.domain.interactors.appinfo.GetPartnersUseCase", "members/dranovex.domain.interactors.appinfo.GetPartnersUseCase", false, GetPartnersUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    appInfoRepository = (Binding<AppInfoRepository>) linker.requestBinding("dranovex.domain.repositories.AppInfoRepository", GetPartnersUseCase.class, getClass().getClassLoader());
    threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GetPartnersUseCase.class, getClass().getClassLoader());
    // The members key asks for field injection into the abstract UseCase part of the object, not
    // for an instance of it.
    supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GetPartnersUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both constructor arguments are get dependencies; the supertype is the only members
    // dependency, since the class declares no injected fields.
    getBindings.add(appInfoRepository);
    getBindings.add(threadScheduler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetPartnersUseCase get() {
    // attach must have run first, or both binding fields are still null here.
    GetPartnersUseCase result = new GetPartnersUseCase(appInfoRepository.get(), threadScheduler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetPartnersUseCase object) {
    supertype.injectMembers(object);
  }

}
