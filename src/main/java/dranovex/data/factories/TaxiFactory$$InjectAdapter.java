/*
 * Dagger 1 binding that builds TaxiFactory and fills its members. attach resolves the
 * CacheableFactory members binding, getDependencies reports it for graph validation, and get
 * constructs a new instance with the no-arg constructor and then runs injectMembers, which hands
 * all field injection to that superclass binding.
 */
package dranovex.data.factories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.factories.base.CacheableFactory;

public final class TaxiFactory$$InjectAdapter extends Binding<TaxiFactory> implements Provider<TaxiFactory>,
        MembersInjector<TaxiFactory> {
    private Binding<CacheableFactory> supertype;

    public TaxiFactory$$InjectAdapter() {
        // The true flag marks this binding as a singleton, matching @Singleton on TaxiFactory, so
        // the graph shares one instance.
        super("dranovex.data.factories.TaxiFactory", "members/dranovex.data.factories.TaxiFactory", true,
                TaxiFactory.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        supertype = (Binding<CacheableFactory>) linker.requestBinding("members/dranovex.data.factories.base.CacheableFactory", TaxiFactory.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(supertype);
    }

    @Override
    public TaxiFactory get() {
        final TaxiFactory result = new TaxiFactory();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TaxiFactory instance) {
        supertype.injectMembers(instance);
    }
}
