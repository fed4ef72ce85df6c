/*
 * Room database implementation for a single `auth` table that holds the login data, at schema
 * version 1. createOpenHelper wires a RoomOpenHelper delegate that creates or drops the table,
 * attaches the invalidation tracker when the database opens, and compares the on-disk table with
 * the expected 46 columns. createInvalidationTracker watches only `auth`, which lets Flow reads
 * hear of writes. clearAllTables empties the table, then checkpoints and vacuums the file. The DAO
 * is built lazily, once, under double-checked locking on a volatile field.
 */
package com.selmeria.traxxii.model.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthDatabase_Impl extends AuthDatabase {
  // Volatile so that authDao's unlocked first read sees a DAO that another thread has fully built.
  public volatile AuthDao _authDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version to 1; the two strings after the delegate are passed as
    // RoomOpenHelper's identity and legacy hashes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only NOT NULL column and the sole primary key, stored as REAL; IF NOT EXISTS
        // stops the statement from failing when the table is already there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `auth` (`accident` INTEGER, `active` INTEGER, `admin` INTEGER, `afterDuty` INTEGER, `androidToken` TEXT, `badge` INTEGER, `chart` INTEGER, `chartName` TEXT, `control` INTEGER, `createdOn` TEXT, `dateFormat` TEXT, `distance` INTEGER, `drivers` INTEGER, `eMail` TEXT, `eventsLog` INTEGER, `fuelrequest` INTEGER, `geoData` INTEGER, `iOsToken` TEXT, `id` REAL NOT NULL, `insurance` INTEGER, `keys` INTEGER, `landmark` INTEGER, `license` INTEGER, `maintinance` INTEGER, `manage` INTEGER, `mobile` TEXT, `monitor` INTEGER, `name` TEXT, `orders` INTEGER, `permission` INTEGER, `playback` INTEGER, `reports` INTEGER, `settings` INTEGER, `smsToDriver` INTEGER, `team` INTEGER, `token` TEXT, `tools` INTEGER, `tracking` INTEGER, `trips` INTEGER, `userId` TEXT, `users` INTEGER, `vehicleRequest` INTEGER, `vehicles` INTEGER, `violation` INTEGER, `washRequest` INTEGER, `weekend` INTEGER, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps the drop from failing when the table is absent.
        _db.execSQL("DROP TABLE IF EXISTS `auth`");
      }

      // Left empty because createAllTables already builds the schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      // Without the tracker, getUser's Flow would not hear of later writes to auth
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is stored on the base class before the tracker is initialized with the
        // same handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema, one entry per column in CREATE TABLE; the fourth argument is the
        // primary key position, 0 for every column except id.
        final HashMap<String, TableInfo.Column> _columnsAuth = new HashMap<String, TableInfo.Column>(46);
        _columnsAuth.put("accident", new TableInfo.Column("accident", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("admin", new TableInfo.Column("admin", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("afterDuty", new TableInfo.Column("afterDuty", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("androidToken", new TableInfo.Column("androidToken", "TEXT", false, 0, null, 1));
        _columnsAuth.put("badge", new TableInfo.Column("badge", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("chart", new TableInfo.Column("chart", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("chartName", new TableInfo.Column("chartName", "TEXT", false, 0, null, 1));
        _columnsAuth.put("control", new TableInfo.Column("control", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, 1));
        _columnsAuth.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", false, 0, null, 1));
        _columnsAuth.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("drivers", new TableInfo.Column("drivers", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("eMail", new TableInfo.Column("eMail", "TEXT", false, 0, null, 1));
        _columnsAuth.put("eventsLog", new TableInfo.Column("eventsLog", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("fuelrequest", new TableInfo.Column("fuelrequest", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("geoData", new TableInfo.Column("geoData", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("iOsToken", new TableInfo.Column("iOsToken", "TEXT", false, 0, null, 1));
        // The only column marked not null and the only key column, at position 1, matching PRIMARY
        // KEY(`id`).
        _columnsAuth.put("id", new TableInfo.Column("id", "REAL", true, 1, null, 1));
        _columnsAuth.put("insurance", new TableInfo.Column("insurance", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("keys", new TableInfo.Column("keys", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("landmark", new TableInfo.Column("landmark", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("license", new TableInfo.Column("license", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("maintinance", new TableInfo.Column("maintinance", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("manage", new TableInfo.Column("manage", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsAuth.put("monitor", new TableInfo.Column("monitor", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAuth.put("orders", new TableInfo.Column("orders", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("permission", new TableInfo.Column("permission", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("playback", new TableInfo.Column("playback", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("reports", new TableInfo.Column("reports", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("settings", new TableInfo.Column("settings", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("smsToDriver", new TableInfo.Column("smsToDriver", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("team", new TableInfo.Column("team", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsAuth.put("tools", new TableInfo.Column("tools", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("tracking", new TableInfo.Column("tracking", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("trips", new TableInfo.Column("trips", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsAuth.put("users", new TableInfo.Column("users", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("vehicleRequest", new TableInfo.Column("vehicleRequest", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("vehicles", new TableInfo.Column("vehicles", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("violation", new TableInfo.Column("violation", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("washRequest", new TableInfo.Column("washRequest", "INTEGER", false, 0, null, 1));
        _columnsAuth.put("weekend", new TableInfo.Column("weekend", "INTEGER", false, 0, null, 1));
        // Empty on purpose: the table declares no foreign keys or indices, so the table found on
        // disk must have none for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuth = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuth = new TableInfo("auth", _columnsAuth, _foreignKeysAuth, _indicesAuth);

        // Read the table as it actually exists in the database: columns, foreign keys, indices
        final Cursor _columnCursor = _db.query("PRAGMA table_info(`auth`)");
        final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
        try {
          // When the result has no columns the map stays empty, and the comparison below then
          // reports a table with no columns.
          if (_columnCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnCursor.getColumnIndex("name");
            final int _typeIndex = _columnCursor.getColumnIndex("type");
            final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
            while (_columnCursor.moveToNext()) {
              final String _name = _columnCursor.getString(_nameIndex);
              final String _type = _columnCursor.getString(_typeIndex);
              // SQLite reports notnull as 0 or 1 and pk as the 1-based key position, 0 for columns
              // outside the key, so id should read 1 here.
              final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
              final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          // Closed in finally so the cursor is released even when a read throws.
          _columnCursor.close();
        }

        // Foreign keys and indices as Room reads them
        final TableInfo _readAuth = TableInfo.read(_db, "auth");
        final Set<TableInfo.ForeignKey> _existingForeignKeys = _readAuth.foreignKeys;
        final Set<TableInfo.Index> _existingIndices = _readAuth.indices;

        final TableInfo _existingAuth = new TableInfo("auth", _existingColumns, _existingForeignKeys, _existingIndices);
        // Compares columns, foreign keys and indices together; if, for example, id were stored as
        // INTEGER instead of REAL, the result is invalid and its message shows the expected and
        // found table side by side.
        if (!_infoAuth.equals(_existingAuth)) {
          return new RoomOpenHelper.ValidationResult(false,
              "auth(com.selmeria.traxxii.model.response.auth.LoginResponseModel.LoginData).\n Expected:\n"
              + _infoAuth + "\n Found:\n" + _existingAuth);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eac40e6c106e882d9533b8a73389edfb", "390def520369599ee6dd57546c51a288");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Checked only after the callback is built, but before any helper is created; the name is
    // passed through unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The helper is built by whatever factory the configuration carries, with the callback above
    // attached.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches the single `auth` table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "auth");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes rows but keeps the table, so the schema stays valid for the next open.
      _db.execSQL("DELETE FROM `auth`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the write-ahead log is folded back into the main file; VACUUM
      // is skipped while any transaction is still open because SQLite refuses to vacuum inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AuthDao authDao() {
    // Fast path without the lock once the DAO exists; the second null check inside the lock stops
    // two threads from each creating an instance.
    if (_authDao != null) {
      return _authDao;
    } else {
      synchronized(this) {
        if(_authDao == null) {
          _authDao = new AuthDao_Impl(this);
        }
        return _authDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the converter classes that AuthDao_Impl reports it needs; the map
    // has exactly one entry.
    final HashMap _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(AuthDao.class, AuthDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
