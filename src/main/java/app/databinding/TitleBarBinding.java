/*
 * Binds an existing frame layout title bar to its back button, date and title views, and fails
 * with the missing view's resource name if any of them is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selmeria.traxxii.R;

public final class TitleBarBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final AppCompatImageView backButton;

  public final AppCompatTextView date;

  public final AppCompatTextView title;

  /**
   * backImg and titleName are stored as backButton and title.
   */
  public TitleBarBinding(FrameLayout rootView, AppCompatImageView backImg, AppCompatTextView date,
      AppCompatTextView titleName) {
    this.rootView = rootView;
    this.backButton = backImg;
    this.date = date;
    this.title = titleName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up back_img, date and title_name in that order. id is set before each lookup, so the
   * exception names the first view missing; for example, a layout without title_name gives a
   * message ending in id/title_name. rootView must be a FrameLayout, or the final cast throws.
   */
  public static TitleBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.back_img;
      AppCompatImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      return new TitleBarBinding((FrameLayout) rootView, backImg, date, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
