/*
 * Loads search history from DataRepository for the current position, with the ThreadScheduler
 * handed to the UseCase parent.
 */
package dranovex.domain.interactors.planitinerary;

import javax.inject.Inject;

import dranovex.domain.data.LatLng;
import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.DataRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class GetSearchHistoryUseCase extends UseCase {

    private final DataRepository dataRepository;

    /**
     * setCurrentPosition must run before execution, because buildUseCaseObservable reads from this
     * object without a null check.
     */
    private LatLng currentPosition;

    public void setCurrentPosition(double lat, double lon) {
        // Each call replaces the position with a new LatLng, so the most recent call wins.
        this.currentPosition = new LatLng(lat, lon);
    }

    @Inject
    public GetSearchHistoryUseCase(DataRepository dataRepository, ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.dataRepository = dataRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return dataRepository.getSearchHistory(currentPosition.getLatitude(), currentPosition.getLongitude());
    }
}
