/*
 * Describes one navigation step from the search screen to the main screen. It carries two
 * coordinate strings, an optional monitor item and an optional landmark. getActionId names the
 * action to follow, and getArguments packs the four fields into a Bundle under fixed keys that the
 * receiving screen must read by the same names. All fields are final and set once in a
 * constructor, so equals and hashCode give the same answer for the whole life of an instance.
 */
package app.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.LandmarksModel.LandmarksModelData;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel.MonitorData;

import java.io.Serializable;

public final class ActionSearchFragmentToMainFragment implements NavDirections {
  public final String pointLat;

  public final String pointLng;

  public final MonitorData searchItem;

  public final LandmarksModelData landmark;

  /**
   * The no-argument form sets both coordinates to the string "0" and leaves both objects null, so
   * it navigates with no selected item or landmark.
   */
  public ActionSearchFragmentToMainFragment() {
    this.pointLat = "0";
    this.pointLng = "0";
    this.searchItem = null;
    this.landmark = null;
  }

  public ActionSearchFragmentToMainFragment(String pointLat, String pointLng, MonitorData searchItem,
      LandmarksModelData landmark) {
    this.pointLat = pointLat;
    this.pointLng = pointLng;
    this.searchItem = searchItem;
    this.landmark = landmark;
  }

  @Override
  public int getActionId() {
    return R.id.action_searchFragment_to_mainFragment;
  }

  @Override
  public Bundle getArguments() {
    // Keys are snake_case ("point_lat", "search_item") while the fields are camelCase, so a reader
    // of this Bundle must use these exact keys.
    Bundle __outBundle = new Bundle();
    __outBundle.putString("point_lat", this.pointLat);
    __outBundle.putString("point_lng", this.pointLng);
    // The check runs on the declared class, not on the value, so a null searchItem is still stored
    // under its key as null. If MonitorData is neither Parcelable nor Serializable, the key is
    // left out of the Bundle.
    if (Parcelable.class.isAssignableFrom(MonitorData.class)) {
      __outBundle.putParcelable("search_item", (Parcelable) this.searchItem);
    } else if (Serializable.class.isAssignableFrom(MonitorData.class)) {
      __outBundle.putSerializable("search_item", (Serializable) (Object) this.searchItem);
    }
    if (Parcelable.class.isAssignableFrom(LandmarksModelData.class)) {
      __outBundle.putParcelable("landmark", (Parcelable) this.landmark);
    } else if (Serializable.class.isAssignableFrom(LandmarksModelData.class)) {
      __outBundle.putSerializable("landmark", (Serializable) (Object) this.landmark);
    }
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
    ActionSearchFragmentToMainFragment that = (ActionSearchFragmentToMainFragment) object;
    if (pointLat != null ? !pointLat.equals(that.pointLat) : that.pointLat != null) {
      return false;
    }
    if (pointLng != null ? !pointLng.equals(that.pointLng) : that.pointLng != null) {
      return false;
    }
    if (searchItem != null ? !searchItem.equals(that.searchItem) : that.searchItem != null) {
      return false;
    }
    if (landmark != null ? !landmark.equals(that.landmark) : that.landmark != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Each field folds in as 31 times the running total plus its hash, with null counting 0. For
    // the no-argument instance, "0".hashCode() is 48, so the steps give 48, then 1536, then 47616,
    // then 1476096.
    result = 31 * result + (pointLat != null ? pointLat.hashCode() : 0);
    result = 31 * result + (pointLng != null ? pointLng.hashCode() : 0);
    result = 31 * result + (searchItem != null ? searchItem.hashCode() : 0);
    result = 31 * result + (landmark != null ? landmark.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActionSearchFragmentToMainFragment(" + "pointLat=" + pointLat + ", " + "pointLng=" + pointLng + ", " + "searchItem=" + searchItem + ", " + "landmark=" + landmark + ")";
  }
}
