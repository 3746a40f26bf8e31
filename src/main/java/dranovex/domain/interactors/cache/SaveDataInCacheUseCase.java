/*
 * Saves one searched address with its coordinates to the address history through DataRepository,
 * using the UseCase base built with the given ThreadScheduler. setAddress has to be called before
 * the observable is built; otherwise the repository receives null.
 */
package dranovex.domain.interactors.cache;

import javax.inject.Inject;

import dranovex.domain.data.HistoricalAddress;
import dranovex.domain.data.LatLng;
import dranovex.domain.interactors.UseCase;
import dranovex.domain.repositories.DataRepository;
import dranovex.domain.schedulers.ThreadScheduler;

import rx.Observable;

public class SaveDataInCacheUseCase extends UseCase{

    private final DataRepository dataRepository;
    private HistoricalAddress historicalAddress;

    /**
     * Each call replaces any earlier address with a fresh HistoricalAddress, so only the most
     * recent one set is saved.
     */
    public void setAddress(String address, double latitud, double longitud)
    {
        historicalAddress = new HistoricalAddress();
        historicalAddress.setAddress(address);
        historicalAddress.setLatLng(new LatLng(latitud, longitud));
    }

    @Inject
    public SaveDataInCacheUseCase(DataRepository dataRepository, ThreadScheduler threadScheduler) {
        super(threadScheduler);
        this.dataRepository = dataRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        return dataRepository.saveAddressHistory(historicalAddress);
    }
}
