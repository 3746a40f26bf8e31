/*
 * Dagger 1 adapter that builds AppRepository through its injectable constructor and then fills its
 * two injected fields. attach resolves all three bindings. getDependencies marks the DataFactory
 * binding as a constructor (get) dependency and the mapper and cache writer as member
 * dependencies. get passes the resolved DataFactory into the constructor before injectMembers sets
 * the remaining fields.
 */
package dranovex.data.repository.app;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.mappers.AppDataMapper;
import dranovex.data.factories.DataFactory;

/**
 * A {@code javax.inject.Provider}-binding that uses {@code dagger.internal.codegen} to implement
 * dependency injection for dranovex.data.repository.app.AppRepository.
 */
public final class AppRepository$$InjectAdapter extends Binding<AppRepository> implements Provider<AppRepository>, MembersInjector<AppRepository> {
  private Binding<DataFactory> dataFactory;
  private Binding<AppDataMapper> appDataMapper;
  private Binding<SaveCachedData> saveCachedData;

  public AppRepository$$InjectAdapter() {
    // The final false means the binding is not a singleton, so each get call returns a new
    // repository.
    super("dranovex.data.repository.app.AppRepository", "members/dranovex.data.repository.app.AppRepository", false, AppRepository.class);
  }

  @Override public void attach(Linker linker) {
    dataFactory = (Binding<DataFactory>) linker.requestBinding("dranovex.data.factories.DataFactory", AppRepository.class, getClass().getClassLoader());
    appDataMapper = (Binding<AppDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.AppDataMapper", AppRepository.class, getClass().getClassLoader());
    saveCachedData = (Binding<SaveCachedData>) linker.requestBinding("dranovex.data.cache.SaveCachedData", AppRepository.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // DataFactory goes to getBindings because it is needed to call the constructor, unlike the
    // field-injected bindings below.
    getBindings.add(dataFactory);
    injectMembersBindings.add(appDataMapper);
    injectMembersBindings.add(saveCachedData);
  }

  @Override public AppRepository get() {
    // The factory is available inside the constructor, but appDataMapper and saveCachedData are
    // still null until the next line runs.
    AppRepository result = new AppRepository(dataFactory.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AppRepository object) {
    object.appDataMapper = appDataMapper.get();
    object.saveCachedData = saveCachedData.get();
  }

}
