/*
 * Wires StopInfoActivity into a Dagger 1 object graph. attach resolves one binding per injected
 * field plus BaseActivity's member binding, and getDependencies reports all of them as
 * member-injection dependencies. injectMembers then pulls a value from each binding into the
 * activity's fields before handing the object to the supertype binding. attach must run before get
 * or injectMembers, because every binding field is null until then. get builds the activity with
 * its no-arg constructor and then injects it.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter;
import dranovex.appandtowngoingwithyou.presenter.StopInfoPresenter;
import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog;

/**
 * A binding representing an object's inject constructor, injectable fields and the inject
 * methods.
 * Having a binding allow us to fulfill injections lazily and break cycles in the dependency graph.
 */
public final class StopInfoActivity$$InjectAdapter extends Binding<StopInfoActivity> implements Provider<StopInfoActivity>, MembersInjector<StopInfoActivity> {
  /**
   * Each field holds the linked binding for one injected field of the activity, and stays null
   * until attach fills it.
   */
  private Binding<StopInfoPresenter> stopInfoPresenter;
  private Binding<RealTimeFeedbackPresenter> realTimeFeedbackPresenter;
  private Binding<UiUtils> uiUtils;
  private Binding<DateUtils> dateUtils;
  private Binding<SnackbarUtils> snackbarUtils;
  private Binding<RealTimeFeedbackDialog> realTimeFeedbackDialog;
  /**
   * Binding for BaseActivity's own injected members, applied after this class's fields.
   */
  private Binding<BaseActivity> supertype;

  public StopInfoActivity$$InjectAdapter() {
    // Registers under a provide key and a "members/" key; the false argument marks the binding as
    // not a singleton, so each get() builds a new activity.
    super("dranovex.appandtowngoingwithyou.view.activities.StopInfoActivity", "members/dranovex.appandtowngoingwithyou.view.activities.StopInfoActivity", false, StopInfoActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request names its dependency by fully qualified key and gives StopInfoActivity as the
    // class that needs it.
    stopInfoPresenter = (Binding<StopInfoPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.StopInfoPresenter", StopInfoActivity.class, getClass().getClassLoader());
    realTimeFeedbackPresenter = (Binding<RealTimeFeedbackPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter", StopInfoActivity.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", StopInfoActivity.class, getClass().getClassLoader());
    dateUtils = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", StopInfoActivity.class, getClass().getClassLoader());
    snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", StopInfoActivity.class, getClass().getClassLoader());
    realTimeFeedbackDialog = (Binding<RealTimeFeedbackDialog>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog", StopInfoActivity.class, getClass().getClassLoader());
    // The "members/" prefix asks only for member injection of BaseActivity, not for a way to
    // construct it.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", StopInfoActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All seven go into the members set and none into getBindings, because the no-arg constructor
    // takes no injected arguments.
    injectMembersBindings.add(stopInfoPresenter);
    injectMembersBindings.add(realTimeFeedbackPresenter);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(dateUtils);
    injectMembersBindings.add(snackbarUtils);
    injectMembersBindings.add(realTimeFeedbackDialog);
    injectMembersBindings.add(supertype);
  }

  @Override
  public StopInfoActivity get() {
    StopInfoActivity result = new StopInfoActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(StopInfoActivity object) {
    object.stopInfoPresenter = stopInfoPresenter.get();
    object.realTimeFeedbackPresenter = realTimeFeedbackPresenter.get();
    object.uiUtils = uiUtils.get();
    object.dateUtils = dateUtils.get();
    object.snackbarUtils = snackbarUtils.get();
    object.realTimeFeedbackDialog = realTimeFeedbackDialog.get();
    // The supertype runs last, after the six fields declared on StopInfoActivity are set.
    supertype.injectMembers(object);
  }

}
