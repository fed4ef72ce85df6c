package com.selmeria.traxxii.model.database;

import android.database.Cursor;

import c.u.c_2;
import c.u.f_2;
import c.u.k_2;
import c.u.m_2;
import c.u.o;

import com.selmeria.traxxii.model.response.auth.LoginResponseModel.LoginData;

import h.a.f2.b_2;
import h.a.f2.e_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Data access for the single `auth` table. Writes use INSERT OR REPLACE, so a row that clashes
 * with an existing row on a unique or primary key replaces it instead of failing. The read side
 * returns at most one row.
 */
public final class AuthDao_Impl implements AuthDao {
  private final k_2 __db;

  private final f_2<LoginData> __insertionAdapterOfLoginData;

  private final o __preparedStmtOfDropTable;

  public AuthDao_Impl(k_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginData = new f_2<LoginData>(__db) {
      @Override
      public String b() {
        // Column order here fixes the placeholder positions 1 to 46 that d numbers by hand. There
        // are 46 columns and 46 placeholders. Adding, removing or reordering a column means
        // changing this list, the placeholder count and every index in d together, or values land
        // in the wrong columns.
        return "INSERT OR REPLACE INTO `auth` (`accident`,`active`,`admin`,`afterDuty`,`androidToken`,`badge`,`chart`,`chartName`,`control`,`createdOn`,`dateFormat`,`distance`,`drivers`,`eMail`,`eventsLog`,`fuelrequest`,`geoData`,`iOsToken`,`id`,`insurance`,`keys`,`landmark`,`license`,`maintinance`,`manage`,`mobile`,`monitor`,`name`,`orders`,`permission`,`playback`,`reports`,`settings`,`smsToDriver`,`team`,`token`,`tools`,`tracking`,`trips`,`userId`,`users`,`vehicleRequest`,`vehicles`,`violation`,`washRequest`,`weekend`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(c.x.a.f_2 stmt, LoginData value) {
        if (value.getAccident() == null) {
          stmt.S(1);
        } else {
          stmt.z(1, value.getAccident().booleanValue() ? 1 : 0);
        }
        if (value.getActive() == null) {
          stmt.S(2);
        } else {
          stmt.z(2, value.getActive().booleanValue() ? 1 : 0);
        }
        if (value.getAdmin() == null) {
          stmt.S(3);
        } else {
          stmt.z(3, value.getAdmin().booleanValue() ? 1 : 0);
        }
        if (value.getAfterDuty() == null) {
          stmt.S(4);
        } else {
          stmt.z(4, value.getAfterDuty().booleanValue() ? 1 : 0);
        }
        if (value.getAndroidToken() == null) {
          stmt.S(5);
        } else {
          stmt.x(5, value.getAndroidToken());
        }
        if (value.getBadge() == null) {
          stmt.S(6);
        } else {
          stmt.z(6, value.getBadge());
        }
        if (value.getChart() == null) {
          stmt.S(7);
        } else {
          stmt.z(7, value.getChart());
        }
        if (value.getChartName() == null) {
          stmt.S(8);
        } else {
          stmt.x(8, value.getChartName());
        }
        if (value.getControl() == null) {
          stmt.S(9);
        } else {
          stmt.z(9, value.getControl().booleanValue() ? 1 : 0);
        }
        if (value.getCreatedOn() == null) {
          stmt.S(10);
        } else {
          stmt.x(10, value.getCreatedOn());
        }
        if (value.getDateFormat() == null) {
          stmt.S(11);
        } else {
          stmt.x(11, value.getDateFormat());
        }
        if (value.getDistance() == null) {
          stmt.S(12);
        } else {
          stmt.z(12, value.getDistance().booleanValue() ? 1 : 0);
        }
        if (value.getDrivers() == null) {
          stmt.S(13);
        } else {
          stmt.z(13, value.getDrivers().booleanValue() ? 1 : 0);
        }
        if (value.getEMail() == null) {
          stmt.S(14);
        } else {
          stmt.x(14, value.getEMail());
        }
        if (value.getEventsLog() == null) {
          stmt.S(15);
        } else {
          stmt.z(15, value.getEventsLog().booleanValue() ? 1 : 0);
        }
        if (value.getFuelrequest() == null) {
          stmt.S(16);
        } else {
          stmt.z(16, value.getFuelrequest().booleanValue() ? 1 : 0);
        }
        if (value.getGeoData() == null) {
          stmt.S(17);
        } else {
          stmt.z(17, value.getGeoData().booleanValue() ? 1 : 0);
        }
        if (value.getIOsToken() == null) {
          stmt.S(18);
        } else {
          stmt.x(18, value.getIOsToken());
        }
        // id is the only field written without a null check. getUser reads it back with getDouble
        // and no isNull test, so it is always rebuilt as a primitive double.
        stmt.W(19, value.getId());
        if (value.getInsurance() == null) {
          stmt.S(20);
        } else {
          stmt.z(20, value.getInsurance().booleanValue() ? 1 : 0);
        }
        if (value.getKeys() == null) {
          stmt.S(21);
        } else {
          stmt.z(21, value.getKeys().booleanValue() ? 1 : 0);
        }
        if (value.getLandmark() == null) {
          stmt.S(22);
        } else {
          stmt.z(22, value.getLandmark().booleanValue() ? 1 : 0);
        }
        if (value.getLicense() == null) {
          stmt.S(23);
        } else {
          stmt.z(23, value.getLicense().booleanValue() ? 1 : 0);
        }
        if (value.getMaintinance() == null) {
          stmt.S(24);
        } else {
          stmt.z(24, value.getMaintinance().booleanValue() ? 1 : 0);
        }
        if (value.getManage() == null) {
          stmt.S(25);
        } else {
          stmt.z(25, value.getManage().booleanValue() ? 1 : 0);
        }
        if (value.getMobile() == null) {
          stmt.S(26);
        } else {
          stmt.x(26, value.getMobile());
        }
        if (value.getMonitor() == null) {
          stmt.S(27);
        } else {
          stmt.z(27, value.getMonitor().booleanValue() ? 1 : 0);
        }
        if (value.getName() == null) {
          stmt.S(28);
        } else {
          stmt.x(28, value.getName());
        }
        if (value.getOrders() == null) {
          stmt.S(29);
        } else {
          stmt.z(29, value.getOrders().booleanValue() ? 1 : 0);
        }
        if (value.getPermission() == null) {
          stmt.S(30);
        } else {
          // permission is numeric, unlike most neighbouring fields, which are true/false flags.
          stmt.z(30, value.getPermission());
        }
        if (value.getPlayback() == null) {
          stmt.S(31);
        } else {
          stmt.z(31, value.getPlayback().booleanValue() ? 1 : 0);
        }
        if (value.getReports() == null) {
          stmt.S(32);
        } else {
          stmt.z(32, value.getReports().booleanValue() ? 1 : 0);
        }
        if (value.getSettings() == null) {
          stmt.S(33);
        } else {
          stmt.z(33, value.getSettings().booleanValue() ? 1 : 0);
        }
        if (value.getSmsToDriver() == null) {
          stmt.S(34);
        } else {
          stmt.z(34, value.getSmsToDriver().booleanValue() ? 1 : 0);
        }
        if (value.getTeam() == null) {
          stmt.S(35);
        } else {
          stmt.z(35, value.getTeam());
        }
        if (value.getToken() == null) {
          stmt.S(36);
        } else {
          stmt.x(36, value.getToken());
        }
        if (value.getTools() == null) {
          stmt.S(37);
        } else {
          stmt.z(37, value.getTools().booleanValue() ? 1 : 0);
        }
        if (value.getTracking() == null) {
          stmt.S(38);
        } else {
          stmt.z(38, value.getTracking().booleanValue() ? 1 : 0);
        }
        if (value.getTrips() == null) {
          stmt.S(39);
        } else {
          stmt.z(39, value.getTrips().booleanValue() ? 1 : 0);
        }
        if (value.getUserId() == null) {
          stmt.S(40);
        } else {
          stmt.x(40, value.getUserId());
        }
        if (value.getUsers() == null) {
          stmt.S(41);
        } else {
          stmt.z(41, value.getUsers().booleanValue() ? 1 : 0);
        }
        if (value.getVehicleRequest() == null) {
          stmt.S(42);
        } else {
          stmt.z(42, value.getVehicleRequest().booleanValue() ? 1 : 0);
        }
        if (value.getVehicles() == null) {
          stmt.S(43);
        } else {
          stmt.z(43, value.getVehicles().booleanValue() ? 1 : 0);
        }
        if (value.getViolation() == null) {
          stmt.S(44);
        } else {
          stmt.z(44, value.getViolation().booleanValue() ? 1 : 0);
        }
        if (value.getWashRequest() == null) {
          stmt.S(45);
        } else {
          stmt.z(45, value.getWashRequest().booleanValue() ? 1 : 0);
        }
        if (value.getWeekend() == null) {
          stmt.S(46);
        } else {
          stmt.z(46, value.getWeekend().booleanValue() ? 1 : 0);
        }
      }
    };
    // Removes every row of `auth`. The table and its schema stay in place.
    this.__preparedStmtOfDropTable = new o(__db) {
      @Override
      public String b() {
        final String _query = "delete from auth";
        return _query;
      }
    };
  }

  @Override
  public void addUser(final LoginData list) {
    // Blocking call. The insert runs inside its own transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The statement taken here must be handed back on every path, which is why the call at 287
      // sits in a finally block.
      final c.x.a.f_2 _stmt = this.__insertionAdapterOfLoginData.a();
      try {
        this.__insertionAdapterOfLoginData.d(_stmt, list);
        _stmt.f0();
      } finally {
        this.__insertionAdapterOfLoginData.c(_stmt);
      }
      // Reached only when the insert did not throw. If it is skipped, endTransaction rolls back,
      // so a failed insert leaves the table as it was.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void dropTable() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and handed back only after
    // endTransaction. The finally block does both, even when execution throws.
    final c.x.a.f_2 _stmt = this.__preparedStmtOfDropTable.a();
    this.__db.beginTransaction();
    try {
      _stmt.H();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDropTable.c(_stmt);
    }
  }

  @Override
  public b_2<LoginData> getUser() {
    // With LIMIT 1 and no ORDER BY, SQLite does not say which row is returned if the table ever
    // holds more than one.
    final String _sql = "select * from auth limit 1";
    // reuse a pooled query object when one with enough capacity is available
    m_2 _pooled = null;
    // The map is shared, so taking an entry and removing it happen under the same lock that
    // finalize uses when putting entries back.
    synchronized (m_2.m) {
      // This query binds no arguments. ceilingEntry(0) takes the entry with the smallest key that
      // is at least 0, so any pooled entry with a non-negative key is accepted.
      final Map.Entry<Integer, m_2> _entry = m_2.m.ceilingEntry(0);
      if (_entry != null) {
        // The entry is removed from the pool before use, so no other caller can take the same
        // object while this query holds it.
        m_2.m.remove(_entry.getKey());
        _pooled = _entry.getValue();
        _pooled.n = _sql;
        _pooled.u = 0;
      }
    }
    // Reached when the pool is empty or has no key of 0 or more.
    if (_pooled == null) {
      _pooled = new m_2(0);
      _pooled.n = _sql;
      _pooled.u = 0;
    }
    final m_2 _statement = _pooled;
    // This body runs again each time the result is needed, against the one _statement built above,
    // so every run executes the same SQL.
    final Callable<LoginData> _callable = new Callable<LoginData>() {
      @Override
      public LoginData call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // The indexes are worked out once from column names before any row is read, so later
          // reads do not depend on the column order of `select *`.
          final int _cursorIndexOfAccident = c.p.i0.a.F(_cursor, "accident");
          final int _cursorIndexOfActive = c.p.i0.a.F(_cursor, "active");
          final int _cursorIndexOfAdmin = c.p.i0.a.F(_cursor, "admin");
          final int _cursorIndexOfAfterDuty = c.p.i0.a.F(_cursor, "afterDuty");
          final int _cursorIndexOfAndroidToken = c.p.i0.a.F(_cursor, "androidToken");
          final int _cursorIndexOfBadge = c.p.i0.a.F(_cursor, "badge");
          final int _cursorIndexOfChart = c.p.i0.a.F(_cursor, "chart");
          final int _cursorIndexOfChartName = c.p.i0.a.F(_cursor, "chartName");
          final int _cursorIndexOfControl = c.p.i0.a.F(_cursor, "control");
          final int _cursorIndexOfCreatedOn = c.p.i0.a.F(_cursor, "createdOn");
          final int _cursorIndexOfDateFormat = c.p.i0.a.F(_cursor, "dateFormat");
          final int _cursorIndexOfDistance = c.p.i0.a.F(_cursor, "distance");
          final int _cursorIndexOfDrivers = c.p.i0.a.F(_cursor, "drivers");
          final int _cursorIndexOfEMail = c.p.i0.a.F(_cursor, "eMail");
          final int _cursorIndexOfEventsLog = c.p.i0.a.F(_cursor, "eventsLog");
          final int _cursorIndexOfFuelrequest = c.p.i0.a.F(_cursor, "fuelrequest");
          final int _cursorIndexOfGeoData = c.p.i0.a.F(_cursor, "geoData");
          final int _cursorIndexOfIOsToken = c.p.i0.a.F(_cursor, "iOsToken");
          final int _cursorIndexOfId = c.p.i0.a.F(_cursor, "id");
          final int _cursorIndexOfInsurance = c.p.i0.a.F(_cursor, "insurance");
          final int _cursorIndexOfKeys = c.p.i0.a.F(_cursor, "keys");
          final int _cursorIndexOfLandmark = c.p.i0.a.F(_cursor, "landmark");
          final int _cursorIndexOfLicense = c.p.i0.a.F(_cursor, "license");
          final int _cursorIndexOfMaintinance = c.p.i0.a.F(_cursor, "maintinance");
          final int _cursorIndexOfManage = c.p.i0.a.F(_cursor, "manage");
          final int _cursorIndexOfMobile = c.p.i0.a.F(_cursor, "mobile");
          final int _cursorIndexOfMonitor = c.p.i0.a.F(_cursor, "monitor");
          final int _cursorIndexOfName = c.p.i0.a.F(_cursor, "name");
          final int _cursorIndexOfOrders = c.p.i0.a.F(_cursor, "orders");
          final int _cursorIndexOfPermission = c.p.i0.a.F(_cursor, "permission");
          final int _cursorIndexOfPlayback = c.p.i0.a.F(_cursor, "playback");
          final int _cursorIndexOfReports = c.p.i0.a.F(_cursor, "reports");
          final int _cursorIndexOfSettings = c.p.i0.a.F(_cursor, "settings");
          final int _cursorIndexOfSmsToDriver = c.p.i0.a.F(_cursor, "smsToDriver");
          final int _cursorIndexOfTeam = c.p.i0.a.F(_cursor, "team");
          final int _cursorIndexOfToken = c.p.i0.a.F(_cursor, "token");
          final int _cursorIndexOfTools = c.p.i0.a.F(_cursor, "tools");
          final int _cursorIndexOfTracking = c.p.i0.a.F(_cursor, "tracking");
          final int _cursorIndexOfTrips = c.p.i0.a.F(_cursor, "trips");
          final int _cursorIndexOfUserId = c.p.i0.a.F(_cursor, "userId");
          final int _cursorIndexOfUsers = c.p.i0.a.F(_cursor, "users");
          final int _cursorIndexOfVehicleRequest = c.p.i0.a.F(_cursor, "vehicleRequest");
          final int _cursorIndexOfVehicles = c.p.i0.a.F(_cursor, "vehicles");
          final int _cursorIndexOfViolation = c.p.i0.a.F(_cursor, "violation");
          final int _cursorIndexOfWashRequest = c.p.i0.a.F(_cursor, "washRequest");
          final int _cursorIndexOfWeekend = c.p.i0.a.F(_cursor, "weekend");
          final LoginData _result;
          // An empty table gives a cursor with no first row, and the method then yields null
          // instead of throwing. Only the first row is ever read.
          if(_cursor.moveToFirst()) {
            final Boolean _tmpAccident;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAccident)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAccident);
            }
            // Shared pattern for every Boolean column: NULL stays null, 0 becomes false, and any
            // other integer becomes true. For example, a stored 2 reads back as true.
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
            final String _tmpAndroidToken;
            if (_cursor.isNull(_cursorIndexOfAndroidToken)) {
              _tmpAndroidToken = null;
            } else {
              _tmpAndroidToken = _cursor.getString(_cursorIndexOfAndroidToken);
            }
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
            final double _tmpId;
            // Unlike the other columns, id has no isNull branch.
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
            // Arguments are passed by position, in the same alphabetical order as the column list.
            // The order must match the LoginData constructor exactly, or fields of the same type
            // (most are Boolean) are silently swapped.
            _result = new LoginData(_tmpAccident,_tmpActive,_tmpAdmin,_tmpAfterDuty,_tmpAndroidToken,_tmpBadge,_tmpChart,_tmpChartName,_tmpControl,_tmpCreatedOn,_tmpDateFormat,_tmpDistance,_tmpDrivers,_tmpEMail,_tmpEventsLog,_tmpFuelrequest,_tmpGeoData,_tmpIOsToken,_tmpId,_tmpInsurance,_tmpKeys,_tmpLandmark,_tmpLicense,_tmpMaintinance,_tmpManage,_tmpMobile,_tmpMonitor,_tmpName,_tmpOrders,_tmpPermission,_tmpPlayback,_tmpReports,_tmpSettings,_tmpSmsToDriver,_tmpTeam,_tmpToken,_tmpTools,_tmpTracking,_tmpTrips,_tmpUserId,_tmpUsers,_tmpVehicleRequest,_tmpVehicles,_tmpViolation,_tmpWashRequest,_tmpWeekend);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // hand the query object back to the shared pool and trim the pool when it grows too large
        synchronized (m_2.m) {
          // put replaces any entry already stored under the same key, so two objects with equal
          // keys keep only one of them in the pool.
          m_2.m.put(_statement.t, _statement);
          // The pool is trimmed only once it has more than 15 entries, and then back down to 10.
          // For example, 16 entries means 6 removals.
          if (m_2.m.size() > 15) {
            int _toRemove = m_2.m.size() - 10;
            // Iteration runs from the largest key down, so the entries with the largest keys are
            // the ones discarded.
            final Iterator<Integer> _iterator = m_2.m.descendingKeySet().iterator();
            while (_toRemove-- > 0) {
              _iterator.next();
              _iterator.remove();
            }
          }
        }
      }
    };
    // The table name given here must stay in step with the table read by _sql.
    return new e_2<>(new c_2(new String[] {"auth"}, false, __db, _callable, null));
  }

  /**
   * Always returns an empty list. Every field binds as an integer, real or text value directly, as
   * d shows, so no converter types are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
