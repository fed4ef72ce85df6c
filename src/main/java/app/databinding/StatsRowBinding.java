/*
 * Holds typed references to two title text views and two more text views under a constraint layout
 * root. It has no factory, so callers look up the views and call the constructor themselves.
 */
package app.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatsRowBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatTextView textTitle1;

  public final AppCompatTextView textTitle2;

  public final TextView textView77;

  public final TextView textView88;

  /**
   * textLabel1 and textLabel2 are accepted but not stored.
   */
  public StatsRowBinding(ConstraintLayout rootView, AppCompatTextView textLabel1,
      AppCompatTextView textLabel2, AppCompatTextView textTitle1, AppCompatTextView textTitle2,
      TextView textView77, TextView textView88) {
    this.rootView = rootView;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textView77 = textView77;
    this.textView88 = textView88;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
