/*
 * Runs when the map style loads and keeps the pin button in step with the landmark state of
 * MainFragment.
 */
package app.main;

import android.content.Context;
import androidx.core.content.ContextCompat;

import androidx.appcompat.widget.AppCompatImageView;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.main.MainFragment;

import app.databinding.MainBinding;

import com.mapbox.mapboxsdk.maps.Style;

import kotlin.jvm.internal.Intrinsics;

// loads landmarks once and shows the filled pin icon
public final class PinIconListener implements Style.OnStyleLoaded {

    public final MainFragment fragment;

    public PinIconListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }
    @Override
    public final void onStyleLoaded(Style style) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        Intrinsics.checkNotNullParameter(style, "it");

        // Only the first load calls loadLandmarks. Flipping false to true makes later style loads
        // skip it.
        if (!mainFragment.landmarksLoaded) {
            mainFragment.loadLandmarks();
            mainFragment.landmarksLoaded = !mainFragment.landmarksLoaded;
        }
        MainBinding viewBinding = mainFragment.viewBinding;
        // Throws UninitializedPropertyAccessException when viewBinding is null.
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        AppCompatImageView pinIcon = viewBinding.pinIcon;
        Context context = mainFragment.requireContext();
        // The filled icon is set on every style load, whether or not landmarks were loaded on this
        // call.
        pinIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_filled_pin));
    }
}
