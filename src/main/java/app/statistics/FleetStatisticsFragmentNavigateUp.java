/*
 * Click listener that moves back one step from the fleet statistics screen through the held
 * fragment's NavController.
 */
package app.statistics;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.selmeria.traxxii.ui.statistics.FleetStatisticsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FleetStatisticsFragmentNavigateUp implements View.OnClickListener {
  public final FleetStatisticsFragment fragment;

  @Override
  public final void onClick(View it) {
    FleetStatisticsFragment fragment = this.fragment;
    // Fails on a null fragment before the controller is looked up.
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
    // The controller is looked up on each click, not cached, so it reflects the fragment's host at
    // that moment. The lookup throws IllegalStateException if no host is attached.
    NavController navController = NavHostFragment.findNavController(fragment);
    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
    // back out of this screen
    navController.navigateUp();
  }

  public FleetStatisticsFragmentNavigateUp(FleetStatisticsFragment fragment) {
    this.fragment = fragment;
  }
}
