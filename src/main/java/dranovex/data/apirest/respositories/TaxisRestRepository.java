/*
 * Loads taxis as an Observable of domain lists. Each list of TaxiEntity that the factory emits is
 * written to the cache, the taxi cache date is refreshed, and the list is then mapped to Taxi
 * objects. saveCachedData is set by field injection after the constructor returns, so it cannot be
 * used during construction.
 */
package dranovex.data.apirest.respositories;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.TaxiEntity;
import dranovex.data.entities.mappers.TaxiEntityDataMapper;
import dranovex.data.factories.TaxiFactory;
import dranovex.data.repository.observables.TaxisDataObservable;
import dranovex.domain.data.Taxi;
import dranovex.domain.exceptions.DataNotFoundException;
import dranovex.domain.repositories.TaxisRepository;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class TaxisRestRepository implements TaxisRepository {


    @Inject
    SaveCachedData saveCachedData;

    private final TaxisDataObservable taxiFactory;
    private final TaxiEntityDataMapper taxiEntityDataMapper;

    @Inject
    public TaxisRestRepository(TaxiFactory taxiFactory, TaxiEntityDataMapper taxiEntityDataMapper) {
        this.taxiFactory = taxiFactory;
        this.taxiEntityDataMapper = taxiEntityDataMapper;
    }

    @Override
    public Observable<List<Taxi>> loadTaxis() throws DataNotFoundException {
        Observable<List<TaxiEntity>> taxiLists = taxiFactory.taxiEntityList();
        return  taxiLists.map(new Func1<List<TaxiEntity>, List<Taxi>>() {
            @Override
            public List<Taxi> call(List<TaxiEntity> taxisEntity) {

                // Runs for each emitted list, but only once something subscribes. Nothing checks
                // for emptiness, so even an empty list updates the cache date.
                saveCachedData.saveOrUpdateTaxiList(taxisEntity);
                saveCachedData.updateTaxisCacheDate();

                return  taxiEntityDataMapper.mapTaxiList(taxisEntity);

            }
        });
    }


}
