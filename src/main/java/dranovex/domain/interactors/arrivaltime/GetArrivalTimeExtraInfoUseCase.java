/*
 * Wraps ArrivalTimeRepository.getStopArrivalTimesWithExtraInfo as a UseCase: callers set a route
 * and a stop through the setters, and the observable is built from those two values.
 */
package dranovex.domain.interactors.arrivaltime;

import javax.inject.Inject;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.ArrivalTimeRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GetArrivalTimeExtraInfoUseCase extends UseCase {

    private String routeId;
    private String stopId;
    private final ArrivalTimeRepository arrivalTimeRepository;

    @Inject
    public GetArrivalTimeExtraInfoUseCase(ArrivalTimeRepository arrivalTimeRepository, ThreadScheduler scheduler) {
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
     * Reads routeId and stopId when the observable is built rather than at construction, so the
     * setters must run first; an id that was never set is passed on as null.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return this.arrivalTimeRepository.getStopArrivalTimesWithExtraInfo(this.routeId, this.stopId);
    }

}
