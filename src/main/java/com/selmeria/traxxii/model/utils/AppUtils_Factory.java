package com.selmeria.traxxii.model.utils;

import android.content.Context;

import f.a.a;

public final class AppUtils_Factory implements a<AppUtils> {
  public final a<Context> contextProvider;

  public AppUtils_Factory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUtils get() {
    // Each get() builds a new AppUtils from the provided context; this factory caches no instance.
    return newInstance(contextProvider.get());
  }

  public static AppUtils_Factory create(a<Context> contextProvider) {
    return new AppUtils_Factory(contextProvider);
  }

  public static AppUtils newInstance(Context context) {
    return new AppUtils(context);
  }
}
