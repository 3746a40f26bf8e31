// Stand-in for the Mapbox localization plugin (no rendering): a map label language and/or a country's bounding box.
package com.mapbox.mapboxsdk.plugins.localization;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

public final class MapLocale {

    public static final String FRENCH = "name_fr";

    /** Canada's bounding box, with French labels. */
    public static final MapLocale CANADA_FRENCH = new MapLocale(FRENCH, new LatLngBounds.Builder()
            .include(new LatLng(83.12, -52.62))
            .include(new LatLng(41.67, -141.0))
            .build());

    private final String mapLanguage;
    private final LatLngBounds countryBounds;

    public MapLocale(LatLngBounds countryBounds) {
        this(null, countryBounds);
    }

    public MapLocale(String mapLanguage, LatLngBounds countryBounds) {
        this.mapLanguage = mapLanguage;
        this.countryBounds = countryBounds;
    }

    public String getMapLanguage() {
        return mapLanguage;
    }

    public LatLngBounds getCountryBounds() {
        return countryBounds;
    }
}
