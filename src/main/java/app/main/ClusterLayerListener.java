package app.main;

import android.content.Context;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.main.MainFragment;
import com.mapbox.mapboxsdk.style.layers.Layer;

import d.d.b.q.g0;

import g.p.c.j_2;

public final class ClusterLayerListener implements g0.c_2 {

    public final MainFragment fragment;

    public ClusterLayerListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(g0 style) {
        MainFragment fragment = this.fragment;
        int unset = MainFragment.UNSET;
        j_2.e(fragment, "this$0");
        j_2.e(style, "style");

        Context context = fragment.v0();
        Object staticRef = c.h.c.a.a;
        c.h.c.a.c_2.a(context, R.color.blue);
        // Toggles "cluster-" layers for indexes 0 and 1, then "clustered" and "count". Layers
        // missing from the style are skipped.
        int i = 0;
        while (i < 2) {
            int next = i + 1;
            Layer layer = style.e(j_2.j("cluster-", Integer.valueOf(i)));
            if (layer != null) {
                fragment.toggleLayerVisibility(layer);
            }
            // After index 1 the method returns, so the loop body runs exactly twice.
            if (next > 1) {
                Layer clusteredLayer = style.e("clustered");
                Layer countLayer = style.e("count");
                if (clusteredLayer != null) {
                    fragment.toggleLayerVisibility(clusteredLayer);
                }
                if (countLayer != null) {
                    fragment.toggleLayerVisibility(countLayer);
                    return;
                }
                return;
            }
            i = next;
        }
    }
}
