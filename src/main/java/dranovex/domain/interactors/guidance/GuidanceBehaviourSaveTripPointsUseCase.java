/*
 * Saves a list of trip points through UserGuidanceBehaviourRepository, using the UseCase base
 * built with the injected ThreadScheduler. Callers set the list with setTripPointList before the
 * observable is built; if they don't, the empty list the field starts with is passed.
 */
package dranovex.domain.interactors.guidance;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.domain.data.guidance.TripPoint;
import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.UserGuidanceBehaviourRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GuidanceBehaviourSaveTripPointsUseCase extends UseCase{

    UserGuidanceBehaviourRepository userGuidanceBehaviourRepository;
    /**
     * Starts as an empty list, so building the observable without a setter call passes an empty
     * list rather than null.
     */
    private List<TripPoint> tripPointList = new ArrayList<>();

    @Inject
    public GuidanceBehaviourSaveTripPointsUseCase(UserGuidanceBehaviourRepository repository, ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.userGuidanceBehaviourRepository = repository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The list is read through the getter at build time, so the list last set, in its state at
        // that moment, is the one saved.
        return userGuidanceBehaviourRepository.saveTripPoints(getTripPointList());
    }

    public List<TripPoint> getTripPointList() {
        return tripPointList;
    }

    /**
     * Stores the given reference without copying it, so later changes the caller makes to that
     * list are what gets saved; passing null makes the repository receive null.
     */
    public void setTripPointList(List<TripPoint> tripPointList) {
        this.tripPointList = tripPointList;
    }
}
