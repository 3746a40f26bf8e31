/*
 * Builds AppInfoRestRepository instances for the Dagger object graph. attach must run first to
 * look up bindings for the factory, the mapper and the cache writer. get then calls the
 * constructor with the factory and mapper and passes the result to injectMembers, which fills the
 * cache field. getDependencies reports which bindings feed the constructor and which feed field
 * injection.
 */
package dranovex.data.apirest.respositories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.mappers.AppInfoDataMapper;
import dranovex.data.factories.AppInfoFactory;

public final class AppInfoRestRepository$$InjectAdapter extends Binding<AppInfoRestRepository> implements Provider<AppInfoRestRepository>, MembersInjector<AppInfoRestRepository> {
  private Binding<SaveCachedData> saveCachedData;
  private Binding<AppInfoDataMapper> appInfoDataMapper;
  private Binding<AppInfoFactory> appInfoFactory;

  public AppInfoRestRepository$$InjectAdapter() {
    // The true flag marks this as a singleton binding, matching the class's @Singleton annotation,
    // so the graph reuses one instance.
    super("dranovex.data.apirest.respositories.AppInfoRestRepository", "members/dranovex.data.apirest.respositories.AppInfoRestRepository", true, AppInfoRestRepository.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    appInfoFactory = (Binding<AppInfoFactory>) linker.requestBinding("dranovex.data.factories.AppInfoFactory", AppInfoRestRepository.class, getClass().getClassLoader());
    appInfoDataMapper = (Binding<AppInfoDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.AppInfoDataMapper", AppInfoRestRepository.class, getClass().getClassLoader());
    saveCachedData = (Binding<SaveCachedData>) linker.requestBinding("dranovex.data.cache.SaveCachedData", AppInfoRestRepository.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(appInfoFactory);
    getBindings.add(appInfoDataMapper);
    // The cache writer is listed apart from the constructor inputs because it reaches the object
    // through a field, not a parameter.
    injectMembersBindings.add(saveCachedData);
  }

  @Override
  public AppInfoRestRepository get() {
    // Construction comes before injectMembers, so saveCachedData is still null inside the
    // AppInfoRestRepository constructor.
    AppInfoRestRepository result = new AppInfoRestRepository(appInfoFactory.get(), appInfoDataMapper.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AppInfoRestRepository object) {
    object.saveCachedData = saveCachedData.get();
  }
}
