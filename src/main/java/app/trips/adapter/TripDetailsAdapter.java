/*
 * Shows a list of trips through data-bound rows and sends row clicks to an OnAdapterItemClicked
 * listener. onCreateViewHolder inflates a TripsDataBinding per row; onBindViewHolder binds the
 * trip, builds a title from its plate and places, and sets a click handler that reports only the
 * position. The list passed to the constructor is stored as is, so later changes to it by the
 * caller show up here after a notify call.
 */
package app.trips.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked;
import com.selmeria.traxxii.model.response.trips.TripsModel;

import app.databinding.TripsDataBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class TripDetailsAdapter extends RecyclerView.Adapter<TripDetailsAdapter.TripDetailsViewHolder> {
    /**
     * Not final; onBindViewHolder reads it on each bind, so replacing it affects rows bound
     * afterwards.
     */
    public  OnAdapterItemClicked listener;
    public final  ArrayList<TripsModel.TripsModelData> trips;

    public static final class TripDetailsViewHolder extends RecyclerView.ViewHolder {

        public final  TripsDataBinding binding;
        /**
         * Constructor should be called from onCreateViewHolder with a view
         *
         * @param view binding of the inflated item
         */
        public TripDetailsViewHolder(TripsDataBinding view) {
            // Java needs super first, so view.getRoot() is read before the null check below; a null
            // binding fails there with a plain NullPointerException.
            super(view.getRoot());
            // Holds the binding so onBindViewHolder can set the row's data and title on it.
            Intrinsics.checkNotNullParameter(view, "view");
            binding = view;
        }

    }

    /**
     * Both arguments are null-checked; a null listener or list throws at once rather than on first
     * bind.
     */
    public TripDetailsAdapter(OnAdapterItemClicked adapterListener, ArrayList<TripsModel.TripsModelData> trips) {
        super();
        Intrinsics.checkNotNullParameter(adapterListener, "adapterListener");
        Intrinsics.checkNotNullParameter(trips, "mTrips");

        listener = adapterListener;
        this.trips = trips;
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }



    @Override
    public void onBindViewHolder(TripDetailsViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        OnAdapterItemClicked listener = this.listener;
        TripsModel.TripsModelData tripsModelData = trips.get(position);
        Intrinsics.checkNotNullExpressionValue(tripsModelData, "mTrips[position]");
        TripsModel.TripsModelData trip = tripsModelData;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(trip, "tripsModelData");

        // The binding lays out the rest of the row from the trip; only the title is set by hand.
        holder.binding.setTripsData(trip);
        // title: plate number followed by the second word of the start and end places
        String plateNo = String.valueOf(trip.getPlateNo());
        String from = trip.getFrom();
        Intrinsics.checkNotNull(from);
        // Splits on single spaces with no limit and takes index 1; for "Main Street Depot" this
        // gives "Street", and a place with no space throws IndexOutOfBoundsException.
        String fromPlace = StringsKt.split(from, new String[]{" "}, false, 0).get(1);
        String to = trip.getTo();
        Intrinsics.checkNotNull(to);
        // With plate "AB12" and places "Main Street" and "Old Road" the title is "AB12 ( Street -
        // Road )".
        holder.binding.setTripTitle(plateNo + " ( " + fromPlace + " - " + StringsKt.split(to, new String[]{" "}, false, 0).get(1) + " )");
        // A new listener on each bind replaces the one from the row's previous trip.
        holder.itemView.setOnClickListener(new AdapterClickListener(listener, holder));
    }

    @Override
    public TripDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final TripsDataBinding binding;
        // attachToRoot is false because RecyclerView attaches the row view itself.
        binding = TripsDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
        return new TripDetailsViewHolder(binding);
    }
}
