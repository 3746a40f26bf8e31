// Stand-in for the Mapbox Maps SDK (no rendering): told when a MapView's MapboxMap is ready.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
