// Stand-in for the Mapbox Maps SDK v9 CircleLayer (the SDK is a native renderer that cannot run on the JVM).
package com.mapbox.mapboxsdk.style.layers;

public class CircleLayer extends Layer {
    public CircleLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
