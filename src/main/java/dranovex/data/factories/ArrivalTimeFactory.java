/*
 * Fetches arrival times for a stop and a route through the arrival-time service, which is created
 * from the inherited API connection. Each method builds a fresh service and passes the
 * connection's current city as the first argument.
 */
package dranovex.data.factories;

import java.util.List;

import javax.inject.Inject;

import dranovex.data.apirest.apiservices.ArrivalTimeService;
import dranovex.data.entities.ArrivalTimeEntity;
import dranovex.data.entities.StopTimesWithExtraInfoEntity;
import dranovex.data.factories.base.BaseFactory;
import dranovex.data.repository.observables.ArrivalTimeDataObservable;

import rx.Observable;

public class ArrivalTimeFactory extends BaseFactory implements ArrivalTimeDataObservable {
    @Inject
    public ArrivalTimeFactory() {
        super();
    }

    private ArrivalTimeService getArrivalTimeService() {
        return this.apiConnection.baseRequest().create(ArrivalTimeService.class);
    }

    @Override
    public Observable<List<ArrivalTimeEntity>> stopRealTimeArrivalTimesEntityList(String stopId, String routeId) {
        // Route id goes before stop id here and in the extra-info call, while the scheduled call
        // passes stop id first. Keep each order matching its own service method when changing
        // signatures.
        return getArrivalTimeService().loadStopArrivalTimes(apiConnection.getCurrentCity(),routeId, stopId);
    }

    @Override
    public Observable<List<ArrivalTimeEntity>> stopScheduledArrivalTimesEntityList(String stopId, String routeId, String time) {
        return getArrivalTimeService().loadScheduledStopAndRouteArrivalTime(apiConnection.getCurrentCity(),stopId, routeId, time);
    }

    @Override
    public Observable<StopTimesWithExtraInfoEntity> stopRealTimeArrivalTimesEntityListWithExtraInfo(String stopId, String routeId) {
        return getArrivalTimeService().loadStopArrivalTimesWithExtraInfo(apiConnection.getCurrentCity(),routeId, stopId);
    }
}
