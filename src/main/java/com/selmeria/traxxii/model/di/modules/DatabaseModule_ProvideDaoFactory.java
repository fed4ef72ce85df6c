/*
 * Static entry that forwards to DatabaseModule.provideDao, so it returns the database's own DAO.
 */
package com.selmeria.traxxii.model.di.modules;

import com.selmeria.traxxii.model.database.AuthDao;
import com.selmeria.traxxii.model.database.AuthDatabase;

public final class DatabaseModule_ProvideDaoFactory {
  public static AuthDao provideDao(AuthDatabase database) {
    return DatabaseModule.INSTANCE.provideDao(database);
  }
}
