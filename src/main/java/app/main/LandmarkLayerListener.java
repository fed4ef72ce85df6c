/*
 * Once the style is loaded, adds a symbol layer that shows the caption icon of the selected
 * landmarks.
 */
package app.main;

import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import com.mapbox.mapboxsdk.maps.Style;

import kotlin.jvm.internal.Intrinsics;

public final class LandmarkLayerListener implements Style.OnStyleLoaded {
    public static final LandmarkLayerListener INSTANCE = new LandmarkLayerListener();

    @Override
    public final void onStyleLoaded(Style style) {
        Intrinsics.checkNotNullParameter(style, "it");
        SymbolLayer symbolLayer = new SymbolLayer("landmark_info_layer", "landmarks");
        PropertyValue<?>[] properties = new PropertyValue<?>[4];

        // The icon name comes from each feature's caption property.
        properties[0] = PropertyFactory.iconImage("{caption}");
        properties[1] = new LayoutPropertyValue<>("icon-anchor", "bottom");
        properties[2] = PropertyFactory.iconAllowOverlap(Boolean.TRUE);
        properties[3] = new LayoutPropertyValue<>("icon-offset", new Float[]{Float.valueOf(-5.0f), Float.valueOf(-5.0f)});

        symbolLayer.setProperties(properties);

        // Only features whose selected property equals true are drawn.
        symbolLayer.setFilter(Expression.eq(Expression.get("selected"), Expression.literal(true)));
        // Placed directly below the clustered layer, so the clustered symbols draw on top of these
        // icons.
        style.addLayerBelow(symbolLayer, "clustered");
    }
}
