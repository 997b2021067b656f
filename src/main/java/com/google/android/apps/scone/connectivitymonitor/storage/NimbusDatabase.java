/*
 * Declares the abstract database type, whose DAO accessor a concrete subclass supplies, and hands
 * out one shared instance that is built lazily on first request under a class-level lock.
 */
package com.google.android.apps.scone.connectivitymonitor.storage;

import android.content.Context;

import unnamed.AppDatabase2;
import unnamed.ConnectivityMonitorManager;
import unnamed.ConnectivityRequestHandler;
import unnamed.DatabaseBuilder;
import unnamed.DatabaseBuilderTask;
import unnamed.NimbusMigrations;

/** NimbusDatabase is a database for storing connectivity events. */
public abstract class NimbusDatabase extends AppDatabase2 {
  public abstract ConnectivityMonitorManager getConnectivityEventDao();

  public static String DATABASE_NAME = "nimbus_database";
  /**
   * Volatile so that a thread which skips the lock still sees a fully built instance.
   */
  public static volatile NimbusDatabase INSTANCE;

  public static NimbusDatabase getInstance(Context context) {
    if (INSTANCE == null) {
      synchronized (NimbusDatabase.class) {
        // Rechecked inside the lock so that two threads which both saw null build only one
        // database.
        if (INSTANCE == null) {
          DatabaseBuilderTask builder =
              DatabaseBuilder.databaseBuilder(
                  context.getApplicationContext(), NimbusDatabase.class, "nimbus_database");
          builder.addMigrations(NimbusMigrations.MIGRATIONS);
          builder.fallbackToDestructiveMigration();
          builder.openHelperFactory = new ConnectivityRequestHandler(context, 2);
          INSTANCE = (NimbusDatabase) builder.build();
        }
      }
    }
    DATABASE_NAME = "nimbus_database";
    return INSTANCE;
  }
}
