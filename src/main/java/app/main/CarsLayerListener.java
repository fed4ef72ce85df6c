/*
 * Once the style is loaded, adds a symbol layer that labels the selected cars on the map.
 * InfoLayerRemover deletes the same layer id.
 */
package app.main;

import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import com.mapbox.mapboxsdk.maps.Style;

import kotlin.jvm.internal.Intrinsics;

public final class CarsLayerListener implements Style.OnStyleLoaded {
    public static final CarsLayerListener INSTANCE = new CarsLayerListener();

    @Override
    public final void onStyleLoaded(Style style) {
        Intrinsics.checkNotNullParameter(style, "it");
        // The layer id "info_layer" draws from the "cars_source" source.
        SymbolLayer symbolLayer = new SymbolLayer("info_layer", "cars_source");

        PropertyValue<?>[] properties = new PropertyValue<?>[4];
        // The braces make Mapbox read the icon name from each feature's car_plat property.
        properties[0] = PropertyFactory.iconImage("{car_plat}");
        properties[1] = new LayoutPropertyValue<>("icon-anchor", "bottom");
        properties[2] =  PropertyFactory.iconAllowOverlap(Boolean.TRUE);


        properties[3] = new LayoutPropertyValue<>("icon-offset", new Float[]{Float.valueOf(-5.0f), Float.valueOf(-5.0f)});

        symbolLayer.setProperties(properties);

        // Only features whose selected property equals true are drawn. All others stay unlabelled.
        symbolLayer.setFilter(Expression.eq(Expression.get("selected"), Expression.literal(true)));

        // Added through addLayer, unlike the landmark layer, which is added below "clustered".
        style.addLayer(symbolLayer);
    }
}
