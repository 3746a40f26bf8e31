/*
 * Supplies the taxi list for the current city, choosing between a network request and cached data
 * by the cache-state records read from the default Realm.
 */
package dranovex.data.factories;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dranovex.data.apirest.apiservices.TaxisService;
import dranovex.data.entities.TaxiEntity;
import dranovex.data.factories.base.CacheableFactory;
import dranovex.data.repository.observables.TaxisDataObservable;
import dranovex.domain.exceptions.DataNotFoundException;

import rx.Observable;

@Singleton
public class TaxiFactory extends CacheableFactory implements TaxisDataObservable {

    @Inject
    public TaxiFactory() {
        super();
    }

    @Override
    public Observable<List<TaxiEntity>> taxiEntityList() throws DataNotFoundException {
        Realm realm = Realm.getDefaultInstance();

        Observable<List<TaxiEntity>> taxis;
        try {
            // When taxiCanUseCache rejects the stored zone cache info, the list is loaded from
            // TaxisService for apiConnection's current city; otherwise the cached observable from
            // getCachedData is used.
            taxis = !taxiCanUseCache(getCachedData.getCurrentZoneDataCacheInfo(realm),
                    getCachedData.getInternalDataCacheZone(realm))
                    ? apiConnection.baseRequest().create(TaxisService.class).loadTaxis(apiConnection.getCurrentCity())
                    : getCachedData.getTaxisObservableObject(realm);
        } finally {
            // Closing in finally releases the Realm instance even if a cache lookup throws.
            realm.close();
        }

        return taxis;
    }

}
