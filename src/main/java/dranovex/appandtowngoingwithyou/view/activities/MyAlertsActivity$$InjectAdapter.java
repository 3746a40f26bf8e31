/*
 * Builds MyAlertsActivity objects and injects their three dependencies: the presenter, the
 * SnackbarUtils helper and BaseActivity's own fields. attach resolves each binding by key,
 * getDependencies passes all three to the graph so missing ones surface at validation, and get and
 * injectMembers rely on attach having run. Injection writes the two fields declared on
 * MyAlertsActivity before delegating to the superclass binding.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.MyAlertsPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class MyAlertsActivity$$InjectAdapter extends Binding<MyAlertsActivity>
    implements Provider<MyAlertsActivity>, MembersInjector<MyAlertsActivity> {
  private Binding<MyAlertsPresenter> myAlertsPresenter;
  private Binding<SnackbarUtils> snackbarUtils;
  private Binding<BaseActivity> supertype;

  public MyAlertsActivity$$InjectAdapter() {
    // The first key is for obtaining instances and the members/ key for injecting existing ones;
    // false means no single shared instance.
    super("dranovex.appandtowngoingwithyou.view.activities.MyAlertsActivity", "members/dranovex.appandtowngoingwithyou.view.activities.MyAlertsActivity", false, dranovex.appandtowngoingwithyou.view.activities.MyAlertsActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    myAlertsPresenter = (Binding<MyAlertsPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.MyAlertsPresenter", MyAlertsActivity.class, getClass().getClassLoader());
    snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", MyAlertsActivity.class, getClass().getClassLoader());
    // Requested as a members binding so BaseActivity's fields are filled on the same object rather
    // than a new one being built.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", MyAlertsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectionBindings, Set<Binding<?>> linkedBindings) {
    linkedBindings.add(myAlertsPresenter);
    linkedBindings.add(snackbarUtils);
    linkedBindings.add(supertype);
  }

  @Override
  public MyAlertsActivity get() {
    MyAlertsActivity result = new MyAlertsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MyAlertsActivity object) {
    object.myAlertsPresenter = myAlertsPresenter.get();
    object.snackbarUtils = snackbarUtils.get();
    supertype.injectMembers(object);
  }

}
