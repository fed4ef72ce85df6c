/*
 * Reads the trip map screen's four arguments back out of a navigation Bundle, using the keys that
 * ActionAllTripsFragmentToDisplayTripMap writes. Each key is optional: a missing key gives false,
 * null, null or -1. The two model values are taken with an untyped get and a cast, after checking
 * that their classes can be stored in a Bundle at all. The result is an immutable value object
 * that NotificationMapReadyListener consults through the fragment's args to decide whether to show
 * a notification.
 */
package app.trips.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.model.response.trips.TripsModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayTripMapArgs implements NavArgs {
    public final boolean isFromNotification;
    public final MonitorReportModel.MonitorData notificationData;
    public final TripsModel trip;
    public final int selectedTrip;

    /**
     * Defaults match the request class's no-argument constructor, so navigating without arguments
     * and reading them back gives an equal object.
     */
    public DisplayTripMapArgs() {
        this.isFromNotification = false;
        this.notificationData = null;
        this.trip = null;
        this.selectedTrip = -1;
    }

    public static final DisplayTripMapArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so the Bundle can rebuild Parcelable or Serializable model objects
        // from this app's classes.
        bundle.setClassLoader(DisplayTripMapArgs.class.getClassLoader());
        // Only a missing key falls back to false; a stored false and a missing key give the same
        // result.
        boolean fromNotification = bundle.containsKey("isFromNotification") ? bundle.getBoolean("isFromNotification") : false;
        MonitorReportModel.MonitorData monitorData = null;
        // A missing key leaves the data null; a key that is present but holds null also gives null
        // through the cast.
        if (bundle.containsKey("nofitication_data")) {
            // The Parcelable and Serializable check runs only when the key exists, so an
            // unsupported model class throws only if a value was actually stored under it.
            if (Parcelable.class.isAssignableFrom(MonitorReportModel.MonitorData.class) || Serializable.class.isAssignableFrom(MonitorReportModel.MonitorData.class)) {
                // The cast throws ClassCastException if the key holds an object of another type.
                monitorData = (MonitorReportModel.MonitorData) bundle.get("nofitication_data");
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(MonitorReportModel.MonitorData.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        TripsModel tripsModel = null;
        // Same rules as the notification data: a missing key or a stored null gives null, and the
        // class check runs only when the key is present.
        if (bundle.containsKey("trip")) {
            if (Parcelable.class.isAssignableFrom(TripsModel.class) || Serializable.class.isAssignableFrom(TripsModel.class)) {
                tripsModel = (TripsModel) bundle.get("trip");
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(TripsModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // The selected index defaults to -1 only when its key is missing; a stored 0 is kept as 0.
        return new DisplayTripMapArgs(fromNotification, monitorData, tripsModel, bundle.containsKey("selected_trip") ? bundle.getInt("selected_trip") : -1);
    }

    public DisplayTripMapArgs(boolean isFromNotification, MonitorReportModel.MonitorData monitorData, TripsModel tripsModel, int selectedTrip) {
        this.isFromNotification = isFromNotification;
        this.notificationData = monitorData;
        this.trip = tripsModel;
        this.selectedTrip = selectedTrip;
    }

    /**
     * Equality covers all four fields, comparing the models with their own equals and treating two
     * nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayTripMapArgs)) {
            return false;
        }
        DisplayTripMapArgs displayTripMapArgs = (DisplayTripMapArgs) obj;
        return this.isFromNotification == displayTripMapArgs.isFromNotification && Intrinsics.areEqual(this.notificationData, displayTripMapArgs.notificationData) && Intrinsics.areEqual(this.trip, displayTripMapArgs.trip) && this.selectedTrip == displayTripMapArgs.selectedTrip;
    }

    /**
     * Uses the same 31-based combination as the request class, so both classes give equal hashes
     * for the same four values; for example, false, null, null and -1 give 0, then 0, then 0*31-1
     * = -1.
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

    public String toString() {
        StringBuilder sb = new StringBuilder("DisplayTripMapArgs(isFromNotification=");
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
