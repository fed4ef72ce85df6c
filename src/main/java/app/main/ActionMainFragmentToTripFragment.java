/*
 * Describes the navigation step from the main screen to the trip screen, carrying one
 * MonitorReportModel. getActionId names the graph action, and getArguments places the report in a
 * Bundle under "monitor_data" for the destination to read. equals, hashCode and toString work only
 * from that report, so two directions with equal reports are interchangeable.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMainFragmentToTripFragment implements NavDirections {

    public final MonitorReportModel monitorData;

    public ActionMainFragmentToTripFragment(MonitorReportModel monitorReportModel) {
        this.monitorData = monitorReportModel;
    }

    @Override
    public int getActionId() {
        return R.id.action_mainFragment_to_tripFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is checked before Serializable on the declared class, so the branch is fixed.
        // The exception is reached only if the model type implements neither interface.
        if (Parcelable.class.isAssignableFrom(MonitorReportModel.class)) {
            bundle.putParcelable("monitor_data", this.monitorData);
        } else if (Serializable.class.isAssignableFrom(MonitorReportModel.class)) {
            bundle.putSerializable("monitor_data", (Serializable) (Object) this.monitorData);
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
        if (!(obj instanceof ActionMainFragmentToTripFragment)) {
            return false;
        }
        ActionMainFragmentToTripFragment actionMainFragmentToTripFragment = (ActionMainFragmentToTripFragment) obj;
        if (!Intrinsics.areEqual(this.monitorData, actionMainFragmentToTripFragment.monitorData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MonitorReportModel monitorReportModel = this.monitorData;
        // A null report hashes to 0, which matches equals, since Intrinsics.areEqual treats two
        // nulls as equal.
        return monitorReportModel == null ? 0 : monitorReportModel.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionMainFragmentToTripFragment(monitorData=");
        sb.append(this.monitorData);
        sb.append(')');
        return sb.toString();
    }
}
