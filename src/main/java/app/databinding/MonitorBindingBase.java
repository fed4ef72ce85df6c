package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

/**
 * Base for bindings that show the brand row, brand name, plate text, engine switch and power
 * buttons for one MonitorData.
 */
public abstract class MonitorBindingBase extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  public final LinearLayoutCompat brand;

  public final AppCompatTextView brandName;

  public final AppCompatTextView brandPlat;

  public final AppCompatImageView engineSwitch;

  public final MaterialButton powerOff;

  public final MaterialButton powerOn;

  public MonitorReportModel.MonitorData monitorData;

  /**
   * localFieldCount goes straight to ViewDataBinding. EnginePowerBinding passes 0.
   */
  public MonitorBindingBase(Object bindingComponent, View root, int localFieldCount,
      LinearLayoutCompat brand, AppCompatTextView brandName, AppCompatTextView brandPlat,
      AppCompatImageView engineSwitch, MaterialButton powerOff, MaterialButton powerOn) {
    super(bindingComponent, root, localFieldCount);
    this.brand = brand;
    this.brandName = brandName;
    this.brandPlat = brandPlat;
    this.engineSwitch = engineSwitch;
    this.powerOff = powerOff;
    this.powerOn = powerOn;
  }

  /**
   * Implementations store the data and mark it for the next evaluation.
   */
  public abstract void setMonitorData(MonitorReportModel.MonitorData monitorData);
}
