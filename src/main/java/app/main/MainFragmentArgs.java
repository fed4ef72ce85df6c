/*
 * Holds the arguments the main screen receives: a latitude and a longitude as strings, plus an
 * optional search item and an optional landmark. fromBundle rebuilds these from a Bundle, using
 * "0" for a coordinate key that is absent and null for an absent object. The no-argument
 * constructor gives the same defaults, so an empty Bundle and new MainFragmentArgs() produce equal
 * objects. equals, hashCode and toString cover all four fields in order.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.selmeria.traxxii.model.response.cars.LandmarksModel.LandmarksModelData;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel.MonitorData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentArgs implements NavArgs {

    public final String pointLat;
    public final String pointLng;
    public final MonitorData searchItem;
    public final LandmarksModelData landmark;

    public MainFragmentArgs() {
        this("0", "0", null, null);
    }

    public MainFragmentArgs(
            String pointLat,
            String pointLng,
            MonitorData monitorData,
            LandmarksModelData landmarksModelData) {
        this.pointLat = pointLat;
        this.pointLng = pointLng;
        this.searchItem = monitorData;
        this.landmark = landmarksModelData;
    }

    public static final MainFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so that parcelled app model classes can be resolved when
        // the values are read.
        bundle.setClassLoader(MainFragmentArgs.class.getClassLoader());
        boolean hasPointLat = bundle.containsKey("point_lat");
        // pointLng starts at the default and is overwritten only if its key is present. A key that
        // is present but holds null yields null, not "0".
        String pointLng = "0";
        String pointLat = hasPointLat ? bundle.getString("point_lat") : "0";
        if (bundle.containsKey("point_lng")) {
            pointLng = bundle.getString("point_lng");
        }
        MonitorData searchItem;
        if (bundle.containsKey("search_item")) {
            // The check tests the declared class, so it passes or fails identically each time. The
            // cast then throws ClassCastException if the stored value has another type.
            if (Parcelable.class.isAssignableFrom(MonitorData.class) || Serializable.class.isAssignableFrom(MonitorData.class)) {
                searchItem = (MonitorData) bundle.get("search_item");
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(MonitorData.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            searchItem = null;
        }
        // The landmark stays null when its key is missing, mirroring searchItem.
        LandmarksModelData landmark = null;
        if (bundle.containsKey("landmark")) {
            if (Parcelable.class.isAssignableFrom(LandmarksModelData.class) || Serializable.class.isAssignableFrom(LandmarksModelData.class)) {
                landmark = (LandmarksModelData) bundle.get("landmark");
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(LandmarksModelData.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return new MainFragmentArgs(pointLat, pointLng, searchItem, landmark);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainFragmentArgs)) {
            return false;
        }
        MainFragmentArgs mainFragmentArgs = (MainFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.pointLat, mainFragmentArgs.pointLat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointLng, mainFragmentArgs.pointLng)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchItem, mainFragmentArgs.searchItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.landmark, mainFragmentArgs.landmark)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.pointLat;
        int i = 0;
        // Each null field counts as 0, and the running total is multiplied by 31 before the next
        // field is added. For example, with field hashes 1, 2, 0 and 0, the result is ((1 * 31 +
        // 2) * 31 + 0) * 31 + 0 = 31713.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String pointLng = this.pointLng;
        int hashCode2 = (hashCode + (pointLng == null ? 0 : pointLng.hashCode())) * 31;
        MonitorData monitorData = this.searchItem;
        int hashCode3 = (hashCode2 + (monitorData == null ? 0 : monitorData.hashCode())) * 31;
        LandmarksModelData landmarksModelData = this.landmark;
        if (landmarksModelData != null) {
            i = landmarksModelData.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MainFragmentArgs(pointLat=");
        sb.append((Object) this.pointLat);
        sb.append(", pointLng=");
        sb.append((Object) this.pointLng);
        sb.append(", searchItem=");
        sb.append(this.searchItem);
        sb.append(", landmark=");
        sb.append(this.landmark);
        sb.append(')');
        return sb.toString();
    }
}
