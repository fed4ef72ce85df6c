/*
 * Observer that shows the manage-drivers fragment's waiting indicator while a request is pending
 * and hides it when the value turns false.
 */
package app.driver.adapter;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selmeria.traxxii.ui.drivers.ManageDriversFragment;

public final class DriverLoadingObserver implements Observer {
    public final ManageDriversFragment fragment;

    public DriverLoadingObserver(ManageDriversFragment manageDriversFragment) {
        this.fragment = manageDriversFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxing assumes a non-null Boolean. GONE removes the indicator from layout, where
        // INVISIBLE would only hide it.
        Boolean isWaiting = (Boolean) obj;
        View waitingCommand = this.fragment.getMBinding().waitingCommand;
        waitingCommand.setVisibility(isWaiting.booleanValue() ? View.VISIBLE : View.GONE);
    }
}
