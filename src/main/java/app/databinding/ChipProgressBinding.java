package app.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.chip.Chip;

/**
 * Holds views of one layout. The constructor stores them as given, with no lookup and no null
 * checks.
 */
public final class ChipProgressBinding implements c.b0.a {

  public final FrameLayout rootView;

  public final Chip chip;

  public final ProgressBar progressBar;

  public ChipProgressBinding(FrameLayout rootView, Chip chip,
      FragmentContainerView fragmentContainer, ProgressBar progressBar) {
    this.rootView = rootView;
    this.chip = chip;
    this.progressBar = progressBar;
  }
}
