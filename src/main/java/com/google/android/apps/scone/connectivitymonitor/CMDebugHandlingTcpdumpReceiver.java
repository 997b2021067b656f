/*
 * Turns four tcpdump-related actions into a stored choice code and a follow-up broadcast, but only
 * on non-user builds when the device is not blocked. Each accepted action writes an int under
 * "notification" in the private settings file and sends either a start or a not-start logging
 * broadcast.
 */
package com.google.android.apps.scone.connectivitymonitor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import unnamed.LifecycleReceiverBase;
import unnamed.DeviceUtils;

public class CMDebugHandlingTcpdumpReceiver extends LifecycleReceiverBase {
  private SharedPreferences settings;

  @Override
  public final void onReceive(Context context, Intent intent) {
    ensureInjected(context);

    // Settings are loaded before the early-exit checks, so the field is set even when nothing else
    // happens.
    settings = context.getSharedPreferences("Connectivitymonitor_Settings", Context.MODE_PRIVATE);

    // A blocked device exits here, storing and broadcasting nothing.
    if (DeviceUtils.isBlocked(context)) {
      return;
    }

    // No tcpdump receiver for user builds
    if ("user".equals(Build.TYPE)) {
      return;
    }

    Log.i("CMDebugHandlingTcpdumpReceiver", intent.getAction());
    if (intent.getAction().equals("com.google.android.apps.scone.connectivitymonitor.TCPDUMP_YES")) {
      // Codes are 0 for one-time yes, 1 for always yes and 2 for always no; apply() writes
      // asynchronously.
      settings.edit().putInt("notification", 0).apply();
      context.sendBroadcast(new Intent("com.google.android.apps.scone.connectivitymonitor.logging.START_TCPDUMP"));
    } else if (intent.getAction().equals("com.google.android.apps.scone.connectivitymonitor.TCPDUMP_ALWAYS_YES")) {
      settings.edit().putInt("notification", 1).apply();
      context.sendBroadcast(new Intent("com.google.android.apps.scone.connectivitymonitor.logging.START_TCPDUMP"));
    } else if (intent.getAction().equals("com.google.android.apps.scone.connectivitymonitor.TCPDUMP_ALWAYS_NO")) {
      settings.edit().putInt("notification", 2).apply();
      context.sendBroadcast(new Intent("com.google.android.apps.scone.connectivitymonitor.logging.NOT_START_TCPDUMP"));
    } else if (intent.getAction().equals("com.google.android.apps.scone.connectivitymonitor.TCPDUMP_NO")) {
      // Declining once stores no preference and sends no broadcast.
    }
  }
}
