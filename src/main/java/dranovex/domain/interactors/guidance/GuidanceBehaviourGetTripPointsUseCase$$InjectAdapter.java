/*
 * Supplies GuidanceBehaviourGetTripPointsUseCase instances to the Dagger object graph. attach
 * resolves the bindings for the UserGuidanceBehaviourRepository and ThreadScheduler constructor
 * arguments and for the UseCase superclass members. get constructs the use case with the first two
 * and then runs injectMembers. The class declares no injected fields, so injectMembers only
 * delegates to the superclass binding. The three bindings are null until attach, so linking has to
 * come first.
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

public final class GuidanceBehaviourGetTripPointsUseCase$$InjectAdapter extends Binding<GuidanceBehaviourGetTripPointsUseCase> implements Provider<GuidanceBehaviourGetTripPointsUseCase>, MembersInjector<GuidanceBehaviourGetTripPointsUseCase> {
    private Binding<UserGuidanceBehaviourRepository> userGuidanceBehaviourRepository;
    private Binding<ThreadScheduler> threadScheduler;
    private Binding<UseCase> supertype;

    public GuidanceBehaviourGetTripPointsUseCase$$InjectAdapter() {
        // The members/ key names injection into an existing instance; false marks the binding as
        // not a singleton, so get returns a new object each time.
        super("dranovex.domain.interactors.guidance.GuidanceBehaviourGetTripPointsUseCase", "members/dranovex.domain.interactors.guidance.GuidanceBehaviourGetTripPointsUseCase", false, GuidanceBehaviourGetTripPointsUseCase.class);
    }

    @Override
    public void attach(Linker linker) {
        userGuidanceBehaviourRepository = (Binding<UserGuidanceBehaviourRepository>) linker.requestBinding("dranovex.domain.repositories.UserGuidanceBehaviourRepository", GuidanceBehaviourGetTripPointsUseCase.class, getClass().getClassLoader());
        threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GuidanceBehaviourGetTripPointsUseCase.class, getClass().getClassLoader());
        // The false and true flags accept a superclass with no injections of its own and treat it
        // as library code.
        supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GuidanceBehaviourGetTripPointsUseCase.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectBindings, Set<Binding<?>> dependencies) {
        // Constructor bindings go into the first set, and the superclass members binding goes into
        // the second.
        injectBindings.add(userGuidanceBehaviourRepository);
        injectBindings.add(threadScheduler);
        dependencies.add(supertype);
    }

    @Override
    public GuidanceBehaviourGetTripPointsUseCase get() {
        // Arguments are passed in the constructor's order: repository, then scheduler.
        GuidanceBehaviourGetTripPointsUseCase result = new GuidanceBehaviourGetTripPointsUseCase(userGuidanceBehaviourRepository.get(), threadScheduler.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(GuidanceBehaviourGetTripPointsUseCase object) {
        supertype.injectMembers(object);
    }

}
