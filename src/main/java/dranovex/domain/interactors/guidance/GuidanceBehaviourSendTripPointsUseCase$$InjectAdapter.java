/*
 * Lets a Dagger 1 object graph build GuidanceBehaviourSendTripPointsUseCase. attach resolves
 * bindings for the guidance repository, the thread scheduler and the members of the UseCase
 * superclass, and getDependencies reports those bindings for graph checks. get then constructs the
 * instance and runs member injection on it. attach must run before get or injectMembers, because
 * both read the fields it sets.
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

public final class GuidanceBehaviourSendTripPointsUseCase$$InjectAdapter extends Binding<GuidanceBehaviourSendTripPointsUseCase>
        implements Provider<GuidanceBehaviourSendTripPointsUseCase>,
        MembersInjector<GuidanceBehaviourSendTripPointsUseCase> {

    /**
     * Set by attach; its get() supplies the first constructor argument.
     */
    private Binding<UserGuidanceBehaviourRepository> userGuidanceBehaviourRepository;

    private Binding<ThreadScheduler> threadScheduler;

    /**
     * Keyed with the members/ prefix, so it only injects the superclass's fields into an existing
     * object and never creates a UseCase.
     */
    private Binding<UseCase> supertype;

    public GuidanceBehaviourSendTripPointsUseCase$$InjectAdapter() {
        // The first key serves requests for a constructed use case and the members/ key serves
        // field-only injection; false makes the binding non-singleton, so each get() builds a new
        // instance.
        super("dranovex.domain.interactors.guidance.GuidanceBehaviourSendTripPointsUseCase", "members/dranovex.domain.interactors.guidance.GuidanceBehaviourSendTripPointsUseCase", false, GuidanceBehaviourSendTripPointsUseCase.class);
    }

    /**
     * This method captures links to injectable dependencies.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        userGuidanceBehaviourRepository = (Binding<UserGuidanceBehaviourRepository>) linker.requestBinding("dranovex.domain.repositories.UserGuidanceBehaviourRepository", GuidanceBehaviourSendTripPointsUseCase.class, getClass().getClassLoader());
        threadScheduler = (Binding<ThreadScheduler>) linker.requestBinding("dranovex.domain.schedulers.ThreadScheduler", GuidanceBehaviourSendTripPointsUseCase.class, getClass().getClassLoader());
        // The trailing false, true request the superclass binding without requiring UseCase to
        // declare injectable members and treat it as a library binding.
        supertype = (Binding<UseCase>) linker.requestBinding("members/dranovex.domain.interactors.UseCase", GuidanceBehaviourSendTripPointsUseCase.class, getClass().getClassLoader(), false, true);
    }

    /**
     * This method collects all the dependencies for this binding.
     */
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
        get.add(userGuidanceBehaviourRepository);
        get.add(threadScheduler);
        // Goes in the members-injection set because only the superclass's fields are injected; no
        // separate instance is provided.
        injectMembers.add(supertype);
    }

    /**
     * This method obtains required instances from the Factory.
     */
    @Override
    public GuidanceBehaviourSendTripPointsUseCase get() {
        // Both constructor arguments come from provider bindings; injectMembers runs afterwards so
        // superclass fields are filled on the object that was just built.
        GuidanceBehaviourSendTripPointsUseCase result = new GuidanceBehaviourSendTripPointsUseCase(userGuidanceBehaviourRepository.get(), threadScheduler.get());
        injectMembers(result);
        return result;
    }

    /**
     * This method injects dependencies to the member fields (if available).
     */
    @Override
    public void injectMembers(GuidanceBehaviourSendTripPointsUseCase object) {
        supertype.injectMembers(object);
    }

}
