/*
 * Mutable bean describing a transit route, with every field set and read independently through
 * setters and getters. Identity is split across an id, a code and a name, display data (colours,
 * shape code, schedules icon, marker) is kept as strings, and the transport mode is a
 * CityTransport value. No field is derived from another.
 */
package dranovex.domain.data;

import dranovex.domain.data.transports.CityTransport;

/**
 * A transit route with its display colours, marker shape and transport mode.
 */
public class Route {

    /**
     * Id, code and name are separate values; any equality check or lookup must pick one
     * explicitly, since the class defines no equals or hashCode.
     */
    private String routeId;
    private String routeCode;
    private String routeName;
    /**
     * Colours are kept as strings in whatever format they were set; parsing them for display is
     * left to the reader.
     */
    private String routeColor;
    private String routeTextColor;
    private String routeShapeCode;
    private String directionName;
    private String schedulesIcon;
    private String marker;
    private CityTransport routeTransport;

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }

    public String getRouteTextColor() {
        return routeTextColor;
    }

    public void setRouteTextColor(String routeTextColor) {
        this.routeTextColor = routeTextColor;
    }

    public String getRouteShapeCode() {
        return routeShapeCode;
    }

    public void setRouteShapeCode(String routeShapeCode) {
        this.routeShapeCode = routeShapeCode;
    }

    public String getDirectionName() {
        return directionName;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public String getSchedulesIcon() {
        return schedulesIcon;
    }

    public void setSchedulesIcon(String schedulesIcon) {
        this.schedulesIcon = schedulesIcon;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public CityTransport getRouteTransport() {
        return routeTransport;
    }

    public void setRouteTransport(CityTransport routeTransport) {
        this.routeTransport = routeTransport;
    }
}
