/*
 * Dagger 1 binding that creates and fills a RouteInfoActivity. attach resolves each dependency by
 * its string key through the Linker, and getDependencies reports those bindings to the graph. get
 * or injectMembers then copies each resolved value into the activity's fields and hands the same
 * object to the BaseActivity members binding. attach must run before get or injectMembers, because
 * the binding fields stay null until then.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.RouteInfoPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.StopsRouteAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class RouteInfoActivity$$InjectAdapter extends Binding<RouteInfoActivity>
                             implements Provider<RouteInfoActivity>, MembersInjector<RouteInfoActivity> {
  private Binding<RouteInfoPresenter> routeInfoPresenter;
  private Binding<UiUtils> uiUtils;
  private Binding<StopsRouteAdapter> stopsRouteAdapter;
  private Binding<BaseActivity> supertype;

  public RouteInfoActivity$$InjectAdapter() {
    // The first key is for providing instances and the members/ key is for field-only injection.
    // NOT_SINGLETON means every get call builds a fresh activity.
    super("dranovex.appandtowngoingwithyou.view.activities.RouteInfoActivity", "members/dranovex.appandtowngoingwithyou.view.activities.RouteInfoActivity", NOT_SINGLETON, RouteInfoActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    routeInfoPresenter = (Binding<RouteInfoPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.RouteInfoPresenter", RouteInfoActivity.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", RouteInfoActivity.class, getClass().getClassLoader());
    stopsRouteAdapter = (Binding<StopsRouteAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.StopsRouteAdapter", RouteInfoActivity.class, getClass().getClassLoader());
    // Only BaseActivity's field injection is requested here, through its members/ key, rather than
    // a way to construct it.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", RouteInfoActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the member-injection set and none into getBindings, so the graph checks
    // them only as field dependencies.
    injectMembersBindings.add(routeInfoPresenter);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(stopsRouteAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RouteInfoActivity get() {
    RouteInfoActivity result = new RouteInfoActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RouteInfoActivity object) {
    object.routeInfoPresenter = routeInfoPresenter.get();
    object.uiUtils = uiUtils.get();
    object.stopsRouteAdapter = stopsRouteAdapter.get();
    // This class's own fields are set first, then the supertype binding fills the fields declared
    // in BaseActivity on the same object.
    supertype.injectMembers(object);
  }
}
