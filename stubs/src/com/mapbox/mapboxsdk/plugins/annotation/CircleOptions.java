// Stand-in for the Mapbox annotation plugin v9 CircleOptions (the Maps SDK is a native renderer that
// cannot run on the JVM).
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.geometry.LatLng;

/**
 * Offers only the point, radius, colour and opacity of the plugin's circle setters.
 */
public class CircleOptions extends Options {
    public CircleOptions withLatLng(LatLng latLng) {
        setLatLng(latLng);
        return this;
    }

    public CircleOptions withCircleRadius(Float circleRadius) {
        properties.addProperty("circle-radius", circleRadius);
        return this;
    }

    public CircleOptions withCircleColor(String circleColor) {
        properties.addProperty("circle-color", circleColor);
        return this;
    }

    public CircleOptions withCircleOpacity(Float circleOpacity) {
        properties.addProperty("circle-opacity", circleOpacity);
        return this;
    }
}
