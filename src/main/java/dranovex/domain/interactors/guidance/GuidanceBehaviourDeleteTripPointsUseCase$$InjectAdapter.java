/*
 * Supplies GuidanceBehaviourDeleteTripPointsUseCase instances to the Dagger object graph. attach
 * resolves the UserGuidanceBehaviourRepository and ThreadScheduler bindings for the constructor
 * and the members binding for the UseCase superclass. get creates the use case from the first two
 * and then calls injectMembers. Because the class has no injected fields, injectMembers only hands
 * the object to the superclass binding. attach must have run before get or injectMembers, since
 * all three bindings start out null.
 */
package dranovex.domain.interactors.guidance;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.UserGuidanceBehaviourRepository;
import dranovex.domain.schedulers.ThreadScheduler;

public final class GuidanceBehaviourDeleteTripPointsUseCase$$InjectAdapter extends Binding<GuidanceBehaviourDeleteTripPointsUseCase> implements Provider<GuidanceBehaviourDeleteTripPointsUseCase>, MembersInjector<GuidanceBehaviourDeleteTripPointsUseCase> {
    private Binding<UserGuidanceBehaviourRepository> userGuidanceBehaviourRepository;
    private Binding<ThreadScheduler> threadScheduler;
    private Binding<UseCase> supertype;

    public GuidanceBehaviourDeleteTripPointsUseCase$$InjectAdapter() {
        // Provision key, then the members/ key for injecting an existing instance; false requests
        // no singleton, so each get builds a new object.
        super("dranovex.domain.interactors.guidance.GuidanceBehaviourDeleteTripPointsUseCase", "members/dranovex.domain.interactors.guidance.GuidanceBehaviourDeleteTripPointsUseCase", false, GuidanceBehaviourDeleteTripPointsUseCase.class);
    }

    @Override
    public void attach(Linker linker) {
        userGuidanceBehaviourRepository = (Binding<UserGuidanceBehaviourRepository>) linker.requestBinding("dranovex.domain.repositories.UserGuidanceBehaviourRepository", GuidanceBehaviourDeleteTripPointsUseCase.class, getClass().getClassLoader());
        threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GuidanceBehaviourDeleteTripPointsUseCase.class, getClass().getClassLoader());
        // The false and true flags let the superclass be linked when it has no injections of its
        // own and as library code.
        supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GuidanceBehaviourDeleteTripPointsUseCase.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> dependencies) {
        // Both constructor bindings are reported in the first set and the superclass members
        // binding in the second.
        injectBindings.add(userGuidanceBehaviourRepository);
        injectBindings.add(threadScheduler);
        dependencies.add(supertype);
    }

    @Override
    public GuidanceBehaviourDeleteTripPointsUseCase get() {
        // The repository binding comes first and the scheduler second, matching the constructor's
        // parameter order.
        GuidanceBehaviourDeleteTripPointsUseCase result = new GuidanceBehaviourDeleteTripPointsUseCase(userGuidanceBehaviourRepository.get(), threadScheduler.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(GuidanceBehaviourDeleteTripPointsUseCase object) {
        supertype.injectMembers(object);
    }

}
