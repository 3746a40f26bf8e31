/*
 * Dagger 1 binding that creates a DetourMapActivity and injects it. attach gets the presenter
 * binding and BaseActivity's members binding from the Linker, getDependencies reports both, and
 * injectMembers sets the presenter field before running superclass injection. attach must come
 * before get or injectMembers.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.DetourMapPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class DetourMapActivity$$InjectAdapter extends Binding<DetourMapActivity> implements Provider<DetourMapActivity>, MembersInjector<DetourMapActivity> {
  private Binding<DetourMapPresenter> detourMapPresenter;
  private Binding<BaseActivity> supertype;

  public DetourMapActivity$$InjectAdapter() {
    // Uses the class name as the provide key and "members/" plus the class name as the members
    // key; false means a new activity is built on each get.
    super("dranovex.appandtowngoingwithyou.view.activities.DetourMapActivity", "members/dranovex.appandtowngoingwithyou.view.activities.DetourMapActivity", false, DetourMapActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    detourMapPresenter = (Binding<DetourMapPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.DetourMapPresenter", DetourMapActivity.class, getClass().getClassLoader());
    // Requests only BaseActivity's members binding, so the inherited fields are filled on this
    // same object.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", DetourMapActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the members set because the activity is field-injected and has no constructor
    // dependencies.
    injectMembersBindings.add(detourMapPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DetourMapActivity get() {
    DetourMapActivity result = new DetourMapActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DetourMapActivity object) {
    object.detourMapPresenter = detourMapPresenter.get();
    supertype.injectMembers(object);
  }
}
