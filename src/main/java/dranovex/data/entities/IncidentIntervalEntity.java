package dranovex.data.entities;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * One period during which an incident applies.
 */
@Getter @Setter
public class IncidentIntervalEntity {

    private Date startDateTime;
    private Date endDateTime;
}
