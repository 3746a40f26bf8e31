package dranovex.data.entities;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A route hit by an incident and the stops of it that are affected.
 */
@Getter @Setter
public class IncidentRouteEntity {

    private String routeId;
    private List<IncidentStopEntity> affectedStops;
}
