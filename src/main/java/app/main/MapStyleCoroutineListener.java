/*
 * Style-load callback that starts OnItemClickedCoroutine in the lifecycle scope of MainFragment.
 */
package app.main;

import com.selmeria.traxxii.ui.main.MainFragment;

import com.mapbox.mapboxsdk.maps.Style;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;

public final class MapStyleCoroutineListener implements Style.OnStyleLoaded {

// launches OnItemClickedCoroutine once the map style loads
    public final MainFragment fragment;

    public MapStyleCoroutineListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        MainFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(style, "it");
        // The coroutine runs only while the fragment is at least STARTED, and it is cancelled when
        // the lifecycle is destroyed.
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted
                (
                        new OnItemClickedCoroutine(fragment, null)
                );
    }
}
