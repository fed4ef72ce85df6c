/*
 * Handles the back button on the trip screen by popping the fragment's navigation stack one step.
 */
package app.trips.nav;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.selmeria.traxxii.ui.trips.TripFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TripFragmentBackListener implements View.OnClickListener {
    public final TripFragment fragment;

    public TripFragmentBackListener(TripFragment tripFragment) {
        this.fragment = tripFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TripFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        // Returns to the previous destination on the fragment's navigation stack.
        controller.navigateUp();
    }
}
