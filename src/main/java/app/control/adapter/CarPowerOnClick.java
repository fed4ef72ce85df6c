/*
 * Click handler that asks the control fragment's view model to switch one car on and then closes
 * the open dialog. The car is identified by its unit value, turned into a whole-number string.
 */
package app.control.adapter;

import android.view.View;

import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.ui.control.ControlFragment;

public final class CarPowerOnClick implements View.OnClickListener {
    public final ControlFragment fragment;
    public final MonitorReportModel.MonitorData carData;

    public CarPowerOnClick(ControlFragment controlFragment, MonitorReportModel.MonitorData monitorData) {
        this.fragment = controlFragment;
        this.carData = monitorData;
    }

    @Override
    public final void onClick(View view) {
        // The cast to int truncates toward zero, so a unit of "7.6" is sent as "7". A null unit
        // throws NullPointerException from parseDouble, before the dismiss call.
        this.fragment.getMViewModel().changeCarStatus(String.valueOf((int) Double.parseDouble(this.carData.getUnit())), "On");
        this.fragment.appUtils.dismissDialog();
    }
}
