/*
 * Dagger binding that both builds and fills a RealTimeTransportLocationActivity. attach asks the
 * linker for the presenter binding and for the members-only binding of BaseActivity,
 * getDependencies reports both to the graph, and get constructs the activity and then runs
 * injectMembers on it. attach must run before get or injectMembers, because both read the bindings
 * it stores. The field of this class is set first, then the BaseActivity members are injected.
 */
package dranovex.appandtowngoingwithyou.view.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.presenter.RealTimeTransportLocationPresenter;
import dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity;

public final class RealTimeTransportLocationActivity$$InjectAdapter extends Binding<RealTimeTransportLocationActivity> implements Provider<RealTimeTransportLocationActivity>, MembersInjector<RealTimeTransportLocationActivity> {
    private Binding<RealTimeTransportLocationPresenter> realTimeTransportLocationPresenter;
    private Binding<BaseActivity> supertype;

    public RealTimeTransportLocationActivity$$InjectAdapter() {
        // The first key provides the activity and the "members/" key injects into an existing one;
        // false marks the binding as not a singleton.
        super("dranovex.appandtowngoingwithyou.view.activities.RealTimeTransportLocationActivity", "members/dranovex.appandtowngoingwithyou.view.activities.RealTimeTransportLocationActivity", false, RealTimeTransportLocationActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        realTimeTransportLocationPresenter = (Binding<RealTimeTransportLocationPresenter>) linker.requestBinding("dranovex.appandtowngoingwithyou.presenter.RealTimeTransportLocationPresenter", RealTimeTransportLocationActivity.class, getClass().getClassLoader());
        // false means BaseActivity need not have injectable members of its own, and true marks the
        // request as a library binding.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/dranovex.appandtowngoingwithyou.view.baseviews.BaseActivity", RealTimeTransportLocationActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are members-injection dependencies only, since get uses the no-argument constructor
        // and needs nothing else.
        injectMembersBindings.add(realTimeTransportLocationPresenter);
        injectMembersBindings.add(supertype);
    }

    @Override
    public RealTimeTransportLocationActivity get() {
        RealTimeTransportLocationActivity result = new RealTimeTransportLocationActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RealTimeTransportLocationActivity object) {
        object.realTimeTransportLocationPresenter = realTimeTransportLocationPresenter.get();
        supertype.injectMembers(object);
    }
}
