package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selmeria.traxxii.ui.statistics.StatisticsSelectDateFragment;

/**
 * Base for the date selection screen binding: start and end date inputs, the included title bar
 * binding, and the bindable fragment.
 */
public abstract class StatisticsSelectDateBindingBase extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TextInputEditText startDateEdit;

  @NonNull
  public final TextInputEditText endDateEdit;

  @NonNull
  public final TitleBarBinding toolbarBinding;

  @Bindable
  public StatisticsSelectDateFragment fragment;

  /**
   * startDateEd and endDateEd are stored in that order. toolbarBinding is a binding of an included
   * layout, not a view.
   */
  public StatisticsSelectDateBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText startDateEd, TextInputEditText endDateEd,
      TitleBarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDateEdit = startDateEd;
    this.endDateEdit = endDateEd;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setFragment(@Nullable StatisticsSelectDateFragment fragment);
}
