// Stand-in for the Mapbox localization plugin (no rendering): picks the label language and frames a locale's country.
package com.mapbox.mapboxsdk.plugins.localization;

import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class LocalizationPlugin {

    /** Languages the map's label fields exist in ("name_" + language code). */
    private static final List<String> MAP_LANGUAGES = Arrays.asList("ar", "de", "en", "es", "fr", "it", "ja", "ko", "pt", "ru", "vi", "zh");

    private final MapboxMap mapboxMap;
    private String mapLanguage;

    public LocalizationPlugin(MapView mapView, MapboxMap mapboxMap, Style style) {
        this.mapboxMap = mapboxMap;
    }

    /** Throws NullPointerException when the device language has no map label field. */
    public void matchMapLanguageWithDeviceDefault() {
        String language = Locale.getDefault().getLanguage();
        if (!MAP_LANGUAGES.contains(language)) {
            throw new NullPointerException("Locale " + Locale.getDefault() + " has no matching MapLocale object");
        }
        setMapLanguage("name_" + language);
    }

    /** The label field (e.g. "name_en") the map's labels are shown in. */
    public void setMapLanguage(String language) {
        mapLanguage = language;
    }

    public String getMapLanguage() {
        return mapLanguage;
    }

    /** Fits the camera to the locale's country bounds; throws NullPointerException when it has none. */
    public void setCameraToLocaleCountry(MapLocale mapLocale, int padding) {
        if (mapLocale.getCountryBounds() == null) {
            throw new NullPointerException("Expected a LatLngBounds object but received null instead");
        }
        mapboxMap.moveCamera(CameraUpdateFactory.newLatLngBounds(mapLocale.getCountryBounds(), padding));
    }
}
