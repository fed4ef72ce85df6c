/*
 * Navigation directions for the login-to-main action. getActionId names the navigation action, and
 * getArguments packs the four immutable fields into a Bundle that the main screen receives.
 * LoginResponseObserver builds one with "0" coordinates and null items and hands it to
 * NavController.navigate. equals and hashCode compare all four fields by value and toString lists
 * them, so two instances with equal fields are interchangeable.
 */
package app.auth.network;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.LandmarksModel.LandmarksModelData;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel.MonitorData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginToMainFragment implements NavDirections {
   public final String pointLat;
   public final String pointLng;
   public final MonitorData searchItem;
   public final LandmarksModelData landmark;

   public ActionLoginToMainFragment(String pointLat, String pointLng, MonitorData searchItem, LandmarksModelData landmark) {
      this.pointLat = pointLat;
      this.pointLng = pointLng;
      this.searchItem = searchItem;
      this.landmark = landmark;
   }

   /**
    * No-argument form with the same defaults the login observer passes: both coordinates are the
    * text "0" and both items are null.
    */
   public ActionLoginToMainFragment() {
      this.pointLat = "0";
      this.pointLng = "0";
      this.searchItem = null;
      this.landmark = null;
   }

   @Override
   public int getActionId() {
      return R.id.action_loginFragment_to_mainFragment;
   }

   @Override
   public Bundle getArguments() {
      // The receiving screen looks values up by these keys, so renaming one here without renaming
      // it there makes that value come back missing.
      Bundle arguments = new Bundle();
      arguments.putString("point_lat", this.pointLat);
      arguments.putString("point_lng", this.pointLng);
      // The Parcelable test runs first, so a type that is both goes in as Parcelable, and a type
      // that is neither leaves its key out of the Bundle. The outcome depends only on the class,
      // so every call takes the same branch, and a null field is stored as a null value under its
      // key.
      if (Parcelable.class.isAssignableFrom(MonitorData.class)) {
         arguments.putParcelable("search_item", (Parcelable)this.searchItem);
      } else if (Serializable.class.isAssignableFrom(MonitorData.class)) {
         arguments.putSerializable("search_item", (Serializable) (Object) this.searchItem);
      }

      if (Parcelable.class.isAssignableFrom(LandmarksModelData.class)) {
         arguments.putParcelable("landmark", (Parcelable)this.landmark);
      } else if (Serializable.class.isAssignableFrom(LandmarksModelData.class)) {
         arguments.putSerializable("landmark", (Serializable) (Object) this.landmark);
      }

      return arguments;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("ActionLoginFragmentToMainFragment(pointLat=").append(this.pointLat).append(", pointLng=").append(this.pointLng).append(", searchItem=").append(this.searchItem).append(", landmark=");
      builder.append(this.landmark).append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Uses the usual 31-multiplier hash, with null counted as 0. For the default instance, "0"
      // hashes to 48, so the running value goes 48, 1536, 47616 and ends at 1476096.
      int result = this.pointLat != null ? this.pointLat.hashCode() : 0;
      result = result * 31 + (this.pointLng != null ? this.pointLng.hashCode() : 0);
      result = result * 31 + (this.searchItem != null ? this.searchItem.hashCode() : 0);
      return result * 31 + (this.landmark != null ? this.landmark.hashCode() : 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionLoginToMainFragment)) {
         return false;
      } else {
         ActionLoginToMainFragment that = (ActionLoginToMainFragment)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
         // value, so a null field matches only another null.
         if (!Intrinsics.areEqual(this.pointLat, that.pointLat)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pointLng, that.pointLng)) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchItem, that.searchItem)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.landmark, that.landmark);
         }
      }
   }
}
