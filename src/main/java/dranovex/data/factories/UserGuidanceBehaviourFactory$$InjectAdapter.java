/*
 * Dagger 1 binding for UserGuidanceBehaviourFactory, which, unlike the other factory adapters
 * here, also fills three fields of its own. attach resolves bindings for SaveCachedData,
 * BehaviourRepository and TripPointDataMapper plus the CacheableFactory members binding;
 * getDependencies lists all four for member injection; get constructs the factory and runs
 * injectMembers, which sets the three fields and then lets the superclass binding fill the
 * inherited ones.
 */
package dranovex.data.factories;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.mappers.TripPointDataMapper;
import dranovex.data.factories.base.CacheableFactory;
import dranovex.domain.repositories.BehaviourRepository;

public final class UserGuidanceBehaviourFactory$$InjectAdapter extends Binding<UserGuidanceBehaviourFactory> implements Provider<UserGuidanceBehaviourFactory>,
        MembersInjector<UserGuidanceBehaviourFactory> {
    private Binding<SaveCachedData> saveCachedData;
    private Binding<BehaviourRepository> behaviourRepository;
    private Binding<TripPointDataMapper> tripPointDataMapper;
    private Binding<CacheableFactory> supertype;

    public UserGuidanceBehaviourFactory$$InjectAdapter() {
        super("dranovex.data.factories.UserGuidanceBehaviourFactory", "members/dranovex.data.factories.UserGuidanceBehaviourFactory", false,
                UserGuidanceBehaviourFactory.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // These requests use the plain type key rather than a members/ key, so they resolve to
        // provided instances.
        saveCachedData = (Binding<SaveCachedData>) linker.requestBinding("dranovex.data.cache.SaveCachedData", UserGuidanceBehaviourFactory.class, getClass().getClassLoader());
        behaviourRepository = (Binding<BehaviourRepository>) linker.requestBinding("dranovex.domain.repositories.BehaviourRepository", UserGuidanceBehaviourFactory.class, getClass().getClassLoader());
        tripPointDataMapper = (Binding<TripPointDataMapper>) linker.requestBinding("dranovex.data.entities.mappers.TripPointDataMapper", UserGuidanceBehaviourFactory.class, getClass().getClassLoader());
        supertype = (Binding<CacheableFactory>) linker.requestBinding("members/dranovex.data.factories.base.CacheableFactory", UserGuidanceBehaviourFactory.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(saveCachedData);
        injectMembersBindings.add(behaviourRepository);
        injectMembersBindings.add(tripPointDataMapper);
        injectMembersBindings.add(supertype);
    }

    @Override
    public UserGuidanceBehaviourFactory get() {
        final UserGuidanceBehaviourFactory result = new UserGuidanceBehaviourFactory();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(UserGuidanceBehaviourFactory instance) {
        // Own fields are set from each binding's get, then supertype fills the CacheableFactory
        // fields; the instance is fully wired only after both steps.
        instance.saveCachedData = saveCachedData.get();
        instance.behaviourRepository = behaviourRepository.get();
        instance.tripPointDataMapper = tripPointDataMapper.get();
        supertype.injectMembers(instance);
    }
}
