package app.trips.nav;

import android.view.View;

import androidx.navigation.NavController;

import com.selmeria.traxxii.ui.trips.TripFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Same as the trip map back handler, but for TripFragment: it only navigates and resets no state.
 */
public final class TripFragmentBackListener implements View.OnClickListener {
    public final TripFragment fragment;

    public TripFragmentBackListener(TripFragment tripFragment) {
        this.fragment = tripFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TripFragment fragment = this.fragment;
        KProperty<Object>[] properties = TripFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = c.s.a0.b_2.I0(fragment);
        controller.h();
    }
}
