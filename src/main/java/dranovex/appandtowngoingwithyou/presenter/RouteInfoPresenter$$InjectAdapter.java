/*
 * Lets the Dagger object graph build RouteInfoPresenter. attach requests the handler and the
 * directions use case for the constructor, plus the navigator, the schedules mapper and the
 * BasePresenter members. get constructs the presenter and then calls injectMembers, which sets
 * both fields before the supertype members. attach must run before get, because every binding
 * stays null until the linker resolves it.
 */
package dranovex.appandtowngoingwithyou.presenter;

import com.karumi.rosie.domain.usecase.UseCaseHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.model.mappers.SchedulesModelMapper;
import dranovex.appandtowngoingwithyou.view.navigation.Navigator;
import dranovex.domain.interactors.schedules.GetRouteDirectionsUseCase;

public final class RouteInfoPresenter$$InjectAdapter extends Binding<RouteInfoPresenter> implements Provider<RouteInfoPresenter>, MembersInjector<RouteInfoPresenter> {
  private Binding<UseCaseHandler> parameter_useCaseHandler;
  private Binding<GetRouteDirectionsUseCase> parameter_getRouteDirectionsUseCase;
  private Binding<Navigator> field_navigator;
  private Binding<SchedulesModelMapper> field_schedulesModelMapper;
  private Binding<BasePresenter> supertype;

  public RouteInfoPresenter$$InjectAdapter() {
    // The "members/" key serves field injection on existing instances; false marks the binding as
    // not a singleton.
    super("dranovex.appandtowngoingwithyou.presenter.RouteInfoPresenter", "members/dranovex.appandtowngoingwithyou.presenter.RouteInfoPresenter", false, RouteInfoPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    parameter_useCaseHandler = (Binding<UseCaseHandler>) linker.requestBinding("com.karumi.rosie.domain.usecase.UseCaseHandler", RouteInfoPresenter.class, getClass().getClassLoader());
    parameter_getRouteDirectionsUseCase = (Binding<GetRouteDirectionsUseCase>) linker.requestBinding("dranovex.domain.interactors.schedules.GetRouteDirectionsUseCase", RouteInfoPresenter.class, getClass().getClassLoader());
    field_navigator = (Binding<Navigator>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.navigation.Navigator", RouteInfoPresenter.class, getClass().getClassLoader());
    field_schedulesModelMapper = (Binding<SchedulesModelMapper>) linker.requestBinding("dranovex.appandtowngoingwithyou.model.mappers.SchedulesModelMapper", RouteInfoPresenter.class, getClass().getClassLoader());
    // The extra flags let the supertype binding have no injections and treat it as a library
    // binding.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.presenter.BasePresenter", RouteInfoPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectable, Set<Binding<?>> injectableMembers) {
    // Constructor arguments go into injectable, and the fields and supertype go into
    // injectableMembers, matching how get and injectMembers use them.
    injectable.add(parameter_useCaseHandler);
    injectable.add(parameter_getRouteDirectionsUseCase);
    injectableMembers.add(field_navigator);
    injectableMembers.add(field_schedulesModelMapper);
    injectableMembers.add(supertype);
  }

  @Override
  public RouteInfoPresenter get() {
    // The arguments follow the constructor order: handler first, then the directions use case.
    RouteInfoPresenter result = new RouteInfoPresenter(parameter_useCaseHandler.get(), parameter_getRouteDirectionsUseCase.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RouteInfoPresenter object) {
    object.navigator = field_navigator.get();
    object.schedulesModelMapper = field_schedulesModelMapper.get();
    // Supertype members are injected after this class's own two fields.
    supertype.injectMembers(object);
  }

}
