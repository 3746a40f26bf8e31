/*
 * Dagger binding for IncidentsDetailActivity. attach requests the presenter binding by class-name
 * key and BaseActivity's members binding, and getDependencies lists both as members-injection
 * dependencies. get builds a new activity, then fills the presenter field and, through the
 * supertype binding, the inherited fields.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.IncidentsDetailPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

/**
 * Injection adapter for IncidentsDetailActivity class
 */

public final class IncidentsDetailActivity$$InjectAdapter extends Binding<IncidentsDetailActivity>
    implements Provider<IncidentsDetailActivity>, MembersInjector<IncidentsDetailActivity> {
    private Binding<IncidentsDetailPresenter> incidentsDetailPresenter;
    private Binding<BaseActivity> supertype;

    public IncidentsDetailActivity$$InjectAdapter() {
        // false marks the binding as not a singleton, so each get call creates a separate
        // activity.
        super("dranovex.appandtowngoingwithyou.view.activities.IncidentsDetailActivity", "members/dranovex.appandtowngoingwithyou.view.activities.IncidentsDetailActivity", false, IncidentsDetailActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        incidentsDetailPresenter = (Binding<IncidentsDetailPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.IncidentsDetailPresenter", IncidentsDetailActivity.class, getClass().getClassLoader());
        // false allows BaseActivity to have no injectable members, and true marks the request as a
        // library one.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", IncidentsDetailActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(incidentsDetailPresenter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public IncidentsDetailActivity get() {
        IncidentsDetailActivity result = new IncidentsDetailActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(IncidentsDetailActivity object) {
        object.incidentsDetailPresenter = incidentsDetailPresenter.get();
        // This class's own field is set first, and the supertype's injection runs after it.
        supertype.injectMembers(object);
    }
}
