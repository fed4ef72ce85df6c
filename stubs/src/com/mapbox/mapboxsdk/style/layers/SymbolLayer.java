// Stand-in for the Mapbox Maps SDK v9 SymbolLayer (the SDK is a native renderer that cannot run on the JVM).
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
