/*
 * Concrete NimbusDatabase that fills in the hooks its base class requires: DAO access,
 * invalidation tracking, the open delegate, converters, migrations and table clearing, all tied to
 * the single table "connectivity_event".
 */
package com.google.android.apps.scone.connectivitymonitor.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ConnectivityDatabaseDelegate;
import unnamed.ConnectivityMigration1To2;
import unnamed.ConnectivityMigration3To4;
import unnamed.ConnectivityMigration4To5;
import unnamed.ConnectivityMonitorManager;
import unnamed.RoomInvalidationTracker;
import unnamed.DatabaseOpenDelegate;

@SuppressWarnings("unchecked")
public final class NimbusDatabase_Impl extends NimbusDatabase {
  /**
   * Built at most once per database instance; volatile lets the unlocked read in the getter see a
   * complete object.
   */
  private volatile ConnectivityMonitorManager connectivityEventDao;

  @Override
  public final ConnectivityMonitorManager getConnectivityEventDao() {
    if (connectivityEventDao != null) {
      return connectivityEventDao;
    } else {
      synchronized(this) {
        // Rechecked under this instance's lock so concurrent first calls share one DAO.
        if(connectivityEventDao == null) {
          connectivityEventDao = new ConnectivityMonitorManager(this);
        }
        return connectivityEventDao;
      }
    }
  }

  @Override
  protected final RoomInvalidationTracker createInvalidationTracker() {
    HashMap shadowTablesMap = new HashMap(0);
    HashMap viewTables = new HashMap(0);
    // Both maps are empty, so no shadow tables or views are tracked, only connectivity_event.
    return new RoomInvalidationTracker(this, shadowTablesMap, viewTables, "connectivity_event");
  }

  @Override
  protected final DatabaseOpenDelegate createOpenDelegate() {
    return new ConnectivityDatabaseDelegate(this);
  }

  @Override
  protected final Map getRequiredTypeConverters() {
    Map map = new HashMap<>();
    // The DAO class is listed with an empty list, so it declares no required type converters.
    map.put(ConnectivityMonitorManager.class, Collections.EMPTY_LIST);
    return map;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    Set set = new HashSet<>();
    return set;
  }

  @Override
  public final void clearAllTables() {
    super.performClear(false, "connectivity_event");
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // The spec map is not read; each call builds a new list of three steps: 1 to 2, 3 to 4, 4 to
    // 5.
    List migrations = new ArrayList<>();
    migrations.add(new ConnectivityMigration1To2());
    migrations.add(new ConnectivityMigration3To4());
    migrations.add(new ConnectivityMigration4To5());
    return migrations;
  }
}
