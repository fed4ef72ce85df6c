// Stand-in for the Mapbox annotation plugin v9 CircleManager (the Maps SDK is a native renderer that
// cannot run on the JVM).
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;

/**
 * Ignores mapView and mapboxMap, which the plugin uses for click and drag gestures.
 */
public class CircleManager extends AnnotationManager<CircleLayer, CircleOptions> {
    public CircleManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        super(style, "circle", CircleLayer::new);
    }
}
