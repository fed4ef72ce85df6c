/*
 * Click handler for a trip row that reports the row's position and the trip it was bound to. The
 * trip is fixed when the handler is built in onBindViewHolder, while the position is read from the
 * holder at click time.
 */
package app.trips.adapter;

import android.view.View;

import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked;
import com.selmeria.traxxii.model.response.trips.TripsModel;

import kotlin.jvm.internal.Intrinsics;

public final class TripClickListener implements View.OnClickListener {
    public final  OnAdapterItemClicked listener;

    public final  TripsAdapter.TripViewHolder holder;
    public final  TripsModel.TripsModelData trip;

    /**
     * Captures the trip at bind time; if the row is later rebound, a new listener replaces this
     * one.
     */
    public TripClickListener(OnAdapterItemClicked listener, TripsAdapter.TripViewHolder holder, TripsModel.TripsModelData trip) {
        this.listener = listener;
        this.holder = holder;
        this.trip = trip;
    }

    @Override
    public final void onClick(final View it) {
        final  OnAdapterItemClicked listener;
        final  TripsAdapter.TripViewHolder holder;
        final  TripsModel.TripsModelData trip;
        listener = this.listener;
        holder = this.holder;
        trip = this.trip;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(trip, "$trip");
        // Position comes from the holder at click time and the trip from bind time, so they can
        // disagree if the list changed without the row being rebound.
        listener.onItemClicked(holder.getAdapterPosition(), trip);
    }
}
