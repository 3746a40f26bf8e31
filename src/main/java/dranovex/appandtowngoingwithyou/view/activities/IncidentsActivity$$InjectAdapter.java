/*
 * Dagger binding that builds IncidentsActivity instances and fills their injected fields. The
 * linker first calls attach, which looks up bindings by class-name key for the presenter, the
 * adapter and the snackbar helper, plus the members-only binding of BaseActivity. getDependencies
 * then reports all four as members-injection dependencies. After linking, get constructs an
 * activity, and injectMembers assigns the three fields before handing the object to the
 * BaseActivity binding for its inherited fields.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.IncidentsPresenter;
import dranovex.appandtowngoingwithyou.utils.SnackbarUtils;
import dranovex.appandtowngoingwithyou.view.adapters.IncidentsAdapter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * Injection adapter for IncidentsActivity class
 */

public final class IncidentsActivity$$InjectAdapter extends Binding<IncidentsActivity>
    implements Provider<IncidentsActivity>, MembersInjector<IncidentsActivity> {
    private Binding<IncidentsPresenter> incidentsPresenter;
    private Binding<IncidentsAdapter> incidentsAdapter;
    private Binding<SnackbarUtils> snackbarUtils;
    private Binding<BaseActivity> supertype;

    public IncidentsActivity$$InjectAdapter() {
        // The plain class name is the provider key and the "members/" name is the
        // members-injection key; false marks the binding as not a singleton, so each get call
        // returns a new activity.
        super("dranovex.appandtowngoingwithyou.view.activities.IncidentsActivity", "members/dranovex.appandtowngoingwithyou.view.activities.IncidentsActivity", false, IncidentsActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        incidentsPresenter = (Binding<IncidentsPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.IncidentsPresenter", IncidentsActivity.class, getClass().getClassLoader());
        incidentsAdapter = (Binding<IncidentsAdapter>) linker.requestBinding("dranovex.appandtowngoingwithyou.view.adapters.IncidentsAdapter", IncidentsActivity.class, getClass().getClassLoader());
        snackbarUtils = (Binding<SnackbarUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.SnackbarUtils", IncidentsActivity.class, getClass().getClassLoader());
        // For the supertype, false lets BaseActivity have no injectable members of its own, and
        // true marks the request as a library one.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", IncidentsActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(incidentsPresenter);
        injectMembersBindings.add(incidentsAdapter);
        injectMembersBindings.add(snackbarUtils);
        injectMembersBindings.add(supertype);
    }

    @Override
    public IncidentsActivity get() {
        IncidentsActivity result = new IncidentsActivity();
        // Fields are assigned only after the constructor returns, so the activity's constructor
        // cannot use any injected field.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(IncidentsActivity object) {
        object.incidentsPresenter = incidentsPresenter.get();
        object.incidentsAdapter = incidentsAdapter.get();
        object.snackbarUtils = snackbarUtils.get();
        // The supertype's injection runs last, after this class's own three fields are already in
        // place.
        supertype.injectMembers(object);
    }
}
