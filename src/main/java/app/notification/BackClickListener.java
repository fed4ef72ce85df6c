/*
 * A back-button handler for the notification fragment. It finds the fragment's NavController and
 * pops up one destination.
 */
package app.notification;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.selmeria.traxxii.ui.notification.NotificationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
	public final NotificationFragment fragment;
	
	public BackClickListener(NotificationFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		NotificationFragment fragment = this.fragment;

		Intrinsics.checkNotNullParameter(fragment, "this$0");
		Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");

		// This walks up from the fragment to its NavHostFragment. It throws IllegalStateException
		// if the fragment is not hosted in one.
		NavController findNavController = NavHostFragment.findNavController(fragment);
		Intrinsics.checkExpressionValueIsNotNull(findNavController,
				"NavHostFragment.findNavController(this)");
		// The boolean result, false when there is nowhere to go up to, is ignored.
		findNavController.navigateUp();
	}
}
