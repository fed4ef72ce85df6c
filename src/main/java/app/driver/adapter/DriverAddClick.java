/*
 * Click handler that starts the add-driver coroutine for one driver in the manage-drivers
 * fragment's lifecycle scope and closes the dialog.
 */
package app.driver.adapter;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.selmeria.traxxii.model.response.drivers.DriversModel;
import com.selmeria.traxxii.ui.drivers.ManageDriversFragment;

public final class DriverAddClick implements View.OnClickListener {
    public final ManageDriversFragment fragment;
    public final Object driverData;

    public DriverAddClick(ManageDriversFragment manageDriversFragment, Object obj) {
        this.fragment = manageDriversFragment;
        this.driverData = obj;
    }

    @Override
    public final void onClick(View view) {
        // driverData is held as Object and cast here. Anything other than a DriversData throws
        // ClassCastException before the coroutine starts.
        DriversModel.DriversData data = (DriversModel.DriversData) this.driverData;
        // launchWhenStarted holds the block while the fragment is below STARTED. dismissDialog
        // runs right after the launch and does not wait for the add to finish.
        LifecycleOwnerKt.getLifecycleScope(this.fragment).launchWhenStarted(new AddDriverCoroutine(data, this.fragment, null));
        this.fragment.appUtils.dismissDialog();
    }
}
