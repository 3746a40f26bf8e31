/*
 * Use case that emits the directions of one route, fetched from the repository using a routeId
 * stored on the instance.
 */
package dranovex.domain.interactors.schedules;

import javax.inject.Inject;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.TransitRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GetRouteDirectionsUseCase extends UseCase {
    
    private final TransitRepository transitRepository;
    private String routeId;

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    @Inject
    public GetRouteDirectionsUseCase(TransitRepository transitRepository,
                                  ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.transitRepository = transitRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // routeId is read only when the observable is built, so setRouteId must come first;
        // without it null is passed, and a later setRouteId changes what the next build fetches.
        return this.transitRepository.getRouteDirections(routeId);
    }
}
