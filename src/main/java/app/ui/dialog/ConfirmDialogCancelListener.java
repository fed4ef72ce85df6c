/*
 * The cancel-button handler for ConfirmDialogFragment. It only dismisses the sheet, so the confirm
 * listener is never called.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogCancelListener implements View.OnClickListener {
	public final ConfirmDialogFragment fragment;

	public ConfirmDialogCancelListener(ConfirmDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		ConfirmDialogFragment fragment = this.fragment;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		fragment.dismiss();
	}
}
