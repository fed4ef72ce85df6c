package app.driver.adapter;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.selmeria.traxxii.ui.drivers.ManageDriversFragment;

public final class ManageBackClick implements View.OnClickListener {
    public final ManageDriversFragment fragment;

    public ManageBackClick(ManageDriversFragment manageDriversFragment) {
        this.fragment = manageDriversFragment;
    }

    @Override
    public final void onClick(View view) {
        // In edit mode, back only leaves edit mode. isEditMode is true there, so updateAdapter
        // always receives false, and navigation happens only outside edit mode.
        boolean isEditMode = this.fragment.getDriverListMode();
        if (!isEditMode) {
            NavController controller = NavHostFragment.findNavController(this.fragment);
            controller.navigateUp();
        } else {
            this.fragment.updateAdapter(!isEditMode);
        }
    }
}
