/*
 * Transit data access for the current city: agencies, route directions, stops, route shapes and
 * stops, real-time vehicle positions, and an agency's stops and routes. Most methods build a
 * TransitService from apiConnection's base request and pass the current city plus the caller's
 * ids. cityAgenciesList chooses between that service and cached agencies by the schedule cache
 * state in the default Realm, and getRoutesFromSearchedText reads only the cache through a Realm
 * the caller supplies.
 */
package dranovex.data.factories;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import dranovex.data.apirest.apiservices.TransitService;
import dranovex.data.entities.AgencyEntity;
import dranovex.data.entities.RouteDirectionEntity;
import dranovex.data.entities.RouteEntity;
import dranovex.data.entities.RouteStopsShapeEntity;
import dranovex.data.entities.StopEntity;
import dranovex.data.entities.StopWithRoutesEntity;
import dranovex.data.entities.TransportLocationRealTimeEntity;
import dranovex.data.factories.base.CacheableFactory;
import dranovex.data.repository.observables.TransitDataObservable;
import dranovex.domain.exceptions.DataNotFoundException;

import rx.Observable;

public class TransitFactory extends CacheableFactory implements TransitDataObservable {

    @Inject
    public TransitFactory() {
        super();
    }

    /**
     * Each call creates a new service proxy from the base request; no instance is kept in a field.
     */
    private TransitService getTransitService() {
        return apiConnection.baseRequest().create(TransitService.class);
    }

    @Override
    public Observable<List<AgencyEntity>> cityAgenciesList(){
        Realm realm = Realm.getDefaultInstance();

        // The network is used when schedulesCanUseCache rejects the zone cache info; otherwise
        // agencies come from getCachedData.
        Observable<List<AgencyEntity>> observableAgencies = !schedulesCanUseCache(getCachedData.getCurrentZoneDataCacheInfo(realm),
                getCachedData.getInternalDataCacheZone(realm))
                ? getTransitService().loadCityAgencies(apiConnection.getCurrentCity())
                : getCachedData.getCityAgenciesObservableList(realm);

        realm.close();

        return observableAgencies;
    }

    @Override
    public Observable<List<RouteDirectionEntity>> routeDirectionEntityList(String routeId) {
        Observable<List<RouteDirectionEntity>> directions;
        Realm realm = Realm.getDefaultInstance();
        realm.where(RouteDirectionEntity.class).findAll();

        directions = getTransitService().loadRouteDirections(apiConnection.getCurrentCity(), routeId);

        realm.close();

        return directions;
    }

    @Override
    public Observable<StopEntity> stopEntity(String stopId) {
        Observable<StopEntity> stop;

        Realm realm = Realm.getDefaultInstance();
        realm.where(StopEntity.class).findAll();

        stop = getTransitService().loadStopInfo(apiConnection.getCurrentCity(), stopId);

        realm.close();

        return stop;
    }

    /**
     * The caller owns the Realm and must keep it open while using the result, since this method
     * neither opens nor closes it; DataNotFoundException is declared because the cached search may
     * throw it.
     */
    public List<AgencyEntity> getRoutesFromSearchedText(Realm realm, String text)
            throws DataNotFoundException {
        return getCachedData.getRoutesFromSearchedText(realm, text);
    }

    /**
     * Stop search goes straight to the service with the raw text; no cache is consulted.
     */
    public Observable<List<StopWithRoutesEntity>> getStopsFromSearchedText(String text){
        return getTransitService().stopSearch(apiConnection.getCurrentCity(), text);
    }

    public Observable<List<TransportLocationRealTimeEntity>> getTransportLocationAtRealTime
                                            (String routeId, String directionId) {
        return getTransitService().loadTransportLocationRealTime
                                            (apiConnection.getCurrentCity(), routeId);
    }

    /**
     * Both routeId and directionId are passed, so the shape and stops are requested for one
     * direction of the route.
     */
    public Observable<RouteStopsShapeEntity> getRoutesStopsAndShape
                                            (String routeId, String directionId) {
        return getTransitService().loadRouteShapeAndStops
                                                (apiConnection.getCurrentCity(), routeId, directionId);
    }

    public Observable<List<StopEntity>> getAgencyStops(String agencyId) {
        return getTransitService().getAgencyStops(apiConnection.getCurrentCity(), agencyId);
    }

    public Observable<List<RouteEntity>> getAgencyRoutes(String agencyId) {
        return getTransitService().getAgencyRoutes(apiConnection.getCurrentCity(), agencyId);
    }

}
