// Stand-in for the Mapbox annotation plugin v9 SymbolManager (the Maps SDK is a native renderer that
// cannot run on the JVM).
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

/**
 * Ignores mapView and mapboxMap, which the plugin uses for click and drag gestures.
 */
public class SymbolManager extends AnnotationManager<SymbolLayer, SymbolOptions> {
    private Boolean iconAllowOverlap, iconIgnorePlacement;

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
        super(style, "symbol", SymbolLayer::new);
    }

    public Boolean getIconAllowOverlap() {
        return iconAllowOverlap;
    }

    public void setIconAllowOverlap(Boolean value) {
        iconAllowOverlap = value;
        layer.setProperties(PropertyFactory.iconAllowOverlap(value));
    }

    public Boolean getIconIgnorePlacement() {
        return iconIgnorePlacement;
    }

    public void setIconIgnorePlacement(Boolean value) {
        iconIgnorePlacement = value;
        layer.setProperties(PropertyFactory.iconIgnorePlacement(value));
    }
}
