/*
 * Supplies AuthRestRepository objects to the Dagger graph. The repository has only a no-argument
 * constructor, so attach resolves all three dependencies as field bindings and getDependencies
 * reports them all as member injections. get creates the object and then calls injectMembers to
 * set authFactory, saveCachedData and getCachedData.
 */
package dranovex.data.apirest.respositories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.cache.GetCachedData;
import dranovex.data.cache.SaveCachedData;
import dranovex.data.factories.AuthFactory;

public final class AuthRestRepository$$InjectAdapter extends Binding<AuthRestRepository> implements Provider<AuthRestRepository>, MembersInjector<AuthRestRepository> {
  private Binding<AuthFactory> authFactory;
  private Binding<GetCachedData> getCachedData;
  private Binding<SaveCachedData> saveCachedData;

  public AuthRestRepository$$InjectAdapter() {
    // false makes this a non-singleton binding, so each get call creates a new AuthRestRepository;
    // the class itself carries no @Singleton.
    super("dranovex.data.apirest.respositories.AuthRestRepository", "members/dranovex.data.apirest.respositories.AuthRestRepository", false, AuthRestRepository.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    authFactory = (Binding<AuthFactory>) linker.requestBinding("dranovex.data.factories.AuthFactory", AuthRestRepository.class, getClass().getClassLoader());
    saveCachedData = (Binding<SaveCachedData>) linker.requestBinding("dranovex.data.cache.SaveCachedData", AuthRestRepository.class, getClass().getClassLoader());
    getCachedData = (Binding<GetCachedData>) linker.requestBinding("dranovex.data.cache.GetCachedData", AuthRestRepository.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings because the constructor takes no arguments.
    injectMembersBindings.add(authFactory);
    injectMembersBindings.add(saveCachedData);
    injectMembersBindings.add(getCachedData);
  }

  @Override
  public AuthRestRepository get() {
    // The object's fields are null until injectMembers runs on the next line.
    AuthRestRepository result = new AuthRestRepository();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AuthRestRepository object) {
    object.authFactory = authFactory.get();
    object.saveCachedData = saveCachedData.get();
    object.getCachedData = getCachedData.get();
  }
}
