/*
 * Closes the start-side drawer of MainFragment when the attached view is tapped.
 */
package app.main;

import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.selmeria.traxxii.ui.main.MainFragment;

import app.databinding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerHideClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public DrawerHideClickListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");

        // Read at click time. A null binding, such as before it is assigned, ends in
        // UninitializedPropertyAccessException.
        MainBinding viewBinding = mainFragment.viewBinding;
        if (viewBinding != null) {
            DrawerLayout appDrawer = viewBinding.drawerLayout;
            Intrinsics.checkNotNullExpressionValue(appDrawer, "viewBinding.drawerLayout");
            // Only the open drawer closes, the layout stays.
            appDrawer.closeDrawer(GravityCompat.START);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }
}
