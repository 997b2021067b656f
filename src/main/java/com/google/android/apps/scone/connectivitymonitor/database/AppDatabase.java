/*
 * Hands out one shared database object, built on first request and reused afterwards, through
 * which callers reach the event data-access object.
 */
package com.google.android.apps.scone.connectivitymonitor.database;

import android.content.Context;

import unnamed.AppDatabase2;
import unnamed.DatabaseBuilder;
import unnamed.ImsRegistrationEventDao;

/**
 * The Room database for this app.
 */
public abstract class AppDatabase extends AppDatabase2 {

  private static AppDatabase instance;

  public abstract ImsRegistrationEventDao getEventDao();

  public static synchronized AppDatabase getInstance(Context context) {
    if (instance == null) {
      // Uses the application context so the cached instance does not hold a shorter-lived context
      // passed by the caller.
      instance = (AppDatabase) DatabaseBuilder
          .create(context.getApplicationContext(), AppDatabase.class, "connectivity_monitor_db")
          .build();
    }
    return instance;
  }
}
