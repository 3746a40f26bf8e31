/*
 * Clears every stored trip point through UserGuidanceBehaviourRepository. The UseCase base is
 * built with the injected ThreadScheduler, and buildUseCaseObservable returns the repository's
 * delete observable unchanged.
 */
package dranovex.domain.interactors.guidance;

import javax.inject.Inject;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.UserGuidanceBehaviourRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GuidanceBehaviourDeleteTripPointsUseCase extends UseCase{

    /**
     * Package-private and not final, so it can be replaced after construction from within the
     * package.
     */
    UserGuidanceBehaviourRepository userGuidanceBehaviourRepository;

    @Inject
    public GuidanceBehaviourDeleteTripPointsUseCase(UserGuidanceBehaviourRepository repository, ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.userGuidanceBehaviourRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Needs no input, so the observable can be built at any time after construction.
        return userGuidanceBehaviourRepository.deleteAllTripPoints();
    }
}
