/*
 * Hilt module that exposes the application as a singleton AppApplication.
 */
package com.selmeria.traxxii.model.di.modules

import android.content.Context
import com.selmeria.traxxii.model.di.AppApplication
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * The cast fails unless the Context bound in the graph is the AppApplication instance.
     */
    @Provides
    @Singleton
    fun provideApplication(context: Context): AppApplication = context as AppApplication
}
