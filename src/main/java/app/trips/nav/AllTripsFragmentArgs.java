/*
 * Reads the all-trips screen's plate argument from a navigation Bundle. The value is written by
 * ActionTripFragmentToAllTripsFragment under the "plate" key.
 */
package app.trips.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AllTripsFragmentArgs implements NavArgs {
    public final String plate;

    public AllTripsFragmentArgs() {
        this.plate = " ";
    }

    public AllTripsFragmentArgs(String plate) {
        this.plate = plate;
    }

    public static final AllTripsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so the Bundle can unparcel its contents with this app's classes.
        bundle.setClassLoader(AllTripsFragmentArgs.class.getClassLoader());
        // A missing key yields the single-space default; a key holding null yields null, which
        // hashCode maps to 0.
        return new AllTripsFragmentArgs(bundle.containsKey("plate") ? bundle.getString("plate") : " ");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AllTripsFragmentArgs) && Intrinsics.areEqual(this.plate, ((AllTripsFragmentArgs) obj).plate);
    }

    public int hashCode() {
        String str = this.plate;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AllTripsFragmentArgs(plate=");
        sb.append((Object) this.plate);
        sb.append(')');
        return sb.toString();
    }
}
