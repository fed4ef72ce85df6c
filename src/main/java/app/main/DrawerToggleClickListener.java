package app.main;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.main.MainFragment;

import app.databinding.MainBinding;

import g.p.c.j_2;

public final class DrawerToggleClickListener implements View.OnClickListener {


    public final MainFragment fragment;

    public DrawerToggleClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        int unset = MainFragment.UNSET;
        j_2.e(mainFragment, "this$0");
        MainBinding viewBinding = mainFragment.viewBinding;
        if (viewBinding == null) {
            j_2.l("viewBinding");
            throw null;
        }
        View markerDetails = viewBinding.markerDetailsInclude;
        j_2.d(markerDetails, "viewBinding.markerDetailsInclude");
        // 0 is View.VISIBLE. With marker details hidden, the tap opens the start drawer. With
        // details shown, it hides them instead.
        if ((markerDetails.getVisibility() == 0 ? 1 : 0) == 0) {
            MainBinding viewBinding2 = mainFragment.viewBinding;
            if (viewBinding2 != null) {
                DrawerLayout drawerLayout = viewBinding2.appDrawer;
                // 8388611 is Gravity.START. With no drawer at that gravity, an
                // IllegalArgumentException is thrown.
                View drawerView = drawerLayout.d(8388611);
                if (drawerView != null) {
                    drawerLayout.o(drawerView, true);
                    return;
                }
                throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(8388611));
            }
            j_2.l("viewBinding");
            throw null;
        } else {
            MainBinding viewBinding2 = mainFragment.viewBinding;
            if (viewBinding2 == null) {
                j_2.l("viewBinding");
                throw null;
            }
            View markerDetails2 = viewBinding2.markerDetailsInclude;
            j_2.d(markerDetails2, "viewBinding.markerDetailsInclude");
            // 8 is View.GONE.
            markerDetails2.setVisibility(8);
            MainBinding viewBinding3 = mainFragment.viewBinding;
            if (viewBinding3 != null) {
                AppCompatImageView filterIcon = viewBinding3.filterIcon;
                Context context = mainFragment.v0();
                Object staticRef = c.h.c.a.a;
                // Restores the menu icon, so the next tap takes the drawer branch.
                filterIcon.setImageDrawable(c.h.c.a.b_2.b(context, R.drawable.ic_menu));
            } else {
                j_2.l("viewBinding");
                throw null;
            }
        }
    }
}
