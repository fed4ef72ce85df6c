/*
 * Click handler that asks the control fragment's view model to switch one car off and then closes
 * the open dialog. The car is identified by its unit value, turned into a whole-number string.
 */
package app.control.adapter;

import android.view.View;

import com.selmeria.traxxii.model.response.cars.MonitorReportModel;
import com.selmeria.traxxii.ui.control.ControlFragment;

public final class CarPowerOffClick implements View.OnClickListener {
    public final ControlFragment fragment;
    public final MonitorReportModel.MonitorData carData;

    public CarPowerOffClick(ControlFragment controlFragment, MonitorReportModel.MonitorData monitorData) {
        this.fragment = controlFragment;
        this.carData = monitorData;
    }

    @Override
    public final void onClick(View view) {
        // getUnit() is parsed as a double and cast to int, so "12.0" and "12.9" both become "12".
        // A non-numeric unit throws NumberFormatException, and the dialog is then never dismissed.
        this.fragment.getMViewModel().changeCarStatus(String.valueOf((int) Double.parseDouble(this.carData.getUnit())), "Off");
        this.fragment.appUtils.dismissDialog();
    }
}
