/*
 * Writes cached transport data into the default Realm. Each public method opens its own Realm
 * instance, writes inside a transaction when it has something to write, and closes the instance,
 * so no Realm is held between calls. Several methods clear old rows before copying new ones, some
 * through queries from the injected GetCachedData, so the stored set matches the latest list
 * instead of merging with it. Agencies and the internal cache-info row depend on a current zone,
 * which saveInitialInfo sets and updateCurrentZone changes; saveInitialInfo also posts the chosen
 * zone name on RxDataLayerBus after its commit.
 */
package dranovex.data.cache;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.AgencyEntity;
import dranovex.data.entities.AuthUserInitialInfoEntity;
import dranovex.data.entities.DataCacheInfoDataSource;
import dranovex.data.entities.HistoricalAddressData;
import dranovex.data.entities.InitialInfo;
import dranovex.data.entities.PartnerEntity;
import dranovex.data.entities.RouteDirectionEntity;
import dranovex.data.entities.StopEntity;
import dranovex.data.entities.TaxiEntity;
import dranovex.data.entities.UserEntity;
import dranovex.data.entities.Zone;
import dranovex.data.entities.behaviour.TripPointEntity;
import dranovex.data.entities.fares.FareTypeEntity;
import dranovex.data.entities.pointofsale.TicketOfficeEntity;
import dranovex.data.rx.RxDataLayerBus;
import dranovex.data.utils.TransportDataUtils;
import dranovex.domain.exceptions.DataNotFoundException;

public class SaveCachedData {

    @Inject TransportDataUtils transportUtils;
    /**
     * Supplies the queries (cache zones, agencies, ticket offices, taxis, fares, trip points,
     * current zone, initial info) that run against the Realm instance each method passes in, so
     * the reads share that method's open transaction.
     */
    @Inject GetCachedData getCachedData;

    /**
     * Empty constructor marked for injection; the injected fields are filled only after
     * construction, so they are still null while the constructor runs.
     */
    @Inject
    public SaveCachedData(){}

    /**
     * copyToRealmOrUpdate updates stored objects that match by key and adds the rest; stored route
     * directions missing from the list are kept.
     */
    public void saveOrUpdateRouteDirectionList(List<RouteDirectionEntity> routeDirectionList){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(routeDirectionList);
        realm.commitTransaction();
        realm.close();
    }

    public void saveOrUpdateStop(StopEntity stop){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(stop);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Same upsert as saveTaxis but without deleting first, so taxis missing from the list stay
     * stored; try-with-resources closes the instance even when a write throws.
     */
    public void saveOrUpdateTaxiList(List<TaxiEntity> taxiList){
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(taxiList);
            realm.commitTransaction();
        }
    }

    public void saveInitialInfo(AuthUserInitialInfoEntity initialInfoEntity){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // Clean all previous non-internal DataCacheInfoDataSource entries
        RealmResults<DataCacheInfoDataSource> dataCacheDataSourceList = getCachedData.getNonInternalDataCacheZones(realm);
        if(dataCacheDataSourceList != null) {
            dataCacheDataSourceList.deleteAllFromRealm();
        }
        // Clean previous initial info data
        realm.delete(Zone.class);
        realm.delete(InitialInfo.class);
        realm.delete(AuthUserInitialInfoEntity.class);

        // Stays empty when the single available zone is null, or when there are several zones and
        // none is current; an empty name means nothing is published.
        String cityToUpdate = "";
        // If there are only 1 zone in the system, set it as default
        if (initialInfoEntity.getInitialInfo().getAvailableZones().size()==1){
            Zone zone = initialInfoEntity.getInitialInfo().getAvailableZones().get(0);
            initialInfoEntity.getInitialInfo().setCurrentZone(zone);
            if(zone!=null){
                cityToUpdate = zone.getName();
            }
        }else{
            Zone currentZone = initialInfoEntity.getInitialInfo().getCurrentZone();
            if(currentZone!=null){
                cityToUpdate = currentZone.getName();
            }
        }

        // Runs after the deletes above, so the stored initial info is only this one, including the
        // current zone set just before.
        realm.insertOrUpdate(initialInfoEntity);
        realm.commitTransaction();
        realm.close();

        // The post happens after the commit and close, so subscribers that read the Realm already
        // see the new initial info.
        if (!cityToUpdate.isEmpty()){ // When current zone is not empty, publish zone to be updated
            RxDataLayerBus.getInstance().post(cityToUpdate);
        }
    }

    /**
     * Needs an initial info row saved earlier by saveInitialInfo; findFirst returns null when
     * there is none.
     */
    public void saveToken(String token) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        AuthUserInitialInfoEntity authInitialInfo = realm.where(AuthUserInitialInfoEntity.class).findFirst();
        authInitialInfo.setToken(token);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Deletes every stored object of the user's runtime class first, so at most one user is kept
     * and plain copyToRealm meets an empty table.
     */
    public void saveUser(UserEntity user){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(user.getClass());
        realm.copyToRealm(user);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * The lookup runs before the transaction starts; removing any stored entry with the same
     * address text leaves one entry per address after the upsert.
     */
    public void saveOrUpdateAddressToHistorical(HistoricalAddressData data){
        Realm realm = Realm.getDefaultInstance();
        HistoricalAddressData savedAddress = addressSaved(realm, data.getAddress());
        realm.beginTransaction();
        if (savedAddress != null)
            savedAddress.deleteFromRealm();
        realm.copyToRealmOrUpdate(data);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Exact match on the "address" field; returns null when no entry has that address.
     */
    private HistoricalAddressData addressSaved(Realm realm, String address){
        return realm.where(HistoricalAddressData.class).equalTo("address", address).findFirst();
    }

    /**
     * Clearing the whole table first makes the stored partners exactly the given list.
     */
    public void saveOrUpdatePartnerList(List<PartnerEntity> partnerList){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(PartnerEntity.class);
        realm.copyToRealmOrUpdate(partnerList);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Needs a current zone, since getCurrentZone's result is dereferenced. Only the rows returned
     * by getCityAgencies are deleted; each new agency is tagged with the current zone name before
     * copying. Example: current zone "A" stores every given agency with city "A".
     */
    public void saveOrUpdateAgencies(List<AgencyEntity> agencyList){
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Clean old zone's agencies
        RealmResults<AgencyEntity> agencies = getCachedData.getCityAgencies(realm);
        agencies.deleteAllFromRealm();
        // Save new agencies
        String zoneName = getCachedData.getCurrentZone(realm).getName();
        for (AgencyEntity agency: agencyList){
            agency.setCity(zoneName);
        }
        realm.copyToRealmOrUpdate(agencyList);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Deletes the ticket offices returned by getTicketOffices and stores the new list in the same
     * transaction.
     */
    public void saveTicketOffices(List<TicketOfficeEntity> ticketOfficesList) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<TicketOfficeEntity> ticketOffices = getCachedData.getTicketOffices(realm);
        ticketOffices.deleteAllFromRealm();
        realm.copyToRealmOrUpdate(ticketOfficesList);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Unlike saveOrUpdateTaxiList, first deletes the taxis returned by getTaxis, so the stored
     * taxis match the given list.
     */
    public void saveTaxis(List<TaxiEntity> taxiList) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<TaxiEntity> taxis = getCachedData.getTaxis(realm);
        taxis.deleteAllFromRealm();
        realm.copyToRealmOrUpdate(taxiList);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Deletes the fares returned by getFares and stores the new list in the same transaction.
     */
    public void saveFares(List<FareTypeEntity> faresList) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        RealmResults<FareTypeEntity> fares = getCachedData.getFares(realm);
        fares.deleteAllFromRealm();
        realm.copyToRealmOrUpdate(faresList);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Upserts without deleting, so points build up across calls until deleteAllTripPoints or
     * deleteTripPoints removes them.
     */
    public void saveTripPoints(final List<TripPointEntity> tripPoints) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(tripPoints);
        realm.commitTransaction();
        realm.close();
    }

    public void deleteAllTripPoints() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(TripPointEntity.class);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Each point is found again by its getMillisFromStart value, which serves as its id; the
     * lookup must find a stored point for every entry in the list.
     */
    public void deleteTripPoints(final List<TripPointEntity> tripPoints) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for(TripPointEntity tripPoint: tripPoints) {
            TripPointEntity tripPointDeleted = getCachedData.getTripPointById(realm, tripPoint.getMillisFromStart());
            tripPointDeleted.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Inserts the internal cache-info row at most once and only when a current zone exists. The
     * reads run outside any transaction, which opens only for the insert. Example: no internal row
     * and current zone "A" gives a new row with internal set and city "A".
     */
    public void createInternalDataCacheInfo(){
        Realm realm = Realm.getDefaultInstance();
        DataCacheInfoDataSource internalDataCacheInfoDataSource =  getCachedData.getInternalDataCacheZone(realm);
        if (internalDataCacheInfoDataSource == null && getCachedData.getCurrentZone(realm) != null){

            internalDataCacheInfoDataSource = new DataCacheInfoDataSource();
            internalDataCacheInfoDataSource.setInternalCache(true);
            internalDataCacheInfoDataSource.setCity(getCachedData.getCurrentZone(realm).getName());

            realm.beginTransaction();
            realm.insert(internalDataCacheInfoDataSource);
            realm.commitTransaction();
        }
        realm.close();
    }

    /**
     * Stamps the taxis time on the internal row; does nothing until createInternalDataCacheInfo
     * has created that row.
     */
    public void updateTaxisCacheDate() {
        try (Realm realm = Realm.getDefaultInstance()) {
            DataCacheInfoDataSource internalDataCacheInfoDataSource = getCachedData.getInternalDataCacheZone(realm);
            if (internalDataCacheInfoDataSource != null) {
                realm.beginTransaction();
                internalDataCacheInfoDataSource.setTaxisDateTime(new Date());
                realm.copyToRealmOrUpdate(internalDataCacheInfoDataSource);
                realm.commitTransaction();
            }
        }
    }

    /**
     * Same pattern as updateTaxisCacheDate, for the schedules time.
     */
    public void updateSchedulesCacheDate() {
        try (Realm realm = Realm.getDefaultInstance()) {
            DataCacheInfoDataSource internalDataCacheInfoDataSource = getCachedData.getInternalDataCacheZone(realm);
            if (internalDataCacheInfoDataSource != null) {
                realm.beginTransaction();
                internalDataCacheInfoDataSource.setSchedulesDateTime(new Date());
                realm.copyToRealmOrUpdate(internalDataCacheInfoDataSource);
                realm.commitTransaction();
            }
        }
    }

    /**
     * Same pattern as updateTaxisCacheDate, for the fares time.
     */
    public void updateFaresCacheDate() {
        try (Realm realm = Realm.getDefaultInstance()) {
            DataCacheInfoDataSource internalDataCacheInfoDataSource = getCachedData.getInternalDataCacheZone(realm);
            if (internalDataCacheInfoDataSource != null) {
                realm.beginTransaction();
                internalDataCacheInfoDataSource.setFaresDateTime(new Date());
                realm.copyToRealmOrUpdate(internalDataCacheInfoDataSource);
                realm.commitTransaction();
            }
        }
    }

    /**
     * Same pattern as updateTaxisCacheDate, for the ticket offices time.
     */
    public void updateTicketOfficesCacheDate() {
        try (Realm realm = Realm.getDefaultInstance()) {
            DataCacheInfoDataSource internalDataCacheInfoDataSource = getCachedData.getInternalDataCacheZone(realm);
            if (internalDataCacheInfoDataSource != null) {
                realm.beginTransaction();
                internalDataCacheInfoDataSource.setTicketOfficesDateTime(new Date());
                realm.copyToRealmOrUpdate(internalDataCacheInfoDataSource);
                realm.commitTransaction();
            }
        }
    }

    /**
     * The transaction starts before the lookup. An unknown zone name cancels it, so nothing
     * changes, and the exception propagates while try-with-resources closes the Realm. Unlike
     * saveInitialInfo, nothing is posted on the bus.
     */
    public void updateCurrentZone(String newCurrentZone) throws DataNotFoundException{
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            Zone zone = realm.where(Zone.class).equalTo("name", newCurrentZone).findFirst();
            if (zone == null) {
                realm.cancelTransaction();
                throw(new DataNotFoundException());
            }else {
                // Needs stored initial info; setting its current zone inside the open transaction
                // is what persists the change.
                InitialInfo initialInfoEntity = getCachedData.getInitialInfoEntity(realm);
                initialInfoEntity.setCurrentZone(zone);
                realm.commitTransaction();
            }
        }
    }

    /**
     * Removes every stored user; the token saved in the initial info is left unchanged.
     */
    public void logoutUser() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.delete(UserEntity.class);
        realm.commitTransaction();
        realm.close();
    }
}
