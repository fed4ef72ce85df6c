/*
 * A dialog for entering a server URL, built as an AlertDialog around a ButtonsCardBinding. The
 * first button dismisses the dialog, and the second hands the input to ConfirmUrlClickListener for
 * checking and saving. appUtils is filled by HiltBaseDialogFragment during onAttach, which runs
 * before onCreateDialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import app.databinding.ButtonsCardBinding;

import com.selmeria.traxxii.model.utils.AppUtils;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class AddUrlDialogFragment extends HiltBaseDialogFragment {
	/**
	 * Null until onCreateDialog runs. The click listeners read the input through this field.
	 */
	public ButtonsCardBinding binding;
	
	@Inject
	public AppUtils appUtils;
	
	@Override
	public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
		LayoutInflater inflater = this.getLayoutInflater();
		ButtonsCardBinding binding = ButtonsCardBinding.inflate(inflater);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
		
		// Stored before the listeners are attached, because they read fragment.binding when
		// clicked.
		this.binding = binding;

		AppCompatButton cancelBtn = binding.buttonOne;
		cancelBtn.setOnClickListener(new CancelClickListener(this));

		binding = this.binding;
		if (binding != null) {
			final AppCompatButton confirmButton = binding.buttonTwo;
			confirmButton.setOnClickListener(new ConfirmUrlClickListener(this));

			final AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext());
			final ButtonsCardBinding mBinding3 = this.binding;
			if (mBinding3 != null) {

				AlertDialog dialog = builder.setView(mBinding3.getRoot()).create();
				
				Intrinsics.checkNotNullExpressionValue(dialog,
						"Builder(requireContext())\n            .setView(mBinding.root)\n            .create()");
				return dialog;
			}

			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			throw null;
		}

		Intrinsics.throwUninitializedPropertyAccessException("mBinding");
		throw null;
	}
	
	/**
	 * Throws UninitializedPropertyAccessException if injection has not yet run, that is, before
	 * onAttach.
	 */
	public final AppUtils getAppUtils() {
		AppUtils appUtils = this.appUtils;

		if (appUtils != null)
			return appUtils;

		Intrinsics.throwUninitializedPropertyAccessException("appUtils");
		throw null;
	}
}
