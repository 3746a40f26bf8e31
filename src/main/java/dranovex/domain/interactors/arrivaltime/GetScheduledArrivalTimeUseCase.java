/*
 * Builds the ArrivalTimeRepository.getScheduledStopArrivalTimes observable from a route, a stop
 * and a date string, each supplied through a setter before the use case runs.
 */
package dranovex.domain.interactors.arrivaltime;

import javax.inject.Inject;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.ArrivalTimeRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GetScheduledArrivalTimeUseCase extends UseCase {

    private String routeId;
    private String stopId;
    private String date;
    private final ArrivalTimeRepository arrivalTimeRepository;

    @Inject
    public GetScheduledArrivalTimeUseCase(ArrivalTimeRepository arrivalTimeRepository, ThreadScheduler scheduler) {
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
     * Stores the value in the date field, which buildUseCaseObservable passes as the third
     * repository argument.
     */
    public void setDatetime(String date) {
        this.date = date;
    }

    /**
     * All three values are read when the observable is built, so any that were not set beforehand
     * are passed to the repository as null.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return this.arrivalTimeRepository.getScheduledStopArrivalTimes(this.routeId, this.stopId, this.date);
    }

}
