package app.main;

import com.selmeria.traxxii.ui.main.MainFragment;
import com.mapbox.mapboxsdk.maps.MapView;

import d.d.b.q.g0;

import g.p.c.j_2;

public final class MapSetupListener implements g0.c_2 {
    public final MainFragment fragment;

    public MapSetupListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    /**
     * Stores the loaded style, starts the map plugin, then launches AddStyleToMapCoroutine.
     */
    @Override
    public final void a(g0 style) {
        MainFragment mainFragment = this.fragment;
        int unset = MainFragment.UNSET;
        j_2.e(mainFragment, "this$0");
        j_2.e(style, "it");
        mainFragment.mapStyle = style;
        MapView mapView = mainFragment.mapView;
        d.d.b.t.b.a mapPlugin;
        // Without a map view the plugin step is skipped, but the style is still stored and the
        // coroutine still starts.
        if (mapView == null) {
            mapPlugin = null;
        } else {
            Object companion = d.d.b.t.b.a.a_4;
            d.d.b.q.x mapboxMap = mainFragment.mapboxMap;
            if (mapboxMap == null) {
                j_2.l("mapboxMap");
                throw null;
            }
            mapPlugin = new d.d.b.t.b.a(mapView, mapboxMap, style);
        }
        if (mapPlugin != null) {
            // A RuntimeException from the plugin is swallowed so that the coroutine below still
            // launches.
            try {
                mapPlugin.a();
            } catch (RuntimeException unused) {

            }
        }
        c.p.q.a(mainFragment).i(new AddStyleToMapCoroutine(mainFragment, null));
    }
}
