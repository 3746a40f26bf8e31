/*
 * Lets Dagger build a PartnersAdapter. attach resolves the UiUtils binding and the
 * RecyclerView.Adapter members binding. get calls the no-argument constructor, and then
 * injectMembers sets uiUtils and runs the supertype's member injection. attach must precede get
 * and injectMembers, which both read the binding fields.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * Binding for PartnersAdapter in order to inject it from Dagger
 */
public final class PartnersAdapter$$InjectAdapter extends Binding<PartnersAdapter> implements Provider<PartnersAdapter>, MembersInjector<PartnersAdapter> {
    private Binding<UiUtils> uiUtils;
    private Binding<RecyclerView.Adapter> supertype;

    public PartnersAdapter$$InjectAdapter() {
        // Not a singleton, so each get gives a new adapter.
        super("dranovex.appandtowngoingwithyou.view.adapters.PartnersAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.PartnersAdapter", false, PartnersAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        uiUtils = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", PartnersAdapter.class, getClass().getClassLoader());
        supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", PartnersAdapter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are member-injection dependencies; getBindings stays empty because the constructor
        // takes nothing.
        injectMembersBindings.add(uiUtils);
        injectMembersBindings.add(supertype);
    }

    @Override
    public PartnersAdapter get() {
        PartnersAdapter result = new PartnersAdapter();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(PartnersAdapter object) {
        object.uiUtils = uiUtils.get();
        // Injection of the superclass runs after the subclass field has been set.
        supertype.injectMembers(object);
    }
}
