/*
 * Turns a route and stop pair into the ArrivalTimeRepository.getStopArrivalTimes observable, with
 * the thread scheduler handed to the UseCase superclass.
 */
package dranovex.domain.interactors.arrivaltime;

import javax.inject.Inject;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.ArrivalTimeRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GetArrivalTimeUseCase extends UseCase {

    private String routeId;
    private String stopId;
    private final ArrivalTimeRepository arrivalTimeRepository;

    @Inject
    public GetArrivalTimeUseCase(ArrivalTimeRepository arrivalTimeRepository, ThreadScheduler scheduler) {
        super(scheduler);
        this.arrivalTimeRepository = arrivalTimeRepository;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    /**
     * The ids are read only when this runs, so setRouteId and setStopId have to be called
     * beforehand; unset ids reach the repository as null.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return this.arrivalTimeRepository.getStopArrivalTimes(this.routeId, this.stopId);
    }

}
