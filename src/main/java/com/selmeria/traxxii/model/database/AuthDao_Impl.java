/*
 * Stores and reads a single login record in the Room table auth. addUser writes one LoginData row
 * with insert-or-replace, dropTable deletes every row, and getUser returns a Flow that reads the
 * first row again whenever the auth table changes. All three work through one RoomDatabase, and
 * the constructor builds the insert and delete statements once so later calls reuse them; each use
 * borrows a compiled statement and hands it back afterwards. Nullable Boolean fields are stored as
 * the integers 1 or 0, or as NULL, and the id is stored as a real; the read path reverses each
 * mapping, so a value written by addUser comes back from getUser unchanged.
 */
package com.selmeria.traxxii.model.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmeria.traxxii.model.response.auth.LoginResponseModel.LoginData;

import kotlinx.coroutines.flow.Flow;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds only three final fields, all set in the constructor. No call changes them, so per-call
 * state lives only in the statements borrowed from the helpers and in local variables.
 */
public final class AuthDao_Impl implements AuthDao {
  /**
   * This one database runs every statement and owns every transaction here. After a commit that
   * touches auth, it tells the Flow returned by getUser to read the table again.
   */
  private final RoomDatabase __db;

  /**
   * The insert statement is compiled once and reused. Each insert call borrows it, fills it
   * through bind below, runs it and returns it.
   */
  private final EntityInsertionAdapter<LoginData> __insertionAdapterOfLoginData;

  /**
   * The delete statement is shared the same way as the insert adapter. A caller must release what
   * it acquires, otherwise the cached compiled statement stays taken and later calls compile a
   * fresh copy each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDropTable;

  /**
   * Only creates the two helper objects. No SQL is compiled and the database is not touched until
   * the first addUser or dropTable call asks a helper for its statement.
   */
  public AuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that a new row clashing with an existing row on a primary or unique
    // key makes SQLite delete the old row first. Calling addUser twice with the same key therefore
    // leaves one row holding the second set of values, not two rows and not an error.
    this.__insertionAdapterOfLoginData = new EntityInsertionAdapter<LoginData>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder positions 1 to 46 that bind numbers by hand. There
        // are 46 columns and 46 placeholders. Adding, removing or reordering a column means
        // changing this list, the placeholder count and every index in bind together, or values land
        // in the wrong columns.
        return "INSERT OR REPLACE INTO `auth` (`accident`,`active`,`admin`,`afterDuty`,`androidToken`,`badge`,`chart`,`chartName`,`control`,`createdOn`,`dateFormat`,`distance`,`drivers`,`eMail`,`eventsLog`,`fuelrequest`,`geoData`,`iOsToken`,`id`,`insurance`,`keys`,`landmark`,`license`,`maintinance`,`manage`,`mobile`,`monitor`,`name`,`orders`,`permission`,`playback`,`reports`,`settings`,`smsToDriver`,`team`,`token`,`tools`,`tracking`,`trips`,`userId`,`users`,`vehicleRequest`,`vehicles`,`violation`,`washRequest`,`weekend`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 46 from the getters, in the column order of createQuery. Each
      // nullable getter is tested for null before its value is used, and a null becomes SQL NULL
      // through bindNull.
      @Override
      public void bind(SupportSQLiteStatement stmt, LoginData value) {
        // Boolean pattern used for most columns: TRUE binds as 1, FALSE as 0, and null as NULL.
        // For example, an accident value of FALSE stores 0 in the accident column, and getUser
        // later turns that 0 back into FALSE.
        if (value.getAccident() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAccident().booleanValue() ? 1 : 0);
        }
        if (value.getActive() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getActive().booleanValue() ? 1 : 0);
        }
        if (value.getAdmin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAdmin().booleanValue() ? 1 : 0);
        }
        if (value.getAfterDuty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAfterDuty().booleanValue() ? 1 : 0);
        }
        // Text columns bind the string as it is, so an empty string stays empty and only a null
        // becomes NULL.
        if (value.getAndroidToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAndroidToken());
        }
        // badge is an Integer that is unboxed and widened to long for bindLong. The null check
        // must come first, because unboxing a null would throw a NullPointerException in the
        // middle of binding.
        if (value.getBadge() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBadge());
        }
        if (value.getChart() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getChart());
        }
        if (value.getChartName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChartName());
        }
        if (value.getControl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getControl().booleanValue() ? 1 : 0);
        }
        // createdOn is stored as plain text, with no parsing or date conversion in either
        // direction.
        if (value.getCreatedOn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedOn());
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDateFormat());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getDistance().booleanValue() ? 1 : 0);
        }
        if (value.getDrivers() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getDrivers().booleanValue() ? 1 : 0);
        }
        if (value.getEMail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEMail());
        }
        if (value.getEventsLog() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getEventsLog().booleanValue() ? 1 : 0);
        }
        if (value.getFuelrequest() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getFuelrequest().booleanValue() ? 1 : 0);
        }
        if (value.getGeoData() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getGeoData().booleanValue() ? 1 : 0);
        }
        if (value.getIOsToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIOsToken());
        }
        // id has no null branch, so this column always gets a number, bound as a real. A value of
        // 12.0 is stored as the real 12.0, and getUser reads it back with getDouble.
        stmt.bindDouble(19, value.getId());
        if (value.getInsurance() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getInsurance().booleanValue() ? 1 : 0);
        }
        if (value.getKeys() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getKeys().booleanValue() ? 1 : 0);
        }
        if (value.getLandmark() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getLandmark().booleanValue() ? 1 : 0);
        }
        if (value.getLicense() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getLicense().booleanValue() ? 1 : 0);
        }
        if (value.getMaintinance() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getMaintinance().booleanValue() ? 1 : 0);
        }
        if (value.getManage() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getManage().booleanValue() ? 1 : 0);
        }
        if (value.getMobile() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMobile());
        }
        if (value.getMonitor() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getMonitor().booleanValue() ? 1 : 0);
        }
        if (value.getName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getName());
        }
        if (value.getOrders() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getOrders().booleanValue() ? 1 : 0);
        }
        // permission is an integer column, not a Boolean one. Its whole value is kept, so 3 is
        // stored as 3 rather than being reduced to 0 or 1 as the Boolean columns are.
        if (value.getPermission() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getPermission());
        }
        if (value.getPlayback() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getPlayback().booleanValue() ? 1 : 0);
        }
        if (value.getReports() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getReports().booleanValue() ? 1 : 0);
        }
        if (value.getSettings() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getSettings().booleanValue() ? 1 : 0);
        }
        if (value.getSmsToDriver() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getSmsToDriver().booleanValue() ? 1 : 0);
        }
        // team follows the same Integer pattern as badge and permission, with the same null check
        // guarding the unboxing.
        if (value.getTeam() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getTeam());
        }
        // token is text bound as it is, like the other string columns. A null getter result leaves
        // NULL in the column.
        if (value.getToken() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getToken());
        }
        if (value.getTools() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getTools().booleanValue() ? 1 : 0);
        }
        if (value.getTracking() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.getTracking().booleanValue() ? 1 : 0);
        }
        if (value.getTrips() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getTrips().booleanValue() ? 1 : 0);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUserId());
        }
        if (value.getUsers() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindLong(41, value.getUsers().booleanValue() ? 1 : 0);
        }
        if (value.getVehicleRequest() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.getVehicleRequest().booleanValue() ? 1 : 0);
        }
        if (value.getVehicles() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getVehicles().booleanValue() ? 1 : 0);
        }
        if (value.getViolation() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, value.getViolation().booleanValue() ? 1 : 0);
        }
        if (value.getWashRequest() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, value.getWashRequest().booleanValue() ? 1 : 0);
        }
        // weekend fills placeholder 46, the last one. The count of bind calls must stay equal to
        // the count of placeholders in createQuery.
        if (value.getWeekend() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getWeekend().booleanValue() ? 1 : 0);
        }
      }
    };
    // The statement has no WHERE clause, so it removes every row but keeps the table and its
    // schema, and addUser can insert again straight away. Running it on an empty table succeeds
    // and affects zero rows.
    this.__preparedStmtOfDropTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from auth";
        return _query;
      }
    };
  }

  @Override
  public void addUser(final LoginData user) {
    // Throws an IllegalStateException when called from a coroutine context inherited from a
    // suspending transaction that this thread does not hold. The blocking transaction below is
    // never started from such a context.
    this.__db.assertNotSuspendingTransaction();
    // The sequence is begin, mark success and end in finally. If insert throws,
    // setTransactionSuccessful is skipped, so endTransaction rolls back and no partial row is
    // left.
    this.__db.beginTransaction();
    try {
      // insert takes the shared statement, binds, runs it and hands it back on every path
      this.__insertionAdapterOfLoginData.insert(user);
      // Must come after insert and stay inside the try. Marking success before the write would
      // commit even when the write failed.
      this.__db.setTransactionSuccessful();
    } finally {
      // Commits when the transaction was marked successful and rolls back otherwise. After a
      // commit, collectors of getUser receive the new row.
      this.__db.endTransaction();
    }
  }

  @Override
  public void dropTable() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, and it is released in the finally
    // block, after endTransaction. This keeps the acquire and release paired even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDropTable.acquire();
    this.__db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is ignored, so the caller
      // cannot tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Returning the statement here lets the next dropTable reuse the compiled delete instead of
      // compiling a new one.
      this.__preparedStmtOfDropTable.release(_stmt);
    }
  }

  @Override
  public Flow<LoginData> getUser() {
    // With no ORDER BY clause, the query leaves unspecified which row comes first when the table
    // holds more than one. The caller gets whichever row SQLite returns first.
    final String _sql = "select * from auth limit 1";
    // reuse a pooled query object when one with enough capacity is available
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room calls this once when the Flow is first collected and again after each committed change
    // to auth. Every call opens a new cursor on the same pooled query.
    final Callable<LoginData> _callable = new Callable<LoginData>() {
      @Override
      public LoginData call() throws Exception {
        // The query runs without a cancellation signal, so once a read has started it runs to
        // completion.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Each column index is looked up by name on every call, so the code does not depend on
          // the column order of the result. getColumnIndexOrThrow throws an
          // IllegalArgumentException if the table lacks a named column.
          final int _cursorIndexOfAccident = CursorUtil.getColumnIndexOrThrow(_cursor, "accident");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
          final int _cursorIndexOfAfterDuty = CursorUtil.getColumnIndexOrThrow(_cursor, "afterDuty");
          final int _cursorIndexOfAndroidToken = CursorUtil.getColumnIndexOrThrow(_cursor, "androidToken");
          final int _cursorIndexOfBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "badge");
          final int _cursorIndexOfChart = CursorUtil.getColumnIndexOrThrow(_cursor, "chart");
          final int _cursorIndexOfChartName = CursorUtil.getColumnIndexOrThrow(_cursor, "chartName");
          final int _cursorIndexOfControl = CursorUtil.getColumnIndexOrThrow(_cursor, "control");
          final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
          final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfDrivers = CursorUtil.getColumnIndexOrThrow(_cursor, "drivers");
          final int _cursorIndexOfEMail = CursorUtil.getColumnIndexOrThrow(_cursor, "eMail");
          final int _cursorIndexOfEventsLog = CursorUtil.getColumnIndexOrThrow(_cursor, "eventsLog");
          final int _cursorIndexOfFuelrequest = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelrequest");
          final int _cursorIndexOfGeoData = CursorUtil.getColumnIndexOrThrow(_cursor, "geoData");
          final int _cursorIndexOfIOsToken = CursorUtil.getColumnIndexOrThrow(_cursor, "iOsToken");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance");
          final int _cursorIndexOfKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "keys");
          final int _cursorIndexOfLandmark = CursorUtil.getColumnIndexOrThrow(_cursor, "landmark");
          final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
          final int _cursorIndexOfMaintinance = CursorUtil.getColumnIndexOrThrow(_cursor, "maintinance");
          final int _cursorIndexOfManage = CursorUtil.getColumnIndexOrThrow(_cursor, "manage");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "monitor");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "orders");
          final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
          final int _cursorIndexOfPlayback = CursorUtil.getColumnIndexOrThrow(_cursor, "playback");
          final int _cursorIndexOfReports = CursorUtil.getColumnIndexOrThrow(_cursor, "reports");
          final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
          final int _cursorIndexOfSmsToDriver = CursorUtil.getColumnIndexOrThrow(_cursor, "smsToDriver");
          final int _cursorIndexOfTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "team");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfTools = CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
          final int _cursorIndexOfTracking = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking");
          final int _cursorIndexOfTrips = CursorUtil.getColumnIndexOrThrow(_cursor, "trips");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
          final int _cursorIndexOfVehicleRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleRequest");
          final int _cursorIndexOfVehicles = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicles");
          final int _cursorIndexOfViolation = CursorUtil.getColumnIndexOrThrow(_cursor, "violation");
          final int _cursorIndexOfWashRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "washRequest");
          final int _cursorIndexOfWeekend = CursorUtil.getColumnIndexOrThrow(_cursor, "weekend");
          final LoginData _result;
          // moveToFirst returns false when the table is empty. In that case the row is never read
          // and the result is null.
          if(_cursor.moveToFirst()) {
            final Boolean _tmpAccident;
            final Integer _tmp;
            // isNull is checked before getInt because getInt alone cannot tell a stored NULL from
            // a stored 0. Without this check, a missing value would come back as FALSE instead of
            // null.
            if (_cursor.isNull(_cursorIndexOfAccident)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAccident);
            }
            // Any nonzero integer counts as true. For example, a stored 1 gives TRUE, a stored 5
            // also gives TRUE, a stored 0 gives FALSE, and a stored NULL gives null.
            _tmpAccident = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpActive;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActive)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            }
            _tmpActive = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpAdmin;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAdmin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAdmin);
            }
            _tmpAdmin = _tmp_2 == null ? null : _tmp_2 != 0;
            final Boolean _tmpAfterDuty;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAfterDuty)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAfterDuty);
            }
            _tmpAfterDuty = _tmp_3 == null ? null : _tmp_3 != 0;
            // String columns are read back exactly as stored. Only SQL NULL becomes a Java null,
            // and an empty string stays empty.
            final String _tmpAndroidToken;
            if (_cursor.isNull(_cursorIndexOfAndroidToken)) {
              _tmpAndroidToken = null;
            } else {
              _tmpAndroidToken = _cursor.getString(_cursorIndexOfAndroidToken);
            }
            // Integer columns such as badge keep their full value, with no conversion to Boolean.
            final Integer _tmpBadge;
            if (_cursor.isNull(_cursorIndexOfBadge)) {
              _tmpBadge = null;
            } else {
              _tmpBadge = _cursor.getInt(_cursorIndexOfBadge);
            }
            final Integer _tmpChart;
            if (_cursor.isNull(_cursorIndexOfChart)) {
              _tmpChart = null;
            } else {
              _tmpChart = _cursor.getInt(_cursorIndexOfChart);
            }
            final String _tmpChartName;
            if (_cursor.isNull(_cursorIndexOfChartName)) {
              _tmpChartName = null;
            } else {
              _tmpChartName = _cursor.getString(_cursorIndexOfChartName);
            }
            final Boolean _tmpControl;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfControl)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfControl);
            }
            _tmpControl = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpCreatedOn;
            if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
              _tmpCreatedOn = null;
            } else {
              _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
            }
            final String _tmpDateFormat;
            if (_cursor.isNull(_cursorIndexOfDateFormat)) {
              _tmpDateFormat = null;
            } else {
              _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
            }
            final Boolean _tmpDistance;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfDistance);
            }
            _tmpDistance = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpDrivers;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDrivers)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfDrivers);
            }
            _tmpDrivers = _tmp_6 == null ? null : _tmp_6 != 0;
            final String _tmpEMail;
            if (_cursor.isNull(_cursorIndexOfEMail)) {
              _tmpEMail = null;
            } else {
              _tmpEMail = _cursor.getString(_cursorIndexOfEMail);
            }
            final Boolean _tmpEventsLog;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEventsLog)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfEventsLog);
            }
            _tmpEventsLog = _tmp_7 == null ? null : _tmp_7 != 0;
            final Boolean _tmpFuelrequest;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFuelrequest)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfFuelrequest);
            }
            _tmpFuelrequest = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpGeoData;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfGeoData)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfGeoData);
            }
            _tmpGeoData = _tmp_9 == null ? null : _tmp_9 != 0;
            final String _tmpIOsToken;
            if (_cursor.isNull(_cursorIndexOfIOsToken)) {
              _tmpIOsToken = null;
            } else {
              _tmpIOsToken = _cursor.getString(_cursorIndexOfIOsToken);
            }
            // id is read with getDouble and no isNull check, matching the write side, which always
            // binds a number to this column.
            final double _tmpId;
            _tmpId = _cursor.getDouble(_cursorIndexOfId);
            final Boolean _tmpInsurance;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfInsurance)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfInsurance);
            }
            _tmpInsurance = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpKeys;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfKeys)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfKeys);
            }
            _tmpKeys = _tmp_11 == null ? null : _tmp_11 != 0;
            final Boolean _tmpLandmark;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLandmark)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfLandmark);
            }
            _tmpLandmark = _tmp_12 == null ? null : _tmp_12 != 0;
            final Boolean _tmpLicense;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfLicense)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfLicense);
            }
            _tmpLicense = _tmp_13 == null ? null : _tmp_13 != 0;
            final Boolean _tmpMaintinance;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfMaintinance)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfMaintinance);
            }
            _tmpMaintinance = _tmp_14 == null ? null : _tmp_14 != 0;
            final Boolean _tmpManage;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfManage)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfManage);
            }
            _tmpManage = _tmp_15 == null ? null : _tmp_15 != 0;
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final Boolean _tmpMonitor;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfMonitor)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfMonitor);
            }
            _tmpMonitor = _tmp_16 == null ? null : _tmp_16 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpOrders;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfOrders)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfOrders);
            }
            _tmpOrders = _tmp_17 == null ? null : _tmp_17 != 0;
            // permission is read as an Integer, mirroring how bind stored it with bindLong.
            final Integer _tmpPermission;
            if (_cursor.isNull(_cursorIndexOfPermission)) {
              _tmpPermission = null;
            } else {
              _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
            }
            final Boolean _tmpPlayback;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfPlayback)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfPlayback);
            }
            _tmpPlayback = _tmp_18 == null ? null : _tmp_18 != 0;
            final Boolean _tmpReports;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfReports)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfReports);
            }
            _tmpReports = _tmp_19 == null ? null : _tmp_19 != 0;
            final Boolean _tmpSettings;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfSettings)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfSettings);
            }
            _tmpSettings = _tmp_20 == null ? null : _tmp_20 != 0;
            final Boolean _tmpSmsToDriver;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfSmsToDriver)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfSmsToDriver);
            }
            _tmpSmsToDriver = _tmp_21 == null ? null : _tmp_21 != 0;
            final Integer _tmpTeam;
            if (_cursor.isNull(_cursorIndexOfTeam)) {
              _tmpTeam = null;
            } else {
              _tmpTeam = _cursor.getInt(_cursorIndexOfTeam);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Boolean _tmpTools;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfTools)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfTools);
            }
            _tmpTools = _tmp_22 == null ? null : _tmp_22 != 0;
            final Boolean _tmpTracking;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfTracking)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfTracking);
            }
            _tmpTracking = _tmp_23 == null ? null : _tmp_23 != 0;
            final Boolean _tmpTrips;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfTrips)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfTrips);
            }
            _tmpTrips = _tmp_24 == null ? null : _tmp_24 != 0;
            // userId is text and takes the same null-or-string path as the other string columns.
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final Boolean _tmpUsers;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfUsers)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfUsers);
            }
            _tmpUsers = _tmp_25 == null ? null : _tmp_25 != 0;
            final Boolean _tmpVehicleRequest;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfVehicleRequest)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfVehicleRequest);
            }
            _tmpVehicleRequest = _tmp_26 == null ? null : _tmp_26 != 0;
            final Boolean _tmpVehicles;
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfVehicles)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfVehicles);
            }
            _tmpVehicles = _tmp_27 == null ? null : _tmp_27 != 0;
            final Boolean _tmpViolation;
            final Integer _tmp_28;
            if (_cursor.isNull(_cursorIndexOfViolation)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getInt(_cursorIndexOfViolation);
            }
            _tmpViolation = _tmp_28 == null ? null : _tmp_28 != 0;
            final Boolean _tmpWashRequest;
            final Integer _tmp_29;
            if (_cursor.isNull(_cursorIndexOfWashRequest)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getInt(_cursorIndexOfWashRequest);
            }
            _tmpWashRequest = _tmp_29 == null ? null : _tmp_29 != 0;
            final Boolean _tmpWeekend;
            final Integer _tmp_30;
            if (_cursor.isNull(_cursorIndexOfWeekend)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getInt(_cursorIndexOfWeekend);
            }
            _tmpWeekend = _tmp_30 == null ? null : _tmp_30 != 0;
            // The arguments are passed by position. Their order must match LoginData's constructor
            // parameter order exactly, because two adjacent Boolean or String arguments swapped by
            // mistake would still compile but land in the wrong fields.
            _result = new LoginData(_tmpAccident,_tmpActive,_tmpAdmin,_tmpAfterDuty,_tmpAndroidToken,_tmpBadge,_tmpChart,_tmpChartName,_tmpControl,_tmpCreatedOn,_tmpDateFormat,_tmpDistance,_tmpDrivers,_tmpEMail,_tmpEventsLog,_tmpFuelrequest,_tmpGeoData,_tmpIOsToken,_tmpId,_tmpInsurance,_tmpKeys,_tmpLandmark,_tmpLicense,_tmpMaintinance,_tmpManage,_tmpMobile,_tmpMonitor,_tmpName,_tmpOrders,_tmpPermission,_tmpPlayback,_tmpReports,_tmpSettings,_tmpSmsToDriver,_tmpTeam,_tmpToken,_tmpTools,_tmpTracking,_tmpTrips,_tmpUserId,_tmpUsers,_tmpVehicleRequest,_tmpVehicles,_tmpViolation,_tmpWashRequest,_tmpWeekend);
          } else {
            // An empty table gives null, so the Flow emits null rather than throwing, and
            // collectors must handle that case.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor in finally releases it even when a column lookup or a read throws
          // partway through.
          _cursor.close();
        }
      }

      // This runs only when the garbage collector finalizes the callable, not when collection of
      // the Flow stops. The query object is therefore held for as long as the callable stays
      // reachable.
      @Override
      public void finalize() {
        // hand the query object back to the shared pool
        _statement.release();
      }
    };
    // The value false means each read runs without a surrounding transaction. The auth table name
    // tells Room which table to watch, so every committed write to auth, including addUser and
    // dropTable, triggers a new read and a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"auth"}, _callable);
  }

  /**
   * Always returns an empty list. Every field binds as an integer, real or text value directly, as
   * bind shows, so no converter types are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    // The list returned here cannot be modified, so a caller that tries to add to it gets an
    // UnsupportedOperationException.
    return Collections.emptyList();
  }
}
