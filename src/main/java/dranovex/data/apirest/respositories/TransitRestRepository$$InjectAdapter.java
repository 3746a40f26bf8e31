/*
 * Dagger 1 binding for TransitRestRepository, which needs two constructor arguments and two
 * injected fields. attach requests each binding from the linker, and getDependencies splits them
 * between construction and member injection. get builds the instance and then calls injectMembers.
 * attach has to run first, or every binding field is still null.
 */
package dranovex.data.apirest.respositories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.mappers.TransitDataMapper;
import dranovex.data.factories.TransitFactory;

/**
 * Injection Adapter for Dagger's generated code
 */
public final class TransitRestRepository$$InjectAdapter extends Binding<TransitRestRepository> implements Provider<TransitRestRepository>, MembersInjector<TransitRestRepository> {
  private Binding<TransitFactory> parameter_transitObservableFactory;
  private Binding<TransitDataMapper> parameter_transitDataMapper;
  private Binding<TransitFactory> field_transitFactory;
  private Binding<SaveCachedData> field_saveCachedData;


  public TransitRestRepository$$InjectAdapter() {
    // The true flag marks the binding as a singleton, in line with @Singleton on the repository.
    super("dranovex.data.apirest.respositories.TransitRestRepository", "members/dranovex.data.apirest.respositories.TransitRestRepository", true, TransitRestRepository.class);
  }

  @Override
  public void attach(Linker linker) {
    parameter_transitObservableFactory = (Binding<TransitFactory>) linker.requestBinding("dranovex.data.factories.TransitFactory", TransitRestRepository.class, getClass().getClassLoader());
    parameter_transitDataMapper = (Binding<TransitDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.TransitDataMapper", TransitRestRepository.class, getClass().getClassLoader());
    field_transitFactory = (Binding<TransitFactory>) linker.requestBinding("dranovex.data.factories.TransitFactory", TransitRestRepository.class, getClass().getClassLoader());
    field_saveCachedData = (Binding<SaveCachedData>) linker.requestBinding("dranovex.data.cache.SaveCachedData", TransitRestRepository.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(parameter_transitObservableFactory);
      getBindings.add(parameter_transitDataMapper);
      injectMembersBindings.add(field_transitFactory);
      injectMembersBindings.add(field_saveCachedData);
  }

  @Override
  public TransitRestRepository get() {
    TransitRestRepository result = new TransitRestRepository(parameter_transitObservableFactory.get(), parameter_transitDataMapper.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TransitRestRepository object) {
    // This runs after the constructor, so the repository's transitFactory and saveCachedData
    // fields are null while its constructor executes.
    object.transitFactory = field_transitFactory.get();
    object.saveCachedData = field_saveCachedData.get();
  }

}
