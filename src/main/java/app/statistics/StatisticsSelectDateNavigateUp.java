/*
 * Click listener that navigates up from the date-selection screen, finding the NavController from
 * the held fragment on each click.
 */
package app.statistics;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.selmeria.traxxii.ui.statistics.StatisticsSelectDateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticsSelectDateNavigateUp implements View.OnClickListener {
  public final StatisticsSelectDateFragment fragment;

  @Override
  public final void onClick(View it) {
    StatisticsSelectDateFragment fragment = this.fragment;
    // Both checks throw if the fragment is null, so a listener built with null fails on its first
    // click.
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
    // findNavController throws IllegalStateException when the fragment has no navigation host, and
    // navigateUp's boolean result is not checked.
    NavController navController = NavHostFragment.findNavController(fragment);
    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
    // back out of this screen
    navController.navigateUp();
  }

  public StatisticsSelectDateNavigateUp(StatisticsSelectDateFragment fragment) {
    this.fragment = fragment;
  }
}
