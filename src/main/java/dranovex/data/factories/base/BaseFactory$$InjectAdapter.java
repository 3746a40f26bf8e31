/*
 * Creates and fills BaseFactory objects for Dagger 1's runtime object graph. The Linker must call
 * attach first, which looks up the four bindings by their fully qualified key. getDependencies
 * then reports all four as member-injection dependencies. get builds an object with the
 * no-argument constructor and hands it to injectMembers, which copies one value from each binding
 * into the matching field. Until attach has run, the binding fields are null, so calling get or
 * injectMembers before it would throw NullPointerException.
 */
package dranovex.data.factories.base;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.apirest.ApiConnection;
import dranovex.data.cache.GetCachedData;
import dranovex.data.cache.SaveCachedData;
import dranovex.domain.auth.ApiAuthInfo;

/**
 * A {@code javax.inject.Provider}-binding that uses {@code dagger.internal.codegen} to implement
 * dependency injection for dranovex.data.factories.base.BaseFactory.
 */
public final class BaseFactory$$InjectAdapter extends Binding<BaseFactory> implements Provider<BaseFactory>, MembersInjector<BaseFactory> {
  private Binding<GetCachedData> getCachedData;
  private Binding<SaveCachedData> saveCachedData;
  private Binding<ApiConnection> apiConnection;
  private Binding<ApiAuthInfo> apiAuthInfo;

  public BaseFactory$$InjectAdapter() {
    // Passes the provider key, the members-injection key, false for "not a singleton" (so each get
    // call builds a new BaseFactory) and the class that owns the bindings.
    super("dranovex.data.factories.base.BaseFactory", "members/dranovex.data.factories.base.BaseFactory", false, dranovex.data.factories.base.BaseFactory.class);
  }

  @Override public void attach(Linker linker) {
    // Each key is the plain class name with no qualifier, so the graph must hold an unqualified
    // binding for each of these types.
    getCachedData = (Binding<GetCachedData>) linker.requestBinding("dranovex.data.cache.GetCachedData", dranovex.data.factories.base.BaseFactory.class, getClass().getClassLoader());
    saveCachedData = (Binding<SaveCachedData>) linker.requestBinding("dranovex.data.cache.SaveCachedData", dranovex.data.factories.base.BaseFactory.class, getClass().getClassLoader());
    apiConnection = (Binding<ApiConnection>) linker.requestBinding("dranovex.data.apirest.ApiConnection", dranovex.data.factories.base.BaseFactory.class, getClass().getClassLoader());
    apiAuthInfo = (Binding<ApiAuthInfo>) linker.requestBinding("dranovex.domain.auth.ApiAuthInfo", dranovex.data.factories.base.BaseFactory.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go to injectMembersBindings because BaseFactory receives them through fields, not
    // constructor arguments.
    injectMembersBindings.add(getCachedData);
    injectMembersBindings.add(saveCachedData);
    injectMembersBindings.add(apiConnection);
    injectMembersBindings.add(apiAuthInfo);
  }

  @Override public BaseFactory get() {
    dranovex.data.factories.base.BaseFactory result = new dranovex.data.factories.base.BaseFactory();
    // Construction must come before injection, so the fields are null while the constructor runs
    // and can only be read after get returns.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BaseFactory object) {
    object.getCachedData = getCachedData.get();
    object.saveCachedData = saveCachedData.get();
    object.apiConnection = apiConnection.get();
    object.apiAuthInfo = apiAuthInfo.get();
  }

}
