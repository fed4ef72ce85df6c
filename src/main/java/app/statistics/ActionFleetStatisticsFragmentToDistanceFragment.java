/*
 * Describes navigation from fleet statistics to the distance screen, carrying an optional
 * ViolationModel and a flag. getArguments writes them under "distance" and "isDistance", the same
 * keys that DistanceFragmentArgs.fromBundle reads back.
 */
package app.statistics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.statistics.ViolationModel;

import java.io.Serializable;

public final class ActionFleetStatisticsFragmentToDistanceFragment implements NavDirections {
  public final ViolationModel distance;

  public final boolean isDistance;

  /**
   * These defaults, a null model and false, match what DistanceFragmentArgs uses when the keys are
   * absent.
   */
  public ActionFleetStatisticsFragmentToDistanceFragment() {
    this.distance = null;
    this.isDistance = false;
  }

  public ActionFleetStatisticsFragmentToDistanceFragment(ViolationModel distance,
      boolean isDistance) {
    this.distance = distance;
    this.isDistance = isDistance;
  }

  @Override
  public int getActionId() {
    return R.id.action_fleetStatisticsFragment_to_distanceFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // When the class check passes, a null distance is still stored as a null value. If
    // ViolationModel implements neither interface, the key is skipped and the receiver falls back
    // to null.
    if (Parcelable.class.isAssignableFrom(ViolationModel.class)) {
      __outBundle.putParcelable("distance", (Parcelable) this.distance);
    } else if (Serializable.class.isAssignableFrom(ViolationModel.class)) {
      __outBundle.putSerializable("distance", (Serializable) (Object) this.distance);
    }
    // The flag is always written, so the receiver never needs its false default for Bundles built
    // here.
    __outBundle.putBoolean("isDistance", this.isDistance);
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
    ActionFleetStatisticsFragmentToDistanceFragment that = (ActionFleetStatisticsFragmentToDistanceFragment) object;
    if (distance != null ? !distance.equals(that.distance) : that.distance != null) {
      return false;
    }
    if (isDistance != that.isDistance) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + (distance != null ? distance.hashCode() : 0);
    // The boolean adds 1 or 0, so with a null distance and isDistance true the hash is 31*0+1 = 1.
    result = 31 * result + (isDistance ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActionFleetStatisticsFragmentToDistanceFragment(" + "distance=" + distance + ", " + "isDistance=" + isDistance + ")";
  }
}
