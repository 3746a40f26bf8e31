/*
 * Declares a trip-point store whose calls all return RxJava Observables: saving, reading, deleting
 * selected or all points, and sending them.
 */
package dranovex.domain.repositories;

import java.util.List;

import dranovex.domain.data.guidance.TripPoint;

import rx.Observable;

public interface BehaviourModuleRepository {

  Observable saveTripPoints(List<TripPoint> trackedPoints);

  Observable<List<TripPoint>> getTripPoints();

  Observable deleteTripPoints(List<TripPoint> tripPoints);

  Observable sendTripPoints(List<TripPoint> tripPoints);

  Observable deleteAllTripPoints();
}
