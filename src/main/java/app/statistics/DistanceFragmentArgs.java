/*
 * Holds the arguments the distance screen receives and rebuilds them from a Bundle. fromBundle
 * reads the "distance" and "isDistance" keys written by
 * ActionFleetStatisticsFragmentToDistanceFragment. Any missing key gets null or false, so an empty
 * Bundle yields the same values as the no-argument constructor.
 */
package app.statistics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.selmeria.traxxii.model.response.statistics.ViolationModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DistanceFragmentArgs implements NavArgs {
  public final ViolationModel distance;

  public final boolean isDistance;

  public DistanceFragmentArgs() {
    this.distance = null;
    this.isDistance = false;
  }

  public static final DistanceFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Sets the Bundle's class loader to this class's loader before any read, so a parceled
    // ViolationModel can be instantiated when the Bundle is unpacked.
    bundle.setClassLoader(DistanceFragmentArgs.class.getClassLoader());
    ViolationModel distance;
    if (bundle.containsKey("distance")) {
      // Only the declared type is checked. A value of another type stored under "distance" fails
      // at the cast with ClassCastException, and a stored null becomes a null field.
      if (Parcelable.class.isAssignableFrom(ViolationModel.class) || Serializable.class.isAssignableFrom(ViolationModel.class)) {
        distance = (ViolationModel) bundle.get("distance");
      } else {
        throw new UnsupportedOperationException(ViolationModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      distance = null;
    }
    ;
    boolean isDistance;
    if (bundle.containsKey("isDistance")) {
      // Present-but-unset is not possible for a primitive, so this read covers every case where
      // the key exists.
      isDistance = bundle.getBoolean("isDistance");
    } else {
      isDistance = false;
    }
    ;
    return new DistanceFragmentArgs(distance, isDistance);
  }

  public DistanceFragmentArgs(ViolationModel distance, boolean isDistance) {
    this.distance = distance;
    this.isDistance = isDistance;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    DistanceFragmentArgs that = (DistanceFragmentArgs) object;
    if (!Intrinsics.areEqual(distance, that.distance)) {
      return false;
    }
    if (isDistance != that.isDistance) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null distance counts as 0, so for distance null and isDistance false the hash is 0, the
    // same as the no-argument instance.
    int result = distance != null ? distance.hashCode() : 0;
    result = 31 * result + (isDistance ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DistanceFragmentArgs(" + "distance=" + distance + ", " + "isDistance=" + isDistance + ")";
  }
}
