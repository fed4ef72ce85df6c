/*
 * A row click handler that NotificationAdapter creates on each bind. On a tap, it copies the row's
 * displayed icon and title into the row's MonitorData, then hands that object to the listener. The
 * object is the same instance held in the adapter's list, so these writes stay on the list item
 * after the click.
 */
package app.notification;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableKt;

import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorClickListener implements View.OnClickListener {
	public final NotificationAdapter.NotificationViewHolder holder;
	public final MonitorReportModel.MonitorData monitorData;
	public final OnAdapterItemClicked listener;
	
	public MonitorClickListener(
			MonitorReportModel.MonitorData monitorData,
			NotificationAdapter.NotificationViewHolder holder,
			OnAdapterItemClicked listener) {
		this.holder = holder;
		this.monitorData = monitorData;
		this.listener = listener;
	}
	
	@Override
	public final void onClick(final View view) {
		MonitorReportModel.MonitorData data = monitorData;
		NotificationAdapter.NotificationViewHolder viewHolder = holder;
		OnAdapterItemClicked clickListener = listener;

		Intrinsics.checkNotNullParameter(data, "$monitorData");
		Intrinsics.checkNotNullParameter(viewHolder, "this$0");
		Intrinsics.checkNotNullParameter(clickListener, "$listener");

		final Drawable iconDrawable =
				viewHolder.binding.mEventIcon.getDrawable();
		Intrinsics.checkNotNullExpressionValue(iconDrawable,
				"view.eventImg.drawable");
		// Renders the icon's current drawable into a bitmap at its intrinsic width and height, so
		// the receiver gets the image exactly as shown.
		data.setEventImg(DrawableKt.toBitmap(iconDrawable, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight(), null));
		data.setEventName(viewHolder.binding.mEventTitle.getText().toString());

		// The first argument is always 0 whatever the row's position, so the receiver can tell
		// rows apart only by the data object.
		clickListener.onItemClicked(0, data);
	}
}
