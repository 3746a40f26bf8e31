package dranovex.data.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * One point of an itinerary step; stop is set only where the point is a stop.
 */
@Getter @Setter
public class ItineraryPointEntity {

    private int routePointId;
    private Double latitude;
    private Double longitude;
    private String lineId;
    private String message;
    private String icon;
    private Integer distanceToNext;
    private String extraInformation;
    private Byte impactLevel;
    private String location;
    private Integer sequence;
    private String absoluteDirection;
    private String relativeDirection;
    private StopItineraryEntity stop;
}
