/*
 * Holds a final reference to every view of the car details card plus the bindable MonitorData
 * variable, whose setter a generated subclass implements. The subclass passes each view to the
 * protected constructor, which stores them once, so the references never change afterwards. A
 * caller gets an instance either from bind on a view already inflated from car_details_item or
 * from the subclass directly, and then supplies data through setMonitorData.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.cars.MonitorReportModel;

/**
 * Base binding of the car details card (car_details_item); MonitorReportBinding fills it.
 */
public abstract class MonitorDataBinding extends ViewDataBinding {
  public final Barrier barrier5;
  public final AppCompatTextView button;
  public final AppCompatTextView eventName;
  public final TextView carBatteryText;
  public final TextView fuelText;
  public final TextView speedText;
  public final TextView temperatureText;
  public final TextView locationText;
  public final AppCompatImageView imageView4;
  public final AppCompatImageView imageView5;
  public final AppCompatImageView imageView6;
  public final AppCompatImageView imageView7;
  public final TextView landmarkLabel;
  public final TextView landmarkText;
  public final TextView eventTimeText;
  public final AppCompatTextView plateNoText;
  public final AppCompatImageView shareLocation;
  public final TextView notiEventDate;
  public final TextView eventTimeDetailText;
  public final TextView driverText;
  public final TextView tripInfoView;
  public final TextView tripExtraView;

  @Bindable
  public MonitorReportModel.MonitorData monitorData;

  /**
   * localFieldCount goes straight to ViewDataBinding as the number of observable local fields it
   * tracks. The view parameters follow the field order, so adding a view needs both a parameter
   * and an assignment here.
   */
  protected MonitorDataBinding(Object bindingComponent, View root, int localFieldCount,
      Barrier barrier5, AppCompatTextView button, AppCompatTextView eventName,
      TextView carBatteryText, TextView fuelText, TextView speedText, TextView temperatureText,
      TextView locationText, AppCompatImageView imageView4, AppCompatImageView imageView5,
      AppCompatImageView imageView6, AppCompatImageView imageView7, TextView landmarkLabel,
      TextView landmarkText, TextView eventTimeText, AppCompatTextView plateNoText,
      AppCompatImageView shareLocation, TextView notiEventDate, TextView eventTimeDetailText,
      TextView driverText, TextView tripInfoView, TextView tripExtraView) {
    super(bindingComponent, root, localFieldCount);
    this.barrier5 = barrier5;
    this.button = button;
    this.eventName = eventName;
    this.carBatteryText = carBatteryText;
    this.fuelText = fuelText;
    this.speedText = speedText;
    this.temperatureText = temperatureText;
    this.locationText = locationText;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.landmarkLabel = landmarkLabel;
    this.landmarkText = landmarkText;
    this.eventTimeText = eventTimeText;
    this.plateNoText = plateNoText;
    this.shareLocation = shareLocation;
    this.notiEventDate = notiEventDate;
    this.eventTimeDetailText = eventTimeDetailText;
    this.driverText = driverText;
    this.tripInfoView = tripInfoView;
    this.tripExtraView = tripExtraView;
  }

  /**
   * The public field can also be written directly, but only this setter runs the subclass's
   * implementation.
   */
  public abstract void setMonitorData(MonitorReportModel.MonitorData monitorData);

  /**
   * Uses the default component. The cast holds only when the mapper returns a MonitorDataBinding
   * for car_details_item, so a view inflated from another layout fails here.
   */
  public static MonitorDataBinding bind(View view) {
    return (MonitorDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.car_details_item);
  }
}
