/*
 * Mutable bean holding an agency incident, filled through setters and read back through getters
 * with no logic between them. The start and end dates give one overall span while the intervals
 * list gives the individual periods; the class does not check that the two agree.
 */
package dranovex.domain.data;

import java.util.Date;
import java.util.List;

/**
 * A service incident of an agency, with the routes and stops it affects and the intervals when it
 * applies.
 */
public class Incident {

    private String agencyId;
    private String title;
    private String description;
    private String link;
    /**
     * Boxed Integer, so an absent priority stays null; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    private Integer priority;
    /**
     * Date is mutable and the setters and getters pass the same object through, so changing a
     * returned Date changes this incident.
     */
    private Date startDateTime;
    private Date endDateTime;
    /**
     * Both lists are kept by reference and are null until set.
     */
    private List<IncidentRoute> affectedRoutes;
    private List<IncidentInterval> intervals;

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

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

    public List<IncidentRoute> getAffectedRoutes() {
        return affectedRoutes;
    }

    public void setAffectedRoutes(List<IncidentRoute> affectedRoutes) {
        this.affectedRoutes = affectedRoutes;
    }

    public List<IncidentInterval> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<IncidentInterval> intervals) {
        this.intervals = intervals;
    }
}
