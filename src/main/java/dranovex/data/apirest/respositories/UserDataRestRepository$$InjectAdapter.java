/*
 * Dagger 1 binding that creates UserDataRestRepository with its UserDataMapper constructor
 * argument and then sets the injected userDataFactory field. attach has to resolve both bindings
 * before get or injectMembers is called. getDependencies lists the mapper for construction and the
 * factory for member injection.
 */
package dranovex.data.apirest.respositories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.entities.mappers.UserDataMapper;
import dranovex.data.factories.UserDataFactory;

/**
 * Injection Adapter for Dagger's generated code
 */
public final class UserDataRestRepository$$InjectAdapter extends Binding<UserDataRestRepository> implements Provider<UserDataRestRepository>, MembersInjector<UserDataRestRepository> {
  private Binding<UserDataMapper> parameter_userDataMapper;
  private Binding<UserDataFactory> field_userDataFactory;

  public UserDataRestRepository$$InjectAdapter() {
    // The singleton flag is false, so Dagger does not keep the instance, and each get call runs
    // the constructor again. This matches the class having no @Singleton.
    super("dranovex.data.apirest.respositories.UserDataRestRepository", "members/dranovex.data.apirest.respositories.UserDataRestRepository", false, UserDataRestRepository.class);
  }

  @Override
  public void attach(Linker linker) {
    parameter_userDataMapper = (Binding<UserDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.UserDataMapper", UserDataRestRepository.class, getClass().getClassLoader());
    field_userDataFactory = (Binding<UserDataFactory>) linker.requestBinding("dranovex.data.factories.UserDataFactory", UserDataRestRepository.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(parameter_userDataMapper);
      injectMembersBindings.add(field_userDataFactory);
  }

  @Override
  public UserDataRestRepository get() {
    UserDataRestRepository result = new UserDataRestRepository(parameter_userDataMapper.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UserDataRestRepository object) {
    // This runs after the constructor, so userDataFactory is null while the constructor executes.
    object.userDataFactory = field_userDataFactory.get();
  }

}
