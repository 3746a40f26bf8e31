/*
 * Declares RxJava sources for transit data: one stop by id, the directions of a route by route id,
 * and the city's agencies.
 */
package dranovex.data.repository.observables;

import java.util.List;

import dranovex.data.entities.AgencyEntity;
import dranovex.data.entities.RouteDirectionEntity;
import dranovex.data.entities.StopEntity;

import rx.Observable;

public interface TransitDataObservable {
    Observable<StopEntity> stopEntity(String stopId);
    Observable<List<RouteDirectionEntity>> routeDirectionEntityList(String routeId);
    Observable<List<AgencyEntity>> cityAgenciesList();
}
