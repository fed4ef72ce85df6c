/*
 * Click handler for a vehicle row: when the vehicle has both coordinates, it passes the row's
 * MonitorData, with 15 as the first argument, to the holder's onItemClicked callback.
 */
package app.search;

import android.view.View;

import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleClickListener implements View.OnClickListener {
    /**
     * The row's data is fixed when the listener is built, so reporting a different vehicle
     * requires a new listener.
     */
    public final MonitorReportModel.MonitorData vehicleData;
    public final SearchAdapter.VehicleViewHolder holder;

    public VehicleClickListener(MonitorReportModel.MonitorData vehicleData, SearchAdapter.VehicleViewHolder vehicleViewHolder) {
        this.vehicleData = vehicleData;
        this.holder = vehicleViewHolder;
    }

    @Override
    public final void onClick(View v) {
        MonitorReportModel.MonitorData vehicleData = this.vehicleData;
        SearchAdapter.VehicleViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(vehicleData, "$vehicleData");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Latitude and longitude must each be non-null and non-empty; an entry without a position
        // cannot be selected, and the tap is ignored.
        String latitude = vehicleData.getLatitude();
        if (latitude != null) {
            if (latitude.length() != 0) {
                String longitude = vehicleData.getLongitude();
                if (longitude != null) {
                    if (longitude.length() != 0) {
                        holder.onItemClicked.onItemClicked(15, vehicleData);
                        return;
                    }
                }
            }
        }
    }
}
