package com.selmeria.traxxii.model.di;

import c.p.d0;

import com.selmeria.traxxii.ui.auth.AuthDestination;
import com.selmeria.traxxii.ui.firebase.FirebaseNotification;
import com.selmeria.traxxii.ui.fragment_factory.CustomNavHost;

import app.auth.network.AuthDestinationInjector;
import app.firebase.coroutines.FirebaseNotificationInjector;
import app.fragment.BaseProgressFragment;
import app.fragment.CustomNavHostInjector;
import app.fragment.ParentFragmentInjector;
import app.ui.dialog.AddUrlDialogFragment;
import app.ui.dialog.AppUrlDialogInjector;

import e.a.a.c.b.b_2;
import e.a.b.a;

import java.util.Map;
import java.util.Set;

/**
 * Abstract contracts for each component scope. The concrete versions live in
 * DaggerAppApplication_HiltComponents_SingletonC.
 */
public final class AppApplication_HiltComponents {
  public abstract static class ViewWithFragmentC implements a {
  }

  /**
   * Each inject method fills fields on an instance it is given. It never creates that instance.
   */
  public abstract static class FragmentC implements CustomNavHostInjector, ParentFragmentInjector, AppUrlDialogInjector, a {
    public abstract e.a.a.c.b.a getHiltInternalFactoryFactory();

    @Override
    public abstract void injectAppUrlDialog(AddUrlDialogFragment dialog);

    @Override
    public abstract void injectCustomNavHost(CustomNavHost host);

    @Override
    public abstract void injectParentFragment(BaseProgressFragment fragment);

    public abstract e.a.a.c.a.g_2 viewWithFragmentComponentBuilder();
  }

  public abstract static class ViewC implements a {
  }

  public abstract static class ViewModelC implements b_2.c_2, a {
    @Override
    public abstract Map<String, f.a.a<d0>> getHiltViewModelMap();
  }

  /**
   * Builds the fragment, view and view-model builders. getViewModelKeys must list the same names
   * as ViewModelC's map.
   */
  public abstract static class ActivityC implements AuthDestinationInjector, b_2.b_3, e.a.a.c.c.f_2.a, a {
    @Override
    public abstract e.a.a.c.a.c_2 fragmentComponentBuilder();

    public abstract e.a.a.c.b.a getHiltInternalFactoryFactory();

    @Override
    public abstract e.a.a.c.a.f_2 getViewModelComponentBuilder();

    @Override
    public abstract Set<String> getViewModelKeys();

    @Override
    public abstract void injectAuthDestination(AuthDestination destination);

    public abstract e.a.a.c.a.e_2 viewComponentBuilder();
  }

  /**
   * Sits between the root and the activity component. It hands out the activity builder.
   */
  public abstract static class ActivityRetainedC implements e.a.a.b.a, e.a.a.c.c.a.a_2, e.a.a.c.c.c_2.c_3, a {
    @Override
    public abstract e.a.a.c.a.a activityComponentBuilder();

    @Override
    public abstract e.a.a.a getActivityRetainedLifecycle();
  }

  public abstract static class ServiceC implements FirebaseNotificationInjector, a {
    @Override
    public abstract void injectFirebaseNotification(FirebaseNotification notification);
  }

  /**
   * Root contract. It hands out the retained and service builders, and every other component
   * reaches the root through them.
   */
  public abstract static class SingletonC implements AppApplication_GeneratedInjector, e.a.a.c.c.c_2.a,
      e.a.a.c.c.g_2.a, a {
    @Override
    public abstract e.a.a.c.a.b_2 retainedComponentBuilder();

    @Override
    public abstract e.a.a.c.a.d_2 serviceComponentBuilder();
  }
}
