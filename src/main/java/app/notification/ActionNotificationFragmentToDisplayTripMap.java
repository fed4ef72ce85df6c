/*
 * A navigation action from the notification screen to the trip map destination, carrying four
 * values: whether the map opens from a notification, the tapped monitor entry, a trip and a
 * selected trip index. getActionId names the action resource, and getArguments packs the four
 * fields into a Bundle under fixed string keys. equals, hashCode and toString all use the same
 * four fields. The no-argument constructor gives a default action that carries no data.
 */
package app.notification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.model.response.trips.TripsModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

public final class ActionNotificationFragmentToDisplayTripMap implements
		NavDirections {
	public final boolean isFromNotification;
	
	@Nullable
	public final MonitorReportModel.MonitorData notificationData;
	
	@Nullable
	public final TripsModel trip;
	/**
	 * Index of the chosen trip; the no-argument constructor sets -1.
	 */
	public final int selectedTrip;

	/**
	 * The defaults are false, no monitor data, no trip and -1.
	 */
	public ActionNotificationFragmentToDisplayTripMap() {
		this(false, null, null, -1);
	}

	@Override
	@NotNull
	public String toString() {

		return new StringBuilder("ActionNotificationFragmentToDisplayTripMap(isFromNotification=")
				.append(this.isFromNotification).append(", nofiticationData=").append(this.notificationData)
				.append(", trip=").append(this.trip).append(", selectedTrip=")
				.append(this.selectedTrip).append(')').toString();
	}

	@Override
	public int hashCode() {
		// Each field is folded in with the multiplier 31, and a null object counts as 0. For
		// example, true with both objects null and selectedTrip 2 gives ((1*31+0)*31+0)*31+2 =
		// 29793.
		int flag = this.isFromNotification ? 1 : 0;
		int result = flag * 31;
		MonitorReportModel.MonitorData data = this.notificationData;
		int tripHash = 0;
		int withData = result + ((data == null) ? 0 : data.hashCode());
		int shifted = withData * 31;
		TripsModel currentTrip = this.trip;
		if (currentTrip != null) {
			tripHash = currentTrip.hashCode();
		}

		return (shifted + tripHash) * 31 + this.selectedTrip;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		// Compares the same four fields that hashCode uses, so equal actions hash equally.
		// Intrinsics.areEqual counts two nulls as equal.
		if (this == other) {
			return true;
		} else if (!(other instanceof ActionNotificationFragmentToDisplayTripMap)) {
			return false;
		} else {
			ActionNotificationFragmentToDisplayTripMap that = (ActionNotificationFragmentToDisplayTripMap)other;
			if (this.isFromNotification != that.isFromNotification) {
				return false;
			} else if (!Intrinsics.areEqual(this.notificationData, that.notificationData)) {
				return false;
			} else if (!Intrinsics.areEqual(this.trip, that.trip)) {
				return false;
			} else {
				return this.selectedTrip == that.selectedTrip;
			}
		}
	}

	public ActionNotificationFragmentToDisplayTripMap(boolean isFromNotification,
	                                                  @Nullable MonitorReportModel.MonitorData notificationData,
	                                                  @Nullable TripsModel trip,
	                                                  int selectedTrip) {
		super();
		this.isFromNotification = isFromNotification;
		this.notificationData = notificationData;
		this.trip = trip;
		this.selectedTrip = selectedTrip;
	}

	@Override
	public int getActionId() {
		return R.id.action_notificationFragment_to_displayTripMap;
	}

	@Override
	@NotNull
	public Bundle getArguments() {
		Bundle result = new Bundle();
		result.putBoolean("isFromNotification", this.isFromNotification);
		// The check is on the declared class, not on the value, so a null field is still stored
		// under its key. If the class is neither Parcelable nor Serializable, the key is left out
		// of the Bundle.
		if (Parcelable.class.isAssignableFrom(MonitorReportModel.MonitorData.class)) {
			result.putParcelable("nofitication_data", this.notificationData);
		} else if (Serializable.class.isAssignableFrom(MonitorReportModel.MonitorData.class)) {
			result.putSerializable("nofitication_data", (Serializable)(Object)this.notificationData);
		}

		if (Parcelable.class.isAssignableFrom(TripsModel.class)) {
			result.putParcelable("trip", this.trip);
		} else if (Serializable.class.isAssignableFrom(TripsModel.class)) {
			result.putSerializable("trip", (Serializable)(Object)this.trip);
		}

		// The key spellings here, including those above, are exactly what a reader of this Bundle
		// must use.
		result.putInt("selected_trip", this.selectedTrip);
		return result;
	}
}
