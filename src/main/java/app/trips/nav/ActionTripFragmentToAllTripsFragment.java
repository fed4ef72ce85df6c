/*
 * Builds the navigation request from a trip screen to the all-trips screen, carrying a plate
 * string as its only argument. AllTripsFragmentArgs reads the "plate" key written here and uses
 * the same single-space default when the key is absent.
 */
package app.trips.nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.selmeria.traxxii.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTripFragmentToAllTripsFragment implements NavDirections {
    public final String plate;

    public ActionTripFragmentToAllTripsFragment() {
        // The default plate is a single space, the same value AllTripsFragmentArgs.fromBundle uses
        // when the key is absent.
        this.plate = " ";
    }

    public ActionTripFragmentToAllTripsFragment(String plate) {
        this.plate = plate;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_tripFragment_to_allTripsFragment;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // A null plate is still written under the key, so the reader finds the key and gets null
        // rather than the default.
        Bundle bundle = new Bundle();
        bundle.putString("plate", this.plate);
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionTripFragmentToAllTripsFragment) && Intrinsics.areEqual(this.plate, ((ActionTripFragmentToAllTripsFragment) obj).plate);
    }

    /**
     * A null plate hashes to 0, and equals treats two null plates as equal.
     */
    public int hashCode() {
        String str = this.plate;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ActionTripFragmentToAllTripsFragment(plate=");
        sb.append((Object) this.plate);
        sb.append(')');
        return sb.toString();
    }
}
