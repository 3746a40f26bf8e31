package dranovex.data.entities;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Incidents and detours of a city or route in one body.
 */
@Getter @Setter
public class IncidentsAndDetoursEntity {

    private List<IncidentEntity> incidents;
    private List<DetourEntity> detours;
}
