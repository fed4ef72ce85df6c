// Stand-in for the Mapbox Maps SDK v9 LayoutPropertyValue (the SDK is a native renderer that cannot run on the JVM).
package com.mapbox.mapboxsdk.style.layers;

public class LayoutPropertyValue<T> extends PropertyValue<T> {
    public LayoutPropertyValue(String name, T value) {
        super(name, value);
    }
}
