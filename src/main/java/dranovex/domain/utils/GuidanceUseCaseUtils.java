/*
 * Converts an Itinerary into a PDGARoute: generatePDGARoute copies the itinerary id, then maps
 * each ItineraryStep, in list order, to a PDGAStep. Each step takes its buffer values from
 * BufferDistanceValues according to its step kind, and its CheckPoints from the step's
 * ItineraryPoints. No state is kept between calls, so one instance can be reused.
 */
package dranovex.domain.utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dranovex.domain.data.Itinerary;
import dranovex.domain.data.ItineraryPoint;
import dranovex.domain.data.ItineraryStep;
import dranovex.domain.data.displacements.DisplacementStepWait;
import dranovex.domain.data.displacements.DisplacementStepWalk;
import dranovex.domain.data.pdga.BufferDistanceValues;
import dranovex.domain.data.pdga.CheckPoint;
import dranovex.domain.data.pdga.PDGARoute;
import dranovex.domain.data.pdga.PDGAStep;

public class GuidanceUseCaseUtils {

    @Inject
    public GuidanceUseCaseUtils() { }

    public PDGARoute generatePDGARoute(Itinerary itinerary, BufferDistanceValues bufferDistanceValues) {

        PDGARoute pdgaRoute = new PDGARoute();

        pdgaRoute.setId(itinerary.getItineraryId());
        // The route name is set to an empty string rather than left unset.
        pdgaRoute.setName("");
        pdgaRoute.setPDGAStepList(getPDGAStepsListForItinerary(itinerary.getIndicationsList(),
                bufferDistanceValues));

        return pdgaRoute;
    }

    private List<PDGAStep> getPDGAStepsListForItinerary(List<ItineraryStep> itineraryIndications,
                                                        BufferDistanceValues bufferDistanceValues) {
        List<PDGAStep> pdgaStepsList = new ArrayList<>();

        // The output keeps the input's order and length; an empty indications list yields an empty
        // step list.
        for (ItineraryStep itineraryTrip: itineraryIndications)
            pdgaStepsList.add(getPDGAStepForItineraryStep(itineraryTrip, bufferDistanceValues));

        return pdgaStepsList;
    }

    private PDGAStep getPDGAStepForItineraryStep(ItineraryStep itineraryStep, BufferDistanceValues bufferDistanceValues) {
        PDGAStep pdgaStep = new PDGAStep();

        // Walk and wait steps share the walk buffer values; any other kind, including a null step
        // type (instanceof is false), gets the transport values.
        if (itineraryStep.getDisplacementStepType() instanceof DisplacementStepWalk 
                || itineraryStep.getDisplacementStepType() instanceof DisplacementStepWait) {
            pdgaStep.setBufferDistance(bufferDistanceValues.getWalkStepDistance());
            // The out-buffer field receives the multiplier value here, not a distance.
            pdgaStep.setOutBufferDistance(bufferDistanceValues.getOutOfWalkStepMultiplier());
        }
        else {
            pdgaStep.setBufferDistance(bufferDistanceValues.getTransporStepDistance());
            pdgaStep.setOutBufferDistance(bufferDistanceValues.getOutOfTransportStepMultiplier());
        }

        pdgaStep.setEncodedPoints(itineraryStep.getEncodedOtpPoints());
        pdgaStep.setId(itineraryStep.getItineraryStepId());
        pdgaStep.setSequence(itineraryStep.getSequence());

        for (ItineraryPoint itineraryPoint: itineraryStep.getItineraryPoints()) {
            // CheckPoint takes longitude first, then latitude; both boxed numbers are unboxed with
            // doubleValue.
            CheckPoint checkPoint = new CheckPoint(itineraryPoint.getLongitude().doubleValue(),
                    itineraryPoint.getLatitude().doubleValue());
            checkPoint.setPointID(itineraryPoint.getRoutePointId());
            checkPoint.setSequence(itineraryPoint.getSequence());
            // Checkpoints are appended in the iteration order of getItineraryPoints.
            pdgaStep.addPoint(checkPoint);
        }

        return pdgaStep;
    }
}
