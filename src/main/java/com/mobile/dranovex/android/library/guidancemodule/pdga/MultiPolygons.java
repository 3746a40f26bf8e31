/*
 * Keeps an ordered list of regions and answers two questions: whether a coordinate lies in any of
 * them, and which region comes before or after a given one. A region's sequence is its index in
 * the list, found by first looking the region up by identifier. Next and previous navigation
 * therefore depends on list order and on identifiers being unique.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

import com.dranovex.library.geo.borderpatrol.BPRegion;

import java.util.ArrayList;
import java.util.List;

import org.geojson.LngLatAlt;

public class MultiPolygons {

    private List<BPRegion> regions;

    public MultiPolygons() {
        regions = new ArrayList<BPRegion>();
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference are shared.
     */
    public MultiPolygons(List<BPRegion> regions) {
        this.regions = regions;
    }

    /**
     * Returns true at the first region that contains the coordinate; an empty list gives false.
     */
    public boolean isInside(LngLatAlt coordinate) {
        for(BPRegion region : regions) {
            if(region.containsCoordinate(coordinate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With duplicate identifiers the first one in list order wins; no match throws
     * IllegalArgumentException rather than NoRegionException.
     */
    public BPRegion getRegionByIdentifier(String identifier) {
        for(BPRegion region : regions) {
            if(region.getIdentifier().equals(identifier)) {
                return region;
            }
        }
        throw new IllegalArgumentException("getRegionByIdentifier invalid parameter identifier: " + identifier);
    }

    public BPRegion getNextRegionOf(BPRegion currentRegion) throws NoNextRegionException {

        return getNextRegionByIdentifier(currentRegion.getIdentifier());
    }

    public BPRegion getPreviousRegionOf(BPRegion currentRegion) throws NoPreviousRegionException {
        return getPreviousRegionByIdentifier(currentRegion.getIdentifier());
    }

    private BPRegion getNextRegionByIdentifier(String currentIdentifier) throws NoNextRegionException {
        int currentSequence = getRegionSequenceByIdentifier(currentIdentifier);

        // Example: with regions A, B, C, region B sits at index 1, so next is index 2, which is C.
        // For C the next index is 3, which is not below size 3, so it throws.
        int nextSequence = currentSequence + 1;

        if (nextSequence >= regions.size()) {
            throw new NoNextRegionException();
        }

        return regions.get(nextSequence);
    }

    private BPRegion getPreviousRegionByIdentifier(String currentIdentifier) throws NoPreviousRegionException {

        int currentSequence = getRegionSequenceByIdentifier(currentIdentifier);

        int previousSequence = currentSequence - 1;

        if(previousSequence < 0) {
            throw new NoPreviousRegionException();
        }

        return regions.get(previousSequence);
    }

    public void addRegion(BPRegion regionToAdd) {
        regions.add(regionToAdd);
    }


    public List<BPRegion> getRegions() {
        return regions;
    }

    public void setRegions(List<BPRegion> regions) {
        this.regions = regions;
    }

    public int getRegionSequenceByIdentifier(String identifier) throws NoRegionException {
        int result = regions.indexOf(getRegionByIdentifier(identifier));
        if (result >= 0) {
            return result;
        }
        throw new NoRegionException();
    }

}
