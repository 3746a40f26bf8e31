/*
 * Mutable bean for a stop returned by the geocoder, which carries its position as a LatLng, unlike
 * Stop, which uses separate latitude and longitude doubles. The route list is stored by reference
 * and stays null until set.
 */
package dranovex.domain.data.geocoder;

import dranovex.domain.data.LatLng;
import dranovex.domain.data.Route;
import java.util.List;

/**
 * A transit stop found by the geocoder, with the routes serving it.
 */
public class GeocoderStop {

    /**
     * The accessors are getStopID and setStopID, with a capitalised ID, unlike the getId used by
     * Stop.
     */
    private String stopID;
    private String name;
    private String marker;
    private List<Route> routeList;
    private LatLng latLng;

    public String getStopID() {
        return stopID;
    }

    public void setStopID(String stopID) {
        this.stopID = stopID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public List<Route> getRouteList() {
        return routeList;
    }

    public void setRouteList(List<Route> routeList) {
        this.routeList = routeList;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
