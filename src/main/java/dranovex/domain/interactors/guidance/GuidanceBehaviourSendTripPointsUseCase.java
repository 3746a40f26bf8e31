/*
 * Each time the observable is built, this use case reads the stored trip points synchronously and
 * sends the first entry through the repository. It returns the repository's send observable to
 * UseCase, which also receives the ThreadScheduler.
 */
package dranovex.domain.interactors.guidance;

import java.util.List;

import javax.inject.Inject;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.UserGuidanceBehaviourRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GuidanceBehaviourSendTripPointsUseCase extends UseCase {
    UserGuidanceBehaviourRepository userGuidanceBehaviourRepository;

    @Inject
    public GuidanceBehaviourSendTripPointsUseCase(UserGuidanceBehaviourRepository userGuidanceBehaviourRepository,
                         ThreadScheduler threadScheduler
    ) {
        super(threadScheduler);
        this.userGuidanceBehaviourRepository = userGuidanceBehaviourRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // toList gathers every emission into one list, so single() gets exactly that list;
        // toBlocking waits on the calling thread until getTripPoints completes.
        List tripPoints = (List) userGuidanceBehaviourRepository.getTripPoints().toList().toBlocking().single();
        List selectedTripPoints = (List) tripPoints.get(0);
        return userGuidanceBehaviourRepository.sendTripPoints(selectedTripPoints);
    }
}
