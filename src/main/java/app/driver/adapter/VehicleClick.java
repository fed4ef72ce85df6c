/*
 * Click handler that reports a vehicle to an item-click listener. It passes the DRIVERS_MAIN
 * constant in the first argument, the slot where DriverClick passes a row position.
 */
package app.driver.adapter;

import android.view.View;

import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked;
import com.selmeria.traxxii.model.response.cars.VehiclesModel;
import com.selmeria.traxxii.model.utils.ConstantsKt;

public final class VehicleClick implements View.OnClickListener {
    public final OnAdapterItemClicked listener;
    public final VehiclesModel.VehiclesData vehiclesData;

    public VehicleClick(OnAdapterItemClicked onAdapterItemClicked, VehiclesModel.VehiclesData vehiclesData) {
        this.listener = onAdapterItemClicked;
        this.vehiclesData = vehiclesData;
    }

    @Override
    public final void onClick(View view) {
        // vehiclesData is fixed when the listener is made, not looked up at click time as
        // DriverClick does with its position.
        this.listener.onItemClicked(ConstantsKt.DRIVERS_MAIN, this.vehiclesData);
    }
}
