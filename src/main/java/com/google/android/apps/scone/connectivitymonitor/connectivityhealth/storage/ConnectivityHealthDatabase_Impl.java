/*
 * Supplies the concrete database: each DAO accessor builds its implementation on first use and
 * caches it, passing this instance in. The other overrides tell the base class which tables exist
 * and that no converters or auto-migrations are needed. The invalidation tracker and
 * clearAllTables both list personalised_call_stats and personalised_data_stats, so any new table
 * must be added to both.
 */
package com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CallStatsDao;
import unnamed.CallStatsDaoImpl;
import unnamed.ConnectivityHealthOpenHelper;
import unnamed.PersonalisedDataDaoImpl;
import unnamed.TestStatsSource;
import unnamed.RoomInvalidationTracker;
import unnamed.DatabaseOpenDelegate;

public final class ConnectivityHealthDatabase_Impl extends ConnectivityHealthDatabase {
  /**
   * Volatile so that the unlocked first read in the accessor sees a fully built DAO published by
   * another thread.
   */
  private volatile CallStatsDao cachedCallStatsDao;

  private volatile TestStatsSource cachedDataStatsDao;

  @Override
  public CallStatsDao callStatsDao() {
    if (cachedCallStatsDao != null) {
      return cachedCallStatsDao;
    } else {
      // The null test is repeated under the lock, so two racing first calls still create only one
      // CallStatsDaoImpl and both return it.
      synchronized(this) {
        if(cachedCallStatsDao == null) {
          cachedCallStatsDao = new CallStatsDaoImpl(this);
        }
        return cachedCallStatsDao;
      }
    }
  }

  @Override
  public TestStatsSource dataStatsDao() {
    if (cachedDataStatsDao != null) {
      return cachedDataStatsDao;
    } else {
      // Same double-checked pattern as callStatsDao, creating a single PersonalisedDataDaoImpl.
      synchronized(this) {
        if(cachedDataStatsDao == null) {
          cachedDataStatsDao = new PersonalisedDataDaoImpl(this);
        }
        return cachedDataStatsDao;
      }
    }
  }

  @Override
  protected DatabaseOpenDelegate createOpenDelegate() {
    return new ConnectivityHealthOpenHelper(this);
  }

  @Override
  protected RoomInvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new RoomInvalidationTracker(this, _shadowTablesMap, _viewTables, "personalised_call_stats","personalised_data_stats");
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "personalised_call_stats", "personalised_data_stats");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAO types map to empty lists, meaning neither needs a type converter.
    _typeConvertersMap.put(CallStatsDao.class, Collections.EMPTY_LIST);
    _typeConvertersMap.put(TestStatsSource.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist; each call returns a new empty collection.
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }
}
