/*
 * Converts recorded trip points both ways between the data entity and the domain TripPoint. Entity
 * to domain goes through TripPoint's constructor, and the list method drops nulls. Domain to
 * entity goes through setters and keeps every element.
 */
package dranovex.data.entities.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.data.entities.behaviour.TripPointEntity;
import dranovex.domain.data.guidance.TripPoint;

public class TripPointDataMapper {

    @Inject
    public TripPointDataMapper() {
    }

    public TripPoint mapEntity(TripPointEntity tripPoint) {
        TripPoint newTripPoint = null;
        if (tripPoint != null) {
            // The argument order must match TripPoint's constructor: latitude, longitude,
            // milliseconds from start, accuracy, speed, bearing, acceleration, detected activity,
            // then nsat.
            newTripPoint = new TripPoint(tripPoint.getLatitude(), tripPoint.getLongitude(), tripPoint.getMillisFromStart(),
                    tripPoint.getLocationAccuracy(), tripPoint.getSpeed(), tripPoint.getBearing(), tripPoint.getAcceleration(), tripPoint.getDetectedActivity(), tripPoint.getNsat());
        }
        return newTripPoint;
    }

    public List<TripPoint> mapTripPointList(List<TripPointEntity> tripPointList) {
        List<TripPoint> tripPoints = new ArrayList<>();
        for (TripPointEntity tripPoint : tripPointList) {
            TripPoint t = mapEntity(tripPoint);
            if (t != null) {
                tripPoints.add(t);
            }
        }
        return tripPoints;
    }

    /**
     * Unlike mapEntity, this method has no null check, so a null argument throws
     * NullPointerException. The same nine values are copied back.
     */
    public TripPointEntity mapToEntity(TripPoint tripPoint) {
        TripPointEntity tripPointEntity = new TripPointEntity();
        tripPointEntity.setLatitude(tripPoint.getLatitude());
        tripPointEntity.setLongitude(tripPoint.getLongitude());
        tripPointEntity.setMillisFromStart(tripPoint.getMillisFromStart());
        tripPointEntity.setAcceleration(tripPoint.getAcceleration());
        tripPointEntity.setBearing(tripPoint.getBearing());
        tripPointEntity.setLocationAccuracy(tripPoint.getLocationAccuracy());
        tripPointEntity.setDetectedActivity(tripPoint.getDetectedActivity());
        tripPointEntity.setSpeed(tripPoint.getSpeed());
        tripPointEntity.setNsat(tripPoint.getNsat());
        return tripPointEntity;
    }

    /**
     * Produces one entity per element in input order; a null element fails in mapToEntity rather
     * than being skipped.
     */
    public List<TripPointEntity> mapTripPointEntityList(List<TripPoint> tripPointList) {
        List<TripPointEntity> tripPointEntities = new ArrayList<>();
        for (TripPoint tripPoint : tripPointList) {
            tripPointEntities.add(mapToEntity(tripPoint));
        }
        return tripPointEntities;
    }
}
