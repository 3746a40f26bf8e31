/*
 * Lets Dagger build an IncidentsAdapter. attach resolves three bindings through the linker, and
 * getDependencies reports them. get constructs the adapter with the qualified activity Context and
 * then runs injectMembers, which fills the uiUtils field and applies RecyclerView.Adapter's own
 * member injection. attach has to run before get or injectMembers, because the binding fields stay
 * null until then.
 */
package dranovex.appandtowngoingwithyou.view.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.appandtowngoingwithyou.utils.UiUtils;

/**
 * Binding for IncidentsAdapter in order to inject it from Dagger
 */
public final class IncidentsAdapter$$InjectAdapter extends Binding<IncidentsAdapter> implements Provider<IncidentsAdapter>, MembersInjector<IncidentsAdapter> {
    private Binding<Context> activityContextBinding;
    private Binding<UiUtils> uiUtilsBinding;
    private Binding<RecyclerView.Adapter> supertype;

    public IncidentsAdapter$$InjectAdapter() {
        // Registers both a provide key and a members key for IncidentsAdapter; false marks it as
        // not a singleton, so each get call yields a new adapter.
        super("dranovex.appandtowngoingwithyou.view.adapters.IncidentsAdapter", "members/dranovex.appandtowngoingwithyou.view.adapters.IncidentsAdapter", false, IncidentsAdapter.class);
    }

    @Override
    public void attach(Linker linker) {
        activityContextBinding = (Binding<Context>) linker.requestBinding("@com.karumi.rosie.daggerutils.ForActivity()/android.content.Context", IncidentsAdapter.class, getClass().getClassLoader());
        uiUtilsBinding = (Binding<UiUtils>) linker.requestBinding("dranovex.appandtowngoingwithyou.utils.UiUtils", IncidentsAdapter.class, getClass().getClassLoader());
        // The false flag means the supertype binding is accepted even when RecyclerView.Adapter
        // has no injectable members of its own.
        supertype = (Binding<RecyclerView.Adapter>) linker.requestBinding("members/androidx.recyclerview.widget.RecyclerView$Adapter", IncidentsAdapter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The context is a constructor argument, so it counts as a get dependency; the other two
        // are used only during member injection.
        getBindings.add(activityContextBinding);
        injectMembersBindings.add(uiUtilsBinding);
        injectMembersBindings.add(supertype);
    }

    @Override
    public IncidentsAdapter get() {
        IncidentsAdapter result = new IncidentsAdapter(activityContextBinding.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(IncidentsAdapter object) {
        object.uiUtils = uiUtilsBinding.get();
        supertype.injectMembers(object);
    }
}
