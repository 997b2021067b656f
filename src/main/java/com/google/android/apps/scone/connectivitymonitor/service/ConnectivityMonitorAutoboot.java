/*
 * Reacts to package replacement, normal boot and locked boot. Depending on two feature flags, it
 * starts the monitor service and sends a broadcast that starts app data usage monitoring in
 * another package.
 */
package com.google.android.apps.scone.connectivitymonitor.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Objects;

import unnamed.MetricEvent;
import unnamed.FeatureFlags2;

/**
 * 该包的自启动管理器
 */
public class ConnectivityMonitorAutoboot extends BroadcastReceiver {
  private static final String TAG = "ConnectivityMonitorAutoboot";
  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // The locked-boot action lets startup happen before the user unlocks the device, not only
    // after a full boot.
    if (Objects.equals(action, Intent.ACTION_MY_PACKAGE_REPLACED) ||
        Objects.equals(action, Intent.ACTION_BOOT_COMPLETED) || 
        Objects.equals(action, Intent.ACTION_LOCKED_BOOT_COMPLETED)) {
      if (FeatureFlags2.getTelephonyMonitorEnable()) {
        Log.i(TAG, "app is starting up");
        // 启动设备监控服务
        MetricEvent.startMonitorService(context);
      }
      Log.i(TAG, "enableMdAppDataUsage:" + FeatureFlags2.getEnableMdAppDataUsage());
      // This flag is checked separately from the telephony flag, so either step can run without
      // the other.
      if (FeatureFlags2.getEnableMdAppDataUsage()) {
        Intent startIntent = new Intent("com.google.android.connectivitymonitor.action.START_ADUM");
        // setClassName makes the broadcast explicit, so it reaches only that receiver class in the
        // named package.
        startIntent.setClassName("com.google.android.connectivitymonitor", "com.google.android.connectivitymonitor.ConnectivityMonitorAutoboot");
        context.sendBroadcast(startIntent);
      }
    }
  }
}
