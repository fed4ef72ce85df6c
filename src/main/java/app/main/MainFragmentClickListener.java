/*
 * Forwards every click on the view it is attached to to the held MainFragment's
 * onActionButtonClick, whichever view was clicked.
 */
package app.main;

import android.view.View;

import com.selmeria.traxxii.ui.main.MainFragment;

public final class MainFragmentClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public MainFragmentClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onActionButtonClick();
    }
}
