/*
 * Typed navigation arguments for the control screen: one required, non-null MonitorReportModel
 * under the "cars_data" key. fromBundle rebuilds it from a Bundle and throws if the key is
 * missing, the value is null, or the model type cannot travel in a Bundle. equals and hashCode
 * depend only on that model.
 */
package app.control.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ControlFragmentArgs implements NavArgs {
    public final MonitorReportModel carsData;

    public ControlFragmentArgs(MonitorReportModel carsData) {
        Intrinsics.checkNotNullParameter(carsData, "carsData");
        this.carsData = carsData;
    }

    public static final ControlFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before the value is read so that a Parcelable model can be
        // unmarshalled with the app's classes.
        bundle.setClassLoader(ControlFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("cars_data")) {
            throw new IllegalArgumentException("Required argument \"cars_data\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MonitorReportModel.class) || Serializable.class.isAssignableFrom(MonitorReportModel.class)) {
            // A key that is present but mapped to null passes containsKey and then reaches the
            // non-null exception below.
            MonitorReportModel carsData = (MonitorReportModel) bundle.get("cars_data");
            if (carsData != null) {
                return new ControlFragmentArgs(carsData);
            }
            throw new IllegalArgumentException("Argument \"cars_data\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(MonitorReportModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControlFragmentArgs)) {
            return false;
        }
        // areEqual handles null, but the constructor already rejects a null model, so both sides
        // are set here.
        if (!Intrinsics.areEqual(this.carsData, ((ControlFragmentArgs) other).carsData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegating to the model keeps hashCode consistent with equals: equal args give equal
        // hashes.
        return this.carsData.hashCode();
    }

    @Override
    public String toString() {
        return "ControlFragmentArgs(carsData=" + this.carsData + ')';
    }
}
