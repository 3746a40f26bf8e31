package dranovex.data.entities;

import lombok.Getter;
import lombok.Setter;

/**
 * A stop affected by an incident.
 */
@Getter @Setter
public class IncidentStopEntity {

    private String stopId;
    private String stopName;
}
