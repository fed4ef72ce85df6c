// Stand-in for the Mapbox Maps SDK v9 PropertyValue (the SDK is a native renderer that cannot run on the JVM).
package com.mapbox.mapboxsdk.style.layers;

/** A named layer property, e.g. ("icon-image", "icon_red_id"). */
public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
