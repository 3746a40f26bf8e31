/*
 * Mutable domain model of one transit agency, filled one field at a time through setters. Only
 * name, marker, map and routes can be read back. Id, phone, logo, schedules and type have setters
 * but no getters here.
 */
package dranovex.domain.data;

import java.util.List;

/**
 * A transit company of the city with its routes. The type is the GTFS route type of its first
 * route.
 */
public class Agency {

    private String id;
    private String name;
    private String phone;
    private String marker;
    private String logoCompany;
    private String map;
    /**
     * Null until setRoutes runs, and stored as given, not copied.
     */
    private List<Route> routes;
    private List<AgencySchedule> agencySchedules;
    /**
     * Stored exactly as passed to setType; nothing here looks at routes, so replacing routes later
     * leaves type unchanged.
     */
    private int type;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public void setLogoCompany(String logoCompany) {
        this.logoCompany = logoCompany;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    public void setRoutes(List<Route> routes) {
        this.routes = routes;
    }

    public void setAgencySchedules(List<AgencySchedule> agencySchedules) {
        this.agencySchedules = agencySchedules;
    }

    public void setType(int type) {
        this.type = type;
    }
}
