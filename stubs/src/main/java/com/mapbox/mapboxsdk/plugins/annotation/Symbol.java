// Stand-in for the Mapbox annotation plugin 0.8.0 (no rendering): an icon placed at a point, kept by a SymbolManager.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonElement;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class Symbol extends Annotation {

    /**
     * These fields are final here. The plugin's Symbol has setters such as setIconImage to change
     * it after creation.
     */
    private final String iconImage;
    private final Float iconSize;
    private final String iconAnchor;
    private final Float symbolSortKey;

    Symbol(long id, LatLng latLng, JsonElement data, boolean draggable, String iconImage, Float iconSize, String iconAnchor,
            Float symbolSortKey) {
        super(id, latLng, data, draggable);
        this.iconImage = iconImage;
        this.iconSize = iconSize;
        this.iconAnchor = iconAnchor;
        this.symbolSortKey = symbolSortKey;
    }

    public String getIconImage() {
        return iconImage;
    }

    public Float getIconSize() {
        return iconSize;
    }

    public String getIconAnchor() {
        return iconAnchor;
    }

    public Float getSymbolSortKey() {
        return symbolSortKey;
    }
}
