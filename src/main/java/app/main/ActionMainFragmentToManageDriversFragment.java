/*
 * Describes the navigation step from the main screen to the driver management screen, carrying one
 * MonitorReportModel. getActionId names the graph action, and getArguments stores the report in a
 * Bundle under the key "cars", which the destination must read with that exact key. Equality,
 * hashing and the string form all depend only on that report.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMainFragmentToManageDriversFragment implements NavDirections {

    public final MonitorReportModel cars;

    public ActionMainFragmentToManageDriversFragment(MonitorReportModel monitorReportModel) {
        this.cars = monitorReportModel;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainFragment_to_manageDriversFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch depends on the declared class, so it is the same on every call. Parcelable
        // wins over Serializable, and the exception is reached only when the model type implements
        // neither.
        if (Parcelable.class.isAssignableFrom(MonitorReportModel.class)) {
            bundle.putParcelable("cars", this.cars);
        } else if (Serializable.class.isAssignableFrom(MonitorReportModel.class)) {
            bundle.putSerializable("cars", (Serializable) (Object) this.cars);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(MonitorReportModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMainFragmentToManageDriversFragment)) {
            return false;
        }
        ActionMainFragmentToManageDriversFragment actionMainFragmentToManageDriversFragment = (ActionMainFragmentToManageDriversFragment) obj;
        if (!Intrinsics.areEqual(this.cars, actionMainFragmentToManageDriversFragment.cars)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is taken straight from the report, so it agrees with equals, which compares
        // only that field.
        return this.cars.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionMainFragmentToManageDriversFragment(cars=");
        sb.append(this.cars);
        sb.append(')');
        return sb.toString();
    }
}
