/*
 * Builds BehaviourModuleSendLocationsUseCase for Dagger's object graph. attach asks the Linker for
 * bindings to the repository, the thread scheduler and the members of UseCase, and getDependencies
 * reports them so the graph can check and link them. get passes the two resolved values to the
 * constructor and then runs injectMembers, which hands the new object to the UseCase members
 * binding. attach has to run before get or injectMembers, because the three Binding fields stay
 * null until then.
 */
package dranovex.domain.interactors.locations;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.UserGuidanceBehaviourRepository;
import dranovex.domain.schedulers.ThreadScheduler;

public final class BehaviourModuleSendLocationsUseCase$$InjectAdapter extends Binding<BehaviourModuleSendLocationsUseCase>
  implements Provider<BehaviourModuleSendLocationsUseCase>, MembersInjector<BehaviourModuleSendLocationsUseCase> {
  private Binding<UserGuidanceBehaviourRepository> userGuidanceBehaviourRepository;
  private Binding<ThreadScheduler> threadScheduler;
  private Binding<UseCase> supertype;

  public BehaviourModuleSendLocationsUseCase$$InjectAdapter() {
    // The provide key is the plain class name, and the members key is the same name with the
    // "members/" prefix. false marks the binding as not a singleton, so each get builds a new
    // instance.
    super("dranovex.domain.interactors.locations.BehaviourModuleSendLocationsUseCase", "members/dranovex.domain.interactors.locations.BehaviourModuleSendLocationsUseCase", false, BehaviourModuleSendLocationsUseCase.class);
  }

  @Override
  public void attach(Linker linker) {
    userGuidanceBehaviourRepository = (Binding<UserGuidanceBehaviourRepository>) linker.requestBinding("dranovex.domain.repositories.UserGuidanceBehaviourRepository", BehaviourModuleSendLocationsUseCase.class, getClass().getClassLoader());
    threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", BehaviourModuleSendLocationsUseCase.class, getClass().getClassLoader());
    // The "members/" key asks only for UseCase's field injection, not for a way to construct
    // UseCase.
    supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", BehaviourModuleSendLocationsUseCase.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The first two bindings go in getBindings because get calls their get for the constructor
    // arguments.
    getBindings.add(userGuidanceBehaviourRepository);
    getBindings.add(threadScheduler);
    // supertype goes in the members set because it is used only through injectMembers, never
    // through get.
    injectMembersBindings.add(supertype);
  }

  @Override
  public BehaviourModuleSendLocationsUseCase get() {
    BehaviourModuleSendLocationsUseCase result = new BehaviourModuleSendLocationsUseCase(userGuidanceBehaviourRepository.get(), threadScheduler.get());
    // Members are injected after construction, so fields the UseCase members binding fills are
    // still unset while the constructor runs.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BehaviourModuleSendLocationsUseCase object) {
    supertype.injectMembers(object);
  }

}
