/*
 * Describes navigation from the date-selection screen to fleet statistics, carrying a required
 * FleetStatisticModel and a date label. Unlike the directions with optional arguments, both fields
 * must be non-null. The constructor rejects null, and getArguments throws rather than drop a model
 * it cannot bundle. FleetStatisticsFragmentArgs.fromBundle reads the "fleet_data" and "date" keys
 * written here.
 */
package app.statistics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.statistics.FleetStatisticModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionStatisticsSelectDateFragmentToFleetStatisticsFragment implements NavDirections {
  public final FleetStatisticModel fleetData;

  public final String date;

  public ActionStatisticsSelectDateFragmentToFleetStatisticsFragment(FleetStatisticModel fleetData,
      String date) {
    // Both checks throw on null before any field is set. That is what lets hashCode call each
    // field's hashCode without null guards.
    Intrinsics.checkNotNullParameter(fleetData, "fleetData");
    Intrinsics.checkNotNullParameter(date, "date");
    this.fleetData = fleetData;
    this.date = date;
  }

  @Override
  public int getActionId() {
    return R.id.action_statisticsSelectDateFragment_to_fleetStatisticsFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (Parcelable.class.isAssignableFrom(FleetStatisticModel.class)) {
      __outBundle.putParcelable("fleet_data", (Parcelable) this.fleetData);
    } else if (Serializable.class.isAssignableFrom(FleetStatisticModel.class)) {
      __outBundle.putSerializable("fleet_data", (Serializable) (Object) this.fleetData);
    } else {
      // Throws on every call instead of omitting the key; the receiving fromBundle would reject a
      // missing "fleet_data" in any case.
      throw new UnsupportedOperationException(FleetStatisticModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    __outBundle.putString("date", this.date);
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ActionStatisticsSelectDateFragmentToFleetStatisticsFragment that = (ActionStatisticsSelectDateFragmentToFleetStatisticsFragment) object;
    if (!Intrinsics.areEqual(fleetData, that.fleetData)) {
      return false;
    }
    if (!Intrinsics.areEqual(date, that.date)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the model's hash instead of 0, so the result is 31*fleetData.hashCode() +
    // date.hashCode().
    int result = fleetData.hashCode();
    result = 31 * result + date.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ActionStatisticsSelectDateFragmentToFleetStatisticsFragment(" + "fleetData=" + fleetData + ", " + "date=" + date + ")";
  }
}
