/*
 * On locked-boot completion, or when this app's package is replaced, injects the receiver once and
 * asks PerfStatsFlagsUpdater to update the PerfStats services. It does nothing further when
 * DeviceUtils reports the device disabled.
 */
package com.google.android.apps.scone.perfstats;

import android.content.Context;
import android.content.Intent;

import unnamed.DeviceUtils;
import unnamed.PerfStatsFlagsUpdater;
import unnamed.SafeBroadcastReceiver;
import unnamed.StatsCallback;
import unnamed.kkm;
import unnamed.kko;
import unnamed.InjectionHelpers;
import com.google.common.collect.ImmutableSet;

/** Updates the PerfStats services on device boot and app updates. */
public final class PerfStatsStartupReceiver extends SafeBroadcastReceiver {
  private static final kko LOGGER =
      kko.m("com/google/android/apps/scone/perfstats/PerfStatsStartupReceiver");

  /**
   * LOCKED_BOOT_COMPLETED arrives before the user unlocks the device, so the services can be
   * updated before the first unlock.
   */
  private static final ImmutableSet bootActions =
      ImmutableSet.of(Intent.ACTION_LOCKED_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED);

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Injection happens before the disabled check, so it runs once per instance even on devices
    // where nothing else is done.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((StatsCallback) InjectionHelpers.j(context)).inject();
          injected = true;
        }
      }
    }
    if (DeviceUtils.isDisabled(context)) {
      return;
    }
    String action = intent.getAction();
    if (action != null && bootActions.contains(action)) {
      ((kkm) ((kkm) LOGGER.b())
          .j("com/google/android/apps/scone/perfstats/PerfStatsStartupReceiver", "onReceive", 37,
              "PerfStatsStartupReceiver.java")).v("Received %s", action);
      PerfStatsFlagsUpdater.updateServices(context);
    }
  }
}
