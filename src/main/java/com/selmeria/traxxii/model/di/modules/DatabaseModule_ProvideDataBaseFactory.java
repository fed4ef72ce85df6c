/*
 * Static entry that forwards to DatabaseModule.provideDataBase, building the Room database from
 * the given application.
 */
package com.selmeria.traxxii.model.di.modules;

import com.selmeria.traxxii.model.database.AuthDatabase;
import com.selmeria.traxxii.model.di.AppApplication;

public final class DatabaseModule_ProvideDataBaseFactory {
  public static AuthDatabase provideDataBase(AppApplication application) {
    return DatabaseModule.INSTANCE.provideDataBase(application);
  }
}
