/*
 * Declares the statistics row binding: seven label and value view references fixed at
 * construction, four bindable strings with getters, and abstract setters that subclasses implement
 * to mark the matching view dirty. The image view argument is received but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StatisticsItemBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TextView afterDutyLabel;

  @NonNull
  public final TextView inDutyLabel;

  @NonNull
  public final TextView weekendLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final AppCompatTextView dutyTimeText;

  @NonNull
  public final TextView inDutyText;

  @NonNull
  public final TextView weekendText;

  /**
   * Protected, so only subclasses change these values. The getters return whatever was last set,
   * and null before any setter runs.
   */
  @Bindable
  protected String inDutyValue;

  @Bindable
  protected String statusValue;

  @Bindable
  protected String afterDutyValue;

  @Bindable
  protected String weekendValue;

  /**
   * Some parameters fill differently named fields: statAfterDutyTx goes to afterDutyLabel,
   * statInDutyTx to inDutyLabel and statWeekend to weekendLabel.
   */
  public StatisticsItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView2, TextView statAfterDutyTx, TextView statInDutyTx,
      TextView statWeekend, TextView statusLabel, AppCompatTextView dutyTimeText,
      TextView inDutyText, TextView weekendText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterDutyLabel = statAfterDutyTx;
    this.inDutyLabel = statInDutyTx;
    this.weekendLabel = statWeekend;
    this.statusLabel = statusLabel;
    this.dutyTimeText = dutyTimeText;
    this.inDutyText = inDutyText;
    this.weekendText = weekendText;
  }

  /**
   * Implementations must store the value, set its dirty bit and request a rebind. The getters
   * below only read the stored field.
   */
  public abstract void setInDutyValue(@Nullable String inDutyValue);

  public abstract void setStatusValue(@Nullable String statusValue);

  public abstract void setAfterDutyValue(@Nullable String afterDutyValue);

  public abstract void setWeekendValue(@Nullable String weekendValue);

  public String getInDutyValue() {
    return inDutyValue;
  }

  public String getStatusValue() {
    return statusValue;
  }

  public String getAfterDutyValue() {
    return afterDutyValue;
  }

  public String getWeekendValue() {
    return weekendValue;
  }
}
