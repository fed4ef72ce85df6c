/*
 * Click handler for one row of the control list. It clears the engine-switch flag on every item in
 * the full list, then sets it on the clicked row of the filtered list, redrawing the rows after
 * each step.
 */
package app.control.adapter;

import android.view.View;

import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ControlSelectClick implements View.OnClickListener {
    public final ControlItemAdapter adapter;
    public final int position;

    public ControlSelectClick(ControlItemAdapter controlItemAdapter, int position) {
        this.adapter = controlItemAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // checkNotNull throws NullPointerException if the adapter has no full list yet.
        ArrayList<MonitorReportModel.MonitorData> controlData = this.adapter.getAllControlData();
        Intrinsics.checkNotNull(controlData);
        Iterator<MonitorReportModel.MonitorData> iterator = controlData.iterator();
        // Hide the engine switch on every item before showing it on the clicked one
        while (iterator.hasNext()) {
            iterator.next().setShowChangeEngine(false);
        }
        // The full redraw refreshes the rows whose flag was just cleared. notifyItemChanged below
        // then redraws only the selected position.
        this.adapter.notifyDataSetChanged();
        // position is applied to the filtered list, not the full one. With a filter active,
        // position 0 can be a different item from the first item of the full list.
        ArrayList<MonitorReportModel.MonitorData> filteredData = this.adapter.getFilteredControlData();
        Intrinsics.checkNotNull(filteredData);
        // Position must be inside the shown list, or get throws IndexOutOfBoundsException.
        filteredData.get(this.position).setShowChangeEngine(true);
        this.adapter.notifyItemChanged(this.position);
    }
}
