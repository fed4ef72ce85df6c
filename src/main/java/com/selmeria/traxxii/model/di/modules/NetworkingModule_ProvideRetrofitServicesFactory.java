/*
 * Static entry that forwards to NetworkingModule.provideRetrofitServices, which reads the stored
 * server address and builds the Retrofit service on the given client.
 */
package com.selmeria.traxxii.model.di.modules;

import android.content.Context;

import com.selmeria.traxxii.model.network_utils.APIServices;
import com.selmeria.traxxii.model.utils.AppUtils;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideRetrofitServicesFactory {
  public static APIServices provideRetrofitServices(OkHttpClient client, AppUtils appUtils, Context context) {
    return NetworkingModule.INSTANCE.provideRetrofitServices(client, appUtils, context);
  }
}
