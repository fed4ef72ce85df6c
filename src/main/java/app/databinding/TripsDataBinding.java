/*
 * Holds final references to the views of a trip details card plus two bindable variables, the trip
 * data and its title, whose setters a generated subclass implements. The constructor stores every
 * view once. inflate creates the card from trip_details_item with the default binding component
 * and returns it typed as this class. Callers set tripsData and tripTitle independently, so either
 * may be null while the other is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.response.trips.TripsModel;

/**
 * Base binding of a trip details card (trip_details_item); TripsItemBinding fills it.
 */
public abstract class TripsDataBinding extends ViewDataBinding {
  public final Barrier barrier2;
  public final Barrier barrier3;
  public final TextView titleText;
  public final TextView driverText;
  public final TextView distanceText;
  public final TextView textView15;
  public final TextView textView16;
  public final TextView durationText;
  public final TextView maxSpeedText;
  public final TextView avgSpeedText;
  public final TextView textView20;
  public final TextView textView21;
  public final TextView textView22;
  public final TextView idleText;
  public final TextView textView24;
  public final TextView stopsText;
  public final TextView overSpeedText;
  public final TextView impactText;
  public final TextView textView28;
  public final TextView textView29;
  public final TextView textView30;

  @Bindable
  public TripsModel.TripsModelData tripsData;

  /**
   * Kept apart from tripsData, so the title can change without replacing the trip data.
   */
  @Bindable
  public String tripTitle;

  /**
   * Parameter order mirrors the field declarations; localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected TripsDataBinding(Object bindingComponent, View root, int localFieldCount,
      Barrier barrier2, Barrier barrier3, TextView titleText, TextView driverText,
      TextView distanceText, TextView textView15, TextView textView16, TextView durationText,
      TextView maxSpeedText, TextView avgSpeedText, TextView textView20, TextView textView21,
      TextView textView22, TextView idleText, TextView textView24, TextView stopsText,
      TextView overSpeedText, TextView impactText, TextView textView28, TextView textView29,
      TextView textView30) {
    super(bindingComponent, root, localFieldCount);
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.titleText = titleText;
    this.driverText = driverText;
    this.distanceText = distanceText;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.durationText = durationText;
    this.maxSpeedText = maxSpeedText;
    this.avgSpeedText = avgSpeedText;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.idleText = idleText;
    this.textView24 = textView24;
    this.stopsText = stopsText;
    this.overSpeedText = overSpeedText;
    this.impactText = impactText;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
  }

  public abstract void setTripsData(TripsModel.TripsModelData tripsData);

  public abstract void setTripTitle(String tripTitle);

  /**
   * attachToRoot follows LayoutInflater rules. When it is true the card is added to root; when it
   * is false, root only supplies layout parameters and may be null.
   */
  public static TripsDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.trip_details_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
