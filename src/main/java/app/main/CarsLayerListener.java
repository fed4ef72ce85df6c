package app.main;

import com.selmeria.traxxii.ui.main.MainFragment;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;

import d.d.b.q.g0;

import g.p.c.j_2;

public final class CarsLayerListener implements g0.c_2 {
    public static final CarsLayerListener INSTANCE = new CarsLayerListener();

    @Override
    public final void a(g0 style) {
        int unset = MainFragment.UNSET;
        j_2.e(style, "it");
        // "info_layer" is the id that InfoLayerRemover deletes. This layer reads "cars_source" and
        // labels each car with car_plat.
        SymbolLayer symbolLayer = new SymbolLayer("info_layer", "cars_source");

        d.d.b.v.b.d_2[] properties = new d.d.b.v.b.d_2[4];
        properties[0] = d.d.b.v.b.c_2.b("{car_plat}");
        properties[1] = new d.d.b.v.b.a<>("icon-anchor", "bottom");
        properties[2] =  d.d.b.v.b.c_2.a(Boolean.TRUE);


        // Same offset as the landmark layer: 5 units left and 5 up.
        properties[3] = new d.d.b.v.b.a<>("icon-offset", new Float[]{Float.valueOf(-5.0f), Float.valueOf(-5.0f)});

        symbolLayer.c(properties);

        symbolLayer.e(d.d.b.v.a.a.b(d.d.b.v.a.a.c("selected"), d.d.b.v.a.a.f(true)));

        // Added through style.b, unlike the landmark layer, which passes "clustered" to style.c.
        style.b(symbolLayer);
    }
}
