/*
 * Dagger 1 binding for TransitFactory. attach looks up the CacheableFactory members binding,
 * getDependencies reports it as a member-injection dependency, and get constructs the factory with
 * its no-arg constructor before letting that binding fill the inherited fields.
 */
package dranovex.data.factories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.factories.base.CacheableFactory;

public final class TransitFactory$$InjectAdapter extends Binding<TransitFactory> implements Provider<TransitFactory>,
        MembersInjector<TransitFactory> {
    private Binding<CacheableFactory> supertype;

    public TransitFactory$$InjectAdapter() {
        // false here, unlike the taxi adapter, so each get call builds a fresh TransitFactory.
        super("dranovex.data.factories.TransitFactory", "members/dranovex.data.factories.TransitFactory", false,
                TransitFactory.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        supertype = (Binding<CacheableFactory>) linker.requestBinding("members/dranovex.data.factories.base.CacheableFactory", TransitFactory.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(supertype);
    }

    @Override
    public TransitFactory get() {
        final TransitFactory result = new TransitFactory();
        // The instance is handed out only after its superclass members have been injected.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TransitFactory instance) {
        supertype.injectMembers(instance);
    }
}
