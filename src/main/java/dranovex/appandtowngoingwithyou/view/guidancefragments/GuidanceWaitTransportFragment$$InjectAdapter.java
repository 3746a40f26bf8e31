/*
 * Wires GuidanceWaitTransportFragment into a Dagger 1 object graph. The linker first calls attach,
 * which looks up one binding for each injected field plus one for the BaseFragment members.
 * getDependencies then reports those bindings so the graph can check and link them. After that,
 * get builds a fragment and injectMembers fills its fields. The field bindings are null until
 * attach has run, so injection must come after linking.
 */
package dranovex.appandtowngoingwithyou.view.guidancefragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter;
import dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceWaitTransportPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog;

public final class GuidanceWaitTransportFragment$$InjectAdapter extends Binding<GuidanceWaitTransportFragment> implements Provider<GuidanceWaitTransportFragment>, MembersInjector<GuidanceWaitTransportFragment> {
  private Binding<GuidanceWaitTransportPresenter> guidanceWaitTransportPresenter;
  private Binding<RealTimeFeedbackPresenter> realTimeFeedbackPresenter;
  private Binding<UiUtils> uiUtils;
  private Binding<SnackbarUtils> snackbarUtils;
  private Binding<RealTimeFeedbackDialog> realTimeFeedbackDialog;
  private Binding<BaseFragment> supertype;

  /**
   * Registers the plain class key for providing and the "members/" key for field injection. The
   * false flag marks it as not a singleton, so each call to get returns a new fragment.
   */
  public GuidanceWaitTransportFragment$$InjectAdapter() {
    super("dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceWaitTransportFragment", "members/dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceWaitTransportFragment", false, GuidanceWaitTransportFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Every lookup names the fragment class as the type requiring it and uses this adapter's class
    // loader to resolve the key string.
    guidanceWaitTransportPresenter = (Binding<GuidanceWaitTransportPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceWaitTransportPresenter", GuidanceWaitTransportFragment.class, getClass().getClassLoader());
    realTimeFeedbackPresenter = (Binding<RealTimeFeedbackPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter", GuidanceWaitTransportFragment.class, getClass().getClassLoader());
    uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", GuidanceWaitTransportFragment.class, getClass().getClassLoader());
    snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", GuidanceWaitTransportFragment.class, getClass().getClassLoader());
    realTimeFeedbackDialog = (Binding<RealTimeFeedbackDialog>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog", GuidanceWaitTransportFragment.class, getClass().getClassLoader());
    // Uses the "members/" key for BaseFragment, so only the base class's field injection is reused
    // and nothing is constructed for it.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment", GuidanceWaitTransportFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six bindings are field dependencies; getBindings stays empty because the fragment is
    // built through its no-argument constructor.
    injectMembersBindings.add(guidanceWaitTransportPresenter);
    injectMembersBindings.add(realTimeFeedbackPresenter);
    injectMembersBindings.add(uiUtils);
    injectMembersBindings.add(snackbarUtils);
    injectMembersBindings.add(realTimeFeedbackDialog);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GuidanceWaitTransportFragment get() {
    // Construction takes no dependencies, so the fragment is created first and its fields are
    // filled afterwards.
    GuidanceWaitTransportFragment result = new GuidanceWaitTransportFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GuidanceWaitTransportFragment object) {
    // Assigns this class's five fields first and then delegates to the BaseFragment members
    // binding, so the base class's injected fields are set last.
    object.guidanceWaitTransportPresenter = guidanceWaitTransportPresenter.get();
    object.realTimeFeedbackPresenter = realTimeFeedbackPresenter.get();
    object.uiUtils = uiUtils.get();
    object.snackbarUtils = snackbarUtils.get();
    object.realTimeFeedbackDialog = realTimeFeedbackDialog.get();
    supertype.injectMembers(object);
  }
}
