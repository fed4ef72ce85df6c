// Stand-in for the Mapbox Maps SDK v9 LineLayer (the SDK is a native renderer that cannot run on the JVM).
package com.mapbox.mapboxsdk.style.layers;

public class LineLayer extends Layer {
    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
