/*
 * Supplies ArrivalTimeRestRepository instances to the Dagger graph. attach resolves three bindings
 * by key. get builds the repository from the factory and mapper bindings, then injectMembers sets
 * the cache writer field. getDependencies splits the same bindings into constructor inputs and
 * field inputs, so the graph can link them before get is called.
 */
package dranovex.data.apirest.respositories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.mappers.ArrivalTimeDataMapper;
import dranovex.data.factories.ArrivalTimeFactory;

public final class ArrivalTimeRestRepository$$InjectAdapter extends Binding<ArrivalTimeRestRepository> implements Provider<ArrivalTimeRestRepository>, MembersInjector<ArrivalTimeRestRepository> {
  private Binding<SaveCachedData> saveCachedData;
  private Binding<ArrivalTimeDataMapper> arrivalTimeDataMapper;
  private Binding<ArrivalTimeFactory> arrivalTimeFactory;

  public ArrivalTimeRestRepository$$InjectAdapter() {
    // Passing true makes this a singleton binding, in line with @Singleton on the repository.
    super("dranovex.data.apirest.respositories.ArrivalTimeRestRepository", "members/dranovex.data.apirest.respositories.ArrivalTimeRestRepository", true, ArrivalTimeRestRepository.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    arrivalTimeFactory = (Binding<ArrivalTimeFactory>) linker.requestBinding("dranovex.data.factories.ArrivalTimeFactory", ArrivalTimeRestRepository.class, getClass().getClassLoader());
    arrivalTimeDataMapper = (Binding<ArrivalTimeDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.ArrivalTimeDataMapper", ArrivalTimeRestRepository.class, getClass().getClassLoader());
    saveCachedData = (Binding<SaveCachedData>) linker.requestBinding("dranovex.data.cache.SaveCachedData", ArrivalTimeRestRepository.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(arrivalTimeFactory);
    getBindings.add(arrivalTimeDataMapper);
    // The cache writer is kept apart from the constructor inputs because it is assigned to a field
    // after construction, not passed as a parameter.
    injectMembersBindings.add(saveCachedData);
  }

  @Override
  public ArrivalTimeRestRepository get() {
    // saveCachedData stays null until injectMembers on the next line runs, so the constructor
    // cannot rely on it.
    ArrivalTimeRestRepository result = new ArrivalTimeRestRepository(arrivalTimeFactory.get(), arrivalTimeDataMapper.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ArrivalTimeRestRepository object) {
    object.saveCachedData = saveCachedData.get();
  }
}
