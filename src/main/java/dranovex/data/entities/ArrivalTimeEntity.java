package dranovex.data.entities;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * One arrival at a stop, as the stop times endpoints send it. Times are seconds since midnight;
 * a scheduled value of -1 means there is no time. Plain holder, not a Realm model.
 */
@Getter @Setter
public class ArrivalTimeEntity {

    private String stopId;
    private int scheduledArrival;
    private int scheduledDeparture;
    private int realtimeArrival;
    private int realtimeDeparture;
    private boolean timepoint;
    private long serviceDay;
    private String tripId;
    private int arrivalDelay;
    private int departureDelay;
    private boolean realtime;
    private boolean favorite;
    private Integer numberOfIncidents;
    private RouteEntity route;
    private String directionName;
    private boolean realTimeVehiclePosition;
    private List<CustomMessageEntity> customMessages;
}
