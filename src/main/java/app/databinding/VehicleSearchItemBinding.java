/*
 * Inflates a vehicle search list item and binds its name text and status image. The item image is
 * also required, and binding fails with the missing view's resource name if any lookup returns
 * null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selmeria.traxxii.R;

public final class VehicleSearchItemBinding implements ViewBinding {

  public final RelativeLayout rootView;

  public final AppCompatTextView searchItemName;

  public final AppCompatImageView statusImg;

  public VehicleSearchItemBinding(RelativeLayout rootView, AppCompatImageView imageSearchItem,
      AppCompatTextView searchItemName, AppCompatImageView statusImg) {
    this.rootView = rootView;
    this.searchItemName = searchItemName;
    this.statusImg = statusImg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VehicleSearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout parameters, but attachment is forced off here, so the returned
    // root is always the inflated item rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.vehicles_search_item, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added before the lookups,
    // so a missing id still leaves it attached when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // image_search_item must exist for the binding to succeed, although the constructor keeps
      // only the name and status views.
      id = R.id.image_search_item;
      AppCompatImageView imageSearchItem = root.findViewById(id);
      if (imageSearchItem == null) {
        break missingId;
      }

      id = R.id.search_item_name;
      AppCompatTextView searchItemName = root.findViewById(id);
      if (searchItemName == null) {
        break missingId;
      }

      id = R.id.status_img;
      AppCompatImageView statusImg = root.findViewById(id);
      if (statusImg == null) {
        break missingId;
      }

      return new VehicleSearchItemBinding((RelativeLayout) root, imageSearchItem, searchItemName,
          statusImg);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
