/*
 * Once the style is loaded, removes the info_layer symbol layer that CarsLayerListener adds.
 */
package app.main;

import com.mapbox.mapboxsdk.maps.Style;

import kotlin.jvm.internal.Intrinsics;

public final class InfoLayerRemover implements Style.OnStyleLoaded {
    public static final InfoLayerRemover INSTANCE = new InfoLayerRemover();

    @Override
    public final void onStyleLoaded(Style style) {
        Intrinsics.checkNotNullParameter(style, "it");
        style.removeLayer("info_layer");
    }
}
