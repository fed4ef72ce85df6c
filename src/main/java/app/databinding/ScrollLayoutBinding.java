package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.selmeria.traxxii.R;

/**
 * Holds the scroll layout's views. firstInclude and secondInclude are both
 * DutyReportBinding instances, and statisticsToolbar is a TitleBarBinding.
 */
public final class ScrollLayoutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final DutyReportBinding firstInclude;

  @NonNull
  public final AppCompatTextView fleetDateTx;

  @NonNull
  public final View dividerView;

  @NonNull
  public final DutyReportBinding secondInclude;

  @NonNull
  public final TitleBarBinding statisticsToolbar;

  public ScrollLayoutBinding(@NonNull ScrollView rootView,
      @NonNull DutyReportBinding toolbarBinding, @NonNull AppCompatTextView titleText,
      @NonNull View dividerView, @NonNull AppCompatEditText searchEdit,
      @NonNull DutyReportBinding secondToolbarBinding, @NonNull TitleBarBinding toolbarBar) {
    this.rootView = rootView;
    this.firstInclude = toolbarBinding;
    this.fleetDateTx = titleText;
    this.dividerView = dividerView;
    this.secondInclude = secondToolbarBinding;
    this.statisticsToolbar = toolbarBar;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ScrollLayoutBinding bind(View rootView) {
    return new ScrollLayoutBinding((ScrollView) rootView,
        DutyReportBinding.bind(rootView.findViewById(R.id.first_include)),
        rootView.findViewById(R.id.fleet_date_tx), rootView.findViewById(R.id.search_divider),
        rootView.findViewById(R.id.search_ed),
        DutyReportBinding.bind(rootView.findViewById(R.id.second_include)),
        TitleBarBinding.bind(rootView.findViewById(R.id.statistics_toolbar)));
  }
}
