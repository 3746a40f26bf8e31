/*
 * Wires GuidanceActivity into a Dagger 1 object graph. attach looks up bindings for the activity's
 * UiUtils, RateTripDialog and GuidancePresenter fields and for BaseActivity's members, and
 * getDependencies reports those same four bindings to the graph. injectMembers fills the three
 * fields and then passes the object to the BaseActivity binding. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.GuidancePresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.RateTripDialog;

/**
 * A binding representing an injection.
 */
public final class GuidanceActivity$$InjectAdapter extends Binding<GuidanceActivity> implements Provider<GuidanceActivity>, MembersInjector<GuidanceActivity> {
  /**
   * Each field holds the binding that attach found for the field of the same name in
   * GuidanceActivity; supertype covers the fields declared in BaseActivity.
   */
  private Binding<UiUtils> uiUtils;
  private Binding<RateTripDialog> rateTripDialog;
  private Binding<GuidancePresenter> guidancePresenter;
  private Binding<BaseActivity> supertype;

  public GuidanceActivity$$InjectAdapter() {
    // The arguments are the key for providing instances, the members-only key, false so that
    // instances are not singletons, and the class that requires the binding.
    super("dranovex.appandtowngoingwithyou.view.activities.GuidanceActivity", "members/dranovex.appandtowngoingwithyou.view.activities.GuidanceActivity", false, GuidanceActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    
    uiUtils=(Binding<UiUtils>)linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", GuidanceActivity.class, getClass().getClassLoader());
    rateTripDialog=(Binding<RateTripDialog>)linker.requestBinding("dranovex.appandtowngoingwithyou.view.realtimefeedback.RateTripDialog", GuidanceActivity.class, getClass().getClassLoader());
    guidancePresenter=(Binding<GuidancePresenter>)linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.GuidancePresenter", GuidanceActivity.class, getClass().getClassLoader());
    // The "members/" prefix requests only BaseActivity's field injection, not a way to construct a
    // BaseActivity.
    supertype=(Binding<BaseActivity>)linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", GuidanceActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies of the injectable constructor,
   * injectable fields, and injectable methods.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(rateTripDialog);
    injectMembersBindings.add(guidancePresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override public GuidanceActivity get() {
    // Built with the no-arg constructor, so the injected fields are still null while the
    // constructor runs.
    GuidanceActivity result = new GuidanceActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * recursively injecting their dependencies.
   */
  @Override public void injectMembers(GuidanceActivity object) {
    object.uiUtils = uiUtils.get();
    object.rateTripDialog = rateTripDialog.get();
    object.guidancePresenter = guidancePresenter.get();
    // This class's own fields are set first; then the base class binding fills the fields that
    // BaseActivity declares.
    supertype.injectMembers(object);
  }

}
