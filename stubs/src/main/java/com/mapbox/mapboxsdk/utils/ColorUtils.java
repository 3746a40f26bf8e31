// Stand-in for the Mapbox Maps SDK (no rendering): colour conversion to the style's rgba() strings.
package com.mapbox.mapboxsdk.utils;

import java.util.Locale;

public final class ColorUtils {

    private ColorUtils() {
    }

    /** E.g. Color.RED gives "rgba(255, 0, 0, 1)"; alpha goes from 0 to 1 with up to three decimals. */
    public static String colorToRgbaString(int color) {
        String alpha = String.format(Locale.US, "%.3f", ((color >>> 24) & 0xFF) / 255f).replaceAll("\\.?0+$", "");
        return String.format(Locale.US, "rgba(%d, %d, %d, %s)", (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, alpha);
    }
}
