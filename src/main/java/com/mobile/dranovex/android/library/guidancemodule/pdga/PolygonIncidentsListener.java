/*
 * Callbacks for PDGA incidents keyed by incident type: raised, resolved, user found in another
 * region with its index, and a bad turn with its most probable kind.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

import com.mobile.dranovex.android.library.guidancemodule.utils.GuidanceConstants;

public interface PolygonIncidentsListener {

  void onPolygonIncident(GuidanceConstants.PDGAIncidentType incidentType);

  void onPolygonIncidentResolved(GuidanceConstants.PDGAIncidentType incidentType);

  void onPolygonUserAtDifferentRegion(
      GuidanceConstants.PDGAIncidentType incidentType, int regionIndex);

  void onPolygonBadTurnIncident(GuidanceConstants.PDGAIncidentType incidentType, PdgaIncidentChecker.MOST_PROBABLE_USER_BAD_TURN mostProbableTurn);

}
