package dranovex.appandtowngoingwithyou.utils;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.model.ItineraryGuidanceInfo;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementWaitModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementWalkModel;
import dranovex.appandtowngoingwithyou.model.interfaces.DisplacementTransportInterface;

/**
 * Queries over the steps and points of an itinerary. Steps are compared by identity inside their
 * list; the step kind comes from its displacement (walk, wait or a transport).
 */
public class ItineraryUtils {

    /**
     * Id of the closing step that the summary screen appends to show the destination. It is a walk
     * step with the destination as message and the itinerary's last point as its only point.
     */
    private static final int DESTINATION_STEP_ID = -1;

    @Inject
    public ItineraryUtils() {
    }

    public boolean isWalkItineraryStep(ItineraryStepModel step) {
        return step != null && step.getDisplacementInterface() instanceof DisplacementWalkModel;
    }

    public boolean isWaitItineraryStep(ItineraryStepModel step) {
        return step != null && step.getDisplacementInterface() instanceof DisplacementWaitModel;
    }

    public boolean isTransportItineraryStep(ItineraryStepModel step) {
        return step != null && step.getDisplacementInterface() instanceof DisplacementTransportInterface;
    }

    public boolean isOnlyWalkItinerary(List<ItineraryStepModel> steps) {
        for (ItineraryStepModel step : steps) {
            if (!isWalkItineraryStep(step)) {
                return false;
            }
        }
        return true;
    }

    public ItineraryStepModel getFirstItineraryStepModel(List<ItineraryStepModel> steps) {
        return steps == null || steps.isEmpty() ? null : steps.get(0);
    }

    /**
     * @return the first wait step, or null for an itinerary without waits.
     */
    public ItineraryStepModel getFirstItineraryWaitStepModel(List<ItineraryStepModel> steps) {
        for (ItineraryStepModel step : steps) {
            if (isWaitItineraryStep(step)) {
                return step;
            }
        }
        return null;
    }

    /**
     * @return the step after the given one, or null when it is the last (or not in the list).
     */
    public ItineraryStepModel getNextItineraryStep(ItineraryStepModel step, List<ItineraryStepModel> steps) {
        int index = steps.indexOf(step);
        return index < 0 || index + 1 >= steps.size() ? null : steps.get(index + 1);
    }

    /**
     * @return the step before the given one, or null when it is the first (or not in the list).
     */
    public ItineraryStepModel getPreviousItineraryStep(ItineraryStepModel step, List<ItineraryStepModel> steps) {
        int index = steps.indexOf(step);
        return index <= 0 ? null : steps.get(index - 1);
    }

    public boolean isLastItineraryStep(List<ItineraryStepModel> steps, ItineraryStepModel step) {
        return !steps.isEmpty() && steps.get(steps.size() - 1) == step;
    }

    public ItineraryPointModel getFirstItineraryPointModelOfStep(ItineraryStepModel step) {
        List<ItineraryPointModel> points = step.getItineraryPoints();
        return points == null || points.isEmpty() ? null : points.get(0);
    }

    public ItineraryPointModel getLastItineraryPointModelOfStep(ItineraryStepModel step) {
        List<ItineraryPointModel> points = step.getItineraryPoints();
        return points == null || points.isEmpty() ? null : points.get(points.size() - 1);
    }

    /**
     * @return the point of the step with this route point id, or null when the step has none.
     */
    public ItineraryPointModel getItineraryPointFromStep(ItineraryStepModel step, int pointId) {
        for (ItineraryPointModel point : step.getItineraryPoints()) {
            if (point.getRoutePointId() == pointId) {
                return point;
            }
        }
        return null;
    }

    public boolean isLastItineraryStepPoint(ItineraryPointModel point, ItineraryStepModel step) {
        ItineraryPointModel last = getLastItineraryPointModelOfStep(step);
        return last != null && last.getRoutePointId() == point.getRoutePointId();
    }

    /**
     * @return true when the alert was raised by the last point of the step.
     */
    public boolean isLastAlertOfTheStep(PolygonAlert alert, ItineraryStepModel step) {
        return isAlertOfStepPointFromEnd(alert, step, 1);
    }

    /**
     * @return true when the alert was raised by the point before the last one of the step.
     */
    public boolean isPenultimateAlertOfTheStep(PolygonAlert alert, ItineraryStepModel step) {
        return isAlertOfStepPointFromEnd(alert, step, 2);
    }

    private boolean isAlertOfStepPointFromEnd(PolygonAlert alert, ItineraryStepModel step, int positionFromEnd) {
        List<ItineraryPointModel> points = step.getItineraryPoints();
        int index = points.size() - positionFromEnd;
        return index >= 0 && points.get(index).getRoutePointId() == alert.getPointId();
    }

    /**
     * @return the position of the first point of the itinerary.
     */
    public LatLng getItineraryOriginPosition(List<ItineraryStepModel> steps) {
        for (ItineraryStepModel step : steps) {
            ItineraryPointModel first = getFirstItineraryPointModelOfStep(step);
            if (first != null) {
                return new LatLng(first.getLatitude(), first.getLongitude());
            }
        }
        return null;
    }

    /**
     * @return the position of the last point of the itinerary.
     */
    public LatLng getItineraryDestinationPosition(List<ItineraryStepModel> steps) {
        for (int i = steps.size() - 1; i >= 0; i--) {
            ItineraryPointModel last = getLastItineraryPointModelOfStep(steps.get(i));
            if (last != null) {
                return new LatLng(last.getLatitude(), last.getLongitude());
            }
        }
        return null;
    }

    /**
     * @return the sequence of the step whose id is the guidance region id, or -1 when none is.
     */
    public int getStepSequecenFromId(ItineraryModel itinerary, int regionId) {
        for (ItineraryStepModel step : itinerary.getIndicationsList()) {
            if (step.getItineraryStepId() == regionId) {
                return step.getSequence();
            }
        }
        return -1;
    }

    /**
     * @throws IllegalArgumentException when no step has this sequence.
     */
    public ItineraryStepModel getStepFromSequence(ItineraryModel itinerary, int sequence) {
        for (ItineraryStepModel step : itinerary.getIndicationsList()) {
            if (step.getSequence() == sequence) {
                return step;
            }
        }
        throw new IllegalArgumentException("No itinerary step with sequence " + sequence);
    }

    /**
     * Guidance starts at the first point of the first step.
     */
    public ItineraryGuidanceInfo buildItineraryGuidanceInfo(ItineraryModel itinerary, PDGAGuidance pdgaGuidance) {
        ItineraryStepModel firstStep = getFirstItineraryStepModel(itinerary.getIndicationsList());
        ItineraryPointModel firstPoint = getFirstItineraryPointModelOfStep(firstStep);
        return new ItineraryGuidanceInfo(itinerary, firstStep.getItineraryStepId(), firstPoint.getRoutePointId(), pdgaGuidance);
    }

    /**
     * Keeps the guided itinerary and replaces its step of the given sequence (the walk the user
     * left) by the steps of the recalculated walk. The steps after it keep their order and are
     * renumbered after the new ones; guidance restarts at the first new step.
     */
    public ItineraryGuidanceInfo buildItineraryGuidanceInfoRecalculateOnlyWalkPath(ItineraryGuidanceInfo current, ItineraryModel recalculated, int currentSequence) {
        ItineraryModel itinerary = current.getItineraryModel();
        List<ItineraryStepModel> steps = new ArrayList<>();
        List<ItineraryStepModel> following = new ArrayList<>(recalculated.getIndicationsList());
        for (ItineraryStepModel step : itinerary.getIndicationsList()) {
            if (step.getSequence() < currentSequence) {
                steps.add(step);
            } else if (step.getSequence() > currentSequence) {
                following.add(step);
            }
        }
        int sequence = currentSequence;
        for (ItineraryStepModel step : following) {
            step.setSequence(sequence++);
        }
        steps.addAll(following);
        itinerary.setIndicationsList(steps);
        ItineraryStepModel firstNewStep = getFirstItineraryStepModel(recalculated.getIndicationsList());
        return new ItineraryGuidanceInfo(itinerary, firstNewStep.getItineraryStepId(),
                getFirstItineraryPointModelOfStep(firstNewStep).getRoutePointId(), current.getPdgaGuidance());
    }

    /**
     * Drops itineraries that repeat an earlier one: the same legs (kind and route) in the same
     * order. Of two such itineraries the one kept is the one that arrives first, or, when planning
     * by arrival time, the one that leaves last. The order of the kept ones is unchanged.
     */
    public ArrayList<ItineraryModel> filterSameItineraries(ArrayList<ItineraryModel> itineraries, boolean arriveBy) {
        ArrayList<ItineraryModel> filtered = new ArrayList<>();
        for (ItineraryModel itinerary : itineraries) {
            int sameIndex = -1;
            for (int i = 0; i < filtered.size() && sameIndex < 0; i++) {
                if (getLegsKey(filtered.get(i)).equals(getLegsKey(itinerary))) {
                    sameIndex = i;
                }
            }
            if (sameIndex < 0) {
                filtered.add(itinerary);
            } else if (isBetter(itinerary, filtered.get(sameIndex), arriveBy)) {
                filtered.set(sameIndex, itinerary);
            }
        }
        return filtered;
    }

    private String getLegsKey(ItineraryModel itinerary) {
        StringBuilder key = new StringBuilder();
        for (ItineraryStepModel step : itinerary.getIndicationsList()) {
            key.append(step.getDisplacementInterface() == null ? "" : step.getDisplacementInterface().getClass().getSimpleName())
                    .append(step.getRoute() == null ? "" : step.getRoute().getRouteId()).append('|');
        }
        return key.toString();
    }

    private boolean isBetter(ItineraryModel candidate, ItineraryModel kept, boolean arriveBy) {
        // Times are "HH:mm" texts of one day, so their text order is their time order.
        String candidateTime = arriveBy ? candidate.getStartTime() : candidate.getEndTime();
        String keptTime = arriveBy ? kept.getStartTime() : kept.getEndTime();
        if (candidateTime == null || keptTime == null) {
            return false;
        }
        return arriveBy ? candidateTime.compareTo(keptTime) > 0 : candidateTime.compareTo(keptTime) < 0;
    }

    public boolean isAddedDestinationItineraryStep(List<ItineraryStepModel> steps, String destination) {
        ItineraryStepModel last = steps.isEmpty() ? null : steps.get(steps.size() - 1);
        return last != null && last.getItineraryStepId() == DESTINATION_STEP_ID
                && (destination == null ? last.getMessage() == null : destination.equals(last.getMessage()));
    }

    /**
     * Appends the closing destination step (see DESTINATION_STEP_ID) to the list in place.
     */
    public void addDestinationItineraryStep(List<ItineraryStepModel> steps, String destination) {
        ItineraryStepModel destinationStep = new ItineraryStepModel();
        destinationStep.setItineraryStepId(DESTINATION_STEP_ID);
        destinationStep.setDisplacementInterface(new DisplacementWalkModel());
        destinationStep.setMessage(destination);
        if (!steps.isEmpty()) {
            ItineraryStepModel lastStep = steps.get(steps.size() - 1);
            destinationStep.setSequence(lastStep.getSequence() + 1);
            ItineraryPointModel lastPoint = getLastItineraryPointModelOfStep(lastStep);
            if (lastPoint != null) {
                destinationStep.getItineraryPoints().add(lastPoint);
            }
        }
        steps.add(destinationStep);
    }

    /**
     * Removes the closing destination step, if present, so the list is the planned one again.
     */
    public void removeDestinationItineraryStep(List<ItineraryStepModel> steps) {
        if (!steps.isEmpty() && steps.get(steps.size() - 1).getItineraryStepId() == DESTINATION_STEP_ID) {
            steps.remove(steps.size() - 1);
        }
    }
}
