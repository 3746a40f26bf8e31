/*
 * Extends the cache contract with lookups for bikes near a point, ticket offices, fares, city
 * transport types, zones and address history. Most calls return RxJava Observables, but getBici
 * and getTicketOffice return an entity directly and updateCurrentZone returns nothing. Many
 * methods declare DataNotFoundException, so they can fail at call time, before anything
 * subscribes.
 */
package dranovex.data.repository.observables;

import java.util.List;

import dranovex.data.entities.BiciEntity;
import dranovex.data.entities.CityTransportData;
import dranovex.data.entities.HistoricalAddressData;
import dranovex.data.entities.Zone;
import dranovex.data.entities.fares.FareTypeEntity;
import dranovex.data.entities.pointofsale.TicketOfficeEntity;
import dranovex.domain.exceptions.DataNotFoundException;

import rx.Observable;

public interface DataObservable extends DataCacheObservable{
    /**
     * Takes a centre point plus a distance in meters and a result limit, both passed as boxed
     * Integers.
     */
    Observable<List<BiciEntity>> getBicis(double latitude, double longitude,
                                          Integer meters, Integer limit)
            throws DataNotFoundException;
    Observable<Zone> getCurrentZone() throws DataNotFoundException;
    BiciEntity getBici(int biciId) throws DataNotFoundException;
    Observable<List<HistoricalAddressData>> historicalAddressSearchs();
    Observable<List<TicketOfficeEntity>> getTicketOffices() throws DataNotFoundException;
    TicketOfficeEntity getTicketOffice(int id) throws DataNotFoundException;
    Observable<List<FareTypeEntity>> getFares() throws DataNotFoundException;
    Observable<List<CityTransportData>> cityTransportList() throws DataNotFoundException;
    Observable<List<Zone>> getAvailableZoneList() throws DataNotFoundException;
    void updateCurrentZone(final String zoneId);
}
