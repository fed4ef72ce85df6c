/*
 * Binds an already inflated notification-list layout. bind() looks up six required children by id,
 * stops at the first absent one and throws with its resource name. Otherwise it builds the
 * binding, wrapping the toolbar's root in a TitleBarBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeria.traxxii.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final TitleBarBinding notificationToolbar;

  @NonNull
  public final View searchDivider;

  @NonNull
  public final AppCompatEditText searchEd;

  @NonNull
  public final LinearLayoutCompat waitingCommand;

  /**
   * Parameter names differ from the fields they fill: commandText becomes titleText.
   */
  public NotificationBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView commandText,
      @NonNull RecyclerView notificationList, @NonNull TitleBarBinding toolbarBinding,
      @NonNull View searchDivider, @NonNull AppCompatEditText searchEd,
      @NonNull LinearLayoutCompat waitingCommand) {
    this.rootView = rootView;
    this.titleText = commandText;
    this.notificationList = notificationList;
    this.notificationToolbar = toolbarBinding;
    this.searchDivider = searchDivider;
    this.searchEd = searchEd;
    this.waitingCommand = waitingCommand;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Each failed lookup breaks to the shared throw with id still holding the missing view's id.
   */
  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // In this layout the title view is found under command_text and stored as titleText.
      id = R.id.command_text;
      TextView commandText = rootView.findViewById(id);
      if (commandText == null) {
        break missingId;
      }

      id = R.id.notification_recycle;
      RecyclerView notificationList = rootView.findViewById(id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.notification_toolbar;
      View toolbarBinding = rootView.findViewById(id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // Only the toolbar root is checked here; TitleBarBinding.bind resolves the views inside the
      // include.
      TitleBarBinding binding_toolbarBinding = TitleBarBinding.bind(toolbarBinding);

      id = R.id.search_divider;
      View searchDivider = rootView.findViewById(id);
      if (searchDivider == null) {
        break missingId;
      }

      id = R.id.search_ed;
      AppCompatEditText searchEd = rootView.findViewById(id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.waiting_command;
      LinearLayoutCompat waitingCommand = rootView.findViewById(id);
      if (waitingCommand == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, even when every child was found.
      return new NotificationBinding((LinearLayoutCompat) rootView, commandText, notificationList,
          binding_toolbarBinding, searchDivider, searchEd, waitingCommand);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
