// Stand-in for the Mapbox localization plugin v9 (the Maps SDK is a native renderer that cannot run
// on the JVM).
package com.mapbox.mapboxsdk.plugins.localization;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;

/**
 * Keeps none of its constructor arguments.
 */
public final class LocalizationPlugin {
    public LocalizationPlugin(MapView mapView, MapboxMap mapboxMap, Style style) {
    }

    /** The plugin relabels the base map's vector-tile layers; the stand-in draws no base map, so nothing changes. */
    public void matchMapLanguageWithDeviceDefault() {
    }
}
