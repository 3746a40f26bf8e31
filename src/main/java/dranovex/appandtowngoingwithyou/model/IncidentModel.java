/*
 * Data holder for one incident, with a setter per field and getters for some; the fields are
 * package-private so IncidentModel$$Parcelable reads and assigns them directly, and any field
 * added here must also be added to its write and read.
 */
package dranovex.appandtowngoingwithyou.model;

import org.geojson.FeatureCollection;
import org.parceler.Parcel;

import java.util.Calendar;
import java.util.List;

/**
 * An incident or a detour (isDetour) of one agency. Only detours carry a GeoJSON shape to draw on
 * the detour map.
 */
@Parcel
public class IncidentModel {

    boolean detour;
    String agencyId;
    String title;
    String description;
    /**
     * Boxed, so it can be null; a null priority comes back from a parcel as null, not 0.
     */
    Integer priority;
    /**
     * Parcelled as an instant in milliseconds, so a round trip keeps the time but not the
     * calendar's own zone.
     */
    Calendar startDateTime;
    Calendar endDateTime;
    FeatureCollection geoJson;
    /**
     * Null and an empty list are kept apart through a parcel, since they are written as different
     * counts, -1 and 0.
     */
    List<IncidentRouteModel> affectedRoutes;
    List<IncidentIntervalModel> intervals;

    public boolean isDetour() {
        return detour;
    }

    public void setDetour(boolean detour) {
        this.detour = detour;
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

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setStartDateTime(Calendar startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setEndDateTime(Calendar endDateTime) {
        this.endDateTime = endDateTime;
    }

    public FeatureCollection getGeoJson() {
        return geoJson;
    }

    public void setGeoJson(FeatureCollection geoJson) {
        this.geoJson = geoJson;
    }

    public List<IncidentRouteModel> getAffectedRoutes() {
        return affectedRoutes;
    }

    public void setAffectedRoutes(List<IncidentRouteModel> affectedRoutes) {
        this.affectedRoutes = affectedRoutes;
    }

    public void setIntervals(List<IncidentIntervalModel> intervals) {
        this.intervals = intervals;
    }
}
