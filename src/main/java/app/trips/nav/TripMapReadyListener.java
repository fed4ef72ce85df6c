/*
 * Runs once the map style has loaded in trip mode. It draws the trip at the pager's current page,
 * then registers a page callback that redraws on later scrolls with the same style. The fragment's
 * tripsModel and its data list must already be set, or the null checks throw.
 */
package app.trips.nav;

import androidx.viewpager2.widget.ViewPager2;

import com.selmeria.traxxii.model.response.trips.TripsModel;
import com.selmeria.traxxii.ui.trips.DisplayTripMap;

import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TripMapReadyListener implements Style.OnStyleLoaded {
    public final DisplayTripMap fragment;

    public TripMapReadyListener(DisplayTripMap displayTripMap) {
        this.fragment = displayTripMap;
    }

    @Override // com.mapbox.mapboxsdk.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        DisplayTripMap fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(style, "it");
        TripsModel tripsModel = fragment.tripsModel;
        Intrinsics.checkNotNull(tripsModel);
        ArrayList<TripsModel.TripsModelData> data = tripsModel.getData();
        Intrinsics.checkNotNull(data);
        // The pager's current item must be a valid index into the data list; an empty list throws
        // IndexOutOfBoundsException here.
        TripsModel.TripsModelData tripsModelData = data.get(fragment.getMBinding().tripsInfoRecycle.getCurrentItem());
        Intrinsics.checkNotNullExpressionValue(tripsModelData, "mTripModel!!.data!![mBinding.tripsInfoRecycle.currentItem]");
        fragment.drawTrip(style, tripsModelData);
        ViewPager2 viewPager2 = fragment.getMBinding().tripsInfoRecycle;
        // The callback keeps this style, so later redraws use it; each style load registers one
        // more callback on the same pager.
        TripPageChangeCallback tripPageChangeCallback = new TripPageChangeCallback(fragment, style);
        // registers the page callback on the pager's callback list
        viewPager2.registerOnPageChangeCallback(tripPageChangeCallback);
    }
}
