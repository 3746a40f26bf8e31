/*
 * Mutable pair of start and end dates set through setters; nothing checks that the start comes
 * before the end or that either is non-null.
 */
package dranovex.domain.data;

import java.util.Date;

/**
 * A period during which an incident applies.
 */
public class IncidentInterval {

    private Date startDateTime;
    private Date endDateTime;

    public Date getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    public Date getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
    }
}
