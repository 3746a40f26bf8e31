package dranovex.data.entities;

import java.util.Calendar;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One step of an itinerary. displacementInterface is a DisplacementType constant name (WALK, WAIT,
 * BUS...); the delays are text and may be null.
 */
@Getter @Setter
public class ItineraryStepEntity {

    private int itineraryStepId;
    private String displacementInterface;
    private String agencyMarker;
    private String message;
    private Integer distanceToNext;
    private String extraInformation;
    private int sequence;
    private String encodedOtpPoints;
    private String agencyId;
    private List<ItineraryPointEntity> itineraryPoints;
    private RouteEntity route;
    private Boolean realTime;
    private String arrivalDelay;
    private String departureDelay;
    private Calendar startTime;
    private Calendar endTime;
}
