/*
 * A bottom-sheet confirmation dialog. onCreate reads the title, body, action text and action
 * colour from the arguments, and onCreateView, which runs after it, inflates confirm_dialog and
 * applies them. The confirm button runs the listener passed to the constructor, and the cancel
 * button dismisses the sheet. Dismissing after a confirm is left to that listener.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.selmeria.traxxii.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfirmDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
	public String title;
	public String body;
	public String buttonText;
	/**
	 * Holds a colour resource id, not a colour value, and is later resolved through the context
	 * theme. It is red by default.
	 */
	public int buttonColor;
	public final View.OnClickListener dialogListener;
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		String value;
		super.onCreate(savedInstanceState);
		Bundle arguments = this.getArguments();
		// A missing Bundle or a missing key gives an empty string, not null.
		this.title = (arguments != null) ? (value = arguments.getString("confirm_title")) != null ? value : "" : "";
		this.body = (arguments != null) ? (value = arguments.getString("confirm_body")) != null ? value : "" : "";
		this.buttonText = (arguments != null) ? (value = arguments.getString("action_title")) != null ? value : "" : "";
		int color;
		// The red default applies only when there are no arguments at all. Callers that pass
		// arguments must include action_color as a colour resource id.
		if (arguments == null) {
			color = R.color.red;
		} else {
			color = arguments.getInt("action_color");
		}
		
		this.buttonColor = color;
	}
	
	@Override
	public View onCreateView(@NotNull LayoutInflater inflater,
						 					 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		
		// Inflated with no parent; the returned view becomes the sheet's content.
		View root = this.getLayoutInflater().inflate(R.layout.confirm_dialog, null);
		
		View rootView = root.getRootView();
		Context context = this.requireContext();
		rootView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

		TextView bodyView = (TextView)root.findViewById(R.id.dialog_body);
		String body = this.body;
		// These null branches fire only if onCreate has not run, since onCreate always assigns the
		// three strings.
		if (body == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBody");
			throw null;
		}
		bodyView.setText(body);

		TextView titleView = (TextView)root.findViewById(R.id.dialog_title);
		String title = this.title;
		if (title == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mTitle");
			throw null;
		}
		titleView.setText(title);

		AppCompatButton actionButton = (AppCompatButton)root.findViewById(R.id.confirm_btn);
		String buttonText = this.buttonText;
		if (buttonText == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mButtonText");
			throw null;
		}
		actionButton.setText(buttonText);
		
		AppCompatButton confirmButton = (AppCompatButton)root.findViewById(R.id.confirm_btn);
		Context buttonContext = this.requireContext();
		int color = this.buttonColor;
		Resources resources = buttonContext.getResources();
		Resources.Theme theme = buttonContext.getTheme();
		// Looks up the resource id as a ColorStateList so that the button tint follows the current
		// theme.
		confirmButton.setBackgroundTintList(resources.getColorStateList(color, theme));
		
		((AppCompatButton)root.findViewById(R.id.confirm_btn)).setOnClickListener(this.dialogListener);
		((AppCompatButton)root.findViewById(R.id.cancel_btn)).setOnClickListener(new ConfirmDialogCancelListener(this));
		
		return root;
	}
	
	public ConfirmDialogFragment(@NotNull View.OnClickListener dialogListener) {
		super();
		
		Intrinsics.checkNotNullParameter(dialogListener, "dialogListener");
		this.dialogListener = dialogListener;
		this.buttonColor = R.color.red;
	}
}
