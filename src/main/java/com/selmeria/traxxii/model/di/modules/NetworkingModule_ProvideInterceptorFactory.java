package com.selmeria.traxxii.model.di.modules;

import com.selmeria.traxxii.model.utils.AppUtils;
import okhttp3.Interceptor;

public final class NetworkingModule_ProvideNetworkParentFactory {
  public static Interceptor provideNetworkParent(AppUtils appUtils) {
    return NetworkingModule.INSTANCE.provideNetworkParent(appUtils);
  }
}
