package dranovex.appandtowngoingwithyou.model;

import java.util.Calendar;

/**
 * One period during which an incident applies. Parcelled inside IncidentModel$$Parcelable.
 */
public class IncidentIntervalModel {

    Calendar startDateTime;
    Calendar endDateTime;

    public void setStartDateTime(Calendar startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setEndDateTime(Calendar endDateTime) {
        this.endDateTime = endDateTime;
    }
}
