/*
 * Turns SOS mode off when the process dies while this service is started. A normal start returns
 * START_STICKY, so if the process is killed the system recreates the service and calls
 * onStartCommand with a null intent. That branch disables the injected SosMode, stops the service
 * and returns START_NOT_STICKY. Binding returns a LocalServiceBinder that wraps this instance.
 */
package com.google.android.apps.scone.satellite.watchui.mode;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import unnamed.BaseSOSModeCrashRecoveryService;
import unnamed.ClassLogger;
import unnamed.LogApi;
import unnamed.Strings;
import unnamed.LocalServiceBinder;
import unnamed.SosMode;

public final class SOSModeCrashRecoveryService extends BaseSOSModeCrashRecoveryService {

  public Context context;
  public SosMode sosMode;

  public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/scone/satellite/watchui/mode/SOSModeCrashRecoveryService");

  /**
   * Returns the injected SosMode, passing the field name to Strings.throwUninitialized when
   * injection has not set it.
   */
  public final SosMode getSosMode() {
    SosMode sosModeValue = this.sosMode;
    if (sosModeValue != null) {
      return sosModeValue;
    }
    Strings.throwUninitialized("sosMode");
    return null;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // getClass forces a NullPointerException on a null intent before the superclass sees it.
    intent.getClass();
    super.onBind(intent);
    return new LocalServiceBinder(this);
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/mode/SOSModeCrashRecoveryService", "onCreate", 22, "SOSModeCrashRecoveryService.kt")).log("onCreate: Service created.");
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/mode/SOSModeCrashRecoveryService", "onDestroy", 62, "SOSModeCrashRecoveryService.kt")).log("onDestroy: Service destroyed");
  }

  @Override
  public final int onStartCommand(Intent intent, int i, int i2) {
    super.onStartCommand(intent, i, i2);
    // A null intent means the system restarted the service after its process died.
    if (intent == null) {
      ((LogApi) logger.atWarning().withLogSite("com/google/android/apps/scone/satellite/watchui/mode/SOSModeCrashRecoveryService", "onStartCommand", 28, "SOSModeCrashRecoveryService.kt")).log("onStartCommand: Service restarted after a crash.");
      ((LogApi) logger.atWarning().withLogSite("com/google/android/apps/scone/satellite/watchui/mode/SOSModeCrashRecoveryService", "onStartCommand", 29, "SOSModeCrashRecoveryService.kt")).log("onStartCommand: Disabling SOS Mode...");
      // Runs before stopSelf, so SOS mode is already off by the time the service asks to stop.
      getSosMode().setEnabled(false);
      ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/mode/SOSModeCrashRecoveryService", "onStartCommand", 31, "SOSModeCrashRecoveryService.kt")).log("onStartCommand: SOS Mode has been disabled due to potential crash.");
      ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/mode/SOSModeCrashRecoveryService", "onStartCommand", 35, "SOSModeCrashRecoveryService.kt")).log("onStartCommand: Service self destructing...");
      stopSelf();
      // START_NOT_STICKY, so the system does not recreate the service on its own after this
      // recovery run.
      return 2;
    }
    ((LogApi) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/watchui/mode/SOSModeCrashRecoveryService", "onStartCommand", 39, "SOSModeCrashRecoveryService.kt")).log("onStartCommand: Service started normally.");
    // START_STICKY keeps the service restartable: if the process is killed while started, the
    // system recreates it and calls onStartCommand with a null intent, which takes the recovery
    // branch above.
    return 1;
  }
}
