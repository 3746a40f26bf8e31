package dranovex.data.entities;

import java.util.Calendar;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One planned itinerary. Times are Calendar (Jackson reads epoch milliseconds or ISO-8601 text);
 * durations are seconds and the walk distance metres. Plain holder, not a Realm model.
 */
@Getter @Setter
public class ItineraryEntity {

    private int itineraryId;
    private long duration;
    private Calendar startTime;
    private Calendar endTime;
    private long walkTime;
    private long walkDistance;
    private long waitingTime;
    private long transitTime;
    private List<ItineraryStepEntity> indicationsList;
    private List<IncidentEntity> incidentList;
    private List<CustomMessageEntity> customMessages;
}
