// Stand-in for the Mapbox Maps SDK v9 OnMapReadyCallback (the SDK is a native renderer that cannot run on the JVM).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
