package com.selmeria.traxxii.model.di;

import android.app.Application;

import e.a.a.c.c.d_2;
import e.a.a.c.c.e_2;
import e.a.b.b_2;

public abstract class Hilt_AppApplication extends Application implements b_2 {
  /**
   * One manager per application instance, and generatedComponent() always goes through it.
   */
  public final d_2 componentManager =
      new d_2(new e_2() {});

  public final d_2 componentManager() {
    return componentManager ;
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Injection runs before super.onCreate(), so fields are set before the platform's onCreate work.
   * The cast needs the component to implement AppApplication_GeneratedInjector, which SingletonC
   * does.
   */
  @Override
  public void onCreate() {
    ((AppApplication_GeneratedInjector)generatedComponent()).injectAppApplication(((AppApplication) this));
    super.onCreate();
  }


}
