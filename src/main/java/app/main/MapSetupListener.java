/*
 * Finishes map setup when the style loads. It records the style on MainFragment and, where a map
 * view exists, matches map labels to the device language. It then starts fetching cars.
 */
package app.main;

import com.selmeria.traxxii.ui.main.MainFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.plugins.localization.LocalizationPlugin;

import com.mapbox.mapboxsdk.maps.Style;

import kotlin.jvm.internal.Intrinsics;

public final class MapSetupListener implements Style.OnStyleLoaded {
    public final MainFragment fragment;

    public MapSetupListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    /**
     * Stores the loaded style, starts the map plugin, then launches FetchCarsCoroutine.
     */
    @Override
    public final void onStyleLoaded(Style style) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        Intrinsics.checkNotNullParameter(style, "it");
        mainFragment.mapStyle = style;
        MapView mapView = mainFragment.mapView;
        LocalizationPlugin mapPlugin;
        // With no mapView the plugin is skipped. With one, mapboxMap must already be set.
        if (mapView == null) {
            mapPlugin = null;
        } else {
            MapboxMap mapboxMap = mainFragment.mapboxMap;
            if (mapboxMap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapboxMap");
                throw null;
            }
            mapPlugin = new LocalizationPlugin(mapView, mapboxMap, style);
        }
        if (mapPlugin != null) {
            // A RuntimeException from language matching is swallowed, so the car fetch below still
            // starts.
            try {
                mapPlugin.matchMapLanguageWithDeviceDefault();
            } catch (RuntimeException unused) {

            }
        }
        // launchWhenStarted runs the coroutine only while the fragment is at least STARTED, and
        // suspends it otherwise.
        LifecycleOwnerKt.getLifecycleScope(mainFragment).launchWhenStarted(new FetchCarsCoroutine(mainFragment, null));
    }
}
