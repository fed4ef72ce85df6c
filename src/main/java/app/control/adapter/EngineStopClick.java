package app.control.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.selmeria.traxxii.model.interfaces.OnControlItemClicked;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.model.utils.ConstantsKt;

/**
 * Click handler for an item's engine-stop action. It forwards to the shared listener.
 */
public final class EngineStopClick implements View.OnClickListener {
    public final OnControlItemClicked listener;
    public final MonitorReportModel.MonitorData data;
    public final ControlItemAdapter.ControlViewHolder holder;

    public EngineStopClick(OnControlItemClicked onControlItemClicked, MonitorReportModel.MonitorData monitorData, ControlItemAdapter.ControlViewHolder controlViewHolder) {
        this.listener = onControlItemClicked;
        this.data = monitorData;
        this.holder = controlViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AppCompatImageView engineSwitch = this.holder.getBinding().engineIcon;
        // POWER_OFF is what tells the listener this is a stop. The start click sends POWER_ON with
        // the same data and switch view.
        this.listener.onItemClicked(ConstantsKt.POWER_OFF, this.data, engineSwitch);
    }
}
