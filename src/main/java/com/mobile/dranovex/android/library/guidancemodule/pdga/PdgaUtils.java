/*
 * Utility operations over PDGA guidance polygons and GeoJSON features, with no state of their own.
 * The list helpers keep only the BPpdgaPolygon entries of a BPPolygon list, then pick by sequence
 * or compare by equals. The feature helpers read the "active-initially" property. replaceStep and
 * sort change a PDGAGuidance in place, using PdgaIdsPatternMatching to get step ids: the
 * route-pattern extractor for the out-of-route collection and the plain extractor for the
 * multi-polygon collection. sort orders the multi-polygon features by the step order found in the
 * sorted out-of-route features.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

import com.dranovex.library.geo.borderpatrol.BPPolygon;
import com.mobile.dranovex.android.library.guidancemodule.model.polygons.PDGAGuidance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.geojson.Feature;
import org.geojson.FeatureCollection;

public class PdgaUtils {

  /**
   * A feature that lacks this property is treated as active.
   */
  public static final String initiallyActivePropertyKey = "active-initially";

  @Inject public PdgaUtils() {
  }

  /**
   * Returns at most two polygons, those with the highest sequences, in ascending order; entries
   * that are not BPpdgaPolygon are dropped. Example: sequences 3,1,2 sort to 1,2,3 and [2,3] is
   * returned. Collections.sort is stable, so equal sequences keep their input order.
   */
  public List<BPPolygon> getOnlyLastTwoSequencesPolygons(List<BPPolygon> polygons) {
    List<BPpdgaPolygon> pdgaPolygons = convertToBPpdgaPolygon(polygons);
    Collections.sort(pdgaPolygons, new Comparator<BPpdgaPolygon>() {
      @Override public int compare(BPpdgaPolygon lhs, BPpdgaPolygon rhs) {
        if (lhs.getSequence() < rhs.getSequence()) {
          return -1;
        }
        else if (lhs.getSequence() > rhs.getSequence()) {
          return 1;
        }
        else {
          return 0;
        }
      }
    });
    List<BPPolygon> lastTwoPolygons = new ArrayList<BPPolygon>();
    // An empty list gives an empty result and one polygon is returned alone; otherwise the
    // second-to-last and last sorted entries are taken.
    switch (pdgaPolygons.size()) {
      case 0:
        break;
      case 1:
        lastTwoPolygons.add(pdgaPolygons.get(0));
        break;
      default:
        lastTwoPolygons.add(pdgaPolygons.get(pdgaPolygons.size() - 2));
        lastTwoPolygons.add(pdgaPolygons.get(pdgaPolygons.size() - 1));
        break;
    }
    return lastTwoPolygons;
  }

  /**
   * Returns -1 when the list is empty or holds no BPpdgaPolygon; for sequences 4 and 7 it returns
   * 7.
   */
  public int getMaxSequence(List<BPPolygon> polygons) {
    List<BPpdgaPolygon> pdgaPolygons = convertToBPpdgaPolygon(polygons);
    int max = -1;
    for (BPpdgaPolygon pollygon : pdgaPolygons) {
      int sequence = pollygon.getSequence();
      if (sequence > max) {
        max = sequence;
      }
    }
    return max;
  }

  /**
   * Entries of other types are skipped without error; the input order is kept.
   */
  private List<BPpdgaPolygon> convertToBPpdgaPolygon(List<BPPolygon> polygons) {
    List<BPpdgaPolygon> pdgaPolygons = new ArrayList<BPpdgaPolygon>();
    for (BPPolygon polygon : polygons) {
      if (polygon instanceof BPpdgaPolygon) {
        pdgaPolygons.add(((BPpdgaPolygon) polygon));
      }
    }
    return pdgaPolygons;
  }

  /**
   * Every element of both lists is cast to BPpdgaPolygon, so any other type throws
   * ClassCastException. After the sizes match, only the elements of b are looked up in a, so with
   * duplicates a=[x,y] and b=[x,x] still gives true.
   */
  public boolean arePolygonsListIdsEqual(List<BPPolygon> a, List<BPPolygon> b) {
    if (a.size() != b.size()) {
      return false;
    }
    for (BPPolygon polB : b) {
      if (!isIdInList(((BPpdgaPolygon) polB), a)) {
        return false;
      }
    }
    return true;
  }

  public boolean arePolygonsListIdsDifferent(List<BPPolygon> a, List<BPPolygon> b) {
    return !arePolygonsListIdsEqual(a, b);
  }

  /**
   * Linear scan using BPpdgaPolygon equals; an empty list gives false.
   */
  private boolean isIdInList(BPpdgaPolygon a, List<BPPolygon> b) {
    for (BPPolygon bPol : b) {
      if (((BPpdgaPolygon) bPol).equals(a)) {
        return true;
      }
    }
    return false;
  }

  /**
   * If the key is present, its value is cast to Boolean and unboxed, so a null value throws
   * NullPointerException and a non-Boolean value throws ClassCastException.
   */
  public boolean isInitiallyActive(Feature feature) {
    Map<String, Object> properties = feature.getProperties();
    if (properties.containsKey(PdgaUtils.initiallyActivePropertyKey)) {
      return (boolean) (Boolean) properties.get(PdgaUtils.initiallyActivePropertyKey);
    }
    else {
      return true;
    }
  }

  public boolean isNotInitiallyActive(Feature feature) {
    return !isInitiallyActive(feature);
  }

  /**
   * Mutates and returns original. Its features with the given step id are removed through the
   * iterator, which avoids ConcurrentModificationException, and the step's features are appended
   * at the end. Example: with step 2 and original steps 1,2,3, the result holds 1,3 followed by
   * the new step's features.
   */
  public PDGAGuidance replaceStep(int stepId, PDGAGuidance original, PDGAGuidance step) {
    PdgaIdsPatternMatching idsMatching = new PdgaIdsPatternMatching();
    FeatureCollection out = original.getOutOfRoutePolygonsFeatureCollection();
    Iterator<Feature> iterator = out.iterator();
    while (iterator.hasNext()) {
      int featureStepId = idsMatching.extractStepIdFromRoutePattern(iterator.next().getId());
      if (featureStepId == stepId) {
        iterator.remove();
      }
    }
    for (Feature feature : step.getOutOfRoutePolygonsFeatureCollection()) {
      out.add(feature);
    }

    FeatureCollection inOut = original.getMultiPolygonsFeatureCollection();
    iterator = inOut.iterator();
    while (iterator.hasNext()) {
      int featureStepId = idsMatching.extractStepId(iterator.next().getId());
      if (featureStepId == stepId) {
        iterator.remove();
      }
    }
    for (Feature feature : step.getMultiPolygonsFeatureCollection()) {
      inOut.add(feature);
    }

    return original;
  }

  public PDGAGuidance sort(PDGAGuidance pdgaGuidance) {
    final String SEQUENCE_PROPERTY = "sequence";
    // Two features compare as equal if either lacks "sequence"; otherwise the Integer values are
    // unboxed and subtracted, so 5 against 3 gives 2 and orders ascending.
    Comparator<Feature> comparator = new Comparator<Feature>() {
      @Override public int compare(Feature lhs, Feature rhs) {
        if (lhs.getProperty(SEQUENCE_PROPERTY) == null || rhs.getProperty(SEQUENCE_PROPERTY)
            == null) {
          return 0;
        }
        else {
          return (int) lhs.getProperty(SEQUENCE_PROPERTY) - (int) rhs.getProperty(SEQUENCE_PROPERTY);
        }
      }
    };

    // Sorts the list returned by getFeatures in place.
    Collections.sort(pdgaGuidance.getOutOfRoutePolygonsFeatureCollection().getFeatures(),
        comparator);

    PdgaIdsPatternMatching idsMatching = new PdgaIdsPatternMatching();
    // Step ids in order of first appearance in the sorted out-of-route features, each kept once.
    List<Integer> steps = new ArrayList<>();
    for (Feature feature : pdgaGuidance.getOutOfRoutePolygonsFeatureCollection().getFeatures()) {
      int stepId = idsMatching.extractStepIdFromRoutePattern(feature.getId());
      if (!steps.contains(stepId)) {
        steps.add(stepId);
      }
    }

    Collections.sort(pdgaGuidance.getMultiPolygonsFeatureCollection().getFeatures(), comparator);

    // Multi-polygon features are rebuilt grouped by step in that order, keeping their sequence
    // order within each step. Features whose step id never appears among the out-of-route features
    // are left out.
    FeatureCollection sorted = new FeatureCollection();

    for (int stepId : steps) {
      for (Feature feature : pdgaGuidance.getMultiPolygonsFeatureCollection()) {
        int currentId = idsMatching.extractStepId(feature.getId());
        if (currentId != stepId) {
          continue;
        } else {
          sorted.add(feature);
        }
      }
    }

    pdgaGuidance.setMultiPolygonsFeatureCollection(sorted);

    return pdgaGuidance;
  }
}
