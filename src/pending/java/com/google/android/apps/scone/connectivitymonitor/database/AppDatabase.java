package com.google.android.apps.scone.connectivitymonitor.database;

import android.content.Context;

import unnamed.EventDao;
import unnamed.gw;
import unnamed.ll;

/**
 * The Room database for this app.
 */
public abstract class AppDatabase extends ll {

  private static AppDatabase instance;

  public abstract EventDao getEventDao();

  /**
   * Synchronized so concurrent first calls build one database; the application context keeps the
   * singleton from holding a shorter-lived context.
   */
  public static synchronized AppDatabase getInstance(Context context) {
    if (instance == null) {
      instance = (AppDatabase) gw
          .c(context.getApplicationContext(), AppDatabase.class, "connectivity_monitor_db")
          .a();
    }
    return instance;
  }
}
