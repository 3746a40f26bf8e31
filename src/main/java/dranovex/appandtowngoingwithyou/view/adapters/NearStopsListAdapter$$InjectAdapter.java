/*
 * Lets Dagger build a NearStopsListAdapter. attach resolves an unqualified Context plus UiUtils
 * and DateUtils. get passes the Context to the constructor, and then injectMembers sets the
 * uiUtils and dateUtils fields. attach must run first, because get and injectMembers read the
 * binding fields it sets.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.DateUtils;
import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * Binding for NearStopsListAdapter in order to inject it from Dagger
 */
public final class NearStopsListAdapter$$InjectAdapter extends Binding<NearStopsListAdapter> implements Provider<NearStopsListAdapter>, MembersInjector<NearStopsListAdapter> {
    private Binding<Context> contextBinding;
    private Binding<UiUtils> uiUtilsBinding;
    private Binding<DateUtils> dateUtilsBinding;

    public NearStopsListAdapter$$InjectAdapter() {
        // Non-singleton binding: each get builds a separate adapter.
        super("dranovex.appandtowngoingwithyou.view.adapters.NearStopsListAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.NearStopsListAdapter", false, NearStopsListAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        // Unlike the incidents adapter, this key carries no qualifier, so it resolves to whatever
        // plain Context the graph provides.
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", NearStopsListAdapter.class, getClass().getClassLoader());
        uiUtilsBinding = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", NearStopsListAdapter.class, getClass().getClassLoader());
        dateUtilsBinding = (Binding<DateUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.DateUtils", NearStopsListAdapter.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Context is a constructor dependency and the two utilities are member dependencies; no
        // supertype injection is requested.
        getBindings.add(contextBinding);
        injectMembersBindings.add(uiUtilsBinding);
        injectMembersBindings.add(dateUtilsBinding);
    }

    @Override
    public NearStopsListAdapter get() {
        NearStopsListAdapter result = new NearStopsListAdapter(contextBinding.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NearStopsListAdapter object) {
        object.uiUtils = uiUtilsBinding.get();
        object.dateUtils = dateUtilsBinding.get();
    }
}
