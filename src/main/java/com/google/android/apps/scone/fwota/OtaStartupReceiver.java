package com.google.android.apps.scone.fwota;

import android.content.Context;
import android.content.Intent;

import unnamed.ContextComponentLocator;
import unnamed.DeviceUtils;
import unnamed.InjectableAlarmReceiver;
import unnamed.OtaStartupReceiverInjector;

/** A broadcast receiver starting auto update flow. */
public final class OtaStartupReceiver extends InjectableAlarmReceiver {

  /**
   * Double-checked locking: the outer check skips the lock once injection is done, and the inner
   * check stops a second concurrent broadcast from injecting twice.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injects dependencies on first use.
    if (!injected) {
      synchronized (injectionLock) {
        if (!injected) {
          ((OtaStartupReceiverInjector) ContextComponentLocator.getComponent(context)).refresh();
          // Set only after refresh() returns, so if refresh() throws the flag stays false and the
          // next broadcast tries again.
          injected = true;
        }
      }
    }
    if (DeviceUtils.isSuppressed(context)) {
      return;
    }

    if (Intent.ACTION_LOCKED_BOOT_COMPLETED.equals(intent.getAction())
        || Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
      // Zero delay also gives a zero initial backoff, because scheduleJob uses delayMs for both.
      OtaUpdateService.scheduleUpdate(context.getApplicationContext(), /* delayMs= */ 0);
    }
  }
}
