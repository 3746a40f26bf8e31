/*
 * Declares a cache contract that saves an address-history entry reactively and reads the logged-in
 * user synchronously, declaring DataNotFoundException.
 */
package dranovex.data.repository.observables;

import dranovex.data.entities.HistoricalAddressData;
import dranovex.data.entities.UserEntity;
import dranovex.domain.exceptions.DataNotFoundException;

import rx.Observable;

public interface DataCacheObservable {
    Observable<HistoricalAddressData> saveAddressHistorical(
            final HistoricalAddressData addressHistorical);
    UserEntity getUserLogged() throws DataNotFoundException;
}
