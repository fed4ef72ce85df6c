/*
 * Observer that applies a drivers response to the manage-drivers screen. Only a response whose
 * status is TRUE changes anything. A non-empty driver list becomes the adapter's full and filtered
 * lists and the fragment's cached list; an empty or null list clears all three in place. Responses
 * with a false or null status are ignored. The fragment's adapter must be assigned before the
 * first TRUE response arrives.
 */
package app.driver.adapter;

import androidx.lifecycle.Observer;

import com.selmeria.traxxii.model.response.drivers.DriversModel;
import com.selmeria.traxxii.ui.drivers.ManageDriversFragment;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class DriversObserver implements Observer {
    public final ManageDriversFragment fragment;

    public DriversObserver(ManageDriversFragment manageDriversFragment) {
        this.fragment = manageDriversFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DriversModel model = (DriversModel) obj;
        // areEqual is null-safe, so a null status counts as not TRUE and the response is dropped.
        if (Intrinsics.areEqual(model.getStatus(), Boolean.TRUE)) {
            Collection<DriversModel.DriversData> data = model.getData();
            if (data != null && !data.isEmpty()) {
                DriverVehicleAdapter adapter = this.fragment.mDriverAdapter;
                // An unassigned adapter throws UninitializedPropertyAccessException; the throw
                // null after it is never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDriverAdapter");
                    throw null;
                }
                ArrayList<DriversModel.DriversData> drivers = model.getData();
                // The single drivers reference is set as both the full and the filtered list, so
                // any later filter starts from the whole list.
                adapter.setAllDrivers(drivers);
                adapter.setFilteredDrivers(drivers);
                adapter.notifyDataSetChanged();
                this.fragment.mDriversList = model.getData();
            } else {
                // No drivers returned: empty the adapter and the cached list
                DriverVehicleAdapter adapter = this.fragment.mDriverAdapter;
                // This branch also needs the adapter, and it fails the same way when the adapter
                // is not yet assigned.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDriverAdapter");
                    throw null;
                }
                // The lists are cleared in place rather than replaced, so whoever holds them sees
                // them empty. Each one may be null and is then skipped.
                ArrayList<DriversModel.DriversData> vehicleDrivers = adapter.getAllDrivers();
                if (vehicleDrivers != null) {
                    vehicleDrivers.clear();
                }
                ArrayList<DriversModel.DriversData> filteredDrivers = adapter.getFilteredDrivers();
                if (filteredDrivers != null) {
                    filteredDrivers.clear();
                }
                // The redraw comes after both adapter lists are emptied, so the view shows no
                // rows.
                adapter.notifyDataSetChanged();
                ArrayList<DriversModel.DriversData> driversList = this.fragment.mDriversList;
                if (driversList != null) {
                    driversList.clear();
                }
            }
        }
    }
}
