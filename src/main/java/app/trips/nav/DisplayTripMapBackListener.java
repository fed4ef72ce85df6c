/*
 * Handles the back button on the trip map screen by popping the fragment's navigation stack one
 * step.
 */
package app.trips.nav;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.selmeria.traxxii.ui.trips.DisplayTripMap;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayTripMapBackListener implements View.OnClickListener {
    public final DisplayTripMap fragment;

    public DisplayTripMapBackListener(DisplayTripMap displayTripMap) {
        this.fragment = displayTripMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DisplayTripMap fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        // Returns to the previous destination on the fragment's navigation stack.
        controller.navigateUp();
    }
}
