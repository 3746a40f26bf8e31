/*
 * Creates IncidentsPresenter instances for Dagger. It combines constructor injection of
 * UseCaseHandler and IncidentsUseCase with field injection of incidentModelMapper, uiUtils and
 * BasePresenter's members. attach resolves all five bindings, getDependencies splits them into
 * constructor and member sets, and get constructs the presenter and then calls injectMembers. The
 * target fields are package-private, which lets injectMembers assign them directly from this same
 * package.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.IncidentModelMapper;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.domain.interactors.incidents.IncidentsUseCase;

public final class IncidentsPresenter$$InjectAdapter
    extends Binding<IncidentsPresenter> implements Provider<IncidentsPresenter>, MembersInjector<IncidentsPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<IncidentsUseCase> incidentsUseCase;
  /**
   * Field-injected dependency, written straight into the presenter's package-private field rather
   * than passed to its constructor.
   */
  private Binding<IncidentModelMapper> incidentModelMapper;
  private Binding<UiUtils> uiUtils;
  private Binding<BasePresenter> supertype;

  public IncidentsPresenter$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.presenter.IncidentsPresenter", "members/dranovex.appandtowngoingwithyou.presenter.IncidentsPresenter", false, IncidentsPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", IncidentsPresenter.class, getClass().getClassLoader());
    incidentsUseCase = (Binding<IncidentsUseCase>) linker.requestBinding("dranovex.domain.interactors.incidents.IncidentsUseCase", IncidentsPresenter.class, getClass().getClassLoader());
    incidentModelMapper = (Binding<IncidentModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.IncidentModelMapper", IncidentsPresenter.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", IncidentsPresenter.class, getClass().getClassLoader());
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", IncidentsPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(useCaseHandler);
    getBindings.add(incidentsUseCase);
    // Field dependencies go in the members set, apart from the constructor ones, because only
    // injectMembers needs them.
    injectMembersBindings.add(incidentModelMapper);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public IncidentsPresenter get() {
    // Right after construction, the presenter's incidentModelMapper and uiUtils are still null;
    // the injectMembers call below fills them in.
    IncidentsPresenter result = new IncidentsPresenter(useCaseHandler.get(), incidentsUseCase.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(IncidentsPresenter object) {
    // The subclass fields are assigned before the supertype's members are injected.
    object.incidentModelMapper = incidentModelMapper.get();
    object.uiUtils = uiUtils.get();
    supertype.injectMembers(object);
  }

}
