// Stand-in for the Mapbox Maps SDK (no rendering): a marker kept by the MapboxMap it was added to.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public class Marker {

    private LatLng position;
    private final String snippet;
    private final Icon icon;
    private MapboxMap mapboxMap;

    Marker(LatLng position, String snippet, Icon icon) {
        this.position = position;
        this.snippet = snippet;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getSnippet() {
        return snippet;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setMapboxMap(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    /** Takes the marker off the map it was added to. */
    public void remove() {
        if (mapboxMap != null) {
            mapboxMap.removeMarker(this);
            mapboxMap = null;
        }
    }
}
