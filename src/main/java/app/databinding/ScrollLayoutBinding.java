package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the scroll layout's views. toolbarBinding and secondToolbarBinding are both
 * DutyReportBinding instances, and toolbarBar is a TitleBarBinding.
 */
public final class ScrollLayoutBinding implements c.b0.a {
  @NonNull
  public final DutyReportBinding toolbarBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final DutyReportBinding secondToolbarBinding;

  @NonNull
  public final TitleBarBinding toolbarBar;

  public ScrollLayoutBinding(@NonNull ScrollView rootView,
      @NonNull DutyReportBinding toolbarBinding, @NonNull AppCompatTextView titleText,
      @NonNull View dividerView, @NonNull AppCompatEditText searchEdit,
      @NonNull DutyReportBinding secondToolbarBinding, @NonNull TitleBarBinding toolbarBar) {
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.secondToolbarBinding = secondToolbarBinding;
    this.toolbarBar = toolbarBar;
  }
}
