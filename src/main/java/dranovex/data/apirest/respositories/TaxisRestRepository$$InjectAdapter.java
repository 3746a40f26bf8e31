/*
 * Dagger 1 binding that builds TaxisRestRepository: attach resolves bindings for the two
 * constructor arguments and the injected SaveCachedData field, and getDependencies reports them to
 * the graph. get constructs the repository, then fills the field through injectMembers. attach
 * must run before get or injectMembers, because until then every binding field is null.
 */
package dranovex.data.apirest.respositories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.mappers.TaxiEntityDataMapper;
import dranovex.data.factories.TaxiFactory;

/**
 * Injection Adapter for Dagger's generated code
 */
public final class TaxisRestRepository$$InjectAdapter extends Binding<TaxisRestRepository> implements Provider<TaxisRestRepository>, MembersInjector<TaxisRestRepository> {
  private Binding<TaxiFactory> parameter_taxiFactory;
  private Binding<TaxiEntityDataMapper> parameter_taxiEntityDataMapper;
  private Binding<SaveCachedData> field_saveCachedData;

  public TaxisRestRepository$$InjectAdapter() {
    // Arguments are the provide key, the members-injection key, the singleton flag, and the class
    // that requires the binding. The flag is true, matching @Singleton on the repository.
    super("dranovex.data.apirest.respositories.TaxisRestRepository", "members/dranovex.data.apirest.respositories.TaxisRestRepository", true, TaxisRestRepository.class);
  }

  @Override
  public void attach(Linker linker) {
    parameter_taxiFactory = (Binding<TaxiFactory>) linker.requestBinding("dranovex.data.factories.TaxiFactory", TaxisRestRepository.class, getClass().getClassLoader());
    parameter_taxiEntityDataMapper = (Binding<TaxiEntityDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.TaxiEntityDataMapper", TaxisRestRepository.class, getClass().getClassLoader());
    field_saveCachedData = (Binding<SaveCachedData>) linker.requestBinding("dranovex.data.cache.SaveCachedData", TaxisRestRepository.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Constructor bindings go in the first set and the field binding in the second, mirroring
      // how get and injectMembers use them.
      getBindings.add(parameter_taxiFactory);
    getBindings.add(parameter_taxiEntityDataMapper);
    injectMembersBindings.add(field_saveCachedData);
  }

  @Override
  public TaxisRestRepository get() {
    TaxisRestRepository result = new TaxisRestRepository(parameter_taxiFactory.get(), parameter_taxiEntityDataMapper.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TaxisRestRepository object) {
    object.saveCachedData = field_saveCachedData.get();
  }

}
