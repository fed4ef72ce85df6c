/*
 * Handles a tap on the menu button of MainFragment in one of two ways. It opens the start drawer,
 * or, while marker details are showing, hides them and restores the menu icon. Each access
 * re-reads viewBinding and throws UninitializedPropertyAccessException if it is null.
 */
package app.main;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.main.MainFragment;

import app.databinding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerToggleClickListener implements View.OnClickListener {


    public final MainFragment fragment;

    public DrawerToggleClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        // Read fresh on every tap, so the branch follows the current panel state.
        MainBinding viewBinding = mainFragment.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        View markerDetails = viewBinding.markerDetailsInclude;
        Intrinsics.checkNotNullExpressionValue(markerDetails, "viewBinding.markerDetailsInclude");
        // With marker details hidden, the tap opens the start drawer. With details shown, it hides
        // them instead.
        if ((markerDetails.getVisibility() == View.VISIBLE ? 1 : 0) == 0) {
            MainBinding viewBinding2 = mainFragment.viewBinding;
            if (viewBinding2 != null) {
                DrawerLayout drawerLayout = viewBinding2.drawerLayout;
                // With no drawer at that gravity, an IllegalArgumentException is thrown.
                drawerLayout.openDrawer(GravityCompat.START, true);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        } else {
            MainBinding viewBinding2 = mainFragment.viewBinding;
            if (viewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            View markerDetails2 = viewBinding2.markerDetailsInclude;
            Intrinsics.checkNotNullExpressionValue(markerDetails2, "viewBinding.markerDetailsInclude");
            // GONE also frees the panel's space in the layout, and the next tap takes the drawer
            // branch.
            markerDetails2.setVisibility(View.GONE);
            MainBinding viewBinding3 = mainFragment.viewBinding;
            if (viewBinding3 != null) {
                AppCompatImageView menuIcon = viewBinding3.menuIcon;
                Context context = mainFragment.requireContext();
                // Swaps the icon back to ic_menu, the icon shown while the panel is closed.
                // requireContext throws if the fragment is not attached.
                menuIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_menu));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
    }
}
