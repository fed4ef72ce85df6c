/*
 * Builds fragments that take constructor dependencies when the FragmentManager asks for one by
 * class name. instantiate compares the requested name with each known fragment class and passes
 * the shared AppUtils to its constructor, and also AuthDao for login and main. Any other name goes
 * to the default FragmentFactory.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.ui.dialog.SettingsSheet;

import com.selmeria.traxxii.model.database.AuthDao;
import com.selmeria.traxxii.model.utils.AppUtils;
import com.selmeria.traxxii.ui.auth.LoginFragment;
import com.selmeria.traxxii.ui.auth.SplashFragment;
import com.selmeria.traxxii.ui.control.ControlFragment;
import com.selmeria.traxxii.ui.drivers.ManageDriversFragment;
import com.selmeria.traxxii.ui.main.MainFragment;
import com.selmeria.traxxii.ui.search.SearchFragment;
import com.selmeria.traxxii.ui.trips.DisplayTripMap;

import kotlin.jvm.internal.Intrinsics;

public final class AppFragmentFactory extends FragmentFactory {
    /**
     * The same two instances are passed to every fragment this factory creates, on every call.
     */
    public final AppUtils appUtils;
    public final AuthDao authDao;

    public AppFragmentFactory(AppUtils appUtils, AuthDao authDao) {
        Intrinsics.checkNotNullParameter(appUtils, "appUtils");
        Intrinsics.checkNotNullParameter(authDao, "authDao");
        this.appUtils = appUtils;
        this.authDao = authDao;
    }

    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
        Fragment fragment;
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(className, "className");
        // Names must match exactly. A subclass of a listed fragment has its own name, so it falls
        // through to the default path.
        if (Intrinsics.areEqual(className, SplashFragment.class.getName())) {
            fragment = new SplashFragment(this.appUtils);
        } else if (Intrinsics.areEqual(className, LoginFragment.class.getName())) {
            fragment = new LoginFragment(this.appUtils, this.authDao);
        } else if (Intrinsics.areEqual(className, MainFragment.class.getName())) {
            fragment = new MainFragment(this.appUtils, this.authDao);
        } else if (Intrinsics.areEqual(className, SearchFragment.class.getName())) {
            fragment = new SearchFragment(this.appUtils);
        } else if (Intrinsics.areEqual(className, ManageDriversFragment.class.getName())) {
            fragment = new ManageDriversFragment(this.appUtils);
        } else if (Intrinsics.areEqual(className, ControlFragment.class.getName())) {
            fragment = new ControlFragment(this.appUtils);
        } else if (Intrinsics.areEqual(className, DisplayTripMap.class.getName())) {
            fragment = new DisplayTripMap(this.appUtils);
        } else if (Intrinsics.areEqual(className, SettingsSheet.class.getName())) {
            // SettingsSheet gets null for its second constructor argument.
            fragment = new SettingsSheet(this.appUtils, null);
        } else {
            // The default factory loads the class through classLoader and calls its no-argument
            // constructor, so any fragment that reaches this branch needs one.
            fragment = super.instantiate(classLoader, className);
            Intrinsics.checkNotNullExpressionValue(fragment, "super.instantiate(classLoader, className)");
        }
        return fragment;
    }
}
