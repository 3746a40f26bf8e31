/*
 * Supplies the single BehaviourRestRepository instance to the Dagger graph. Its constructor takes
 * no arguments, so attach resolves the factory and the trip point mapper as field bindings. get
 * builds the object and fills both fields through injectMembers before returning it.
 */
package dranovex.data.apirest.respositories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.entities.mappers.TripPointDataMapper;
import dranovex.data.factories.BehaviourFactory;

public final class BehaviourRestRepository$$InjectAdapter extends Binding<BehaviourRestRepository> implements Provider<BehaviourRestRepository>, MembersInjector<BehaviourRestRepository> {
  private Binding<BehaviourFactory> behaviourFactory;
  private Binding<TripPointDataMapper> tripPointDataMapper;

  public BehaviourRestRepository$$InjectAdapter() {
    // true registers a singleton binding, matching @Singleton on the repository.
    super("dranovex.data.apirest.respositories.BehaviourRestRepository", "members/dranovex.data.apirest.respositories.BehaviourRestRepository", true, BehaviourRestRepository.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    behaviourFactory = (Binding<BehaviourFactory>) linker.requestBinding("dranovex.data.factories.BehaviourFactory", BehaviourRestRepository.class, getClass().getClassLoader());
    tripPointDataMapper = (Binding<TripPointDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.TripPointDataMapper", BehaviourRestRepository.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go into the member set; getBindings stays empty because construction needs no
    // inputs.
    injectMembersBindings.add(behaviourFactory);
    injectMembersBindings.add(tripPointDataMapper);
  }

  @Override
  public BehaviourRestRepository get() {
    // behaviourFactory and tripPointDataMapper are null until injectMembers below sets them.
    BehaviourRestRepository result = new BehaviourRestRepository();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BehaviourRestRepository object) {
    object.behaviourFactory = behaviourFactory.get();
    object.tripPointDataMapper = tripPointDataMapper.get();
  }
}
