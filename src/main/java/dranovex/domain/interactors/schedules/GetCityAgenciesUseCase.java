/*
 * Use case that emits the city agencies by returning the repository's observable unchanged; the
 * thread scheduler is handed straight to the UseCase base class.
 */
package dranovex.domain.interactors.schedules;

import javax.inject.Inject;

import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.TransitRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GetCityAgenciesUseCase extends UseCase {

    private TransitRepository transitRepository;


    @Inject
    public GetCityAgenciesUseCase(TransitRepository transitRepository,
                                  ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.transitRepository = transitRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Needs no input, so no setter has to be called before the use case is executed.
        return this.transitRepository.getCityAgencies();
    }
}
