// Stand-in for the Mapbox annotation plugin v9 Options (the Maps SDK is a native renderer that cannot
// run on the JVM): an annotation's point and its properties, which become one GeoJSON feature.
package com.mapbox.mapboxsdk.plugins.annotation;

import com.google.gson.JsonObject;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Yields a feature with copied properties, not an annotation as the plugin's Options builds.
 */
public abstract class Options {
    Point geometry;
    final JsonObject properties = new JsonObject();

    void setLatLng(LatLng latLng) {
        geometry = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
    }

    Feature toFeature() {
        return Feature.fromGeometry(geometry, properties.deepCopy());
    }
}
