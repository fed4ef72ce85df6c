/*
 * Lets Hilt_AppApplication.onCreate ask the root component to inject the application instance.
 */
package com.selmeria.traxxii.model.di;

  public interface AppApplication_GeneratedInjector {
  void injectAppApplication(AppApplication appApplication);
}
