/*
 * Dagger binding that builds IncidentsRestRepository. attach resolves both dependency bindings
 * through the Linker, getDependencies reports them for graph validation, and get constructs the
 * repository with the mapper before it injects the factory field. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package dranovex.data.apirest.respositories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.entities.mappers.IncidentDataMapper;
import dranovex.data.factories.IncidentFactory;

public final class IncidentsRestRepository$$InjectAdapter extends Binding<IncidentsRestRepository>
    implements Provider<IncidentsRestRepository>, MembersInjector<IncidentsRestRepository> {
  private Binding<IncidentDataMapper> parameter_incidentDataMapper;
  private Binding<IncidentFactory> field_incidentFactory;
  
  public IncidentsRestRepository$$InjectAdapter() {
    // The true flag marks the binding as singleton, so the graph keeps one repository. The members
    // key lets field injection be requested on its own.
    super("dranovex.data.apirest.respositories.IncidentsRestRepository", "members/dranovex.data.apirest.respositories.IncidentsRestRepository", true, IncidentsRestRepository.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    parameter_incidentDataMapper = (Binding<IncidentDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.IncidentDataMapper", IncidentsRestRepository.class, getClass().getClassLoader());
    field_incidentFactory = (Binding<IncidentFactory>) linker.requestBinding("dranovex.data.factories.IncidentFactory", IncidentsRestRepository.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The mapper is needed to construct the repository and the factory only for field injection,
    // so each goes into its own set.
    getBindings.add(parameter_incidentDataMapper);
    injectMembersBindings.add(field_incidentFactory);
  }

  @Override
  public IncidentsRestRepository get() {
    // The constructor runs first and injectMembers second, so incidentFactory is still null inside
    // the constructor and is set before the instance is returned.
    IncidentsRestRepository result = new IncidentsRestRepository(parameter_incidentDataMapper.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(IncidentsRestRepository object) {
    object.incidentFactory = field_incidentFactory.get();
  }

}
