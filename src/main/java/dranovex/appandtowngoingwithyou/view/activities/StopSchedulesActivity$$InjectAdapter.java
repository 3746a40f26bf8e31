/*
 * Creates StopSchedulesActivity instances and fills their injected fields for a Dagger object
 * graph. attach asks the linker for the bindings of the three field types and for the members
 * binding of BaseActivity. getDependencies reports all four as members-injection dependencies.
 * injectMembers then sets the fields from those bindings and lets the BaseActivity binding fill
 * the inherited ones. attach has to run before get or injectMembers, because the binding fields
 * stay null until then.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.StopSchedulesPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.adapters.StopSchedulesAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class StopSchedulesActivity$$InjectAdapter extends Binding<StopSchedulesActivity> implements Provider<StopSchedulesActivity>, MembersInjector<StopSchedulesActivity> {
  private Binding<UiUtils> uiUtils;
  private Binding<StopSchedulesPresenter> stopSchedulesPresenter;
  private Binding<StopSchedulesAdapter> stopSchedulesAdapter;
  private Binding<BaseActivity> supertype;

  public StopSchedulesActivity$$InjectAdapter() {
    // The first key identifies the provided type and the members/ key identifies members
    // injection; false marks this binding as not a singleton.
    super("dranovex.appandtowngoingwithyou.view.activities.StopSchedulesActivity", "members/dranovex.appandtowngoingwithyou.view.activities.StopSchedulesActivity", false, StopSchedulesActivity.class);
  }

  @Override public void attach(Linker linker) {
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", StopSchedulesActivity.class, getClass().getClassLoader());
    stopSchedulesPresenter = (Binding<StopSchedulesPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.StopSchedulesPresenter", StopSchedulesActivity.class, getClass().getClassLoader());
    stopSchedulesAdapter = (Binding<StopSchedulesAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.StopSchedulesAdapter", StopSchedulesActivity.class, getClass().getClassLoader());
    // Requests the members binding of the superclass; the trailing false means BaseActivity is not
    // required to have its own injectable members.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", StopSchedulesActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(stopSchedulesPresenter);
    injectMembersBindings.add(stopSchedulesAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override public StopSchedulesActivity get() {
    // Builds the instance with the no-argument constructor, then fills it exactly as for an
    // instance created elsewhere.
    StopSchedulesActivity result = new StopSchedulesActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(StopSchedulesActivity object) {
    object.uiUtils = uiUtils.get();
    object.stopSchedulesPresenter = stopSchedulesPresenter.get();
    object.stopSchedulesAdapter = stopSchedulesAdapter.get();
    // Own fields are set first, then the superclass binding injects the inherited fields.
    supertype.injectMembers(object);
  }
}
