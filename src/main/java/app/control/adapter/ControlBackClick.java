/*
 * Click handler that moves the control fragment one step up its navigation graph.
 */
package app.control.adapter;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.selmeria.traxxii.ui.control.ControlFragment;

public final class ControlBackClick implements View.OnClickListener {
    public final ControlFragment fragment;

    public ControlBackClick(ControlFragment controlFragment) {
        this.fragment = controlFragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController walks up from this fragment to its host. navigateUp pops the current
        // destination; when nothing can be popped it returns false, and that result is ignored
        // here.
        NavController controller = NavHostFragment.findNavController(this.fragment);
        controller.navigateUp();
    }
}
