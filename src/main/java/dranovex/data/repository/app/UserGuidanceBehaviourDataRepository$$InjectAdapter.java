/*
 * Dagger 1 adapter that builds a UserGuidanceBehaviourDataRepository and injects its two fields.
 * attach must run first and resolves the factory and mapper bindings by class-name key. Both are
 * reported as member-injection dependencies because the repository is built with its no-argument
 * constructor. get creates the object and then calls injectMembers, which reads one value from
 * each binding into the package-visible fields. Until attach has run, the binding fields are null,
 * so calling get or injectMembers earlier would throw NullPointerException.
 */
package dranovex.data.repository.app;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.entities.mappers.TripPointDataMapper;
import dranovex.data.factories.UserGuidanceBehaviourFactory;

/**
 * A {@code javax.inject.Provider}-binding that uses {@code dagger.internal.codegen} to implement
 * dependency injection for dranovex.data.repository.app.UserGuidanceBehaviourDataRepository.
 */
public final class UserGuidanceBehaviourDataRepository$$InjectAdapter extends Binding<UserGuidanceBehaviourDataRepository> implements Provider<UserGuidanceBehaviourDataRepository>, MembersInjector<UserGuidanceBehaviourDataRepository> {
  private Binding<UserGuidanceBehaviourFactory> userGuidanceBehaviourFactory;
  private Binding<TripPointDataMapper> tripPointDataMapper;

  public UserGuidanceBehaviourDataRepository$$InjectAdapter() {
    // The false flag makes this a non-singleton binding, so each get call yields a new repository.
    super("dranovex.data.repository.app.UserGuidanceBehaviourDataRepository", "members/dranovex.data.repository.app.UserGuidanceBehaviourDataRepository", false, UserGuidanceBehaviourDataRepository.class);
  }

  @Override public void attach(Linker linker) {
    userGuidanceBehaviourFactory = (Binding<UserGuidanceBehaviourFactory>) linker.requestBinding("dranovex.data.factories.UserGuidanceBehaviourFactory", UserGuidanceBehaviourDataRepository.class, getClass().getClassLoader());
    tripPointDataMapper = (Binding<TripPointDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.TripPointDataMapper", UserGuidanceBehaviourDataRepository.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // There are no constructor arguments, so getBindings stays empty and both bindings are field
    // dependencies.
    injectMembersBindings.add(userGuidanceBehaviourFactory);
    injectMembersBindings.add(tripPointDataMapper);
  }

  @Override public UserGuidanceBehaviourDataRepository get() {
    // The object exists with null fields until injectMembers runs on the next line.
    UserGuidanceBehaviourDataRepository result = new UserGuidanceBehaviourDataRepository();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(UserGuidanceBehaviourDataRepository object) {
    object.userGuidanceBehaviourFactory = userGuidanceBehaviourFactory.get();
    object.tripPointDataMapper = tripPointDataMapper.get();
  }

}
