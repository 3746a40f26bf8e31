/*
 * Holds one stop found by the geocoder: its id, name, marker, position and the routes serving it.
 * Every field is null until its setter runs.
 */
package dranovex.appandtowngoingwithyou.model.geocoder;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

import dranovex.appandtowngoingwithyou.model.RouteModel;

/**
 * A stop found by the geocoder, with the routes serving it.
 */
public class GeocoderStopModel {

    private String stopID;
    private String name;
    private String marker;
    private LatLng latLng;
    /**
     * Has a setter but no getter in this class.
     */
    private List<RouteModel> routeList;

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

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setRouteList(List<RouteModel> routeList) {
        this.routeList = routeList;
    }
}
