package dranovex.appandtowngoingwithyou.model.builders;

import android.content.res.Resources;

import java.util.List;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ArrivalTimeModel;
import dranovex.appandtowngoingwithyou.model.ArrivalTimeType;
import dranovex.appandtowngoingwithyou.model.ItineraryModel;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementTransportModel;
import dranovex.appandtowngoingwithyou.model.indications.Indication;
import dranovex.appandtowngoingwithyou.model.indications.IndicationTransport;
import dranovex.appandtowngoingwithyou.model.indications.IndicationWait;
import dranovex.appandtowngoingwithyou.model.indications.IndicationWalk;
import dranovex.appandtowngoingwithyou.model.interfaces.DisplacementTransportInterface;
import dranovex.appandtowngoingwithyou.utils.ItineraryUtils;

/**
 * Builds the guidance indications shown on the walk, wait and transport screens and the sentences
 * spoken for them, from the itinerary step the user is on and the point of it just reached.
 */
public class IndicationBuilder {

    private static final String SENTENCE_SEPARATOR = ". ";

    private final Resources resources;
    private final ItineraryUtils itineraryUtils;
    private final ItineraryMessageBuilder itineraryMessageBuilder;

    @Inject
    public IndicationBuilder(Resources resources, ItineraryUtils itineraryUtils, ItineraryMessageBuilder itineraryMessageBuilder) {
        this.resources = resources;
        this.itineraryUtils = itineraryUtils;
        this.itineraryMessageBuilder = itineraryMessageBuilder;
    }

    /**
     * @return the indication of the kind of the step (walk, wait or transport) for the point reached.
     */
    public Indication getIndicationFromPolygonAlert(ItineraryModel itinerary, ItineraryStepModel step, ItineraryPointModel point, boolean isTransitionEnter) {
        if (itineraryUtils.isWaitItineraryStep(step)) {
            return getWaitIndicationFromItineraryPoint(itinerary, step, isTransitionEnter);
        } else if (itineraryUtils.isTransportItineraryStep(step)) {
            return getTransportIndicationFromItineraryPoint(step, point, isTransitionEnter);
        }
        return getWalkIndicationFromItineraryPoint(point, isTransitionEnter);
    }

    /**
     * The walk indication takes its text and turn from the point itself.
     */
    public IndicationWalk getWalkIndicationFromItineraryPoint(ItineraryPointModel point, boolean isTransitionEnter) {
        return new IndicationWalk(isTransitionEnter, point);
    }

    /**
     * Wait indication from the planned times of the step.
     */
    public IndicationWait getWaitIndicationFromItineraryPoint(ItineraryModel itinerary, ItineraryStepModel waitStep, boolean isTransitionEnter) {
        return buildWaitIndication(itinerary, waitStep, isTransitionEnter);
    }

    /**
     * Wait indication after the step's time was refreshed with the latest arrival time (real-time
     * minutes or a scheduled hour).
     */
    public IndicationWait getWaitIndicationFromArrivalTime(ItineraryModel itinerary, ItineraryStepModel waitStep, boolean isTransitionEnter) {
        return buildWaitIndication(itinerary, waitStep, isTransitionEnter);
    }

    /**
     * "Wait for the bus 12. Towards Centre", with the arrival time of the step: minutes when it is
     * real-time, otherwise the scheduled hour. The spoken text adds that time.
     */
    private IndicationWait buildWaitIndication(ItineraryModel itinerary, ItineraryStepModel waitStep, boolean isTransitionEnter) {
        ItineraryStepModel transportStep = itineraryUtils.getNextItineraryStep(waitStep, itinerary.getIndicationsList());
        IndicationWait indication = new IndicationWait(isTransitionEnter, buildBoardingText(R.string.guidance_wait_for, transportStep, waitStep.getRoute()));
        indication.setItineraryPointModel(itineraryUtils.getFirstItineraryPointModelOfStep(waitStep));
        String speech = indication.getPlannerIndication();
        String time = waitStep.getStartTime();
        boolean realTime = Boolean.TRUE.equals(waitStep.getRealTime());
        indication.setArrivalTimeAdvice("");
        if (time != null && !time.isEmpty()) {
            ArrivalTimeModel arrivalTimeModel = new ArrivalTimeModel();
            arrivalTimeModel.setArrivalTime(time);
            arrivalTimeModel.setIsInfoRealTime(realTime);
            arrivalTimeModel.setTypeOfArrivalTime(realTime ? ArrivalTimeType.MINUTES : ArrivalTimeType.SCHEDULED_HOUR);
            indication.setArrivalTimeModel(arrivalTimeModel);
            if (realTime && isImminent(time)) {
                indication.setArrivalTimeAdvice(resources.getString(R.string.guidance_wait_advice_imminent));
                speech += SENTENCE_SEPARATOR + indication.getArrivalTimeAdvice();
            } else {
                speech += SENTENCE_SEPARATOR + resources.getString(realTime ? R.string.guidance_speech_arrival_in_minutes
                        : R.string.guidance_speech_arrival_at, time);
            }
        }
        indication.setSpeechMessage(speech);
        return indication;
    }

    private boolean isImminent(String minutes) {
        try {
            return Integer.parseInt(minutes.trim()) <= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Transport indication for the stop reached: how many stops are left, the bell on the one
     * before the last and getting off on the last. The advice always names the stop to get off at.
     */
    public IndicationTransport getTransportIndicationFromItineraryPoint(ItineraryStepModel step, ItineraryPointModel point, boolean isTransitionEnter) {
        List<ItineraryPointModel> points = step.getItineraryPoints();
        int index = 0;
        for (int i = 0; i < points.size(); i++) {
            if (points.get(i).getRoutePointId() == point.getRoutePointId()) {
                index = i;
            }
        }
        int remainingStops = points.size() - 1 - index;
        String plannerIndication;
        if (remainingStops <= 0) {
            plannerIndication = resources.getString(R.string.guidance_transport_get_off_now);
        } else if (remainingStops == 1) {
            plannerIndication = resources.getString(R.string.guidance_transport_next_stop_get_off);
        } else {
            plannerIndication = resources.getQuantityString(R.plurals.guidance_transport_remaining_stops, remainingStops, remainingStops);
        }
        IndicationTransport indication = new IndicationTransport(isTransitionEnter, plannerIndication);
        indication.setItineraryPointModel(point);
        indication.setCurrentStopId(point.getRoutePointId());
        if (step.getDisplacementInterface() instanceof DisplacementTransportModel) {
            indication.setDisplacementTransportModel((DisplacementTransportModel) step.getDisplacementInterface());
        }
        indication.setStop(remainingStops > 0 ? points.get(index + 1).getMessage() : point.getMessage());
        ItineraryPointModel lastPoint = itineraryUtils.getLastItineraryPointModelOfStep(step);
        indication.setAdviceMessage(lastPoint == null ? "" : resources.getString(R.string.guidance_transport_get_off_at, lastPoint.getMessage()));
        if (remainingStops <= 0) {
            indication.setImageIndicationGetOffTransport();
        } else if (remainingStops == 1) {
            indication.setImageIndicationRingBell();
        } else {
            indication.setImageIndicationTransport();
        }
        return indication;
    }

    /**
     * Indication spoken when the user boards: "Board the bus 12. Towards Centre", then the advice.
     */
    public Indication buildSpeechTransportStep(ItineraryStepModel step, ItineraryPointModel firstPoint) {
        IndicationTransport indication = getTransportIndicationFromItineraryPoint(step, firstPoint, true);
        indication.setPlannerIndication(buildBoardingText(R.string.guidance_transport_board, step, step.getRoute()));
        return indication;
    }

    public String buildSpeechTransportIndication(IndicationTransport indication) {
        String planner = indication.getPlannerIndication() == null ? "" : indication.getPlannerIndication();
        String advice = indication.getAdviceMessage() == null ? "" : indication.getAdviceMessage();
        if (planner.isEmpty() || advice.isEmpty()) {
            return planner + advice;
        }
        return planner + SENTENCE_SEPARATOR + advice;
    }

    /**
     * @return the turn, then where it leads: "Turn left onto High St".
     */
    public String buildSpeechWalkIndication(IndicationWalk indication) {
        String planner = indication.getPlannerIndication() == null ? "" : indication.getPlannerIndication();
        return (itineraryMessageBuilder.buildMapImageIndication(indication.getItineraryPointModel()) + " " + planner).trim();
    }

    /**
     * Fills a "<verb> the %1$s %2$s" text with the transport name and route code of the ride, and
     * adds its direction when known.
     */
    private String buildBoardingText(int textId, ItineraryStepModel transportStep, RouteModel fallbackRoute) {
        int transportName = R.string.transport_name_bus;
        RouteModel route = fallbackRoute;
        if (transportStep != null && transportStep.getDisplacementInterface() instanceof DisplacementTransportInterface) {
            DisplacementTransportInterface displacement = (DisplacementTransportInterface) transportStep.getDisplacementInterface();
            transportName = displacement.getResourceStringTransport();
            if (displacement.getRouteModel() != null) {
                route = displacement.getRouteModel();
            }
        }
        if (transportStep != null && transportStep.getRoute() != null) {
            route = transportStep.getRoute();
        }
        String routeCode = route == null || route.getRouteCode() == null ? "" : route.getRouteCode();
        String text = resources.getString(textId, resources.getString(transportName), routeCode).trim();
        if (route != null && route.getRouteDirectionName() != null) {
            text += SENTENCE_SEPARATOR + resources.getString(R.string.summary_wait_direction, route.getRouteDirectionName());
        }
        return text;
    }
}
