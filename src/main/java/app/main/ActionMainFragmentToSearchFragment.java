/*
 * Describes the navigation step from the main screen to the search screen, carrying the vehicle
 * report and the landmarks list together. getArguments writes both into one Bundle, the report
 * under "cars_data" and the landmarks under "landmakrs"; the destination must read that key
 * spelled exactly as here. equals and hashCode combine both fields, so two directions match only
 * when both the report and the landmarks are equal.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.LandmarksModel;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMainFragmentToSearchFragment implements NavDirections {

    public final MonitorReportModel carsData;
    public final LandmarksModel landmakrs;

    public ActionMainFragmentToSearchFragment(MonitorReportModel monitorReportModel, LandmarksModel landmarksModel) {
        this.carsData = monitorReportModel;
        this.landmakrs = landmarksModel;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainFragment_to_searchFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each field is packed independently: the report first, then the landmarks. If either
        // model type implemented neither interface, the exception would stop the method before a
        // Bundle is returned.
        if (Parcelable.class.isAssignableFrom(MonitorReportModel.class)) {
            bundle.putParcelable("cars_data", this.carsData);
        } else if (Serializable.class.isAssignableFrom(MonitorReportModel.class)) {
            bundle.putSerializable("cars_data", (Serializable) (Object) this.carsData);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(MonitorReportModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The key string keeps the field's spelling, and the receiving side has to use the
        // identical string to find the value.
        if (Parcelable.class.isAssignableFrom(LandmarksModel.class)) {
            bundle.putParcelable("landmakrs", this.landmakrs);
        } else if (Serializable.class.isAssignableFrom(LandmarksModel.class)) {
            bundle.putSerializable("landmakrs", (Serializable) (Object) this.landmakrs);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(LandmarksModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMainFragmentToSearchFragment)) {
            return false;
        }
        ActionMainFragmentToSearchFragment actionMainFragmentToSearchFragment = (ActionMainFragmentToSearchFragment) obj;
        if (!Intrinsics.areEqual(this.carsData, actionMainFragmentToSearchFragment.carsData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.landmakrs, actionMainFragmentToSearchFragment.landmakrs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MonitorReportModel monitorReportModel = this.carsData;
        int i = 0;
        // A null field contributes 0, and the first hash is multiplied by 31 before the second is
        // added. For example, report hash 2 and landmarks hash 5 give 2 * 31 + 5 = 67, and a null
        // report with landmarks hash 5 gives 5.
        int hashCode = (monitorReportModel == null ? 0 : monitorReportModel.hashCode()) * 31;
        LandmarksModel landmarksModel = this.landmakrs;
        if (landmarksModel != null) {
            i = landmarksModel.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionMainFragmentToSearchFragment(carsData=");
        sb.append(this.carsData);
        sb.append(", landmakrs=");
        sb.append(this.landmakrs);
        sb.append(')');
        return sb.toString();
    }
}
