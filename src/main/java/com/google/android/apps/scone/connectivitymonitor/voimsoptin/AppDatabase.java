/*
 * Lazily builds one process-wide database named "connectivity_monitor_db" that exposes its
 * registration-event DAO.
 */
package com.google.android.apps.scone.connectivitymonitor.voimsoptin;

import android.content.Context;

import unnamed.AppDatabase2;
import unnamed.DatabaseBuilder;
import unnamed.ImsRegistrationEventDao;

public abstract class AppDatabase extends AppDatabase2 {
   private static AppDatabase instance;

   public abstract ImsRegistrationEventDao getImsRegistrationEventDao();

   /**
    * Synchronized so concurrent first calls build a single instance, and the application context
    * keeps the singleton from holding a shorter-lived context.
    */
   public static synchronized AppDatabase getDatabase(Context context) {
      if (instance == null) {
         instance = (AppDatabase)DatabaseBuilder.create(context.getApplicationContext(), AppDatabase.class, "connectivity_monitor_db").build();
      }

      return instance;
   }
}
