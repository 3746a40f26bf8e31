/*
 * Use case that emits information about one stop, looked up in the repository by a stopId held on
 * the instance.
 */
package dranovex.domain.interactors.schedules;

import javax.inject.Inject;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.TransitRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GetStopInfoUseCase extends UseCase {
    
    private final TransitRepository transitRepository;
    private String stopId;

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    @Inject
    public GetStopInfoUseCase(TransitRepository transitRepository,
                                  ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.transitRepository = transitRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // stopId is read only when the observable is built, so setStopId must run first; if it
        // never does, null goes to getStopInfo.
        return this.transitRepository.getStopInfo(stopId);
    }
}
