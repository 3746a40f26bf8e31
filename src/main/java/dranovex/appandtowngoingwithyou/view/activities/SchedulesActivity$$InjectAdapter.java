/*
 * Dagger 1 binding for SchedulesActivity. attach looks up the presenter, UiUtils and BaseActivity
 * member bindings through the Linker. injectMembers assigns the first two into the activity and
 * then delegates to the BaseActivity binding. get builds a new activity and injects it. attach
 * must run first, because the binding fields are null before it does.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.SchedulesPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class SchedulesActivity$$InjectAdapter extends Binding<SchedulesActivity>
                             implements Provider<SchedulesActivity>, MembersInjector<SchedulesActivity> {
  private Binding<SchedulesPresenter> schedulesPresenter;
  private Binding<UiUtils> uiUtils;
  private Binding<BaseActivity> supertype;

  public SchedulesActivity$$InjectAdapter() {
    // Registered under both the provision key and the members/ key, and not as a singleton, so
    // each get creates a new activity.
    super("dranovex.appandtowngoingwithyou.view.activities.SchedulesActivity", "members/dranovex.appandtowngoingwithyou.view.activities.SchedulesActivity", NOT_SINGLETON, SchedulesActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    schedulesPresenter = (Binding<SchedulesPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.SchedulesPresenter", SchedulesActivity.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", SchedulesActivity.class, getClass().getClassLoader());
    // Only BaseActivity's field injection is requested, through its members/ key.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", SchedulesActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the member-injection set, and getBindings is left empty.
    injectMembersBindings.add(schedulesPresenter);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SchedulesActivity get() {
    SchedulesActivity result = new SchedulesActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SchedulesActivity object) {
    object.schedulesPresenter = schedulesPresenter.get();
    object.uiUtils = uiUtils.get();
    // The supertype binding runs last, after this class's own two fields are set.
    supertype.injectMembers(object);
  }
}
