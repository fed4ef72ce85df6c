/*
 * Binds an already inflated command-control layout. bind() looks up each required child by id and
 * stops at the first one that is absent, throwing with that id's resource name; otherwise it
 * passes every view to the constructor. The toolbar is found as a plain View and wrapped by
 * TitleBarBinding.bind, so callers get a nested binding instead of the view. commandText must be
 * present for bind to succeed, but it is not kept in a field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selmeria.traxxii.R;

public final class CommandControlBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView controlRecycle;

  @NonNull
  public final AppCompatEditText controlSearch;

  @NonNull
  public final TitleBarBinding controlToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout vehicleFrame;

  @NonNull
  public final LinearLayoutCompat waitingCommand;

  /**
   * Views arrive in layout order. commandText is accepted here but not stored, so the binding has
   * six references besides the root.
   */
  public CommandControlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView commandText, @NonNull RecyclerView controlRecycle,
      @NonNull AppCompatEditText controlSearch, @NonNull TitleBarBinding toolbarBinding,
      @NonNull View divider, @NonNull FrameLayout vehicleFrame,
      @NonNull LinearLayoutCompat waitingCommand) {
    this.rootView = rootView;
    this.controlRecycle = controlRecycle;
    this.controlSearch = controlSearch;
    this.controlToolbar = toolbarBinding;
    this.divider = divider;
    this.vehicleFrame = vehicleFrame;
    this.waitingCommand = waitingCommand;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandControlBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after any break it names the view that was
    // absent.
    int id;
    // The labeled block lets every failed lookup jump to the single throw below. Reaching the
    // return means all seven lookups succeeded.
    missingId: {
      id = R.id.command_text;
      TextView commandText = rootView.findViewById(id);
      if (commandText == null) {
        break missingId;
      }

      id = R.id.control_recycle;
      RecyclerView controlRecycle = rootView.findViewById(id);
      if (controlRecycle == null) {
        break missingId;
      }

      id = R.id.control_search;
      AppCompatEditText controlSearch = rootView.findViewById(id);
      if (controlSearch == null) {
        break missingId;
      }

      id = R.id.control_toolbar;
      View toolbarBinding = rootView.findViewById(id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // The toolbar is an included layout. Only its root is checked here, and TitleBarBinding.bind
      // then resolves the views inside it.
      TitleBarBinding binding_toolbarBinding = TitleBarBinding.bind(toolbarBinding);

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.vehicle_fr;
      FrameLayout vehicleFrame = rootView.findViewById(id);
      if (vehicleFrame == null) {
        break missingId;
      }

      id = R.id.waiting_command;
      LinearLayoutCompat waitingCommand = rootView.findViewById(id);
      if (waitingCommand == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException even when every child was found.
      return new CommandControlBinding((LinearLayoutCompat) rootView, commandText, controlRecycle,
          controlSearch, binding_toolbarBinding, divider, vehicleFrame, waitingCommand);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
