/*
 * Supplies GuidanceBehaviourSaveTripPointsUseCase instances to the Dagger object graph. attach
 * resolves the UserGuidanceBehaviourRepository and ThreadScheduler bindings for the constructor
 * and the UseCase superclass members binding. get builds the object from the first two and then
 * calls injectMembers. That method only delegates to the superclass binding, because the use case
 * has no injected fields. All three bindings start null, so attach must run before get or
 * injectMembers.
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

public final class GuidanceBehaviourSaveTripPointsUseCase$$InjectAdapter extends Binding<GuidanceBehaviourSaveTripPointsUseCase> implements Provider<GuidanceBehaviourSaveTripPointsUseCase>, MembersInjector<GuidanceBehaviourSaveTripPointsUseCase> {
    private Binding<UserGuidanceBehaviourRepository> userGuidanceBehaviourRepository;
    private Binding<ThreadScheduler> threadScheduler;
    private Binding<UseCase> supertype;

    public GuidanceBehaviourSaveTripPointsUseCase$$InjectAdapter() {
        // The first key provides the type and the members/ key injects existing instances; false
        // means no singleton, so each get returns a new use case.
        super("dranovex.domain.interactors.guidance.GuidanceBehaviourSaveTripPointsUseCase", "members/dranovex.domain.interactors.guidance.GuidanceBehaviourSaveTripPointsUseCase", false, GuidanceBehaviourSaveTripPointsUseCase.class);
    }

    @Override
    public void attach(Linker linker) {
        userGuidanceBehaviourRepository = (Binding<UserGuidanceBehaviourRepository>) linker.requestBinding("dranovex.domain.repositories.UserGuidanceBehaviourRepository", GuidanceBehaviourSaveTripPointsUseCase.class, getClass().getClassLoader());
        threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GuidanceBehaviourSaveTripPointsUseCase.class, getClass().getClassLoader());
        // The false and true flags allow linking a superclass with no injections of its own, as
        // library code.
        supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GuidanceBehaviourSaveTripPointsUseCase.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> dependencies) {
        // Both constructor bindings go into the first set, and only the superclass members binding
        // goes into the second.
        injectBindings.add(userGuidanceBehaviourRepository);
        injectBindings.add(threadScheduler);
        dependencies.add(supertype);
    }

    @Override
    public GuidanceBehaviourSaveTripPointsUseCase get() {
        // The repository is passed before the scheduler, as the constructor expects.
        GuidanceBehaviourSaveTripPointsUseCase result = new GuidanceBehaviourSaveTripPointsUseCase(userGuidanceBehaviourRepository.get(), threadScheduler.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(GuidanceBehaviourSaveTripPointsUseCase object) {
        supertype.injectMembers(object);
    }

}
