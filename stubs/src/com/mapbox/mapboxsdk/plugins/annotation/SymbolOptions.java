// Stand-in for the Mapbox annotation plugin v9 SymbolOptions (the Maps SDK is a native renderer that
// cannot run on the JVM).
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Offers only point and icon image, size and colour of the plugin's symbol setters.
 */
public class SymbolOptions extends Options {
    public SymbolOptions withLatLng(LatLng latLng) {
        setLatLng(latLng);
        return this;
    }

    public SymbolOptions withGeometry(Point geometry) {
        this.geometry = geometry;
        return this;
    }

    public SymbolOptions withIconImage(String iconImage) {
        properties.addProperty("icon-image", iconImage);
        return this;
    }

    public SymbolOptions withIconSize(Float iconSize) {
        properties.addProperty("icon-size", iconSize);
        return this;
    }

    public SymbolOptions withIconColor(String iconColor) {
        properties.addProperty("icon-color", iconColor);
        return this;
    }
}
