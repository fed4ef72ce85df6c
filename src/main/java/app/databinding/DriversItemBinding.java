/*
 * Inflates the drivers_item row and wraps its id text, name text and car image in a binding whose
 * root is a RelativeLayout. inflate() always inflates without attaching and adds the root to
 * parent only when asked. It then checks the three required children and throws, naming the first
 * absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selmeria.traxxii.R;

public final class DriversItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView driverIdText;

  @NonNull
  public final AppCompatTextView driverNameText;

  @NonNull
  public final AppCompatImageView enableCarImage;

  public DriversItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView driverIdText, @NonNull AppCompatTextView driverNameText,
      @NonNull AppCompatImageView enableCarImage) {
    this.rootView = rootView;
    this.driverIdText = driverIdText;
    this.driverNameText = driverNameText;
    this.enableCarImage = enableCarImage;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriversItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps root equal to the inflated
    // RelativeLayout. With true, inflate would return parent instead, and the cast below would not
    // hold.
    View root = inflater.inflate(R.layout.drivers_item, parent, false);
    // parent is @Nullable, but attachToParent may only be true with a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      id = R.id.driver_id;
      AppCompatTextView driverIdText = root.findViewById(id);
      if (driverIdText == null) {
        break missingId;
      }

      id = R.id.driver_name;
      AppCompatTextView driverNameText = root.findViewById(id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.enable_car;
      AppCompatImageView enableCarImage = root.findViewById(id);
      if (enableCarImage == null) {
        break missingId;
      }

      return new DriversItemBinding((RelativeLayout) root, driverIdText, driverNameText,
          enableCarImage);
    }
    // id is the last one tried, so the message names the missing view. With attachToParent set,
    // the row has already been added to parent when this throws.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
