/*
 * Receives trips models from a coroutine flow and pushes each usable one into the all-trips
 * screen. A model with data is stored on the fragment and its list handed to the adapter, which
 * then redraws. A model without data is ignored, leaving the earlier list on screen.
 */
package app.trips.nav;

import app.trips.adapter.TripsAdapter;
import com.selmeria.traxxii.model.response.trips.TripsModel;
import com.selmeria.traxxii.ui.trips.AllTripsFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class TripsFlowCollector implements FlowCollector<TripsModel> {
    public final AllTripsFragment fragment;

    public TripsFlowCollector(AllTripsFragment allTripsFragment) {
        this.fragment = allTripsFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(TripsModel tripsModel, Continuation continuation) {
        // A model whose data is null is skipped entirely, so neither the fragment nor the adapter
        // changes.
        if (tripsModel.getData() != null) {
            AllTripsFragment allTripsFragment = this.fragment;
            allTripsFragment.tripsModel = tripsModel;
            TripsAdapter tripsAdapter = allTripsFragment.mTripsAdapter;
            if (tripsAdapter != null) {
                ArrayList<TripsModel.TripsModelData> mTrips = tripsModel.getData();
                Intrinsics.checkNotNullParameter(mTrips, "mTrips");
                // The adapter takes the model's own list, so AllTripsBackListener clearing the
                // adapter's list also empties this model's data.
                tripsAdapter.trips = mTrips;
                // notifies the adapter's observers that the data changed
                tripsAdapter.notifyDataSetChanged();
            } else {
                // Throws if the adapter was not yet assigned, after the model was already stored
                // on the fragment.
                Intrinsics.throwUninitializedPropertyAccessException("mTripsAdapter");
                throw null;
            }
        }
        // Returns Unit directly, so collection continues without suspending.
        return Unit.INSTANCE;
    }
}
