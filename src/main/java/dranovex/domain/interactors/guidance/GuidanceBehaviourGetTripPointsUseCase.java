/*
 * Reads the stored trip points through UserGuidanceBehaviourRepository. The UseCase base is built
 * with the injected ThreadScheduler, and buildUseCaseObservable returns the repository's
 * observable unchanged.
 */
package dranovex.domain.interactors.guidance;

import javax.inject.Inject;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.UserGuidanceBehaviourRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GuidanceBehaviourGetTripPointsUseCase extends UseCase{

    /**
     * Package-private and not final, so code in this package can swap the repository after
     * construction.
     */
    UserGuidanceBehaviourRepository userGuidanceBehaviourRepository;

    @Inject
    public GuidanceBehaviourGetTripPointsUseCase(UserGuidanceBehaviourRepository repository, ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.userGuidanceBehaviourRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Takes no input, so no setup call is needed before the observable is built.
        return userGuidanceBehaviourRepository.getTripPoints();
    }
}
