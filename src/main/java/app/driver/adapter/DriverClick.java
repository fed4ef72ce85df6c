/*
 * Click handler that passes a driver row's current adapter position and its driver data to an
 * item-click listener.
 */
package app.driver.adapter;

import android.view.View;

import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked;
import com.selmeria.traxxii.model.response.drivers.DriversModel;

public final class DriverClick implements View.OnClickListener {
    public final OnAdapterItemClicked listener;
    public final DriverVehicleAdapter.DriverViewHolder holder;
    public final DriversModel.DriversData driverData;

    public DriverClick(OnAdapterItemClicked onAdapterItemClicked, DriverVehicleAdapter.DriverViewHolder driverViewHolder, DriversModel.DriversData driversData) {
        this.listener = onAdapterItemClicked;
        this.holder = driverViewHolder;
        this.driverData = driversData;
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition is read at click time, so it follows row moves. It is
        // RecyclerView.NO_POSITION (-1) if the row was removed or a data change is waiting for
        // layout.
        this.listener.onItemClicked(this.holder.getAdapterPosition(), this.driverData);
    }
}
