/*
 * Declares synchronous trip-tracking calls: reading and setting a consent flag, starting, aborting
 * and rating a trip, and sending trip points.
 */
package dranovex.domain.repositories;

import java.util.List;

import dranovex.domain.data.DeviceInfo;
import dranovex.domain.data.guidance.TripPoint;

public interface BehaviourRepository {
  Boolean getBehavioutConsent();

  void setBehaviourConsent(boolean consent);

  void startTrip(DeviceInfo deviceInfo);

  void sendTripPoints(List<TripPoint> tripPoints);

  void sendTripPoints();

  void abortTrip();

  void sendTripRated(int ratingAlias);

  void sendEverywhereTripPoints(List<TripPoint> trackedPoints);
}
