/*
 * Makes GetSearchHistoryUseCase available to a Dagger 1 graph. attach resolves the DataRepository
 * and ThreadScheduler bindings and the members binding of the UseCase parent, and getDependencies
 * reports them for validation. get constructs the use case with the two resolved values and then
 * calls injectMembers, which just delegates to the parent's members injection because the class
 * takes all its dependencies through the constructor.
 */
package dranovex.domain.interactors.planitinerary;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.DataRepository;
import dranovex.domain.schedulers.ThreadScheduler;

public final class GetSearchHistoryUseCase$$InjectAdapter extends Binding<GetSearchHistoryUseCase> implements Provider<GetSearchHistoryUseCase>, MembersInjector<GetSearchHistoryUseCase> {
  private Binding<DataRepository> dataRepository;
  private Binding<ThreadScheduler> threadScheduler;
  private Binding<UseCase> supertype;

  public GetSearchHistoryUseCase$$InjectAdapter() {
    // false marks the binding as not a singleton, so each request yields a new use case.
    super("dranovex.domain.interactors.planitinerary.GetSearchHistoryUseCase", "members/dranovex.domain.interactors.planitinerary.GetSearchHistoryUseCase", false, GetSearchHistoryUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    dataRepository = (Binding<DataRepository>) linker.requestBinding("dranovex.domain.repositories.DataRepository", GetSearchHistoryUseCase.class, getClass().getClassLoader());
    threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GetSearchHistoryUseCase.class, getClass().getClassLoader());
    // false and true ask for the parent binding without requiring injectable members and as a
    // library binding.
    supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GetSearchHistoryUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor arguments are listed in getBindings, the parent only in injectMembersBindings.
    getBindings.add(dataRepository);
    getBindings.add(threadScheduler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GetSearchHistoryUseCase get() {
    // Depends on attach having assigned both binding fields beforehand.
    GetSearchHistoryUseCase result = new GetSearchHistoryUseCase(dataRepository.get(), threadScheduler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GetSearchHistoryUseCase object) {
    supertype.injectMembers(object);
  }

}
