/*
 * Declares the app's Hilt component tree as abstract classes, one per scope. SingletonC is the
 * root, with ActivityRetainedC and ServiceC below it. ActivityC sits under the retained component,
 * FragmentC, ViewC and ViewModelC hang off ActivityC, and ViewWithFragmentC sits under FragmentC.
 * Each class pairs a Hilt component interface with the injector and entry point interfaces its
 * scope must serve, so Hilt's managers can cast a component to an entry point and call the builder
 * for the next scope down. The concrete subclasses in
 * DaggerAppApplication_HiltComponents_SingletonC supply every abstract method declared here.
 */
package com.selmeria.traxxii.model.di;

import androidx.lifecycle.ViewModel;

import com.selmeria.traxxii.ui.auth.AuthDestination;
import com.selmeria.traxxii.ui.firebase.FirebaseNotification;
import com.selmeria.traxxii.ui.fragment_factory.CustomNavHost;

import app.auth.network.AuthDestinationInjector;
import app.firebase.coroutines.FirebaseNotificationInjector;
import app.fragment.BaseProgressFragment;
import app.fragment.CustomNavHostInjector;
import app.fragment.BaseProgressFragmentInjector;
import app.ui.dialog.AddUrlDialogFragment;
import app.ui.dialog.AppUrlDialogInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class AppApplication_HiltComponents {
  /**
   * Lowest level, under FragmentC; it declares no members of its own, so it offers only what its
   * Hilt interfaces require.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
  }

  /**
   * Fragment-scope component: its three inject methods set fields on CustomNavHost,
   * BaseProgressFragment and AddUrlDialogFragment, and it builds ViewWithFragmentC children.
   */
  public abstract static class FragmentC implements CustomNavHostInjector, BaseProgressFragmentInjector, AppUrlDialogInjector, FragmentComponent, GeneratedComponent {
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract void injectAppUrlDialog(AddUrlDialogFragment dialog);

    @Override
    public abstract void injectCustomNavHost(CustomNavHost host);

    @Override
    public abstract void injectBaseProgressFragment(BaseProgressFragment fragment);

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
  }

  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  /**
   * Its one member maps view model class names to providers; the implementation uses the same
   * seven strings as ActivityC.getViewModelKeys.
   */
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();
  }

  /**
   * Activity-scope component: injects AuthDestination and creates fragment, view and view model
   * builders, handing each the parents it needs.
   */
  public abstract static class ActivityC implements AuthDestinationInjector, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    @Override
    public abstract Set<String> getViewModelKeys();

    @Override
    public abstract void injectAuthDestination(AuthDestination destination);

    public abstract ViewComponentBuilder viewComponentBuilder();
  }

  /**
   * Retained activity component: builds ActivityC instances and exposes its
   * ActivityRetainedLifecycle through the entry point Hilt's retained component manager uses.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
  }

  /**
   * Service component whose only job is injecting FirebaseNotification.
   */
  public abstract static class ServiceC implements FirebaseNotificationInjector, ServiceComponent, GeneratedComponent {
    @Override
    public abstract void injectFirebaseNotification(FirebaseNotification notification);
  }

  /**
   * Root component: injects the application and creates the retained and service components, which
   * in turn read its shared providers.
   */
  public abstract static class SingletonC implements AppApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
