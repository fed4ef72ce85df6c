/*
 * Builds the navigation request that leads from the all-trips screen to the trip map, carrying
 * four values: a notification flag, optional notification data, an optional trip and a
 * selected-trip index. The navigation component reads getActionId to pick the graph action and
 * getArguments for the Bundle it hands to the destination. There, DisplayTripMapArgs.fromBundle
 * reads the same four keys back, so a key renamed here must be renamed there too. Instances are
 * immutable value objects whose equality and hash cover all four fields.
 */
package app.trips.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.model.response.trips.TripsModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAllTripsFragmentToDisplayTripMap implements NavDirections {
    public final boolean isFromNotification;
    public final MonitorReportModel.MonitorData notificationData;
    public final TripsModel trip;
    /**
     * Index of the chosen trip; -1 is the default used when no trip was chosen.
     */
    public final int selectedTrip;

    /**
     * Default request: not from a notification, no data, no trip, index -1, matching the defaults
     * DisplayTripMapArgs.fromBundle applies for missing keys.
     */
    public ActionAllTripsFragmentToDisplayTripMap() {
        this.isFromNotification = false;
        this.notificationData = null;
        this.trip = null;
        this.selectedTrip = -1;
    }

    public ActionAllTripsFragmentToDisplayTripMap(boolean isFromNotification, MonitorReportModel.MonitorData monitorData, TripsModel tripsModel, int selectedTrip) {
        this.isFromNotification = isFromNotification;
        this.notificationData = monitorData;
        this.trip = tripsModel;
        this.selectedTrip = selectedTrip;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_allTripsFragment_to_displayTripMap;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        // All four keys are written on every call, null values included, so the reader finds each
        // key present even when its value is null.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromNotification", this.isFromNotification);
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable; a type that implements neither is left out of the Bundle, and the reader
        // then falls back to null.
        if (Parcelable.class.isAssignableFrom(MonitorReportModel.MonitorData.class)) {
            bundle.putParcelable("nofitication_data", this.notificationData);
        } else if (Serializable.class.isAssignableFrom(MonitorReportModel.MonitorData.class)) {
            bundle.putSerializable("nofitication_data", (Serializable) (Object) this.notificationData);
        }
        if (Parcelable.class.isAssignableFrom(TripsModel.class)) {
            bundle.putParcelable("trip", this.trip);
        } else if (Serializable.class.isAssignableFrom(TripsModel.class)) {
            bundle.putSerializable("trip", (Serializable) (Object) this.trip);
        }
        bundle.putInt("selected_trip", this.selectedTrip);
        return bundle;
    }

    /**
     * Two requests are equal only when all four fields match; the two model objects are compared
     * with their own equals, and two nulls count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAllTripsFragmentToDisplayTripMap)) {
            return false;
        }
        ActionAllTripsFragmentToDisplayTripMap other = (ActionAllTripsFragmentToDisplayTripMap) obj;
        return this.isFromNotification == other.isFromNotification && Intrinsics.areEqual(this.notificationData, other.notificationData) && Intrinsics.areEqual(this.trip, other.trip) && this.selectedTrip == other.selectedTrip;
    }

    /**
     * Combines the fields in order with factor 31, and a null model adds 0; for example, true,
     * null, null and 2 give 1*31 = 31, then (31+0)*31 = 961, then (961+0)*31+2 = 29793.
     */
    public int hashCode() {
        boolean fromNotification = this.isFromNotification;
        if (fromNotification) {
            fromNotification = true;
        }
        int result = (fromNotification ? 1 : 0) * 31;
        MonitorReportModel.MonitorData monitorData = this.notificationData;
        int tripHash = 0;
        int hashCode = (result + (monitorData == null ? 0 : monitorData.hashCode())) * 31;
        TripsModel tripsModel = this.trip;
        if (tripsModel != null) {
            tripHash = tripsModel.hashCode();
        }
        return ((hashCode + tripHash) * 31) + this.selectedTrip;
    }

    /**
     * The text names the data field "nofiticationData", spelled as in the Bundle key.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionAllTripsFragmentToDisplayTripMap(isFromNotification=");
        sb.append(this.isFromNotification);
        sb.append(", nofiticationData=");
        sb.append(this.notificationData);
        sb.append(", trip=");
        sb.append(this.trip);
        sb.append(", selectedTrip=");
        sb.append(this.selectedTrip);
        sb.append(')');
        return sb.toString();
    }
}
