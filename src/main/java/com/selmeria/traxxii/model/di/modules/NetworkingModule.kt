/*
 * Hilt module that wires the network stack in one direction: the AuthRequestInterceptor goes into
 * the OkHttp client, and that client backs the Retrofit APIServices. Each provider is a singleton,
 * so every request shares one interceptor, one client and one service object.
 */
package com.selmeria.traxxii.model.di.modules

import android.content.Context
import app.network.interceptor.AuthRequestInterceptor
import com.selmeria.traxxii.model.network_utils.APIServices
import com.selmeria.traxxii.model.network_utils.remote.NetworkResponseAdapterFactory
import com.selmeria.traxxii.model.utils.AppUtils
import com.selmeria.traxxii.model.utils.ConstantsKt
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkingModule {
    @Provides
    @Singleton
    fun provideInterceptor(appUtils: AppUtils): Interceptor = AuthRequestInterceptor(appUtils)

    /**
     * All three timeouts use the same REQUEST_TIMEOUT count, read as seconds.
     */
    @Provides
    @Singleton
    fun provideRetrofitClient(interceptor: Interceptor): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .connectTimeout(ConstantsKt.REQUEST_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(ConstantsKt.REQUEST_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(ConstantsKt.REQUEST_TIMEOUT, TimeUnit.SECONDS)
        .build()

    /** The server address is the stored app_url, else BASE_URL; Retrofit needs it to end in "/". */
    @Provides
    @Singleton
    fun provideRetrofitServices(client: OkHttpClient, appUtils: AppUtils, context: Context): APIServices {
        // The address is read only once, because the service is a singleton; changing app_url
        // later leaves the existing APIServices on the old address. A stored value ending in api
        // becomes api/ before Retrofit sees it.
        val url = appUtils.getPreferencesString(ConstantsKt.APP_URL) ?: ConstantsKt.BASE_URL
        return Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(NetworkResponseAdapterFactory(context))
            .build()
            .create(APIServices::class.java)
    }
}
