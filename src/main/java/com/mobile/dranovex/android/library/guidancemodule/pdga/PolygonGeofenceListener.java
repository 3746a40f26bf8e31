/*
 * Callbacks for polygon geofence events; each receives a PolygonAlert, and the out-of-route
 * callback also receives an Android Location.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

import android.location.Location;

import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert;

public interface PolygonGeofenceListener {

  void onPolygonGeofenceEnter(PolygonAlert polygonAlert);

  void onPolygonGeofenceExit(PolygonAlert polygonAlert);

  void onOutOfRoute(PolygonAlert polygonAlert, Location locationResult);

  void onReturnedToRoute(PolygonAlert polygonAlert);
}
