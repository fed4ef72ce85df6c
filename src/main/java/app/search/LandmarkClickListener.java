/*
 * Click handler for a landmark row: when the landmark carries both coordinates, it hands the
 * LandmarksModelData to the row holder's onItemClicked callback, and otherwise the tap is dropped.
 */
package app.search;

import android.view.View;

import com.selmeria.traxxii.model.response.cars.LandmarksModel;

import kotlin.jvm.internal.Intrinsics;

public final class LandmarkClickListener implements View.OnClickListener {
    public final LandmarksModel.LandmarksModelData landmark;
    public final SearchAdapter.LandmarkViewHolder holder;

    public LandmarkClickListener(LandmarksModel.LandmarksModelData landmark, SearchAdapter.LandmarkViewHolder landmarkViewHolder) {
        this.landmark = landmark;
        this.holder = landmarkViewHolder;
    }

    @Override
    public final void onClick(View v) {
        LandmarksModel.LandmarksModelData landmark = this.landmark;
        SearchAdapter.LandmarkViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(landmark, "$landmark");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Each nested check must pass, so latitude and longitude must both be non-null and
        // non-empty; a blank value in either one ends the method without a callback.
        String latitude = landmark.getLatitude();
        if (latitude != null) {
            if (latitude.length() != 0) {
                String longitude = landmark.getLongitude();
                if (longitude != null) {
                    if (longitude.length() != 0) {
                        // Sends 0 as the first argument, where the vehicle and driver listeners
                        // send 15 with their MonitorData.
                        holder.onItemClicked.onItemClicked(0, landmark);
                        return;
                    }
                }
            }
        }
    }
}
