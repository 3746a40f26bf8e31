package dranovex.appandtowngoingwithyou.model.builders;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dranovex.appandtowngoingwithyou.R;
import dranovex.appandtowngoingwithyou.model.ItineraryPointModel;
import dranovex.appandtowngoingwithyou.model.ItineraryStepModel;
import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.displacements.DisplacementSubwayModel;

/**
 * Texts of the itinerary summary rows and of the walking directions. A walk point carries its
 * turn as the name of an OTPWalkIndications value (its icon) and the street or place as its
 * message.
 */
public class ItineraryMessageBuilder {

    /**
     * Subway waits are shown as a frequency, like on the planned itineraries list.
     */
    private static final String SUBWAY_FREQUENCY_MINUTES = "5";
    private static final String SEPARATOR = " - ";

    /**
     * Simple turns; a compound value such as LEFT_SLIGHTLY_RIGHT is two of them in a row.
     */
    private static final Map<String, Integer> DIRECTIONS = new HashMap<>();

    static {
        DIRECTIONS.put("DEPART", R.string.walk_direction_depart);
        DIRECTIONS.put("CONTINUE", R.string.walk_direction_continue);
        DIRECTIONS.put("LEFT", R.string.walk_direction_left);
        DIRECTIONS.put("HARD_LEFT", R.string.walk_direction_hard_left);
        DIRECTIONS.put("SLIGHTLY_LEFT", R.string.walk_direction_slightly_left);
        DIRECTIONS.put("RIGHT", R.string.walk_direction_right);
        DIRECTIONS.put("HARD_RIGHT", R.string.walk_direction_hard_right);
        DIRECTIONS.put("SLIGHTLY_RIGHT", R.string.walk_direction_slightly_right);
        DIRECTIONS.put("UTURN_LEFT", R.string.walk_direction_uturn);
        DIRECTIONS.put("UTURN_RIGHT", R.string.walk_direction_uturn);
        DIRECTIONS.put("CIRCLE_CLOCKWISE", R.string.walk_direction_roundabout);
        DIRECTIONS.put("CIRCLE_COUNTERCLOCKWISE", R.string.walk_direction_roundabout);
        DIRECTIONS.put("ELEVATOR", R.string.walk_direction_elevator);
    }

    private final Resources resources;

    @Inject
    public ItineraryMessageBuilder(Resources resources) {
        this.resources = resources;
    }

    /**
     * @return the turn to make at the point, for example "Turn left" or "Bear left, then turn
     * right"; "" when the point has no known turn.
     */
    public String buildMapImageIndication(ItineraryPointModel itineraryPoint) {
        String direction = itineraryPoint == null ? null : itineraryPoint.getIcon();
        if (direction == null) {
            return "";
        }
        if (DIRECTIONS.containsKey(direction)) {
            return resources.getString(DIRECTIONS.get(direction));
        }
        for (int i = direction.indexOf('_'); i > 0; i = direction.indexOf('_', i + 1)) {
            Integer first = DIRECTIONS.get(direction.substring(0, i));
            Integer second = DIRECTIONS.get(direction.substring(i + 1));
            if (first != null && second != null) {
                String then = resources.getString(second);
                return resources.getString(R.string.walk_direction_then, resources.getString(first),
                        then.substring(0, 1).toLowerCase() + then.substring(1));
            }
        }
        return "";
    }

    /**
     * @return the turn followed by where it leads, for example "Turn left onto High St".
     */
    public String buildSummaryWalkIndication(ItineraryPointModel itineraryPoint) {
        String message = itineraryPoint.getMessage() == null ? "" : itineraryPoint.getMessage();
        return (buildMapImageIndication(itineraryPoint) + " " + message).trim();
    }

    public String buildSummaryWalkIndicationStepToStop(String stop) {
        return resources.getString(R.string.summary_walk_to_stop, stop);
    }

    public String buildSummaryWalkIndicationStepToDestination(String destination) {
        return resources.getString(R.string.summary_walk_to_destination, destination);
    }

    /**
     * Walk after a ride in an itinerary without further rides: on to the destination.
     */
    public String buildSummaryOnlyWalkIndicationStep(String destination) {
        return resources.getString(R.string.summary_walk_to_destination, destination);
    }

    /**
     * Walk after the last ride, which is the last step: get off and reach the destination.
     */
    public String buildSummaryLastStopAndWalkIndicationStep(String destination) {
        return resources.getString(R.string.summary_get_off_walk_to_destination, destination);
    }

    /**
     * Walk between two rides, to the stop of the next one.
     */
    public String buildSummaryTransferIndicationStep(String stop) {
        return resources.getString(R.string.summary_walk_transfer, stop);
    }

    /**
     * @return "Ride to" the stop where the ride ends (its last point).
     */
    public String buildSummaryTransportIndicationStep(ItineraryStepModel transportStep) {
        int size = transportStep.getItineraryPoints().size();
        String stop = size == 0 ? "" : transportStep.getItineraryPoints().get(size - 1).getMessage();
        return resources.getString(R.string.summary_transport_ride, stop);
    }

    /**
     * @return the number of stops travelled, for example "(4 stops)".
     */
    public String buildSummaryTransportSubIndicationStep(int stops) {
        return resources.getQuantityString(R.plurals.summary_transport_stops, stops, stops);
    }

    /**
     * @return "Board at" the stop of the wait (its first point).
     */
    public String buildSummaryWaitIndicationStep(ItineraryStepModel waitStep) {
        return resources.getString(R.string.summary_wait_board_at, getStopName(waitStep));
    }

    /**
     * @return the direction of the ride that follows and when it comes, for example "Towards
     * Centre - In 5 min", "Every 5 min" for the subway or "At 10:35" for a scheduled time.
     */
    public String buildSummaryWaitSubIndicationStep(ItineraryStepModel waitStep, ItineraryStepModel nextStep) {
        StringBuilder text = new StringBuilder();
        RouteModel route = nextStep != null && nextStep.getRoute() != null ? nextStep.getRoute() : waitStep.getRoute();
        if (route != null && route.getRouteDirectionName() != null) {
            text.append(resources.getString(R.string.summary_wait_direction, route.getRouteDirectionName()));
        }
        String arrival;
        if (Boolean.TRUE.equals(waitStep.getRealTime())) {
            arrival = resources.getString(R.string.textview_arrival_time_in) + " " + waitStep.getStartTime() + " " + resources.getString(R.string.textview_min);
        } else if (nextStep != null && nextStep.getDisplacementInterface() instanceof DisplacementSubwayModel) {
            arrival = resources.getString(R.string.textview_arrival_time_every) + " " + SUBWAY_FREQUENCY_MINUTES + " " + resources.getString(R.string.textview_min);
        } else {
            arrival = waitStep.getStartTime() == null ? "" : resources.getString(R.string.textview_arrival_time_at) + " " + waitStep.getStartTime();
        }
        if (!arrival.isEmpty()) {
            text.append(text.length() > 0 ? SEPARATOR : "").append(arrival);
        }
        return text.toString();
    }

    /**
     * @return the name of the stop where the step starts: its stop model's name or, without one,
     * the first point's message.
     */
    String getStopName(ItineraryStepModel step) {
        if (step.getItineraryPoints().isEmpty()) {
            return "";
        }
        ItineraryPointModel first = step.getItineraryPoints().get(0);
        return first.getStopModel() != null && first.getStopModel().getName() != null ? first.getStopModel().getName() : first.getMessage();
    }
}
