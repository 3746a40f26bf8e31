/*
 * Polygon that carries an id, a sequence number and an active flag on top of its coordinate list.
 * Equality and hashing use only the id, so two instances with the same id count as one in sets and
 * as map keys, whatever their coordinates or sequence.
 */
package com.mobile.dranovex.android.library.guidancemodule.pdga;

import com.dranovex.library.geo.borderpatrol.BPPolygon;

import java.util.List;

import org.geojson.LngLatAlt;

@SuppressWarnings("UnusedDeclaration")
public class BPpdgaPolygon extends BPPolygon {

    private String id;
    private int sequence;
    private boolean initiallyActive;

    public BPpdgaPolygon(List<LngLatAlt> coordinates, String id, int sequence, boolean initiallyActive) {
        super(coordinates);
        this.id = id;
        this.sequence = sequence;
        this.initiallyActive = initiallyActive;
    }

    public String getId() {
        return id;
    }

    public int getSequence() {
        return sequence;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BPpdgaPolygon polygon = (BPpdgaPolygon) o;
        return getId().equals(polygon.getId());
    }

    public int hashCode() {
        return id.hashCode();
    }



    public boolean isInitiallyActive() {
        return initiallyActive;
    }

    /**
     * The only mutable field; id and sequence stay fixed after construction.
     */
    public void setInitiallyActive(boolean initiallyActive) {
        this.initiallyActive = initiallyActive;
    }
}
