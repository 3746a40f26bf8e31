/*
 * Supplies and fills GuidanceTransportFragment instances for the Dagger 1 object graph. attach
 * asks the linker for the five field bindings and for the BaseFragment members binding, and
 * getDependencies reports them so the graph can check and link them. injectMembers then reads a
 * value from each binding to set the fragment's fields, and hands the same object to the supertype
 * binding. attach must run before get or injectMembers, because until then every binding field is
 * null.
 */
package dranovex.appandtowngoingwithyou.view.guidancefragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter;
import dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceTransportPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment;
import dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog;

/**
 * Acts both as a Provider that builds a new fragment and as a MembersInjector that fills one
 * created elsewhere.
 */
public final class GuidanceTransportFragment$$InjectAdapter extends Binding<GuidanceTransportFragment> implements Provider<GuidanceTransportFragment>, MembersInjector<GuidanceTransportFragment> {
    private Binding<GuidanceTransportPresenter> guidanceTransportPresenter;
    private Binding<RealTimeFeedbackPresenter> realTimeFeedbackPresenter;
    private Binding<UiUtils> uiUtils;
    private Binding<SnackbarUtils> snackbarUtils;
    private Binding<RealTimeFeedbackDialog> realTimeFeedbackDialog;
    private Binding<BaseFragment> supertype;

    public GuidanceTransportFragment$$InjectAdapter() {
        // The plain key lets the graph build a fragment through get, and the "members/" key lets
        // it inject an instance made outside the graph. false marks the binding as not a
        // singleton, so each get call creates a fresh fragment.
        super("dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceTransportFragment", "members/dranovex.appandtowngoingwithyou.view.guidancefragments.GuidanceTransportFragment", false, GuidanceTransportFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        guidanceTransportPresenter = (Binding<GuidanceTransportPresenter>)linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.guidance.GuidanceTransportPresenter", GuidanceTransportFragment.class, getClass().getClassLoader());
        realTimeFeedbackPresenter = (Binding<RealTimeFeedbackPresenter>)linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.RealTimeFeedbackPresenter", GuidanceTransportFragment.class, getClass().getClassLoader());
        uiUtils = (Binding<UiUtils>)linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", GuidanceTransportFragment.class, getClass().getClassLoader());
        snackbarUtils = (Binding<SnackbarUtils>)linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", GuidanceTransportFragment.class, getClass().getClassLoader());
        realTimeFeedbackDialog = (Binding<RealTimeFeedbackDialog>)linker.requestBinding("dranovex.appandtowngoingwithyou.view.realtimefeedback.RealTimeFeedbackDialog", GuidanceTransportFragment.class, getClass().getClassLoader());
        // The two extra arguments let the BaseFragment members binding be requested without
        // requiring it to have injectable members, and mark it as a library binding. A supertype
        // with nothing of its own to inject therefore still links.
        supertype = (Binding<BaseFragment>)linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseFragment", GuidanceTransportFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All six bindings go into the members set and none into the get set. The fragment is
        // built with its no-argument constructor, so only its fields depend on them.
        injectMembersBindings.add(guidanceTransportPresenter);
        injectMembersBindings.add(realTimeFeedbackPresenter);
        injectMembersBindings.add(uiUtils);
        injectMembersBindings.add(snackbarUtils);
        injectMembersBindings.add(realTimeFeedbackDialog);
        injectMembersBindings.add(supertype);
    }

    @Override
    public GuidanceTransportFragment get() {
        // A fragment built here gets exactly the same field injection as an instance created
        // elsewhere and passed to injectMembers.
        GuidanceTransportFragment result = new GuidanceTransportFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(GuidanceTransportFragment object) {
        object.guidanceTransportPresenter = guidanceTransportPresenter.get();
        object.realTimeFeedbackPresenter = realTimeFeedbackPresenter.get();
        object.uiUtils = uiUtils.get();
        object.snackbarUtils = snackbarUtils.get();
        object.realTimeFeedbackDialog = realTimeFeedbackDialog.get();
        // BaseFragment's injected fields are filled last, after this class's own five fields.
        supertype.injectMembers(object);
    }
}
