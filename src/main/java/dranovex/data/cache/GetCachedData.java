package dranovex.data.cache;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.AgencyEntity;
import dranovex.data.entities.AuthUserInitialInfoEntity;
import dranovex.data.entities.CityTransportData;
import dranovex.data.entities.DataCacheInfoDataSource;
import dranovex.data.entities.HistoricalAddressData;
import dranovex.data.entities.InitialInfo;
import dranovex.data.entities.PartnerEntity;
import dranovex.data.entities.RouteDirectionEntity;
import dranovex.data.entities.RouteEntity;
import dranovex.data.entities.StopEntity;
import dranovex.data.entities.TaxiEntity;
import dranovex.data.entities.UserEntity;
import dranovex.data.entities.Zone;
import dranovex.data.entities.behaviour.TripPointEntity;
import dranovex.data.entities.fares.FareTypeEntity;
import dranovex.data.entities.pointofsale.TicketOfficeEntity;
import dranovex.domain.exceptions.DataNotFoundException;

import rx.Observable;

/**
 * Reads cached entities from Realm. Methods that take a Realm leave it open for the caller;
 * methods that open the default instance close it on return through try-with-resources.
 */
public class GetCachedData {


    /**
     * Returned by getPassword when no user is stored or the stored password is empty.
     */
    public static final String anonPassword = "olakase";

    @Inject
    public GetCachedData() {
    }

    /**
     * Consigue un observable del listado de agencias de la ciudad actual de la base de datos
     * que ha pasado como parámetro
     * @param realm la base de datos de la que salen las agencias
     * @return un observable del listado de agencias de la base de datos que ha pasado como parámetro.
     */
    public Observable<List<AgencyEntity>> getCityAgenciesObservableList(Realm realm){
        // copyFromRealm makes unmanaged in-memory copies, so the emitted list does not depend on
        // the Realm instance staying open.
        List<AgencyEntity> agencies = new ArrayList<>();
        agencies.addAll(realm.copyFromRealm(getCityAgencies(realm)));
        return Observable.just(agencies);
    }

    /**
     * Conseguir los agency
     */
    public RealmResults<AgencyEntity> getCityAgencies(Realm database) {

        // Requires a current zone. With no AuthUserInitialInfoEntity row, getCurrentZone returns
        // null and getName() throws a NullPointerException. The taxi, fare and ticket office
        // queries share this precondition.
        return database.where(AgencyEntity.class)
                .equalTo("city", getCurrentZone(database).getName())
                .findAll();
    }


    /**
     * Consigue el observable de lo que hay en la tabla taxi para la ciudad actual, copiado en memoria.
     * @return el observable del listado de taxis.
     */


    public Observable<List<TaxiEntity>> getTaxisObservableObject(Realm realm) {
        List<TaxiEntity> taxis = new ArrayList<>();
        taxis.addAll(realm.copyFromRealm(getTaxis(realm)));
        return Observable.just(taxis);
    }

    /**
     * Obtiene los taxis de la ciudad actual.
     */
    public RealmResults<TaxiEntity> getTaxis(Realm database) {
        return database.where(TaxiEntity.class)
                .equalTo("city", getCurrentZone(database).getName())
                .findAll();
    }



    /**
     * Keeps at most the first 10 rows in result order. For example, 25 rows give 10 and 4 rows
     * give 4. Each entry is a new object carrying only address, lat and lon; any other field keeps
     * its default.
     */
    public Observable<List<HistoricalAddressData>> getHistoricalAddress(RealmResults<HistoricalAddressData> historicalAddressData){
        int historicalAddressSize = historicalAddressData.size();

        List<HistoricalAddressData> historicalAddressDataSubList;

        // para sacar como mucho las primeras 10 tuplas
        if (historicalAddressSize > 10) {
            historicalAddressDataSubList =
                    historicalAddressData.subList(0, 10);
        }
        else {
            historicalAddressDataSubList =
                    historicalAddressData.subList(0, historicalAddressSize);
        }


        List<HistoricalAddressData> histories = new ArrayList<>();

        for (HistoricalAddressData history: historicalAddressDataSubList) {
            HistoricalAddressData addData = new HistoricalAddressData();
            addData.setAddress(history.getAddress());
            addData.setLat(history.getLat());
            addData.setLon(history.getLon());
            histories.add(addData);
        }

        return Observable.just(histories);
    }
    /**
     * Consigue el observable de routeDirection.
     *
     * @return el observable de routeDirection.
     */
    public Observable<List<RouteDirectionEntity>> getRouteDirection(RealmResults<RouteDirectionEntity> routeDirectionData) {
        routeDirectionData.subList(0,  routeDirectionData.size());

        return Observable.just(new ArrayList<>());
    }

    public Observable<StopEntity> getStop(RealmResults<StopEntity> stopData){


        return Observable.just(new StopEntity());

    }

    /**
     * Devuelve el token del usuario en el dispositivo.
     *
     * @return token de usuario
     */
    public String getAuthToken() {
        // Returns the token of the first AuthUserInitialInfoEntity row, or an empty string when
        // there is none.
        try(Realm database = Realm.getDefaultInstance()) {
            database.beginTransaction();
            if (database.where(AuthUserInitialInfoEntity.class).findFirst() != null) {
                String tokenFound = database.where(AuthUserInitialInfoEntity.class).findFirst().getToken();
                database.commitTransaction();
                return tokenFound;
            }
            database.commitTransaction();
        }
        return "";
    }

    /**
     * Obtiene el usuario logeado de la BD.
     *
     * @return el usuario logeado.
     */
    public UserEntity getUserLogged() throws DataNotFoundException {
        // Only the first UserEntity row is read. Throws DataNotFoundException when the table is
        // empty.
        try(Realm database = Realm.getDefaultInstance()) {
            database.beginTransaction();
            UserEntity user = database.where(UserEntity.class).findFirst();
            database.commitTransaction();
            if (user != null) {
                return database.copyFromRealm(user);
            } else {
                throw new DataNotFoundException();
            }
        }
    }


    /**
     * Devuelve el nombre de usuario del usuario normal logeado.
     * @return el nombre de usuario del usuario.
     */
    public String getUsername() {
        // Returns null both when no user is stored and when the stored username is empty.
        try(Realm database = Realm.getDefaultInstance()) {
            database.beginTransaction();
            UserEntity user = database.where(UserEntity.class).findFirst();
            database.commitTransaction();
            if (user != null && user.getUsername().length() > 0) {
                return user.getUsername();
            }
        }
        return null;
    }

    /**
     * Devuelve la contraseña del usuario, si no está logeado la contraseña es anonPassword;
     * @return la contraseña del usuario.
     */
    public String getPassword() {
        try(Realm database = Realm.getDefaultInstance()) {

            database.beginTransaction();
            UserEntity user = database.where(UserEntity.class).findFirst();
            database.commitTransaction();

            if (user != null && user.getPassword().length() > 0) {
                return user.getPassword();
            } else {
                return anonPassword;
            }
        }
    }


    /**
     * Obtiene la información inicial de la BD.
     *
     * @param realm es la base de datos de la que se va a buscar la información inicial.
     * @return la información inicial.
     */
    public InitialInfo getInitialInfoEntity(Realm realm) {
        // Only the first row is read. Returns null when there is none, and getCurrentZone and
        // getCurrentZoneDataCacheInfo pass that null on.
        AuthUserInitialInfoEntity authUserInitialInfoEntity =
                realm.where(AuthUserInitialInfoEntity.class).findFirst();
        if (authUserInitialInfoEntity == null) {
            return null;
        }
        else {
            return authUserInitialInfoEntity.getInitialInfo();
        }
    }

    /**
     * Obtiene la Zone guardada en la BD como zona actual.
     *
     * @param realm es la base de datos de la que se va a buscar la Zone actual.
     * @return la Zone actual.
     */
    public Zone getCurrentZone(Realm realm) {
        InitialInfo initialInfo = getInitialInfoEntity(realm);
        if (initialInfo == null) {
            return null;
        }
        else {
            return initialInfo.getCurrentZone();
        }
    }

    /**
     * Obtiene una Zone por su nombre.
     *
     * @param realm    es la base de datos de la que se va a buscar la Zone.
     * @param zoneName es el nombre de la Zone a buscar.
     * @return la Zone de la BD.
     */
    public Zone getZoneFromName(Realm realm, String zoneName) throws DataNotFoundException {
        // Exact, case-sensitive match on name. Only the first match is returned.
        Zone zone = realm.where(Zone.class).equalTo("name", zoneName).findFirst();
        if (zone == null) {
            throw new DataNotFoundException();
        }
        else {
            return zone;
        }
    }


    /**
     * Obtiene el objeto DataCacheInfoDataSource de la zona actual.
     *
     * @param realm es la base de datos de la que se va a buscar la información.
     * @return el DataCacheInfoDataSource de la zona actual.
     */
    public DataCacheInfoDataSource getCurrentZoneDataCacheInfo(Realm realm) {
        Zone zone = getCurrentZone(realm);
        if (zone == null) {
            return null;
        }
        else {
            return zone.getDataCacheInfo();
        }
    }

    /**
     * Obtiene las Zone que SÍ se han guardado en la BD.
     *
     * @param realm es la base de datos de la que se va a buscar la información.
     * @return la lista de las Zone de la BD.
     */
    public Observable<List<Zone>> getAvailableZoneList(Realm realm) throws DataNotFoundException {
        // Throws DataNotFoundException when there is no AuthUserInitialInfoEntity row or its
        // available zones are null. An empty list is still emitted.
        try(Realm database = Realm.getDefaultInstance()) {
            database.beginTransaction();
            AuthUserInitialInfoEntity authUserInitialInfoEntity =
                    database.where(AuthUserInitialInfoEntity.class).findFirst();
            Observable<List<Zone>> zones;
            if (authUserInitialInfoEntity == null) {
                database.commitTransaction();
                throw new DataNotFoundException();
            } else {
                InitialInfo initialInfo = authUserInitialInfoEntity.getInitialInfo();
                RealmList<Zone> availableZones = initialInfo == null ? null : initialInfo.getAvailableZones();
                database.commitTransaction();

                if (availableZones == null) {
                    throw new DataNotFoundException();
                } else {
                    zones = Observable.just(database.copyFromRealm(availableZones));
                }
            }
            return zones;
        }
    }

    /**
     * Obtiene el objeto DataCacheInfoDataSource perteneciente a la zona de la información
     * guardada en la BD (si existe). Saca de la BD la zona actual y, aplicando esta, obtiene el
     * caché (si está disponible).
     *
     * @param realm es la base de datos de la que se va a buscar la información.
     * @return el DataCacheInfoDataSource perteneciente a la zona seleccionada si existe o null.
     */
    public DataCacheInfoDataSource getInternalDataCacheZone(Realm realm) {

        // Picks the internal cache whose city equals the current zone name. Returns null when
        // there is no current zone, its name is null, or nothing matches.
        Zone zone = getCurrentZone(realm);

        if (zone == null) {
            return null;
        }
        else  {
            String zoneName = zone.getName();

            if (zoneName == null) {
                return null;
            }
            else {
                return realm.where(DataCacheInfoDataSource.class)
                        .equalTo("isInternalCache", true)
                        .equalTo("city", zoneName)
                        .findFirst();
            }
        }
    }

    /**
     * Consigue los DataCacheInfoDataSource de la BD que SÍ están marcados como no caché interno.
     *
     * @param realm es la base de datos de la que se va a buscar la información.
     * @return los DataCacheInfoDataSource de la BD.
     */
    public RealmResults<DataCacheInfoDataSource> getNonInternalDataCacheZones(Realm realm) {
        return realm.where(DataCacheInfoDataSource.class).equalTo("isInternalCache", false).findAll();
    }


    public Observable<List<CityTransportData>> getCityTransports(RealmList<CityTransportData> cityTransports) {
        // Rebuilds each entry from name, marker and order only, so the emitted objects are plain
        // instances separate from the Realm list.
        List<CityTransportData> cityTransportsSublist = cityTransports.subList(0, cityTransports.size());
        List<CityTransportData> createdTransports = new ArrayList<>();

        for(CityTransportData cityTransport: cityTransportsSublist) {
            createdTransports.add(new CityTransportData(cityTransport.getName(),
                    cityTransport.getMarker(), cityTransport.getOrder()));
        }

        return Observable.just(createdTransports);
    }

    /**
     * Copies url, phone, name, mail, address and logo into new PartnerEntity objects. Other fields
     * are left unset.
     */
    public Observable<List<PartnerEntity>> getPartners(RealmResults<PartnerEntity> realmPartners) {
        List<PartnerEntity> partnersSublist = realmPartners.subList(0, realmPartners.size());
        List<PartnerEntity> createdPartners = new ArrayList<>();


        for(PartnerEntity partner: partnersSublist) {
            PartnerEntity createdPartner = new PartnerEntity();

            createdPartner.setUrl(partner.getUrl());
            createdPartner.setPhone(partner.getPhone());
            createdPartner.setName(partner.getName());
            createdPartner.setMail(partner.getMail());
            createdPartner.setAddress(partner.getAddress());
            createdPartner.setLogo(partner.getLogo());

            createdPartners.add(createdPartner);
        }

        return Observable.just(createdPartners);
    }

    /**
     * Gets the list of agencies which contains the text searched.
     *
     * @param realm
     * @param text, text searched
     * @return list of agencies
     */
    public List<AgencyEntity> getRoutesFromSearchedText(Realm realm, String text) throws DataNotFoundException {
        // In Realm's like, "*" matches any run of characters, so shortName is a case-insensitive
        // prefix match. For example, "l1" matches "L1" and "L10". longName is matched as a
        // substring. Any "*" or "?" typed in text also acts as a wildcard.
        String searchQueryFilterShortName = text + "*";
        RealmResults<AgencyEntity> foundAgenciesBoxed =
                realm.where(AgencyEntity.class)
                .like("route.shortName", searchQueryFilterShortName, Case.INSENSITIVE).or()
                .contains("route.longName", text, Case.INSENSITIVE)
                .findAll();

        // No matching agency throws DataNotFoundException rather than returning an empty list.
        if (foundAgenciesBoxed == null || foundAgenciesBoxed.size() == 0) {
            throw new DataNotFoundException();
        } else {

            List<AgencyEntity> foundAgenciesWithPossibleRoutes =
                    new ArrayList<AgencyEntity>();
            foundAgenciesWithPossibleRoutes.addAll(realm.copyFromRealm(foundAgenciesBoxed));

            // from agencies of found routes list, set only the correct routes.
            for (AgencyEntity agency: foundAgenciesWithPossibleRoutes) {
                RealmList<RouteEntity> foundRoutesForThisAgencyList = new RealmList<RouteEntity>();
                RealmResults<RouteEntity> foundRoutes = realm.where(RouteEntity.class)
                        .equalTo("agenciesOfRouteList.id", agency.getId())
                        .beginGroup()
                            .like("shortName", searchQueryFilterShortName, Case.INSENSITIVE)
                        .or()
                            .contains("longName", text, Case.INSENSITIVE)
                        .endGroup()
                        .findAll();
                foundRoutesForThisAgencyList.addAll(
                        foundRoutes.subList(0, foundRoutes.size()));
                agency.setRoute(foundRoutesForThisAgencyList);
            }
            // Returned as plain copies, so replacing the route lists does not write back to the
            // database.
            return new ArrayList<AgencyEntity>(foundAgenciesWithPossibleRoutes);
        }
    }
    /**
     * Gets the cached TripPoint objects as a list and returns it packed in an Observable.
     *
     * @param realm
     * @return cached TripPoint objects packed in observable.
     */
    public Observable<List<TripPointEntity>> getTripPoints(Realm realm) {

        return Observable.just(getCachedTripPoints(realm));
    }

    /**
     * Returns every stored trip point as unmanaged copies, with no zone filter.
     */
    public List<TripPointEntity> getCachedTripPoints(Realm realm) {
        RealmResults<TripPointEntity> tripPointEntities = realm.where(TripPointEntity.class).findAll();
        List<TripPointEntity> tripPointEntitiesList = new ArrayList<>();
        tripPointEntitiesList.addAll(realm.copyFromRealm(tripPointEntities));
        return tripPointEntitiesList;
    }

    /**
     * Consigue el observable de las tarifas de la ciudad actual, copiadas en memoria.
     * @return el observable del listado de tarifas.
     */
    public Observable<List<FareTypeEntity>> getFaresObservableObject(Realm realm) {
        List<FareTypeEntity> fares = new ArrayList<>();
        fares.addAll(realm.copyFromRealm(getFares(realm)));
        return Observable.just(fares);
    }

    public Observable<List<TicketOfficeEntity>> getTicketOfficesObservableObject(Realm realm) {
        List<TicketOfficeEntity> tickets = new ArrayList<>();
        tickets.addAll(realm.copyFromRealm(getTicketOffices(realm)));
        return Observable.just(tickets);
    }

    /**
     * Obtiene los puntos de venta de la ciudad actual.
     */
    public RealmResults<TicketOfficeEntity> getTicketOffices(Realm database) {
        // Ticket offices store their city in ticketOfficeCity, not in city like the other
        // entities.
        return database.where(TicketOfficeEntity.class)
                .equalTo("ticketOfficeCity", getCurrentZone(database).getName())
                .findAll();
    }

    /**
     * Obtiene las tarifas de la ciudad actual.
     */
    public RealmResults<FareTypeEntity> getFares(Realm database) {
        return database.where(FareTypeEntity.class)
                .equalTo("city", getCurrentZone(database).getName())
                .findAll();
    }

    /**
     * Matches on millisFromStart. Returns the first match, or null when none exists.
     */
    public TripPointEntity getTripPointById(Realm realm, long millisFromStart){
        return realm.where(TripPointEntity.class).equalTo("millisFromStart", millisFromStart)
                .findFirst();
    }

}
