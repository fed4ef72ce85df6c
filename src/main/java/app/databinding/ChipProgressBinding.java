/*
 * Wraps a frame layout that holds a chip and a progress bar, built by inflate, which looks each
 * view up by id and hands them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.chip.Chip;
import com.selmeria.traxxii.R;

public final class ChipProgressBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final Chip internetDisconnected;

  public final ProgressBar progressBar;

  /**
   * The fragment container is taken as an argument but not stored, so callers reach it only
   * through rootView.
   */
  public ChipProgressBinding(FrameLayout rootView, Chip chip,
      FragmentContainerView fragmentContainer, ProgressBar progressBar) {
    this.rootView = rootView;
    this.internetDisconnected = chip;
    this.progressBar = progressBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups are not null-checked, so a layout without one of these ids yields a null field rather
   * than an exception; the root cast requires a FrameLayout.
   */
  public static ChipProgressBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_auth, null, false);
    return new ChipProgressBinding((FrameLayout) root, root.findViewById(R.id.internet_disconnected),
        root.findViewById(R.id.nav_host), root.findViewById(R.id.progress_bar));
  }
}
