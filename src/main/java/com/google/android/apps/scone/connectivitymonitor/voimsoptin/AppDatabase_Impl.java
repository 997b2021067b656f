/*
 * Concrete database class that supplies the DAO, invalidation tracking, open delegate and
 * migration metadata that the base database class asks for through these overrides. The DAO is
 * created lazily and cached per database instance. Invalidation is tracked for the single table
 * "ims_registration_event" with no shadow or view tables, and no automatic migrations or migration
 * specs are declared.
 */
package com.google.android.apps.scone.connectivitymonitor.voimsoptin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import unnamed.DatabaseOpenDelegate;
import unnamed.ImsRegistrationOpenHelperDelegate;
import unnamed.ImsRegistrationEventDao;
import unnamed.ImsRegistrationEventDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
   private volatile ImsRegistrationEventDao registrationEventDao;

   @Override
   public final ImsRegistrationEventDao getImsRegistrationEventDao() {
      // Double-checked lazy creation. The field is volatile, so a thread that sees it non-null
      // also sees a fully built DAO.
      if (this.registrationEventDao != null) {
         return this.registrationEventDao;
      } else {
         synchronized(this) {
            if (this.registrationEventDao == null) {
               this.registrationEventDao = new ImsRegistrationEventDaoImpl(this);
            }

            return this.registrationEventDao;
         }
      }
   }

   @Override
   protected final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      return new InvalidationTracker(this, shadowTables, viewTables, "ims_registration_event");
   }

   @Override
   protected final DatabaseOpenDelegate createOpenDelegate() {
      return new ImsRegistrationOpenHelperDelegate(this);
   }

   @Override
   protected final Map getRequiredTypeConverters() {
      // Maps the DAO class to an empty list, so it needs no type converters to be supplied when
      // the database is built.
      HashMap dependencies = new HashMap();
      dependencies.put(ImsRegistrationEventDao.class, Collections.emptyList());
      return dependencies;
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      HashSet specs = new HashSet();
      return specs;
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      ArrayList migrations = new ArrayList();
      return migrations;
   }

   @Override
   public final void clearAllTables() {
      throw null;
   }
}
