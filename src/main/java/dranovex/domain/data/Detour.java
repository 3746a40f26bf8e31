/*
 * Mutable domain model of a route detour with plain getters and setters and no validation. It ties
 * an agency and route id to an active period and to the GeoJSON lines to draw.
 */
package dranovex.domain.data;

import java.util.Date;
import org.geojson.FeatureCollection;

/**
 * A detour of a route; the geometry is a GeoJSON FeatureCollection of line strings.
 */
public class Detour {

    private String agencyId;
    private String routeId;
    /**
     * Null until set. It is returned by reference, so drawing code that edits the features changes
     * this object.
     */
    private FeatureCollection geoJson;
    /**
     * Both dates are mutable Date instances returned as stored, and nothing checks that the start
     * comes before the end.
     */
    private Date startDateTime;
    private Date endDateTime;

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public FeatureCollection getGeoJson() {
        return geoJson;
    }

    public void setGeoJson(FeatureCollection geoJson) {
        this.geoJson = geoJson;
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
}
