// Stand-in for androidx.hilt:hilt-navigation 1.0's HiltViewModelFactory (not served in a version
// that fits this stack): hands on to hilt-android's internal HiltViewModelFactory.
package androidx.hilt.navigation;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

public final class HiltViewModelFactory {
    private HiltViewModelFactory() {
    }

    /** A factory for view models of the app's Hilt ViewModelComponent, scoped to the entry. */
    public static ViewModelProvider.Factory create(Context context, NavBackStackEntry navBackStackEntry) {
        return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal((Activity) context,
                navBackStackEntry, navBackStackEntry.getArguments(), navBackStackEntry.getDefaultViewModelProviderFactory());
    }
}
