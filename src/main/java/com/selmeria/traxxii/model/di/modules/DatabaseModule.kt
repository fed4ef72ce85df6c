/*
 * Hilt module that builds one Room database and hands out its AuthDao.
 */
package com.selmeria.traxxii.model.di.modules

import androidx.room.Room
import com.selmeria.traxxii.model.database.AuthDao
import com.selmeria.traxxii.model.database.AuthDatabase
import com.selmeria.traxxii.model.di.AppApplication
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Singleton scope keeps one database instance over the file named auth_database for the whole
     * app.
     */
    @Provides
    @Singleton
    fun provideDataBase(application: AppApplication): AuthDatabase =
        Room.databaseBuilder(application, AuthDatabase::class.java, "auth_database").build()

    /**
     * The DAO comes from that single database, so every caller shares it.
     */
    @Provides
    @Singleton
    fun provideDao(database: AuthDatabase): AuthDao = database.authDao()
}
