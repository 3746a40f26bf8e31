/*
 * Converts trip points between domain and entity form with TripPointDataMapper and hands them to
 * the injected guidance-behaviour factory. Each save, send or delete converts the domain list to
 * entities first and returns the factory's observable unchanged. getTripPoints maps in the other
 * direction, converting each emitted entity list back to domain points. Both fields come from
 * field injection, so an object used before injection would fail with NullPointerException.
 */
package dranovex.data.repository.app;

import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.behaviour.TripPointEntity;
import dranovex.data.entities.mappers.TripPointDataMapper;
import dranovex.data.factories.UserGuidanceBehaviourFactory;
import dranovex.domain.data.guidance.TripPoint;
import dranovex.domain.repositories.UserGuidanceBehaviourRepository;

import rx.Observable;
import rx.functions.Func1;

public class UserGuidanceBehaviourDataRepository implements UserGuidanceBehaviourRepository {

    @Inject UserGuidanceBehaviourFactory userGuidanceBehaviourFactory;

    @Inject TripPointDataMapper tripPointDataMapper;

    @Override
    public Observable saveTripPoints(List<TripPoint> tripPoints) {
        // Mapping runs immediately when the method is called, not when the returned observable is
        // subscribed.
        List<TripPointEntity> tripPointEntities = tripPointDataMapper.mapTripPointEntityList(tripPoints);
        Observable observable = userGuidanceBehaviourFactory.saveTripPoints(tripPointEntities);
        return observable;
    }

    @Override
    public Observable sendTripPoints(List<TripPoint> tripPoints) {
        // Same conversion as saveTripPoints, passed to the factory's send call.
        return userGuidanceBehaviourFactory.sendTripPoints(tripPointDataMapper.mapTripPointEntityList(tripPoints));
    }

    @Override
    public Observable sendEverywhereTripPoints(List<TripPoint> tripPoints) {
        // Same conversion, routed to the factory's separate send-everywhere call.
        return userGuidanceBehaviourFactory.sendEverywhereTripPoints(tripPointDataMapper.mapTripPointEntityList(tripPoints));
    }

    @Override
    public Observable<List<TripPoint>> getTripPoints() {
        // The mapper runs once for each list the factory emits, so every emission is converted
        // separately.
        return userGuidanceBehaviourFactory.getTripPoints().map(new Func1<List<TripPointEntity>, List<TripPoint>>() {
            @Override
            public List<TripPoint> call(List<TripPointEntity> tripPointEntities) {
                return tripPointDataMapper.mapTripPointList(tripPointEntities);
            }
        });
    }

    @Override
    public Observable deleteAllTripPoints() {
        // Needs no mapping: it asks the factory to delete every saved point, unlike
        // deleteTripPoints below, which passes only the converted subset.
        return userGuidanceBehaviourFactory.deleteSavedTripPoints();
    }

    @Override
    public Observable deleteTripPoints(List<TripPoint> tripPoints) {
        return userGuidanceBehaviourFactory.deleteTripPoints(tripPointDataMapper.mapTripPointEntityList(tripPoints));
    }

}
