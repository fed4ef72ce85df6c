/*
 * Supplies AppUtils to the injection graph. Each get() takes a fresh Context from the stored
 * provider and passes it to newInstance, so every call builds a new AppUtils. The constructor and
 * create() only keep the provider.
 */
package com.selmeria.traxxii.model.utils;

import android.content.Context;

import javax.inject.Provider;

public final class AppUtils_Factory implements Provider<AppUtils> {
  public final Provider<Context> contextProvider;

  public AppUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUtils get() {
    return newInstance(contextProvider.get());
  }

  public static AppUtils_Factory create(Provider<Context> contextProvider) {
    return new AppUtils_Factory(contextProvider);
  }

  public static AppUtils newInstance(Context context) {
    return new AppUtils(context);
  }
}
