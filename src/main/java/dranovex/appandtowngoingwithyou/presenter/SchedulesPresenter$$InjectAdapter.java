/*
 * Supplies SchedulesPresenter instances to a Dagger object graph. The UseCaseHandler and both use
 * cases are passed to the constructor. The model mapper, UiUtils and TransportDataUtils are set on
 * fields afterwards, followed by the BasePresenter members. attach must resolve every binding
 * before get or injectMembers is called.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.SchedulesModelMapper;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.data.utils.TransportDataUtils;
import dranovex.domain.interactors.schedules.GetCityAgenciesUseCase;
import dranovex.domain.interactors.schedules.SchedulesUseCase;

public final class SchedulesPresenter$$InjectAdapter extends Binding<SchedulesPresenter> implements Provider<SchedulesPresenter>, MembersInjector<SchedulesPresenter> {
  private Binding<UseCaseHandler> useCaseHandler;
  private Binding<GetCityAgenciesUseCase> getCityAgenciesUseCase;
  private Binding<SchedulesUseCase> schedulesUseCase;
  private Binding<SchedulesModelMapper> schedulesModelMapper;
  private Binding<UiUtils> uiUtils;
  private Binding<TransportDataUtils> transportDataUtils;
  private Binding<BasePresenter> supertype;

  public SchedulesPresenter$$InjectAdapter() {
    // false marks the binding as non-singleton, so each get call returns a new presenter.
    super("dranovex.appandtowngoingwithyou.presenter.SchedulesPresenter", "members/dranovex.appandtowngoingwithyou.presenter.SchedulesPresenter", false, SchedulesPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", SchedulesPresenter.class, getClass().getClassLoader());
    getCityAgenciesUseCase = (Binding<GetCityAgenciesUseCase>) linker.requestBinding("dranovex.domain.interactors.schedules.GetCityAgenciesUseCase", SchedulesPresenter.class, getClass().getClassLoader());
    schedulesUseCase = (Binding<SchedulesUseCase>) linker.requestBinding("dranovex.domain.interactors.schedules.SchedulesUseCase", SchedulesPresenter.class, getClass().getClassLoader());
    schedulesModelMapper = (Binding<SchedulesModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.SchedulesModelMapper", SchedulesPresenter.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", SchedulesPresenter.class, getClass().getClassLoader());
    transportDataUtils = (Binding<TransportDataUtils>) linker.requestBinding("dranovex.data.utils.TransportDataUtils", SchedulesPresenter.class, getClass().getClassLoader());
    // Requests only field injection for BasePresenter, applied to the SchedulesPresenter object
    // once its own fields are set.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", SchedulesPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The first three bindings are constructor arguments; the next four are applied by
    // injectMembers after construction.
    getBindings.add(useCaseHandler);
    getBindings.add(getCityAgenciesUseCase);
    getBindings.add(schedulesUseCase);
    injectMembersBindings.add(schedulesModelMapper);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(transportDataUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SchedulesPresenter get() {
    // Argument order must match the constructor: handler, agencies use case, then schedules use
    // case.
    SchedulesPresenter result = new SchedulesPresenter(useCaseHandler.get(), getCityAgenciesUseCase.get(), schedulesUseCase.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SchedulesPresenter object) {
    object.schedulesModelMapper = schedulesModelMapper.get();
    object.uiUtils = uiUtils.get();
    object.transportDataUtils = transportDataUtils.get();
    // Superclass injection runs after the three subclass fields are assigned.
    supertype.injectMembers(object);
  }

}
