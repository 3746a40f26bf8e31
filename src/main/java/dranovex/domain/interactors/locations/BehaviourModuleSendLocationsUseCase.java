/*
 * Sends one batch of trip points through the repository. buildUseCaseObservable first reads every
 * list of trip points and blocks until they are collected. It then keeps the first list and
 * returns the repository's send observable for it.
 */
package dranovex.domain.interactors.locations;

import java.util.List;

import javax.inject.Inject;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.UserGuidanceBehaviourRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class BehaviourModuleSendLocationsUseCase extends UseCase {

    UserGuidanceBehaviourRepository userGuidanceBehaviourRepository;

    @Inject
    public BehaviourModuleSendLocationsUseCase(UserGuidanceBehaviourRepository userGuidanceBehaviourRepository,
                                               ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.userGuidanceBehaviourRepository = userGuidanceBehaviourRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // toList gathers every emitted item into one list, and toBlocking().single() blocks the
        // calling thread until getTripPoints completes. Each collected item is itself cast to a
        // List on the next line.
        List tripPointList = (List) userGuidanceBehaviourRepository.getTripPoints().toList().toBlocking().single();
        // only the first list of trip points is sent
        List tripPointsForAllSubscribers = (List) tripPointList.get(0);

        // If getTripPoints emitted nothing, the get(0) above throws IndexOutOfBoundsException
        // before this line is reached.
        return userGuidanceBehaviourRepository.sendEverywhereTripPoints(tripPointsForAllSubscribers);
    }
}
