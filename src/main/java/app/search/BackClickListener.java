/*
 * Handles the search screen's back button by finding the NavController that hosts the given
 * SearchFragment and moving up one destination in the navigation graph.
 */
package app.search;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.selmeria.traxxii.ui.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Back button for the search screen. Calls navigateUp() on the fragment's NavController.
 */
public final class BackClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public BackClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SearchFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // The lookup walks up the fragment's parents to its NavHostFragment, so the fragment must
        // be inside a navigation host when the click arrives or this throws IllegalStateException.
        NavController findNavController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
        // navigateUp returns false when there is nowhere to go up to; the result is ignored, so
        // the tap then does nothing.
        findNavController.navigateUp();
    }
}
