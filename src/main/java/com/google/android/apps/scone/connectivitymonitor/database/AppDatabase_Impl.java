/*
 * Concrete Room database that connects the single event table to Room: it supplies the open helper
 * that creates or opens the SQLite file, the invalidation tracker watching that table, and empty
 * sets of migrations and converters. The event data-access object is created on first request and
 * cached in a volatile field, so later calls skip locking.
 */
package com.google.android.apps.scone.connectivitymonitor.database;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.ImsRegistrationEventDao;
import unnamed.ImsRegistrationEventDaoImpl;

@SuppressWarnings("rawtypes")
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ImsRegistrationEventDao eventDao;

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowTablesMap = new HashMap(0);
    HashMap _viewTables = new HashMap(0);
    // Only the event table is tracked; there are no shadow or view tables, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ims_registration_event");
  }

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate creates and validates the schema, and Room's helper checks the two fixed
    // strings against what is stored in an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabaseOpenDelegate(this), "a6a9355af56adabfeb35796ac8ef331a", "e7ebec845266d81795cf1c0958669a8a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = new SupportSQLiteOpenHelper.Configuration(config.context,config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
  }

  @Override
  public final List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  protected final Map getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
    map.put(ImsRegistrationEventDao.class, Collections.<Class<?>>emptyList());
    return map;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecs = new HashSet();
    return _autoMigrationSpecs;
  }

  @Override
  public final void clearAllTables() {
    performClear(false, "ims_registration_event");
  }

  @Override
  public final ImsRegistrationEventDao getEventDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // second check inside the lock makes concurrent first calls build only one object.
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new ImsRegistrationEventDaoImpl(this);
        }
        ImsRegistrationEventDao dao = eventDao;
        return dao;
      }
    }
  }
}
