/*
 * A RecyclerView adapter that lists monitor events. onCreateViewHolder inflates one
 * MonitorEventItemBinding per holder. onBindViewHolder puts the item at each position into that
 * binding and attaches a MonitorClickListener that reports taps to the listener given at
 * construction. Rows come only from the public monitorDataList, so a caller replacing or changing
 * it must also call the adapter's notify methods to refresh the list.
 */
package app.notification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MonitorEventItemBinding;

import com.selmeria.traxxii.model.interfaces.OnAdapterItemClicked;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;

public final class NotificationAdapter extends RecyclerView.Adapter {
	@NotNull
	public final OnAdapterItemClicked listener;
	/**
	 * Null and empty both mean no rows, since getItemCount returns 0 in either case.
	 */
	@Nullable
	public ArrayList<MonitorReportModel.MonitorData> monitorDataList;
	
	public NotificationAdapter(@NotNull OnAdapterItemClicked listener) {
		super();
		Intrinsics.checkNotNullParameter(listener, "listener");
		this.listener = listener;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
		// The cast holds because onCreateViewHolder is the only source of holders and always
		// returns this type.
		final NotificationViewHolder notificationHolder = (NotificationViewHolder)holder;
		Intrinsics.checkNotNullParameter(notificationHolder, "holder");
		Collection currentList = this.monitorDataList;
		// With a null or empty list the count is 0, so RecyclerView should not bind at all. This
		// guard just leaves the holder untouched.
		if (currentList != null && !currentList.isEmpty()) {
			ArrayList<MonitorReportModel.MonitorData> list = this.monitorDataList;
			Intrinsics.checkNotNull(list);

			Object item = list.get(index);
			Intrinsics.checkNotNullExpressionValue(item, "mData!![position]");

			MonitorReportModel.MonitorData currentCard = (MonitorReportModel.MonitorData)item;
			OnAdapterItemClicked listener = this.listener;
			Intrinsics.checkNotNullParameter(currentCard, "monitorData");
			Intrinsics.checkNotNullParameter(listener, "listener");
			notificationHolder.binding.setMonitorData(currentCard);

			// A fresh listener replaces the old one on every bind, so a recycled row always
			// reports the item it now shows.
			notificationHolder.binding
					.getRoot()
					.setOnClickListener(new MonitorClickListener(currentCard,
							notificationHolder, listener));
		}
	}

	@Override
	@NotNull
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		final MonitorEventItemBinding binding = MonitorEventItemBinding.inflate(
				LayoutInflater.from(parent.getContext()),
				parent,
				false);
		// The layout is inflated with attachToParent false, because RecyclerView attaches item
		// views itself.
		Intrinsics.checkNotNullExpressionValue(binding,
				"inflate(\n                LayoutInflater.from(parent.context),\n                parent,\n                false\n            )");
		return new NotificationViewHolder(binding);
	}

	@Override
	public int getItemCount() {
		final ArrayList list = this.monitorDataList;
		return (list == null) ? 0 : list.size();
	}

	/**
	 * Keeps the binding so that each bind reaches the row's views without any lookup.
	 */
	public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
		@NotNull
		public final MonitorEventItemBinding binding;

		public NotificationViewHolder(@NotNull MonitorEventItemBinding view) {
			super(view.getRoot());
			Intrinsics.checkNotNullParameter(view, "view");
			this.binding = view;
		}
	}
}
