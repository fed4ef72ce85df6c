/*
 * The cancel-button handler for AddUrlDialogFragment. It dismisses the dialog and saves nothing
 * from the input.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
	public final AddUrlDialogFragment fragment;

	public CancelClickListener(AddUrlDialogFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override public final void onClick(View view) {
		AddUrlDialogFragment fragment = this.fragment;

		Intrinsics.checkNotNullParameter(fragment, "this$0");
		fragment.dismiss();
	}
}
