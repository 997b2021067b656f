/*
 * Declares a database type whose two abstract accessors return the DAOs for call statistics and
 * data statistics; a subclass supplies both.
 */
package com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage;

import unnamed.AppDatabase2;
import unnamed.CallStatsDao;
import unnamed.TestStatsSource;

public abstract class ConnectivityHealthDatabase extends AppDatabase2 {
  public abstract CallStatsDao callStatsDao();

  public abstract TestStatsSource dataStatsDao();
}
