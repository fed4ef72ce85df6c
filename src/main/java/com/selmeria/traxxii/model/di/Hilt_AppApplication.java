/*
 * Base Application that owns the root component. componentManager's supplier builds
 * DaggerAppApplication_HiltComponents_SingletonC around an ApplicationContextModule wrapping this
 * application, and generatedComponent returns that component for Hilt's managers to cast.
 */
package com.selmeria.traxxii.model.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AppApplication extends Application implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        // The application passed here becomes the Context every root binding receives.
        @Override
        public Object get() {
          return DaggerAppApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_AppApplication.this))
              .build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager ;
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injection runs before super.onCreate, so injected state exists before the platform's onCreate
   * and any later code run.
   */
  @Override
  public void onCreate() {
    ((AppApplication_GeneratedInjector)generatedComponent()).injectAppApplication(((AppApplication) this));
    super.onCreate();
  }


}
