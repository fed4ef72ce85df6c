package app.main;

import com.selmeria.traxxii.ui.main.MainFragment;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import d.d.b.q.g0;

import g.p.c.j_2;

public final class LandmarkLayerListener implements g0.c_2 {
    public static final LandmarkLayerListener INSTANCE = new LandmarkLayerListener();

    @Override
    public final void a(g0 style) {
        int unset = MainFragment.UNSET;
        j_2.e(style, "it");
        // The layer reads features from the "landmarks" source and labels each one with its
        // caption property.
        SymbolLayer symbolLayer = new SymbolLayer("landmark_info_layer", "landmarks");
        // Exactly four properties are set. The array size must change if one is added.
        d.d.b.v.b.d_2[] properties = new d.d.b.v.b.d_2[4];

        properties[0] = d.d.b.v.b.c_2.b("{caption}");
        properties[1] = new d.d.b.v.b.a<>("icon-anchor", "bottom");
        properties[2] = d.d.b.v.b.c_2.a(Boolean.TRUE);
        // Moves the icon 5 units left and 5 up from its bottom anchor.
        properties[3] = new d.d.b.v.b.a<>("icon-offset", new Float[]{Float.valueOf(-5.0f), Float.valueOf(-5.0f)});

        symbolLayer.c(properties);

        symbolLayer.e(d.d.b.v.a.a.b(d.d.b.v.a.a.c("selected"), d.d.b.v.a.a.f(true)));
        style.c(symbolLayer, "clustered");
    }
}
