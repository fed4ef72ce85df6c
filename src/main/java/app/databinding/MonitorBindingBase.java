/*
 * Abstract base for monitor item bindings. It holds the views shared by subclasses and the current
 * monitorData model. inflate builds a binding for the control_item layout through the data binding
 * runtime. Subclasses pass their mapped views to the constructor and implement setMonitorData to
 * schedule a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

public abstract class MonitorBindingBase extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  public final LinearLayoutCompat brand;

  public final AppCompatTextView brandName;

  public final AppCompatTextView brandPlat;

  public final AppCompatImageView engineIcon;

  public final MaterialButton powerOffButton;

  public final MaterialButton powerOnButton;

  /**
   * Written by a subclass's setMonitorData and read by its executeBindings. Assigning it directly
   * does not, by itself, schedule a rebind.
   */
  public MonitorReportModel.MonitorData monitorData;

  public MonitorBindingBase(Object bindingComponent, View root, int localFieldCount,
      LinearLayoutCompat brand, AppCompatTextView brandName, AppCompatTextView brandPlat,
      AppCompatImageView engineSwitch, MaterialButton powerOff, MaterialButton powerOn) {
    super(bindingComponent, root, localFieldCount);
    this.brand = brand;
    this.brandName = brandName;
    this.brandPlat = brandPlat;
    this.engineIcon = engineSwitch;
    this.powerOffButton = powerOff;
    this.powerOnButton = powerOn;
  }

  public abstract void setMonitorData(MonitorReportModel.MonitorData monitorData);

  /**
   * Calls inflateInternal with the control_item layout and the global default binding component;
   * root and attachToRoot are passed through unchanged.
   */
  public static MonitorBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.control_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
