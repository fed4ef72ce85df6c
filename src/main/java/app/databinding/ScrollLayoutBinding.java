/*
 * Wraps a ScrollView root that contains two DutyReportBinding sections and a TitleBarBinding
 * toolbar. bind() resolves everything by id in one expression and passes each include's root to
 * that include's own bind method. It performs none of the missing-view checks the other bindings
 * use.
 */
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

  /**
   * searchEdit is accepted but not stored, so the binding keeps five references plus the root.
   */
  public ScrollLayoutBinding(@NonNull ScrollView rootView,
      @NonNull DutyReportBinding firstInclude, @NonNull AppCompatTextView fleetDateTx,
      @NonNull View dividerView, @NonNull AppCompatEditText searchEdit,
      @NonNull DutyReportBinding secondInclude, @NonNull TitleBarBinding statisticsToolbar) {
    this.rootView = rootView;
    this.firstInclude = firstInclude;
    this.fleetDateTx = fleetDateTx;
    this.dividerView = dividerView;
    this.secondInclude = secondInclude;
    this.statisticsToolbar = statisticsToolbar;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ScrollLayoutBinding bind(View rootView) {
    // search_divider feeds dividerView, and search_ed feeds searchEdit, which is not kept.
    // Arguments must follow the constructor's positional order.
    return new ScrollLayoutBinding((ScrollView) rootView,
        DutyReportBinding.bind(rootView.findViewById(R.id.first_include)),
        rootView.findViewById(R.id.fleet_date_tx), rootView.findViewById(R.id.search_divider),
        rootView.findViewById(R.id.search_ed),
        DutyReportBinding.bind(rootView.findViewById(R.id.second_include)),
        TitleBarBinding.bind(rootView.findViewById(R.id.statistics_toolbar)));
  }
}
