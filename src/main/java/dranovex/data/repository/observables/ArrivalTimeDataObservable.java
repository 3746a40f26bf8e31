/*
 * Declares RxJava sources for a stop's arrival times, keyed by stop and zone ids: real-time lists,
 * real-time times bundled with extra info, and scheduled lists, which also take a route id.
 */
package dranovex.data.repository.observables;

import java.util.List;

import dranovex.data.entities.ArrivalTimeEntity;
import dranovex.data.entities.StopTimesWithExtraInfoEntity;

import rx.Observable;

public interface ArrivalTimeDataObservable {
    Observable<StopTimesWithExtraInfoEntity> stopRealTimeArrivalTimesEntityListWithExtraInfo(
            String stopId, String zoneId);

    Observable<List<ArrivalTimeEntity>> stopScheduledArrivalTimesEntityList(
            String stopId, String zoneId, String routeId);
    Observable<List<ArrivalTimeEntity>> stopRealTimeArrivalTimesEntityList(
            String stopId, String zoneId);
}
