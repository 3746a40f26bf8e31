/*
 * Builds geofence polygons and regions from a PDGAGuidance, and turns polygons into PolygonAlert
 * step and point ids. initializePoligonCreator must run before the builders, because they read the
 * stored guidance. Injected PdgaUtils filters features by their initially-active flag and
 * PdgaIdsPatternMatching classifies and parses feature ids. Out-of-route features become one route
 * polygon plus step polygons. Multi-polygon features are grouped into one BPRegion for each run of
 * consecutive features that share a step id.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

import com.dranovex.library.geo.borderpatrol.BPPolygon;
import com.dranovex.library.geo.borderpatrol.BPRegion;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PolygonAlert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.geojson.Feature;
import org.geojson.Polygon;

public class PolygonCreator {

  /**
   * Public so the generated injection adapter can assign both fields in injectMembers.
   */
  @Inject public PdgaUtils pdgaUtils;
  @Inject public PdgaIdsPatternMatching pdgaIdsPatternMatching;

  /**
   * Null until initializePoligonCreator is called; the builders and lookups dereference it.
   */
  private PDGAGuidance pdgaGuidance;

  @Inject public PolygonCreator() {
  }

  public void initializePoligonCreator(PDGAGuidance pdgaGuidance) {
    this.pdgaGuidance = pdgaGuidance;
  }

  /**
   * Inactive features are skipped, and any id that is neither a route nor a step id throws
   * IllegalArgumentException.
   */
  public OutOfRoutePolygons createOutOfRouteGeofences() {
    OutOfRoutePolygons outOfRoutePolygons = new OutOfRoutePolygons();
    for (Feature feature : pdgaGuidance.getOutOfRoutePolygonsFeatureCollection()) {
      if (pdgaUtils.isNotInitiallyActive(feature)) {
        continue;
      }
      BPPolygon bpPolygon = polygonFromFeature(feature);
      if (pdgaIdsPatternMatching.isRoutePolygonId(feature.getId())) {
        outOfRoutePolygons.setRoutePolygon(bpPolygon);
      }
      else if (pdgaIdsPatternMatching.isStepPolygonId(feature.getId())) {
        outOfRoutePolygons.addStepPolygon(bpPolygon);
      }
      else {
        throw new IllegalArgumentException(
            "feature id must be a route or an step identifier: " + feature.getId());
      }
    }
    return outOfRoutePolygons;
  }

  /**
   * Only consecutive features with the same step id share a region, so steps 1,1,2,1 give regions
   * "1", "2", "1" holding two, one and one polygons; PdgaUtils.sort groups the features by step
   * beforehand. The region id is the step id converted to a String.
   */
  public MultiPolygons createMultiGeofences() {
    MultiPolygons multiPolygons = new MultiPolygons();
    List<BPPolygon> polygons = new ArrayList<BPPolygon>();
    String lastRegionId = null;
    Iterator<Feature> iterator = pdgaGuidance.getMultiPolygonsFeatureCollection().iterator();
    while (iterator.hasNext()) {
      Feature feature = iterator.next();
      if (pdgaUtils.isNotInitiallyActive(feature)) {
        continue;
      }
      String featureId = feature.getId();
      if (pdgaIdsPatternMatching.isStartOrFinishPointPolygonId(featureId)
          || pdgaIdsPatternMatching.isPointPolygonId(featureId)) {
        // ok
      }
      else {
        throw new IllegalArgumentException("feature id must be a point identifier: " + featureId);
      }

      String regionId = pdgaIdsPatternMatching.extractStepId(featureId) + "";
      if (lastRegionId == null) {
        lastRegionId = regionId;
      }
      BPPolygon polygon = polygonFromFeature(feature);
      if (regionId.equals(lastRegionId)) {
        polygons.add(polygon);
      }
      else {
        // The step id changed, so the collected polygons are closed off as one region and a new
        // list is started.
        addRegion(multiPolygons, lastRegionId, polygons);
        polygons = new ArrayList<BPPolygon>();
        polygons.add(polygon);
        lastRegionId = regionId;
      }
    }
    // the last region is still pending once all features are consumed
    if (lastRegionId != null) {
      // lastRegionId stays null when there is no active feature, and then no region is added.
      addRegion(multiPolygons, lastRegionId, polygons);
    }
    return multiPolygons;
  }

  /**
   * Returns the first feature in the requested active state whose id equals identifier, or null.
   * The id check comes before the match, so any non-point id among features in that state throws,
   * even if a match comes later.
   */
  private BPPolygon getPolygonInRegionByIdentifierAndState(String identifier, boolean active) {
    for (Feature feature : pdgaGuidance.getMultiPolygonsFeatureCollection()) {
      if ((active && pdgaUtils.isNotInitiallyActive(feature))
         || (!active &&  pdgaUtils.isInitiallyActive(feature))) {
        continue;
      }
      String featureId = feature.getId();
      if (pdgaIdsPatternMatching.isStartOrFinishPointPolygonId(featureId)
          || pdgaIdsPatternMatching.isPointPolygonId(featureId)) {
        // ok
      }
      else {
        throw new IllegalArgumentException("feature id must be a point identifier: " + featureId);
      }
      BPpdgaPolygon polygon = (BPpdgaPolygon) polygonFromFeature(feature);
      if (polygon.getId().equals(identifier)
          && ((polygon.isInitiallyActive() && active)
               || (!polygon.isInitiallyActive() && !active))) {
        return polygon;
      }
    }
    return null;
  }

  public BPPolygon getActivePolygonInRegionByIdentifier(String identifier) {
    return getPolygonInRegionByIdentifierAndState(identifier, true);
  }

  public BPPolygon getInactivePolygonInRegionByIdentifier(String identifier) {
    return getPolygonInRegionByIdentifierAndState(identifier, false);
  }

  private void addRegion(MultiPolygons multiPolygons, String regionId, List<BPPolygon> polygons) {
    multiPolygons.addRegion(BPRegion.regionWithPolygons(polygons, regionId));
  }

  /**
   * Only the first coordinate ring, the exterior ring in GeoJSON, is used. sequence is null when
   * the property is absent. A non-Polygon geometry throws IllegalArgumentException.
   */
  public BPPolygon polygonFromFeature(Feature feature) {
    if (feature.getGeometry() instanceof Polygon) {
      Polygon geojsonPolygon = (Polygon) feature.getGeometry();
      Integer sequence = (Integer) feature.getProperties().get("sequence");
      return new BPpdgaPolygon(
          geojsonPolygon.getCoordinates().get(0), feature.getId(), sequence,
          pdgaUtils.isInitiallyActive(feature)
      );
    } else {
      throw new IllegalArgumentException("feature must be GeoJSON Polygon type");
    }
  }

  /**
   * The step and point ids are both parsed from the polygon's id.
   */
  public PolygonAlert polygonAlertFromBPpdgaPolygon(BPpdgaPolygon polygon) {
    PolygonAlert polygonAlert = new PolygonAlert();
    polygonAlert.setStepId(getPdgaIdsPatternMatching().extractStepId(polygon.getId()));
    polygonAlert.setPointId(getPdgaIdsPatternMatching().extractPointId(polygon.getId()));
    return polygonAlert;
  }

  /**
   * For a start and finish pair, both ids are used to derive the step id and a composed point id.
   */
  public PolygonAlert polygonAlertFromBPpdgaPolygon(
      BPpdgaPolygon startPointMultiPolygon,
      BPpdgaPolygon finishPointMultiPolygon) {
    PolygonAlert polygonAlert = new PolygonAlert();
    int stepId = getPdgaIdsPatternMatching().extractStepId(
        startPointMultiPolygon.getId(), finishPointMultiPolygon.getId());
    int composedPointId = getPdgaIdsPatternMatching().extractComposedPointId(
        startPointMultiPolygon.getId(), finishPointMultiPolygon.getId());
    polygonAlert.setStepId(stepId);
    polygonAlert.setPointId(composedPointId);
    return polygonAlert;
  }

  public PdgaIdsPatternMatching getPdgaIdsPatternMatching() {
    return pdgaIdsPatternMatching;
  }

  public PDGAGuidance getPdgaGuidance() {
    return pdgaGuidance;
  }
}
