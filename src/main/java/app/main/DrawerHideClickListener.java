package app.main;

import android.view.View;

import com.selmeria.traxxii.ui.main.MainFragment;

import app.databinding.MainBinding;

import g.p.c.j_2;

public final class DrawerHideClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public DrawerHideClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        int unset = MainFragment.UNSET;
        j_2.e(mainFragment, "this$0");

        // A null binding ends in a NullPointerException.
        MainBinding viewBinding = mainFragment.viewBinding;
        if (viewBinding != null) {
            View appDrawer = viewBinding.appDrawer;
            j_2.d(appDrawer, "viewBinding.appDrawer");
            // 8 is View.GONE. The whole drawer layout leaves the layout, not just the open drawer.
            appDrawer.setVisibility(8);
        } else {
            j_2.l("viewBinding");
            throw null;
        }
    }
}
