package app.main;

import com.selmeria.traxxii.ui.main.MainFragment;
import com.mapbox.mapboxsdk.maps.NativeMapView;

import d.d.b.q.g0;

import g.p.c.j_2;

public final class InfoLayerRemover implements g0.c_2 {
    public static final InfoLayerRemover INSTANCE = new InfoLayerRemover();

    @Override
    public final void a(g0 style) {
        int unset = MainFragment.UNSET;
        j_2.e(style, "it");
        // Removes "info_layer", added by CarsLayerListener, from the style and from the native
        // map.
        style.h("removeLayer");
        style.c.remove("info_layer");
        ((NativeMapView) style.a_4).I("info_layer");
    }
}
