/*
 * Handles the back button on the all-trips screen. It empties the adapter's trip list, drops the
 * fragment's stored trips model and pops the navigation stack.
 */
package app.trips.nav;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.trips.adapter.TripsAdapter;
import com.selmeria.traxxii.model.response.trips.TripsModel;
import com.selmeria.traxxii.ui.trips.AllTripsFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AllTripsBackListener implements View.OnClickListener {
    public final AllTripsFragment fragment;

    public AllTripsBackListener(AllTripsFragment allTripsFragment) {
        this.fragment = allTripsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AllTripsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws if the fragment's adapter was never assigned, before anything is cleared.
        TripsAdapter tripsAdapter = fragment.mTripsAdapter;
        if (tripsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTripsAdapter");
            throw null;
        }
        // TripsFlowCollector hands the model's own data list to the adapter, so clearing it here
        // also empties that list inside any TripsModel still holding it.
        ArrayList<TripsModel.TripsModelData> arrayList = tripsAdapter.trips;
        if (arrayList != null) {
            arrayList.clear();
        }
        // The model is dropped after the list is cleared, so the next screen load starts from an
        // empty fragment state.
        fragment.tripsModel = null;
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigateUp();
    }
}
