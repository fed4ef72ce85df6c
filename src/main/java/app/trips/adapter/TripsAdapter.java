/*
 * Shows a list of trips, each row giving the start and end entries, time and distance, and sends
 * clicks with the position and trip to an OnAdapterItemClicked listener. The list is empty until
 * trips is assigned, and the caller must notify the adapter after doing so. onCreateViewHolder
 * inflates the row and finds each of its views by ID, failing on the first that is absent;
 * onBindViewHolder parses the trip's locations string into two ordered entries. isCompact, fixed
 * at construction, picks which part of each entry is shown.
 */
package app.trips.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked;
import com.selmeria.traxxii.model.response.trips.TripsModel;

import app.databinding.StatsRowBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class TripsAdapter extends RecyclerView.Adapter<TripsAdapter.TripViewHolder> {
    public  OnAdapterItemClicked listener;
    /**
     * Null until set from outside; getItemCount reports zero while it is null.
     */
    public ArrayList<TripsModel.TripsModelData> trips;
    /**
     * Chooses which part of each location entry fills the title views; it cannot change after
     * construction.
     */
    public final  boolean isCompact;

    public TripsAdapter(OnAdapterItemClicked adapterListener, boolean isComp) {
        super();
        Intrinsics.checkNotNullParameter(adapterListener, "adapterListener");

        listener = adapterListener;
        isCompact = isComp;
    }

    @Override
    public int getItemCount() {
        final ArrayList<TripsModel.TripsModelData> trips = this.trips;
        return trips == null ? 0 : trips.size();
    }



    @Override
    public void onBindViewHolder(TripsAdapter.TripViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        OnAdapterItemClicked listener = this.listener;
        final  ArrayList<TripsModel.TripsModelData> trips = this.trips;
        // Fails fast if the adapter was notified of items while trips is still null.
        Intrinsics.checkNotNull(trips);
        TripsModel.TripsModelData tripsModelData = trips.get(position);
        Intrinsics.checkNotNullExpressionValue(tripsModelData, "mTrips!![position]");
        TripsModel.TripsModelData trip = tripsModelData;
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(trip, "trip");
        String locations =  trip.getLocations();
        Intrinsics.checkNotNull(locations);
        // The locations string must hold at least two entries separated by "<br>"; fewer throws
        // IndexOutOfBoundsException, and entries past the second are ignored.
        List<String> mList = StringsKt.split(locations, new String[]{"<br>"}, false, 0);
        String dateFrom = mList.get(0);
        String dateTo = mList.get(1);

        // the entry marked green is the start of the trip
        if (!(StringsKt.contains(dateFrom, "color:green", false) )    ) {
            String date = dateFrom;
            dateFrom = dateTo;
            dateTo =  date;
        }

        // each entry is "<part 0>|<part 1>"; the compact layout shows part 0
        if (!isCompact) {
            // Html.fromHtml drops the markup before the split on "|"; for "B|2" the full layout
            // shows "2" and the compact layout "B". An entry with no "|" throws
            // IndexOutOfBoundsException here but not in the compact branch.
            holder.binding.textTitle1.setText(StringsKt.split(Html.fromHtml(dateFrom), new String[]{"|"}, false, 0).get(1));
            holder.binding.textTitle2.setText(StringsKt.split(Html.fromHtml(dateTo), new String[]{"|"}, false, 0).get(1));
        } else {
            holder.binding.textTitle1.setText(StringsKt.split(Html.fromHtml(dateFrom), new String[]{"|"}, false, 0).get(0));
            holder.binding.textTitle2.setText(StringsKt.split(Html.fromHtml(dateTo), new String[]{"|"}, false, 0).get(0));
        }


        holder.binding.textView77.setText( trip.getTime());
        // The distance is formatted into the R.string.km resource, so its format string decides
        // the units and precision shown.
        holder.binding.textView88.setText(holder.binding.rootView.getContext().getString( R.string.km, trip.getDistance()));
        // Rebinding replaces the listener, so each click carries the trip last bound to this row.
        holder.itemView.setOnClickListener(new TripClickListener(listener, holder, trip));
    }

    @Override
    public TripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_item, parent, false);
        // bind the item's views, reporting the first one that is missing
        int missingId = R.id.appCompatTextView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.appCompatTextView);
        if (appCompatTextView != null) {
            missingId = R.id.appCompatTextView2;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.appCompatTextView2);
            if (appCompatTextView2 != null) {
                missingId = R.id.from_date_tx;
                AppCompatTextView fromDateTx = (AppCompatTextView) view.findViewById(R.id.from_date_tx);
                if (fromDateTx != null) {
                    missingId = R.id.to_date_tx;
                    AppCompatTextView toDateTx = (AppCompatTextView) view.findViewById(R.id.to_date_tx);
                    if (toDateTx != null) {
                        missingId = R.id.trip_date;
                        TextView tripDate = (TextView) view.findViewById(R.id.trip_date);
                        if (tripDate != null) {
                            missingId = R.id.trip_distance;
                            TextView tripDistance = (TextView) view.findViewById(R.id.trip_distance);
                            if (tripDistance != null) {
                                // The cast requires the layout's root to be a ConstraintLayout;
                                // any other root throws ClassCastException.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                StatsRowBinding binding = new StatsRowBinding(layout, appCompatTextView, appCompatTextView2, fromDateTx, toDateTx, tripDate, tripDistance);
                                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
                                return new TripViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six views is absent; the message names its resource, e.g.
        // for a missing trip_distance.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }



    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    public final class TripViewHolder extends RecyclerView.ViewHolder {

        /**
         * Gives onBindViewHolder direct access to the row's text views without further lookups.
         */
        public final StatsRowBinding binding;

        public TripViewHolder(StatsRowBinding view) {
            super(view.rootView);
            Intrinsics.checkNotNullParameter(TripsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            binding = view;
        }


    }
}
