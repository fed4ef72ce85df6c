/*
 * Matches DistanceStatisticsObserver line for line except for the second action argument. Both
 * observers reach one destination, and that flag alone tells the two cases apart.
 */
package app.statistics;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import com.selmeria.traxxii.model.response.statistics.ViolationModel;
import com.selmeria.traxxii.ui.statistics.FleetStatisticsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches violation responses and opens the distance screen with isDistance set to false.
 */
public final class ViolationStatisticsObserver implements Observer {
  public final FleetStatisticsFragment fragment;

  @Override
  public final void onChanged(Object res) {
    // findNavController runs on every accepted value, so the fragment must still be attached to a
    // navigation host at that moment.
    FleetStatisticsFragment fragment = this.fragment;
    // A null status is not equal to true, so it never navigates.
    ViolationModel it = (ViolationModel) res;
    // only a successful response opens the distance screen
    if (Intrinsics.areEqual(it.getStatus(), true)) {
      FragmentKt.findNavController(fragment).navigate(new ActionFleetStatisticsFragmentToDistanceFragment(it, false));
    }
  }

  public ViolationStatisticsObserver(FleetStatisticsFragment fragment) {
    this.fragment = fragment;
  }
}
