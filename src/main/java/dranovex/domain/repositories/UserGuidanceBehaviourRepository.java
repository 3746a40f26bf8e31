/*
 * Declares the same Observable-based trip-point store as BehaviourModuleRepository, plus
 * sendEverywhereTripPoints, and most of its calls return raw Observable types.
 */
package dranovex.domain.repositories;

import java.util.List;

import dranovex.domain.data.guidance.TripPoint;

import rx.Observable;

public interface UserGuidanceBehaviourRepository {

  Observable saveTripPoints(List<TripPoint> trackedPoints);

  Observable<List<TripPoint>> getTripPoints();

  Observable deleteTripPoints(List<TripPoint> tripPoints);

  Observable sendTripPoints(List<TripPoint> tripPoints);

  Observable sendEverywhereTripPoints(List<TripPoint> tripPoints);

  Observable deleteAllTripPoints();

}
