/*
 * Declares the date-selection screen's binding: start and end date inputs, an included toolbar
 * binding and a bindable fragment. The static bind() delegates to ViewDataBinding.bind with the
 * default component and the fragment_statistics_select_date layout id, so the concrete subclass is
 * chosen by the binding mapper for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selmeria.traxxii.R;
import com.selmeria.traxxii.ui.statistics.StatisticsSelectDateFragment;

public abstract class StatisticsSelectDateBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TextInputEditText startDateInput;

  @NonNull
  public final TextInputEditText endDateInput;

  @NonNull
  public final TitleBarBinding tripToolbar;

  @Bindable
  public StatisticsSelectDateFragment fragment;

  /**
   * startDateEd fills startDateInput, endDateEd fills endDateInput, and toolbarBinding fills
   * tripToolbar.
   */
  public StatisticsSelectDateBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText startDateEd, TextInputEditText endDateEd,
      TitleBarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDateInput = startDateEd;
    this.endDateInput = endDateEd;
    this.tripToolbar = toolbarBinding;
  }

  public abstract void setFragment(@Nullable StatisticsSelectDateFragment fragment);

  public static StatisticsSelectDateBindingBase bind(View view) {
    // The cast requires the mapper to return a subclass of this type for the given layout id.
    return (StatisticsSelectDateBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_statistics_select_date);
  }
}
