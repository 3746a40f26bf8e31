/*
 * Serves app data as RxJava Observables, reading cached Realm data through the inherited
 * getCachedData helper and falling back to REST services built from apiConnection. Ticket offices
 * and fares follow a cache-or-network path. When the current zone's cache info allows it, the
 * cached copy is returned. Otherwise the network result is consumed once, blocking, so it can be
 * stored with saveCachedData, and the same Observable is then handed back. Most methods open the
 * default Realm for their own lookup and close it before returning.
 */
package dranovex.data.factories;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

import dranovex.data.apirest.apiservices.OtherInfoService;
import dranovex.data.entities.BiciEntity;
import dranovex.data.entities.CityTransportData;
import dranovex.data.entities.HistoricalAddressData;
import dranovex.data.entities.InitialInfo;
import dranovex.data.entities.UserEntity;
import dranovex.data.entities.Zone;
import dranovex.data.entities.fares.FareTypeEntity;
import dranovex.data.entities.pointofsale.TicketOfficeEntity;
import dranovex.data.factories.base.CacheableFactory;
import dranovex.data.repository.observables.DataObservable;
import dranovex.domain.exceptions.DataNotFoundException;

import rx.Observable;
import rx.functions.Action1;

public class DataFactory extends CacheableFactory implements DataObservable {

    @Inject
    public DataFactory() {
    }

    @Override
    public Observable<List<CityTransportData>> cityTransportList() throws DataNotFoundException {
        Realm realm = Realm.getDefaultInstance();
        // Brings the Realm instance up to date so the lookup below sees writes committed on other
        // threads.
        realm.refresh();

        InitialInfo initialInfo = getCachedData.getInitialInfoEntity(realm);
        // A missing initial info and a missing current zone both end in DataNotFoundException. The
        // Realm is closed first because the throw skips the close further down.
        if (initialInfo == null || initialInfo.getCurrentZone() == null) {
            realm.close();
            throw new DataNotFoundException();
        }

        // The Observable is built from the zone's transports while the Realm is still open, and
        // only then is the Realm closed.
        Observable<List<CityTransportData>> result = getCachedData.getCityTransports(initialInfo.getCurrentZone().getTransports());
        realm.close();
        return result;
    }

    @Override
    public Observable<List<HistoricalAddressData>> historicalAddressSearchs() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<HistoricalAddressData> results = realm.where(HistoricalAddressData.class).findAll();
        // sort returns new results rather than reordering in place, hence the reassignment;
        // entries with higher insertDateTimePrimaryKey come first.
        results = results.sort("insertDateTimePrimaryKey", Sort.DESCENDING);

        Observable<List<HistoricalAddressData>> result = getCachedData.getHistoricalAddress(results);
        realm.close();
        return result;
    }

    @Override
    public UserEntity getUserLogged() throws DataNotFoundException {
        Realm realm = Realm.getDefaultInstance();
        // The first stored UserEntity is taken as the logged user; an empty table throws
        // DataNotFoundException.
        UserEntity userEntity = realm.where(UserEntity.class).findFirst();
        if (userEntity == null) {
            throw new DataNotFoundException();
        }
        return userEntity;
    }

    /**
     * Runs for each emitted address; a null address is let through without being saved.
     */
    private final Action1<HistoricalAddressData> saveHistoricalAddressToCacheAction = new Action1<HistoricalAddressData>() {
        @Override
        public void call(HistoricalAddressData historicalAddressData) {
            if (historicalAddressData != null) {
                saveCachedData.saveOrUpdateAddressToHistorical(historicalAddressData);
            }
        }
    };

    @Override
    public Observable<HistoricalAddressData> saveAddressHistorical(HistoricalAddressData historicalAddressData) {
        // Saving happens only when a subscriber receives the item, as a doOnNext side effect; the
        // address is emitted unchanged.
        return Observable.just(historicalAddressData).doOnNext(saveHistoricalAddressToCacheAction);
    }

    @Override
    public Observable<List<TicketOfficeEntity>> getTicketOffices() throws DataNotFoundException {
        Observable<List<TicketOfficeEntity>> result;
        Realm realm = Realm.getDefaultInstance();
        // Whether the cache is usable is decided by ticketOfficesCanUseCache from the current
        // zone's cache info and the internal cached zone data.
        if (ticketOfficesCanUseCache(getCachedData.getCurrentZoneDataCacheInfo(realm),
                getCachedData.getInternalDataCacheZone(realm))) {
            result = getCachedData.getTicketOfficesObservableObject(realm);
        } else {
            // A null Observable from the service counts as no data.
            result = getOtherInfoService().getTicketOffices(apiConnection.getCurrentCity());
            if (result == null) {
                realm.close();
                throw new DataNotFoundException();
            }
            // Subscribes and blocks the calling thread until the request completes, gathering
            // every emitted list; only the first one is saved. The caller still receives the
            // service Observable, not the stored list.
            List<List<TicketOfficeEntity>> lists = result.toList().toBlocking().single();
            // A request that completes without emitting yields an empty list here and ends in
            // DataNotFoundException.
            if (lists == null || lists.size() == 0) {
                realm.close();
                throw new DataNotFoundException();
            }
            saveCachedData.saveTicketOffices(lists.get(0));
        }
        realm.close();
        return result;
    }

    @Override
    public TicketOfficeEntity getTicketOffice(int id) throws DataNotFoundException {
        Realm realm = Realm.getDefaultInstance();
        TicketOfficeEntity ticketOfficeEntity = realm.where(TicketOfficeEntity.class).equalTo("id", id).findFirst();
        if (ticketOfficeEntity == null) {
            throw new DataNotFoundException();
        }
        return ticketOfficeEntity;
    }

    @Override
    public Observable<List<FareTypeEntity>> getFares() throws DataNotFoundException {
        Observable<List<FareTypeEntity>> result;
        Realm realm = Realm.getDefaultInstance();
        // Same cache-or-network scheme as getTicketOffices, with faresCanUseCache deciding.
        if (faresCanUseCache(getCachedData.getCurrentZoneDataCacheInfo(realm),
                getCachedData.getInternalDataCacheZone(realm))) {
            result = getCachedData.getFaresObservableObject(realm);
        } else {
            result = getOtherInfoService().getFares(apiConnection.getCurrentCity());
            if (result == null) {
                realm.close();
                throw new DataNotFoundException();
            }
            List<List<FareTypeEntity>> lists = result.toList().toBlocking().single();
            if (lists == null || lists.size() == 0) {
                realm.close();
                throw new DataNotFoundException();
            }
            saveCachedData.saveFares(lists.get(0));
        }
        realm.close();
        return result;
    }

    @Override
    public Observable<List<Zone>> getAvailableZoneList() throws DataNotFoundException {
        // try-with-resources closes the Realm as soon as the zone list Observable has been built.
        try (Realm realm = Realm.getDefaultInstance()) {
            return getCachedData.getAvailableZoneList(realm);
        }
    }


    @Override
    public Observable<Zone> getCurrentZone() throws DataNotFoundException {
        Realm realm = Realm.getDefaultInstance();
        // A cached zone is wrapped in Observable.just; no zone throws DataNotFoundException.
        Zone currentZone = getCachedData.getCurrentZone(realm);
        if (currentZone != null) {
            return Observable.just(currentZone);
        } else
            throw new DataNotFoundException();
    }

    @Override
    public void updateCurrentZone(String code) {
        try {
            Realm.getDefaultInstance().close();
            // A DataNotFoundException from the update is only logged, so callers never see it.
            saveCachedData.updateCurrentZone(code);
        } catch (DataNotFoundException e) {
            Log.d("STL_GWY", "UpdateCurrentZone DataNotFoundException: " + e.getMessage());
        }
    }

    @Override
    public BiciEntity getBici(int idEstacion) throws DataNotFoundException {
        return null;
    }

    @Override
    public Observable<List<BiciEntity>> getBicis(double lat, double lon, Integer limit,
                                                 Integer radius) throws DataNotFoundException {
        // The service takes radius before limit, the reverse of this method's parameter order.
        Observable<List<BiciEntity>> biciEntities = getOtherInfoService().getBicis(lat, lon, radius, limit);
        if (biciEntities == null) {
            throw new DataNotFoundException();
        }
        return biciEntities;
    }

    private OtherInfoService getOtherInfoService() {
        // Each call creates a new service proxy from apiConnection.baseRequest().
        return apiConnection.baseRequest().create(OtherInfoService.class);
    }
}
