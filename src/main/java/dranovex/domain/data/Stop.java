/*
 * Mutable bean for one transit stop, filled through setters and read through getters with no logic
 * between them. Most fields are primitives, so unset values read as 0 or false rather than null,
 * and only the strings and the route list can be null. The class defines no equals or hashCode, so
 * two Stop objects with the same id are still distinct.
 */
package dranovex.domain.data;

import java.util.List;

/**
 * A transit stop: identity, position, amenities and, for nearby searches, the routes
 * serving it. The distance (metres) is only filled by nearby-stop searches.
 */
public class Stop {

    private String id;
    private String code;
    private String name;
    /**
     * Primitive doubles, so a stop without a position reads as 0.0, 0.0 rather than null.
     */
    private double lat;
    private double lon;
    /**
     * Defaults to 0 when not set, which reads the same as a stop at zero distance.
     */
    private int distance;
    private String marker;
    private String transport;
    /**
     * Amenity flags default to false, so an unset flag looks the same as a missing amenity.
     */
    private boolean wheelchairBoarding;
    private boolean arrivalScreen;
    private boolean buyTickets;
    private boolean abriBus;
    /**
     * Null unless set; readers check it before iterating.
     */
    private List<Route> routeList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public String getTransport() {
        return transport;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    public boolean isWheelchairBoarding() {
        return wheelchairBoarding;
    }

    public void setWheelchairBoarding(boolean wheelchairBoarding) {
        this.wheelchairBoarding = wheelchairBoarding;
    }

    public boolean isArrivalScreen() {
        return arrivalScreen;
    }

    public void setArrivalScreen(boolean arrivalScreen) {
        this.arrivalScreen = arrivalScreen;
    }

    public boolean isBuyTickets() {
        return buyTickets;
    }

    public void setBuyTickets(boolean buyTickets) {
        this.buyTickets = buyTickets;
    }

    public boolean isAbriBus() {
        return abriBus;
    }

    public void setAbriBus(boolean abriBus) {
        this.abriBus = abriBus;
    }

    public List<Route> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<Route> routeList) {
        this.routeList = routeList;
    }
}
