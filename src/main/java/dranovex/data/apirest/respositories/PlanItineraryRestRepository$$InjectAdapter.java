/*
 * Dagger binding for PlanItineraryRestRepository. attach requests bindings for the factory, both
 * mappers and JsonUtils, and getDependencies splits them into constructor needs and field needs.
 * get builds the repository from the three constructor bindings and then fills the jsonUtils
 * field. attach has to run first, because every binding field starts out null.
 */
package dranovex.data.apirest.respositories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.entities.mappers.GeocoderDataMapper;
import dranovex.data.entities.mappers.PlanItineraryDataMapper;
import dranovex.data.factories.PlanItineraryFactory;
import dranovex.data.utils.JsonUtils;

public final class PlanItineraryRestRepository$$InjectAdapter extends Binding<PlanItineraryRestRepository>
    implements Provider<PlanItineraryRestRepository>, MembersInjector<PlanItineraryRestRepository> {
  /**
   * The three parameter_ bindings feed the constructor in this order. field_jsonUtils is used only
   * for member injection.
   */
  private Binding<PlanItineraryFactory> parameter_planItineraryFactory;
  private Binding<PlanItineraryDataMapper> parameter_planItineraryDataMapper;
  private Binding<GeocoderDataMapper> parameter_geocoderDataMapper;
  private Binding<JsonUtils> field_jsonUtils;
  
  public PlanItineraryRestRepository$$InjectAdapter() {
    // false marks the binding as not singleton, so each get call builds a new repository, unlike
    // the incident and feedback repositories.
    super("dranovex.data.apirest.respositories.PlanItineraryRestRepository", "members/dranovex.data.apirest.respositories.PlanItineraryRestRepository", false, PlanItineraryRestRepository.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key is the fully qualified class name, and the repository class is passed as the
    // requester.
    parameter_planItineraryFactory = (Binding<PlanItineraryFactory>) linker.requestBinding("dranovex.data.factories.PlanItineraryFactory", PlanItineraryRestRepository.class, getClass().getClassLoader());
    parameter_planItineraryDataMapper = (Binding<PlanItineraryDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.PlanItineraryDataMapper", PlanItineraryRestRepository.class, getClass().getClassLoader());
    parameter_geocoderDataMapper = (Binding<GeocoderDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.GeocoderDataMapper", PlanItineraryRestRepository.class, getClass().getClassLoader());
    field_jsonUtils = (Binding<JsonUtils>) linker.requestBinding("dranovex.data.utils.JsonUtils", PlanItineraryRestRepository.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings and the injected field into
    // injectMembersBindings, which matches how get and injectMembers use them.
    getBindings.add(parameter_planItineraryFactory);
    getBindings.add(parameter_planItineraryDataMapper);
    getBindings.add(parameter_geocoderDataMapper);
    injectMembersBindings.add(field_jsonUtils);
  }

  @Override
  public PlanItineraryRestRepository get() {
    // Argument order must match the constructor: factory, then itinerary mapper, then geocoder
    // mapper.
    PlanItineraryRestRepository result = new PlanItineraryRestRepository(parameter_planItineraryFactory.get(), parameter_planItineraryDataMapper.get(), parameter_geocoderDataMapper.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PlanItineraryRestRepository object) {
    // Runs after construction, so jsonUtils is still null inside the constructor.
    object.jsonUtils = field_jsonUtils.get();
  }

}
