package app.fragment;

import c.m.b.m_2;
import c.m.b.x;

import com.selmeria.traxxii.model.database.AuthDao;
import com.selmeria.traxxii.model.utils.AppUtils;
import com.selmeria.traxxii.ui.auth.LoginFragment;
import com.selmeria.traxxii.ui.auth.SplashFragment;
import com.selmeria.traxxii.ui.control.ControlFragment;
import com.selmeria.traxxii.ui.drivers.ManageDriversFragment;
import com.selmeria.traxxii.ui.main.MainFragment;
import com.selmeria.traxxii.ui.search.SearchFragment;
import com.selmeria.traxxii.ui.trips.DisplayTripMap;

import g.p.c.j_2;

/**
 * Each listed fragment needs constructor arguments, so it is built here. All other classes go to
 * the parent factory.
 */
public final class AppFragmentFactory extends x {
    public final AppUtils appUtils;
    public final AuthDao authDao;

    /**
     * Every fragment created here shares these two instances.
     */
    public AppFragmentFactory(AppUtils appUtils, AuthDao authDao) {
        j_2.e(appUtils, "appUtils");
        j_2.e(authDao, "authDao");
        this.appUtils = appUtils;
        this.authDao = authDao;
    }

    @Override
    public m_2 a(ClassLoader classLoader, String className) {
        m_2 fragment;
        j_2.e(classLoader, "classLoader");
        j_2.e(className, "className");
        // Matching is by exact class name. A subclass or a renamed fragment that is not listed
        // falls through to the parent's instantiation.
        if (j_2.a(className, SplashFragment.class.getName())) {
            fragment = new SplashFragment(this.appUtils);
        } else if (j_2.a(className, LoginFragment.class.getName())) {
            fragment = new LoginFragment(this.appUtils, this.authDao);
        } else if (j_2.a(className, MainFragment.class.getName())) {
            fragment = new MainFragment(this.appUtils, this.authDao);
        } else if (j_2.a(className, SearchFragment.class.getName())) {
            fragment = new SearchFragment(this.appUtils);
        } else if (j_2.a(className, ManageDriversFragment.class.getName())) {
            fragment = new ManageDriversFragment(this.appUtils);
        } else if (j_2.a(className, ControlFragment.class.getName())) {
            fragment = new ControlFragment(this.appUtils);
        } else if (j_2.a(className, DisplayTripMap.class.getName())) {
            fragment = new DisplayTripMap(this.appUtils);
        } else {
            // The parent's result must be non-null. Only the listed fragments get appUtils or
            // authDao.
            fragment = super.a(classLoader, className);
            j_2.d(fragment, "super.instantiate(classLoader, className)");
        }
        return fragment;
    }
}
