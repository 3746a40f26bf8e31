package dranovex.domain.repositories;

import dranovex.domain.data.HistoricalAddress;

import rx.Observable;

public interface DataCacheRepository {
    /**
     * Saves an address to the search history.
     */
    Observable saveAddressHistory(HistoricalAddress address);
}
