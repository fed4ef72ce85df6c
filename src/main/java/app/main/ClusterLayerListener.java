/*
 * Flips the visibility of the cluster layers on the loaded style through
 * MainFragment.toggleLayerVisibility.
 */
package app.main;

import android.content.Context;
import androidx.core.content.ContextCompat;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.main.MainFragment;
import com.mapbox.mapboxsdk.style.layers.Layer;

import com.mapbox.mapboxsdk.maps.Style;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterLayerListener implements Style.OnStyleLoaded {

    public final MainFragment fragment;

    public ClusterLayerListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(style, "style");

        Context context = fragment.requireContext();
        ContextCompat.getColor(context, R.color.blue);
        // Trace: at i=0 it toggles cluster-0. At i=1 it toggles cluster-1, then next=2 exceeds 1,
        // so clustered and count are toggled and the method returns. Missing layers are skipped.
        int i = 0;
        while (i < 2) {
            int next = i + 1;
            // stringPlus builds the ids cluster-0 and cluster-1.
            Layer layer = style.getLayer(Intrinsics.stringPlus("cluster-", Integer.valueOf(i)));
            if (layer != null) {
                fragment.toggleLayerVisibility(layer);
            }
            if (next > 1) {
                Layer clusteredLayer = style.getLayer("clustered");
                Layer countLayer = style.getLayer("count");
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
