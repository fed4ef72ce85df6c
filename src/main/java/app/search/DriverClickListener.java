/*
 * Click handler for a driver row in the search results: it forwards the row's MonitorData to the
 * holder's onItemClicked callback, but only when the entry has a usable position.
 */
package app.search;

import android.view.View;

import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

import kotlin.jvm.internal.Intrinsics;

public final class DriverClickListener implements View.OnClickListener {
    public final MonitorReportModel.MonitorData monitorData;

    public DriverClickListener(MonitorReportModel.MonitorData driverData, SearchAdapter.DriverViewHolder driverViewHolder) {
        this.monitorData = driverData;
        this.holder = driverViewHolder;
    }

    public final SearchAdapter.DriverViewHolder holder;

    @Override
    public final void onClick(View v) {
        MonitorReportModel.MonitorData monitorData = this.monitorData;
        SearchAdapter.DriverViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(monitorData, "$driverData");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        String latitude = monitorData.getLatitude();
        // A null or empty latitude or longitude makes the click a no-op, so rows without
        // coordinates never reach the callback.
        if (latitude != null && latitude.length() != 0) {
            String longitude = monitorData.getLongitude();
            if (longitude != null && longitude.length() != 0) {
                // Passes 15 as the first argument, the same value VehicleClickListener sends for
                // its rows.
                holder.onItemClicked.onItemClicked(15, monitorData);
            }
        }
    }
}
