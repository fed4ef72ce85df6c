/*
 * Observer that shows the control fragment's waiting indicator while a command is pending and
 * hides it otherwise.
 */
package app.control.adapter;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selmeria.traxxii.ui.control.ControlFragment;

public final class ControlLoadingObserver implements Observer {
    public final ControlFragment fragment;

    public ControlLoadingObserver(ControlFragment controlFragment) {
        this.fragment = controlFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is assumed to be a Boolean; a null would throw when unboxed. GONE, unlike
        // INVISIBLE, also frees the indicator's layout space.
        Boolean isWaiting = (Boolean) obj;
        View waitingCommand = this.fragment.getMBinding().waitingCommand;
        waitingCommand.setVisibility(isWaiting.booleanValue() ? View.VISIBLE : View.GONE);
    }
}
