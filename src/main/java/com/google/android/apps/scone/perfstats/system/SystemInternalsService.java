/*
 * Bound service that, on creation, tries to obtain the default instance of the power stats HAL and
 * keeps an IPowerStats handle in the public powerStats field. Clients that bind receive a
 * SystemInternalsStub built on this service, and helper is a PowerStatsStub built on it too. Both
 * are created during construction, before onCreate runs, so they must not expect powerStats to be
 * set yet.
 */
package com.google.android.apps.scone.perfstats.system;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ServiceManager;

import unnamed.IPowerStats;
import unnamed.PowerStatsProxy;
import unnamed.PowerStatsStub;
import unnamed.SystemInternalsStub;
import unnamed.kko;

/**
 * Service providing access to low-level system information not available via public APIs.
 */
public class SystemInternalsService extends Service {

  public static final kko logger =
      kko.m("com/google/android/apps/scone/perfstats/system/SystemInternalsService");

  /**
   * One instance per service, returned to every client that binds.
   */
  private final SystemInternalsStub binder = new SystemInternalsStub(this);

  /**
   * The instance name is the IPowerStats interface name followed by "/default".
   */
  private static final String powerStatsServiceName =
      "android.hardware.power.stats.IPowerStats" + "/default";

  /**
   * Stays null when the HAL instance cannot be obtained, so any reader must handle null.
   */
  public IPowerStats powerStats;

  public final PowerStatsStub helper = new PowerStatsStub(this);

  @Override
  public final IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public final void onCreate() {
    logger.f().s("creating SystemInternalsService.");
    super.onCreate();
    // Runs on the thread that calls onCreate and may wait there until the declared HAL instance is
    // returned.
    connectToPowerStatsHal();
  }

  private void connectToPowerStatsHal() {
    logger.f().s("Connecting to PowerStats HAL.");
    IBinder binder = ServiceManager.waitForDeclaredService(powerStatsServiceName);
    // A null binder means the HAL is unavailable, and the service keeps running without
    // powerStats.
    if (binder == null) {
      logger.g().s("Power stats HAL service not available.");
      return;
    }
    // A non-null local interface is returned only when the binder lives in this process; otherwise
    // a proxy wraps the remote binder.
    IInterface hal = binder.queryLocalInterface("android.hardware.power.stats.IPowerStats");
    if (hal != null && hal instanceof IPowerStats) {
      powerStats = (IPowerStats) hal;
    } else {
      // Service is on remote host.
      powerStats = new PowerStatsProxy(binder);
    }
    if (powerStats == null) {
      logger.g().s("Unable to get IPowerStats interface from HAL binder.");
      return;
    }
    logger.f().s("PowerStatsService created successfully and connected to HAL.");
  }
}
