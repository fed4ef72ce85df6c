/*
 * Static entry that forwards to NetworkingModule.provideInterceptor, which wraps appUtils in an
 * AuthRequestInterceptor.
 */
package com.selmeria.traxxii.model.di.modules;

import com.selmeria.traxxii.model.utils.AppUtils;
import okhttp3.Interceptor;

public final class NetworkingModule_ProvideInterceptorFactory {
  public static Interceptor provideInterceptor(AppUtils appUtils) {
    return NetworkingModule.INSTANCE.provideInterceptor(appUtils);
  }
}
