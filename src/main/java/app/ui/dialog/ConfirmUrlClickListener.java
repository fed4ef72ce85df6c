/*
 * The confirm handler for AddUrlDialogFragment. If the input is non-empty and starts with "http",
 * it stores the input as app_url, sets is_url_change to true and update_profile to false,
 * dismisses the dialog and shows a confirmation snackbar on the activity. Any other input keeps
 * the dialog open and puts an error on the input field.
 */
package app.ui.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ButtonsCardBinding;

import com.selmeria.traxxii.R;
import com.selmeria.traxxii.model.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConfirmUrlClickListener implements View.OnClickListener {
	public final AddUrlDialogFragment fragment;

	public ConfirmUrlClickListener(AddUrlDialogFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		AddUrlDialogFragment fragment = this.fragment;

		Intrinsics.checkNotNullParameter(fragment, "this$0");
		final ButtonsCardBinding mBinding = fragment.binding;
		if (mBinding != null) {
			if (!TextUtils.isEmpty(mBinding.input.getText())) {
				final ButtonsCardBinding mBinding1 = fragment.binding;
				if (mBinding1 != null) {
					if (StringsKt.startsWith(String.valueOf(mBinding1.input.getText()),
							"http", false)) {
						AppUtils appUtils = fragment.getAppUtils();
						final ButtonsCardBinding mBinding2 = fragment.binding;
						if (mBinding2 != null) {
							appUtils.savePreferencesString("app_url",
									String.valueOf(mBinding2.input.getText()));
							fragment.getAppUtils().savePreferencesBoolean("is_url_change",
									true);
							fragment.getAppUtils().savePreferencesBoolean("update_profile",
									false);
							// The snackbar is shown on the activity rather than in the dialog,
							// which is being dismissed here.
							fragment.dismiss();
							final AppUtils appUtils2 = fragment.getAppUtils();
							final FragmentActivity requireActivity =
									fragment.requireActivity();
							Intrinsics.checkNotNullExpressionValue(requireActivity, 
									"requireActivity()");
							appUtils2.showSnack(requireActivity,
									fragment.getString(R.string.url_updated));
							return;
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("mBinding");
							throw null;
						}
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("mBinding");
					throw null;
				}
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			throw null;
		}
		
		// Reached for empty input or a missing "http" prefix. The dialog stays open with the error
		// shown.
		final ButtonsCardBinding mBinding1 = fragment.binding;
		if (mBinding1 != null) {
			mBinding1.input.setError(fragment.getString(R.string.http_error));
			return;
		}
		
		Intrinsics.throwUninitializedPropertyAccessException("mBinding");
		throw null;
	}
}
