/*
 * Describes the navigation step from the main screen to the control screen, carrying one
 * MonitorReportModel. getActionId supplies the graph action id, and getArguments packs the report
 * into a Bundle under "cars_data", which the destination must read back under the same key.
 * equals, hashCode and toString all work from that single report, so two directions holding equal
 * reports count as equal.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMainFragmentToControlFragment implements NavDirections {

    public final MonitorReportModel carsData;

    public ActionMainFragmentToControlFragment(MonitorReportModel monitorReportModel) {
        this.carsData = monitorReportModel;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainFragment_to_controlFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The checks test the declared class, not the instance, so the same branch is taken on
        // every call. Parcelable is tried before Serializable, and the exception can only be
        // thrown if the model type implements neither.
        if (Parcelable.class.isAssignableFrom(MonitorReportModel.class)) {
            bundle.putParcelable("cars_data", this.carsData);
        } else if (Serializable.class.isAssignableFrom(MonitorReportModel.class)) {
            bundle.putSerializable("cars_data", (Serializable) (Object) this.carsData);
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
        if (!(obj instanceof ActionMainFragmentToControlFragment)) {
            return false;
        }
        ActionMainFragmentToControlFragment actionMainFragmentToControlFragment = (ActionMainFragmentToControlFragment) obj;
        if (!Intrinsics.areEqual(this.carsData, actionMainFragmentToControlFragment.carsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the report's own hash, so directions that are equal under equals also hash
        // alike.
        return this.carsData.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionMainFragmentToControlFragment(carsData=");
        sb.append(this.carsData);
        sb.append(')');
        return sb.toString();
    }
}
