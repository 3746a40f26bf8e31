/*
 * Lets a Dagger 1 object graph create SchedulesFragment instances and fill in their injected
 * fields. The linker calls attach first, which resolves bindings for SchedulesPresenter, UiUtils
 * and the members of NavigationViewFragment. getDependencies reports all three as member-injection
 * dependencies. get builds a fragment with the no-argument constructor and passes it to
 * injectMembers, which sets the two fields and then hands the object to the superclass binding.
 */
package dranovex.appandtowngoingwithyou.view.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.SchedulesPresenter;
import dranovex.appandtowngoingwithyou.utils.UiUtils;
import dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment;

/**
 * A {@link dagger.internal.Binding} implementation which injects a {@link SchedulesFragment}'s members.
 */
public final class SchedulesFragment$$InjectAdapter extends Binding<SchedulesFragment>
        implements Provider<SchedulesFragment>, MembersInjector<SchedulesFragment> {


    private Binding<NavigationViewFragment> supertype;
    private Binding<SchedulesPresenter> schedulesPresenter;
    private Binding<UiUtils> uiUtils;

    public SchedulesFragment$$InjectAdapter() {
        // The first key is used to provide instances, the "members/" key for members-only
        // injection; false marks this binding as not a singleton.
        super("dranovex.appandtowngoingwithyou.view.fragments.SchedulesFragment", "members/dranovex.appandtowngoingwithyou.view.fragments.SchedulesFragment", false, SchedulesFragment.class);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        schedulesPresenter = (Binding<SchedulesPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.SchedulesPresenter", SchedulesFragment.class, getClass().getClassLoader());
        uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", SchedulesFragment.class, getClass().getClassLoader());
        // Requested by its "members/" key with mustHaveInjections false, so linking succeeds even
        // if the superclass has no injected fields.
        supertype = (Binding<NavigationViewFragment>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.NavigationViewFragment", SchedulesFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(schedulesPresenter);
        injectMembersBindings.add(uiUtils);
        injectMembersBindings.add(supertype);
    }

    @Override
    public SchedulesFragment get() {
        SchedulesFragment result = new SchedulesFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SchedulesFragment object) {
        object.schedulesPresenter = schedulesPresenter.get();
        object.uiUtils = uiUtils.get();
        // Runs after this class's own fields are set, so the superclass binding fills the
        // inherited fields on the same object.
        supertype.injectMembers(object);
    }

}
