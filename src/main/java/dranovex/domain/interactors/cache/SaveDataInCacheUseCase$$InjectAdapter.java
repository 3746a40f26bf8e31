/*
 * Supplies SaveDataInCacheUseCase instances to the Dagger object graph. attach resolves
 * DataRepository and ThreadScheduler for the constructor, plus the members binding of the UseCase
 * superclass. get builds the object from the first two and then lets the superclass binding inject
 * its members. The use case declares no injected fields of its own, so injectMembers only
 * delegates upward.
 */
package dranovex.domain.interactors.cache;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.DataRepository;
import dranovex.domain.schedulers.ThreadScheduler;

public final class SaveDataInCacheUseCase$$InjectAdapter extends Binding<SaveDataInCacheUseCase>
    implements Provider<SaveDataInCacheUseCase>, MembersInjector<SaveDataInCacheUseCase> {
  /**
   * These fields stay null until attach runs; get or injectMembers before that throws a
   * NullPointerException.
   */
  private Binding<DataRepository> dataRepository;
  private Binding<ThreadScheduler> threadScheduler;
  private Binding<UseCase> supertype;

  public SaveDataInCacheUseCase$$InjectAdapter() {
    // Provision key first and members/ key second; false makes the binding not a singleton, so
    // every get returns a new use case.
    super("dranovex.domain.interactors.cache.SaveDataInCacheUseCase", "members/dranovex.domain.interactors.cache.SaveDataInCacheUseCase", false, SaveDataInCacheUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    dataRepository = (Binding<DataRepository>) linker.requestBinding("dranovex.domain.repositories.DataRepository", SaveDataInCacheUseCase.class, getClass().getClassLoader());
    threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", SaveDataInCacheUseCase.class, getClass().getClassLoader());
    // The false and true flags allow the superclass members binding to be linked without
    // injections of its own and as library code.
    supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", SaveDataInCacheUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> dependencies) {
    // Both constructor bindings go into the first set, and only the superclass members binding
    // goes into the second.
    injectBindings.add(dataRepository);
    injectBindings.add(threadScheduler);
    dependencies.add(supertype);
  }

  @Override
  public SaveDataInCacheUseCase get() {
    // Arguments follow the constructor's order, repository first and scheduler second.
    SaveDataInCacheUseCase result = new SaveDataInCacheUseCase(dataRepository.get(), threadScheduler.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SaveDataInCacheUseCase object) {
    supertype.injectMembers(object);
  }

}
