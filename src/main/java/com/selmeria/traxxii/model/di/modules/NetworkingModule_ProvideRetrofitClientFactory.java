/*
 * Static entry that forwards to NetworkingModule.provideRetrofitClient, which builds the timed
 * OkHttp client around the interceptor.
 */
package com.selmeria.traxxii.model.di.modules;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideRetrofitClientFactory {
  public static OkHttpClient provideRetrofitClient(Interceptor interceptor) {
    return NetworkingModule.INSTANCE.provideRetrofitClient(interceptor);
  }
}
