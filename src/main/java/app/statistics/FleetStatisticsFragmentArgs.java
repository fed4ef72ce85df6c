/*
 * Holds the two required arguments of the fleet statistics screen and rebuilds them from a Bundle.
 * fromBundle reads "fleet_data" and "date", the keys that
 * ActionStatisticsSelectDateFragmentToFleetStatisticsFragment writes. It throws
 * IllegalArgumentException when either is absent or null, so every instance it returns has both
 * fields set.
 */
package app.statistics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.selmeria.traxxii.model.response.statistics.FleetStatisticModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FleetStatisticsFragmentArgs implements NavArgs {
  public final FleetStatisticModel fleetData;

  public final String date;

  public static final FleetStatisticsFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Sets the class loader first so the parceled model's class can be found when the Bundle
    // unpacks it.
    bundle.setClassLoader(FleetStatisticsFragmentArgs.class.getClassLoader());
    FleetStatisticModel fleetData;
    // Checking containsKey first separates an absent argument from one passed as null, and each
    // case gets its own message.
    if (bundle.containsKey("fleet_data")) {
      if (Parcelable.class.isAssignableFrom(FleetStatisticModel.class) || Serializable.class.isAssignableFrom(FleetStatisticModel.class)) {
        // A value of another type under this key fails at the cast with ClassCastException, not
        // with the argument errors below.
        fleetData = (FleetStatisticModel) bundle.get("fleet_data");
      } else {
        throw new UnsupportedOperationException(FleetStatisticModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"fleet_data\" is missing and does not have an android:defaultValue");
    }
    ;
    if (fleetData == null) {
      throw new IllegalArgumentException(("Argument \"fleet_data\" is marked as non-null but was passed a null value."));
    }
    String date;
    if (bundle.containsKey("date")) {
      // getString returns null both for a stored null and for a non-String value under the key,
      // and this check rejects either case.
      date = bundle.getString("date");
      if (date == null) {
        throw new IllegalArgumentException(("Argument \"date\" is marked as non-null but was passed a null value."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    ;
    return new FleetStatisticsFragmentArgs(fleetData, date);
  }

  public FleetStatisticsFragmentArgs(FleetStatisticModel fleetData, String date) {
    // The constructor repeats the non-null checks, so direct construction keeps the same rule that
    // fromBundle enforces.
    Intrinsics.checkNotNullParameter(fleetData, "fleetData");
    Intrinsics.checkNotNullParameter(date, "date");
    this.fleetData = fleetData;
    this.date = date;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FleetStatisticsFragmentArgs that = (FleetStatisticsFragmentArgs) object;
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
    // No null guards are needed here, because both fields are checked non-null at construction.
    int result = fleetData.hashCode();
    result = 31 * result + date.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "FleetStatisticsFragmentArgs(" + "fleetData=" + fleetData + ", " + "date=" + date + ")";
  }
}
