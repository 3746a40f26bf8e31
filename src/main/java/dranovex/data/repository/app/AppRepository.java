/*
 * Implements the domain data repository by reading from the injected data factory and converting
 * each result with AppDataMapper. Most synchronous getters share one pattern: map each emitted
 * entity list, gather the emissions with toList, block for that single list, throw
 * DataNotFoundException if nothing was emitted, and otherwise return the first mapped item. The
 * search-history and save methods instead return observables directly. The ticket-office and fare
 * getters also stamp their cache dates through saveCachedData while mapping.
 */
package dranovex.data.repository.app;

import java.util.List;

import javax.inject.Inject;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.BiciEntity;
import dranovex.data.entities.CityTransportData;
import dranovex.data.entities.HistoricalAddressData;
import dranovex.data.entities.UserEntity;
import dranovex.data.entities.Zone;
import dranovex.data.entities.fares.FareTypeEntity;
import dranovex.data.entities.mappers.AppDataMapper;
import dranovex.data.entities.pointofsale.TicketOfficeEntity;
import dranovex.data.factories.DataFactory;
import dranovex.data.repository.observables.DataObservable;
import dranovex.domain.data.Bici;
import dranovex.domain.data.FareType;
import dranovex.domain.data.HistoricalAddress;
import dranovex.domain.data.UserInfo;
import dranovex.domain.data.ZoneCity;
import dranovex.domain.data.pointsofsale.TicketOffice;
import dranovex.domain.data.transports.CityTransport;
import dranovex.domain.exceptions.DataNotFoundException;
import dranovex.domain.repositories.DataRepository;

import rx.Observable;
import rx.functions.Func1;

/**
 * {@link DataRepository} for retrieving Data data.
 */
public class AppRepository implements DataRepository {


    @Inject
    public AppRepository(DataFactory dataFactory) {
        this.dataFactory = dataFactory;
    }

    @Inject AppDataMapper appDataMapper;
    @Inject SaveCachedData saveCachedData;

    /**
     * The field is typed as DataObservable while the constructor accepts a DataFactory, so
     * DataFactory must be assignable to DataObservable.
     */
    private final DataObservable dataFactory;

    @Override
    public List<CityTransport> getCityTransports() throws DataNotFoundException {
        // toList turns all emissions into one list, so single() sees exactly one item and blocks
        // the calling thread until the source completes. An error from the source is rethrown by
        // the blocking call. If the source emits two lists, only the first mapped one is returned.
        List<List<CityTransport>> cityTransports = dataFactory.cityTransportList()
                .map(new Func1<List<CityTransportData>, List<CityTransport>>() {
                    @Override
                    public List<CityTransport> call(List<CityTransportData> cityTransportDataList) {
                        return appDataMapper.mapCityTransportList(cityTransportDataList);
                    }
                }).toList().toBlocking().single();

        // A source that completes without emitting produces an empty outer list, which is reported
        // as DataNotFoundException.
        if(cityTransports == null || cityTransports.size() == 0) throw new DataNotFoundException();
        return cityTransports.get(0);
    }

    @Override
    public Observable<List<HistoricalAddress>> getSearchHistory(double currentX, double currentY) {
        return dataFactory.historicalAddressSearchs()
                .map(new Func1<List<HistoricalAddressData>, List<HistoricalAddress>>() {
                    @Override
                    public List<HistoricalAddress> call(List<HistoricalAddressData> historicalAddressData) {
                        return appDataMapper.mapHistoricalAdressList(historicalAddressData);
                    }
                });
    }

    @Override
    public List<TicketOffice> getTicketOffices() throws DataNotFoundException {

        List<List<TicketOffice>> ticketOffices = dataFactory.getTicketOffices()
                .map(new Func1<List<TicketOfficeEntity>, List<TicketOffice>>() {
                    @Override
                    public List<TicketOffice> call(List<TicketOfficeEntity> ticketOfficeList) {
                        // The cache date is updated once for each emitted list and before mapping,
                        // so it is already updated even if the mapper then fails.
                        saveCachedData.updateTicketOfficesCacheDate();
                        return appDataMapper.mapTicketOfficeList(ticketOfficeList);
                    }
                }).toList().toBlocking().single();

        if(ticketOffices == null || ticketOffices.size() == 0) throw new DataNotFoundException();
        return ticketOffices.get(0);
    }

    @Override
    public TicketOffice getTicketOffice(Integer ticketOfficeId) throws DataNotFoundException {
        // Calls the factory synchronously, with no empty check here; any not-found handling comes
        // from the factory or the mapper.
        return appDataMapper.mapTicketOffice(dataFactory.getTicketOffice(ticketOfficeId));
    }


    @Override
    public List<FareType> getFareTypes() throws DataNotFoundException {
        List<List<FareType>> fareTypes = dataFactory.getFares()
                .map(new Func1<List<FareTypeEntity>, List<FareType>>() {
                    @Override
                    public List<FareType> call(List<FareTypeEntity> fareTypeList) {
                        // Same ordering as for ticket offices: the fares cache date is stamped
                        // before the list is mapped.
                        saveCachedData.updateFaresCacheDate();
                        return appDataMapper.mapFareTypeList(fareTypeList);
                    }
                }).toList().toBlocking().single();

        if(fareTypes == null || fareTypes.size() == 0) throw new DataNotFoundException();
        return fareTypes.get(0);
    }

    //region UserLoginUseCase methods
    @Override
    public UserInfo getUserLogged() throws DataNotFoundException {
        UserEntity user = dataFactory.getUserLogged();

        // A null user from the factory is the only case that throws here.
        if (user == null) throw new DataNotFoundException();
        UserInfo userInfo = new UserInfo("");
        // Only the username is copied from the stored entity into the returned UserInfo.
        userInfo.setUserName(user.getUsername());
        return userInfo;
    }

    //endregion

    @Override
    public List<ZoneCity> getAvailableZoneList() throws DataNotFoundException {

        List<List<ZoneCity>> zones = dataFactory.getAvailableZoneList()
                .map(new Func1<List<Zone>, List<ZoneCity>>() {
                    @Override
                    public List<ZoneCity> call(List<Zone> zoneList) {
                        return appDataMapper.mapZoneList(zoneList);
                    }
                }).toList().toBlocking().single();

        if(zones == null || zones.size() == 0) throw new DataNotFoundException();
        return zones.get(0);
    }

    @Override
    public ZoneCity getCurrentZone() throws DataNotFoundException {

        // Here each emission is a single Zone rather than a list, so toList gathers the mapped
        // zones and the first one is returned.
        List<ZoneCity> zones = dataFactory.getCurrentZone()
                .map(new Func1<Zone, ZoneCity>() {
                    @Override
                    public ZoneCity call(Zone zone) {
                        return appDataMapper.mapZone(zone);
                    }
                }).toList().toBlocking().single();

        if(zones == null || zones.size() == 0) throw new DataNotFoundException();
        return zones.get(0);
    }

    @Override
    public void saveCurrentZone(String zoneName) {
        // Fire-and-forget: nothing is returned to show whether the update succeeded.
        dataFactory.updateCurrentZone(zoneName);
    }

    @Override
    public List<Bici> getBicis(double currentX, double currentY, Integer maxNumBicis, Integer steerId) throws DataNotFoundException {
        // Location, count limit and id are passed to the factory unchanged; the result follows the
        // same first-emission pattern as the other getters.
        List<List<Bici>> bicis = dataFactory.getBicis(currentX, currentY, maxNumBicis, steerId)
                .map(new Func1<List<BiciEntity>, List<Bici>>() {
                    @Override
                    public List<Bici> call(List<BiciEntity> biciList) {
                        return appDataMapper.mapBiciList(biciList);
                    }
                }).toList().toBlocking().single();

        if(bicis == null || bicis.size() == 0) throw new DataNotFoundException();
        return bicis.get(0);
    }

    @Override
    public Observable saveAddressHistory(HistoricalAddress historicalAddress) {
        // The address is converted to its data form right away, and the factory's observable is
        // returned unchanged for the caller to subscribe to.
        return dataFactory.saveAddressHistorical(appDataMapper.mapHistoricalAddress(historicalAddress));
    }

    @Override
    public Bici getBici(Integer bicId) throws DataNotFoundException {
        return null;
    }


}
