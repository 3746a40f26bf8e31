// Stand-in for the Mapbox Maps SDK (no rendering): constant values of layer properties.
package com.mapbox.mapboxsdk.style.layers;

public final class Property {

    public static final String ICON_ANCHOR_BOTTOM = "bottom";

    private Property() {
    }
}
