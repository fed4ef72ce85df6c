/*
 * Reads the trip screen's single required argument, a monitor report model, from a navigation
 * Bundle. Unlike the other argument readers here, a missing key is an error rather than a default.
 */
package app.trips.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class TripFragmentArgs implements NavArgs {
    public final MonitorReportModel monitorData;

    public TripFragmentArgs(MonitorReportModel monitorReportModel) {
        this.monitorData = monitorReportModel;
    }

    public static final TripFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(TripFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException, since this argument has no fallback
        // value.
        if (!bundle.containsKey("monitor_data")) {
            throw new IllegalArgumentException("Required argument \"monitor_data\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MonitorReportModel.class) || Serializable.class.isAssignableFrom(MonitorReportModel.class)) {
            // A key holding null yields args with a null model; a value of another type makes the
            // cast throw ClassCastException.
            return new TripFragmentArgs((MonitorReportModel) bundle.get("monitor_data"));
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(MonitorReportModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode both depend only on the model's own equals and hashCode, and a
        // null model hashes to 0.
        return (obj instanceof TripFragmentArgs) && Intrinsics.areEqual(this.monitorData, ((TripFragmentArgs) obj).monitorData);
    }

    public int hashCode() {
        MonitorReportModel monitorReportModel = this.monitorData;
        if (monitorReportModel == null) {
            return 0;
        }
        return monitorReportModel.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TripFragmentArgs(monitorData=");
        sb.append(this.monitorData);
        sb.append(')');
        return sb.toString();
    }
}
