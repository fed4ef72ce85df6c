/*
 * Observes fleet statistics results for the date-selection screen. When a result reports success,
 * it moves on to the fleet statistics screen with that result and a label built from the chosen
 * start and end dates.
 */
package app.statistics;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.selmeria.traxxii.model.response.statistics.FleetStatisticModel;
import com.selmeria.traxxii.ui.statistics.StatisticsSelectDateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticsSelectDateObserver implements Observer {
  public final StatisticsSelectDateFragment fragment;

  @Override
  public final void onChanged(Object t) {
    StatisticsSelectDateFragment fragment = this.fragment;
    // The observer is raw, so each emitted value is cast here, and a value of another type throws
    // ClassCastException.
    FleetStatisticModel it = (FleetStatisticModel) t;
    // Navigates only when status equals true. A false or null status leaves the user on this
    // screen with no other action.
    if (Intrinsics.areEqual(it.getStatus(), true)) {
      NavController navController = FragmentKt.findNavController(fragment);
      Intrinsics.checkNotNullExpressionValue(it, "it");
      // the selected range as "start - end"
      String date = fragment.getMBinding().startDateInput.getText() + " - " + fragment.getMBinding().endDateInput.getText();
      Intrinsics.checkNotNullParameter(it, "fleetData");
      Intrinsics.checkNotNullParameter(date, "date");
      // The label uses the current text of both inputs, so inputs "A" and "B" give "A - B". Each
      // successful emission triggers its own navigate call.
      navController.navigate(new ActionStatisticsSelectDateFragmentToFleetStatisticsFragment(it, date));
    }
  }

  public StatisticsSelectDateObserver(StatisticsSelectDateFragment fragment) {
    this.fragment = fragment;
  }
}
