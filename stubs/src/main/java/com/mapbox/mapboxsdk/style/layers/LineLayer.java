// Stand-in for the Mapbox Maps SDK (no rendering): a layer drawing a source's lines.
package com.mapbox.mapboxsdk.style.layers;

public class LineLayer extends Layer {

    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
