/*
 * Handles taps on the pin button of MainFragment. It picks the icon from landmarksLoaded, calls
 * loadLandmarks, and flips the flag.
 */
package app.main;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.main.MainFragment;

import app.databinding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

// toggles landmark display and the pin icon
public final class PinToggleClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public PinToggleClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppCompatImageView pinIcon;
        Context context;
        int drawableId;
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");


        // Trace: with landmarksLoaded false it sets ic_filled_pin and the flag becomes true. The
        // next tap sets ic_empty_pin and the flag becomes false.
        if (!mainFragment.landmarksLoaded) {
            MainBinding viewBinding = mainFragment.viewBinding;

            if (viewBinding != null) {
                pinIcon = viewBinding.pinIcon;
                context = mainFragment.requireContext();
                drawableId = R.drawable.ic_filled_pin;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        } else {
            MainBinding viewBinding = mainFragment.viewBinding;

            if (viewBinding != null) {
                pinIcon = viewBinding.pinIcon;
                context = mainFragment.requireContext();
                drawableId = R.drawable.ic_empty_pin;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
        pinIcon.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
        // Called on every tap in both states, before the flag flips, so loadLandmarks sees the old
        // value of landmarksLoaded.
        mainFragment.loadLandmarks();
        mainFragment.landmarksLoaded = !mainFragment.landmarksLoaded;
    }
}
