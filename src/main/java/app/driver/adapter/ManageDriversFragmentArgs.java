/*
 * Typed navigation arguments for the manage-drivers screen: one required, non-null
 * MonitorReportModel stored under the "cars" key. fromBundle reads it back and throws when the key
 * is absent, the value is null, or the model cannot be stored in a Bundle. Equality and hashing
 * rest on the model alone.
 */
package app.driver.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ManageDriversFragmentArgs implements NavArgs {
    public final MonitorReportModel cars;

    public ManageDriversFragmentArgs(MonitorReportModel cars) {
        Intrinsics.checkNotNullParameter(cars, "cars");
        this.cars = cars;
    }

    public static final ManageDriversFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets a Parcelable model be rebuilt with the app's own
        // classes.
        bundle.setClassLoader(ManageDriversFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("cars")) {
            throw new IllegalArgumentException("Required argument \"cars\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(MonitorReportModel.class) || Serializable.class.isAssignableFrom(MonitorReportModel.class)) {
            // A "cars" key mapped to null gets past containsKey and ends in the non-null exception
            // below.
            MonitorReportModel cars = (MonitorReportModel) bundle.get("cars");
            if (cars != null) {
                return new ManageDriversFragmentArgs(cars);
            }
            throw new IllegalArgumentException("Argument \"cars\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(MonitorReportModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManageDriversFragmentArgs)) {
            return false;
        }
        // The constructor never stores null, so the null-safe compare always sees a set model on
        // this side.
        if (!Intrinsics.areEqual(this.cars, ((ManageDriversFragmentArgs) other).cars)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Two args built from equal models hash alike, which equals requires.
        return this.cars.hashCode();
    }

    @Override
    public String toString() {
        return "ManageDriversFragmentArgs(cars=" + this.cars + ')';
    }
}
