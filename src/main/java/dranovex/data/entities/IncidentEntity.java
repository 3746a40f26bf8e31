package dranovex.data.entities;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A service incident. The affected routes and intervals are expected non-null (the mapper walks
 * both). Plain holder, not a Realm model.
 */
@Getter @Setter
public class IncidentEntity {

    private String agencyId;
    private String title;
    private String description;
    private String link;
    private Integer priority;
    private Date startDateTime;
    private Date endDateTime;
    private List<IncidentRouteEntity> affectedRoutes;
    private List<IncidentIntervalEntity> intervals;
}
