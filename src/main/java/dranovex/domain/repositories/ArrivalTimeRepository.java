/*
 * Declares lookups of arrival times for a stop and route, each returned asynchronously as an
 * RxJava Observable.
 */
package dranovex.domain.repositories;

import java.util.List;

import dranovex.domain.data.ArrivalTime;
import dranovex.domain.data.StopTimesWithExtraInfo;

import rx.Observable;

public interface ArrivalTimeRepository {

    Observable<List<ArrivalTime>> getStopArrivalTimes(String stopNumber, String routeId);

    /**
     * The scheduled variant also takes an equipment id besides the stop and route.
     */
    Observable<List<ArrivalTime>> getScheduledStopArrivalTimes(String stopId, String routeId, String equipmentId);

    Observable<StopTimesWithExtraInfo> getStopArrivalTimesWithExtraInfo(String stopId, String routeId);
}
