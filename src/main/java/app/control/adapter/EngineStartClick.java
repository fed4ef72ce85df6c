package app.control.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.selmeria.traxxii.model.interfaces.OnControlItemClicked;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.model.utils.ConstantsKt;

/**
 * Click handler for an item's engine-start action. It forwards to the shared listener and does
 * nothing itself.
 */
public final class EngineStartClick implements View.OnClickListener {
    public final OnControlItemClicked listener;
    public final MonitorReportModel.MonitorData data;
    public final ControlItemAdapter.ControlViewHolder holder;

    public EngineStartClick(OnControlItemClicked onControlItemClicked, MonitorReportModel.MonitorData monitorData, ControlItemAdapter.ControlViewHolder controlViewHolder) {
        this.listener = onControlItemClicked;
        this.data = monitorData;
        this.holder = controlViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The switch view is read from the holder at click time. POWER_ON is what separates this
        // click from the stop click's POWER_OFF.
        AppCompatImageView engineSwitch = this.holder.getBinding().engineIcon;
        this.listener.onItemClicked(ConstantsKt.POWER_ON, this.data, engineSwitch);
    }
}
