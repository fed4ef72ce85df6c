// Stand-in for the Mapbox Maps SDK v9 ColorUtils (the SDK is a native renderer that cannot run on the JVM).
package com.mapbox.mapboxsdk.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ColorUtils {
    /** An Android colour int as a style colour string, e.g. 0xFF0000FF gives "rgba(0, 0, 255, 1)". */
    public static String colorToRgbaString(int color) {
        String alpha = new DecimalFormat("#.###", new DecimalFormatSymbols(Locale.US)).format(((color >> 24) & 0xFF) / 255f);
        return String.format(Locale.US, "rgba(%d, %d, %d, %s)", (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, alpha);
    }
}
