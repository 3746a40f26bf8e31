// Stand-in for the Mapbox annotation plugin 0.8.0 (no rendering): what a Symbol is made from.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonElement;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class SymbolOptions extends Options<Symbol> {

    private LatLng latLng;
    private JsonElement data;
    private boolean draggable;
    private String iconImage;
    private Float iconSize;
    private String iconAnchor;
    private Float symbolSortKey;

    public SymbolOptions withLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public SymbolOptions withData(JsonElement data) {
        this.data = data;
        return this;
    }

    /**
     * The flag is only stored. Unlike the plugin, this stub's managers handle no drags, so a
     * draggable symbol never moves by touch.
     */
    public SymbolOptions withDraggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public SymbolOptions withIconImage(String iconImage) {
        this.iconImage = iconImage;
        return this;
    }

    public SymbolOptions withIconSize(Float iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public SymbolOptions withIconAnchor(String iconAnchor) {
        this.iconAnchor = iconAnchor;
        return this;
    }

    public SymbolOptions withSymbolSortKey(Float symbolSortKey) {
        this.symbolSortKey = symbolSortKey;
        return this;
    }

    /** A symbol needs a position: without one this throws, as the plugin does. */
    @Override
    Symbol build(long id) {
        if (latLng == null) {
            throw new RuntimeException("latLng field is required");
        }
        return new Symbol(id, latLng, data, draggable, iconImage, iconSize, iconAnchor, symbolSortKey);
    }
}
