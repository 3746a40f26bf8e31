/*
 * Use case whose stream is the observable returned by the taxis repository, with the thread
 * scheduler handed to the UseCase base class.
 */
package dranovex.domain.interactors.taxis;

import javax.inject.Inject;

import dranovex.domain.exceptions.DataNotFoundException;
import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.TaxisRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GetTaxisUseCase extends UseCase {


    private final TaxisRepository taxisRepository;

    @Inject public
    GetTaxisUseCase(TaxisRepository taxisRepository, ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.taxisRepository = taxisRepository;

    }

    @Override
    protected Observable buildUseCaseObservable(){
        // If loadTaxis throws DataNotFoundException, the stack trace is printed and null is
        // returned, so the caller receives no observable.
        try {
            return taxisRepository.loadTaxis();
        } catch (DataNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }


}
