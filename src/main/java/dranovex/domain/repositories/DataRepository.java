package dranovex.domain.repositories;

import java.util.List;

import dranovex.domain.data.Bici;
import dranovex.domain.data.FareType;
import dranovex.domain.data.HistoricalAddress;
import dranovex.domain.data.UserInfo;
import dranovex.domain.data.ZoneCity;
import dranovex.domain.data.pointsofsale.TicketOffice;
import dranovex.domain.data.transports.CityTransport;
import dranovex.domain.exceptions.DataNotFoundException;

import rx.Observable;

/**
 * The contract for the {@code domain.DataRepository} repository.
 */
public interface DataRepository extends DataCacheRepository {

  /**
   * This method returns a list of {@code ZoneCity}.
   *
   * @throws DataNotFoundException an error.
   */
  List<ZoneCity> getAvailableZoneList() throws DataNotFoundException;

  /**
   * This method returns the logged {@code UserInfo}.
   *
   * @throws DataNotFoundException an error.
   */
  UserInfo getUserLogged() throws DataNotFoundException;

  /**
   * Declares DataNotFoundException, so callers must handle a missing zone.
   */
  ZoneCity getCurrentZone() throws DataNotFoundException;

  List<FareType> getFareTypes() throws DataNotFoundException;

  List<CityTransport> getCityTransports() throws DataNotFoundException;

  /**
   * Asynchronous and without a checked exception, unlike the lookups around it; failures arrive
   * through the Observable.
   */
  Observable<List<HistoricalAddress>> getSearchHistory(double latitude, double longitude);

  /**
   * Takes a zone id, while getCurrentZone returns a full ZoneCity.
   */
  void saveCurrentZone(String currentZoneId);

  List<TicketOffice> getTicketOffices() throws DataNotFoundException;

  TicketOffice getTicketOffice(Integer ticketOfficeId) throws DataNotFoundException;

  /**
   * The limits are boxed Integer, so null compiles here.
   */
  List<Bici> getBicis(double latitude, double longitude, Integer maxDistance, Integer maxBicis) throws DataNotFoundException;

    Bici getBici(Integer biciId) throws DataNotFoundException;
}
