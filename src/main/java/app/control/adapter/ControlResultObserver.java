/*
 * Observer that turns each command result into a title and a message and shows them in the
 * fragment's result dialog.
 */
package app.control.adapter;

import androidx.lifecycle.Observer;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.data.ControlModel;
import com.selmeria.traxxii.ui.control.ControlFragment;

public final class ControlResultObserver implements Observer {
    public final ControlFragment fragment;

    public ControlResultObserver(ControlFragment controlFragment) {
        this.fragment = controlFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ControlModel model = (ControlModel) obj;
        String title;
        String message;
        // isDone is checked first, so a done result is a success whatever its status. When it is
        // not done, status 201 gives the rejected message, and any other status gives the generic
        // error.
        if (model.isDone()) {
            title = this.fragment.getString(R.string.command_success);
            message = this.fragment.getString(R.string.car_status_changed);
        } else if (model.getStatus() == 201) {
            title = this.fragment.getString(R.string.error_title);
            message = this.fragment.getString(R.string.command_rejected);
        } else {
            title = this.fragment.getString(R.string.error_title);
            message = this.fragment.getString(R.string.error_message);
        }
        // One dialog is shown for each emitted result, including repeated ones.
        this.fragment.showResultDialog(title, message);
    }
}
