/*
 * Transit repository that reads agencies, route directions, stops, vehicle positions and route
 * shapes from TransitFactory and turns the entities into domain objects with TransitDataMapper.
 * The first three methods return lazy Observables, and their map step may also write results to
 * SaveCachedData. The other methods return plain values, most by blocking on the factory's
 * Observable; the blocking list methods throw DataNotFoundException when nothing usable comes
 * back. Route search works inside a Realm transaction that it opens and closes itself. Both
 * injected fields are only ready after construction.
 */
package dranovex.data.apirest.respositories;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import dranovex.data.cache.SaveCachedData;
import dranovex.data.entities.AgencyEntity;
import dranovex.data.entities.RouteDirectionEntity;
import dranovex.data.entities.RouteEntity;
import dranovex.data.entities.RouteStopsShapeEntity;
import dranovex.data.entities.StopEntity;
import dranovex.data.entities.StopWithRoutesEntity;
import dranovex.data.entities.TransportLocationRealTimeEntity;
import dranovex.data.entities.mappers.TransitDataMapper;
import dranovex.data.factories.TransitFactory;
import dranovex.data.repository.observables.TransitDataObservable;
import dranovex.domain.data.Agency;
import dranovex.domain.data.Route;
import dranovex.domain.data.RouteDirection;
import dranovex.domain.data.Stop;
import dranovex.domain.data.transports.RouteStopsShape;
import dranovex.domain.data.transports.TransportLocationRealTime;
import dranovex.domain.exceptions.DataNotFoundException;
import dranovex.domain.repositories.TransitRepository;

import rx.Observable;
import rx.functions.Func1;

@Singleton
public class TransitRestRepository implements TransitRepository {


    @Inject
    SaveCachedData saveCachedData;

    @Inject
    TransitFactory transitFactory;
    private final TransitDataObservable transitObservableFactory;
    private final TransitDataMapper transitDataMapper;

    @Inject
    public TransitRestRepository(TransitFactory transitObservableFactory, TransitDataMapper transitDataMapper) {
        this.transitObservableFactory = transitObservableFactory;
        this.transitDataMapper = transitDataMapper;
    }

    @Override
    public Observable<List<Agency>> getCityAgencies() {
        Observable<List<AgencyEntity>> agencyLists = transitObservableFactory.cityAgenciesList();

        return  agencyLists.map(new Func1<List<AgencyEntity>, List<Agency>>() {
            @Override
            public List<Agency> call(List<AgencyEntity> agencyEntities) {

                // Only a non-empty list is cached and refreshes the schedules cache date. For
                // example, an empty emission leaves the cache and its date untouched but is still
                // passed to the mapper.
                if (agencyEntities != null && agencyEntities.size() > 0) {
                    //guarda en cache
                    saveCachedData.saveOrUpdateAgencies(agencyEntities);
                    saveCachedData.updateSchedulesCacheDate();
                }

                //mapea

                return  transitDataMapper.mapCityAgenciesList(agencyEntities);
            }
        });

    }

    @Override
    public Observable<List<RouteDirection>> getRouteDirections(String routeId) {
        // Nothing is cached here; route directions are only mapped.
        Observable<List<RouteDirectionEntity>> directionEntityLists = transitObservableFactory.routeDirectionEntityList(routeId);

        return  directionEntityLists.map(new Func1<List<RouteDirectionEntity>, List<RouteDirection>>() {
            @Override
            public List<RouteDirection> call(List<RouteDirectionEntity> routeDirectionEntities) {


                return  transitDataMapper.mapRouteDirectionList(routeDirectionEntities);

            }
        });
    }

    @Override
    public Observable<Stop> getStopInfo(String stopId) {
        Observable<StopEntity> stopEntities = transitObservableFactory.stopEntity(stopId);

        return  stopEntities.map(new Func1<StopEntity, Stop>() {
            @Override
            public Stop call(StopEntity stopEntity) {
                // A null stop skips caching but is still handed to the mapper.
                if(stopEntity != null){
                    // guarda parada encontrada en cache
                    saveCachedData.saveOrUpdateStop(stopEntity);
                }


                return  transitDataMapper.mapScheduleStop(stopEntity);

            }
        });
    }

    @Override
    public List<Agency> getSearchedRoutes(String searchedText) throws DataNotFoundException {
        final Realm mRealm;

        mRealm = Realm.getDefaultInstance();
        // The factory reads through this Realm instance, so the transaction is opened before the
        // query. It is committed and the instance closed on both the success path and the
        // DataNotFoundException path.
        mRealm.beginTransaction();

        try {
               List<AgencyEntity> searchedRoutesRealm = transitFactory.getRoutesFromSearchedText(mRealm, searchedText);
               // Entities are mapped before commit and close because they were read through this
               // instance.
               List<Agency> realmSearchedRoutesList = transitDataMapper.mapCityAgenciesList(searchedRoutesRealm);

               mRealm.commitTransaction();
               mRealm.close();

               return realmSearchedRoutesList;

        } catch (DataNotFoundException e) {
            mRealm.commitTransaction();
            mRealm.close();
            // A new exception is thrown, so any message or cause from the factory's exception is
            // not carried over.
            throw new DataNotFoundException();
        }



    }

    @Override
    public List<Stop> getSearchedStops(String searchedText) throws DataNotFoundException {
        Observable<List<StopWithRoutesEntity>> searchedStops = transitFactory.getStopsFromSearchedText(searchedText);

        // toList gathers every emitted list into one outer list, and toBlocking().single() waits
        // for the source to complete, blocking the current thread. toList emits exactly once, even
        // when the source emits nothing.
        List<List<Stop>> mapLists = searchedStops.map(new Func1<List<StopWithRoutesEntity>, List<Stop>>() {
            @Override
            public List<Stop> call(List<StopWithRoutesEntity> stopWithRoutesEntities) {

                return  transitDataMapper.mapStopWithRoutesList(stopWithRoutesEntities);

            }
        }).toList().toBlocking().single();

        // Only the first emitted list is returned. An outer list with no element, or a first list
        // with no stops, becomes DataNotFoundException. For example, one emission of two stops
        // returns those two stops, while a source that completes without emitting throws.
        if(mapLists != null && mapLists.size() != 0 && mapLists.get(0).size() != 0 ) {
            return mapLists.get(0);
        } else {
            throw new DataNotFoundException();
        }

    }

    @Override
    public List<TransportLocationRealTime> getTransportPositionRealTime(final String agencyId, final String transportId) throws DataNotFoundException {
        List<List<TransportLocationRealTime>> mapLists = transitFactory.getTransportLocationAtRealTime(agencyId, transportId).map(new Func1<List<TransportLocationRealTimeEntity>, List<TransportLocationRealTime>>() {
            @Override
            public List<TransportLocationRealTime> call(List<TransportLocationRealTimeEntity> buses) {
                return transitDataMapper.mapTransportLocationRealTime(buses);
            }
        }).toList().toBlocking().single();

        // Same rule as for stops: the first emitted list of positions is returned, or
        // DataNotFoundException is thrown when there is none or it is empty.
        if(mapLists != null && mapLists.size() != 0 && mapLists.get(0).size() != 0) {
            return mapLists.get(0);
        } else {
            throw new DataNotFoundException();
        }
    }

    @Override
    public RouteStopsShape getRouteStopsAndShape(String agencyId, String transportId) {
        Observable<RouteStopsShapeEntity> routeStopsShape = transitFactory.getRoutesStopsAndShape(agencyId, transportId);

        return  routeStopsShape.map(new Func1<RouteStopsShapeEntity, RouteStopsShape>() {
            @Override
            public RouteStopsShape call(RouteStopsShapeEntity routeStopsShapeEntity) {

                return  transitDataMapper.mapRouteStopsAndShape(routeStopsShapeEntity);

            }
        }).toBlocking().single();
    }

    @Override
    public List<Stop> getAgencyStops(String agencyId) throws DataNotFoundException {
        List<List<Stop>> mapLists = transitFactory.getAgencyStops(agencyId).map(new Func1<List<StopEntity>, List<Stop>>() {
            @Override
            public List<Stop> call(List<StopEntity> stopEntities) {
                return transitDataMapper.mapStopList(stopEntities);
            }
        }).toList().toBlocking().single();

        // Same first-list rule, so an agency whose first emitted list has no stops throws
        // DataNotFoundException.
        if(mapLists != null && mapLists.size() != 0 && mapLists.get(0).size() != 0 ) {
            return mapLists.get(0);
        } else {
            throw new DataNotFoundException();
        }
    }

    @Override
    public List<Route> getAgencyRoutes(String agencyId) throws DataNotFoundException {
        List<List<Route>> mapLists = transitFactory.getAgencyRoutes(agencyId).map(new Func1<List<RouteEntity>, List<Route>>() {
            @Override
            public List<Route> call(List<RouteEntity> routeEntities) {
                return transitDataMapper.mapRouteList(routeEntities);
            }
        }).toList().toBlocking().single();

        if(mapLists != null && mapLists.size() != 0 && mapLists.get(0).size() != 0 ) {
            return mapLists.get(0);
        } else {
            throw new DataNotFoundException();
        }
    }


}
