/*
 * Click handler for a trip-details row that reports the row's position to an OnAdapterItemClicked
 * listener with no item attached. The position is read from the holder when the click happens, not
 * when the row was bound.
 */
package app.trips.adapter;

import android.view.View;

import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterClickListener implements View.OnClickListener {
    public final
    OnAdapterItemClicked listener;

    public final
    TripDetailsAdapter.TripDetailsViewHolder holder;
    public AdapterClickListener(OnAdapterItemClicked listener, TripDetailsAdapter.TripDetailsViewHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View it) {
        final  OnAdapterItemClicked listener;
        final  TripDetailsAdapter.TripDetailsViewHolder holder;
        listener = this.listener;
        holder = this.holder;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // getAdapterPosition reflects moves since binding and is RecyclerView.NO_POSITION (-1) if
        // the holder has left the adapter; the null second argument means no item is passed.
        listener.onItemClicked(holder.getAdapterPosition(), null);
    }
}
