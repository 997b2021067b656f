package com.google.android.apps.scone.connectivitymonitor.database;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppDatabaseOpenDelegate;
import unnamed.EventDao;
import unnamed.EventDaoImpl;
import unnamed.hj;
import unnamed.lg;
import unnamed.lj;
import unnamed.lr;
import unnamed.lz;
import unnamed.ma;
import unnamed.mc;

@SuppressWarnings("rawtypes")
public final class AppDatabase_Impl extends AppDatabase {
  private volatile EventDao eventDao;

  @Override
  protected final lj a() {
    final HashMap _shadowTablesMap = new HashMap(0);
    HashMap _viewTables = new HashMap(0);
    return new lj(this, _shadowTablesMap, "ims_registration_event");
  }

  @Override
  protected final mc b(lg config) {
    final lz _openCallback = new lz(config, new AppDatabaseOpenDelegate(this), "a6a9355af56adabfeb35796ac8ef331a", "e7ebec845266d81795cf1c0958669a8a");
    final ma _sqliteConfigBuilder = hj.b(config.a,config.b, _openCallback, false, false);
    return config.c.a(_sqliteConfigBuilder);
  }

  @Override
  public final List<lr> e(Map autoMigrationSpecs) {
    // Always an empty list, whatever map is passed.
    return Arrays.asList(new lr[0]);
  }

  @Override
  protected final Map f() {
    HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
    map.put(EventDao.class, Collections.<Class<?>>emptyList());
    return map;
  }

  @Override
  public final Set g() {
    final HashSet _autoMigrationSpecs = new HashSet();
    return _autoMigrationSpecs;
  }

  @Override
  public final EventDao getEventDao() {
    // The volatile field lets this unlocked read see a fully built DAO, and the recheck under the
    // lock stops two threads from each creating one.
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDaoImpl(this);
        }
        EventDao dao = eventDao;
        return dao;
      }
    }
  }
}
