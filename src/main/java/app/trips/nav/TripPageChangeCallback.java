/*
 * Redraws the trip on the map while the trip pager scrolls. It reads the fragment's current trips
 * model on every call, so it always uses the latest data, and draws with the style it was given
 * when TripMapReadyListener registered it.
 */
package app.trips.nav;

import androidx.viewpager2.widget.ViewPager2;

import com.selmeria.traxxii.model.response.trips.TripsModel;
import com.selmeria.traxxii.ui.trips.DisplayTripMap;

import com.mapbox.mapboxsdk.maps.Style;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TripPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final DisplayTripMap fragment;

    public final Style style;

    public TripPageChangeCallback(DisplayTripMap displayTripMap, Style style) {
        this.fragment = displayTripMap;
        this.style = style;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        DisplayTripMap displayTripMap = this.fragment;
        Style style = this.style;
        Intrinsics.checkNotNullExpressionValue(style, "it");
        TripsModel tripsModel = this.fragment.tripsModel;
        Intrinsics.checkNotNull(tripsModel);
        ArrayList<TripsModel.TripsModelData> data = tripsModel.getData();
        Intrinsics.checkNotNull(data);
        // The position must be within the data list, and both the model and its data must be
        // non-null, or the checks and the get throw.
        TripsModel.TripsModelData tripsModelData = data.get(position);
        Intrinsics.checkNotNullExpressionValue(tripsModelData, "mTripModel!!.data!![position]");
        displayTripMap.drawTrip(style, tripsModelData);
    }
}
