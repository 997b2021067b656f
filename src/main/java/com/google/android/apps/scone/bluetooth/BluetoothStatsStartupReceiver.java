/*
 * Forwards boot-completed, package-replaced and Bluetooth adapter state broadcasts to
 * BluetoothStatsService, wrapping each one in a service intent under the "intent" extra. Injection
 * runs once per receiver instance under a lock. The device-disabled check and the stats feature
 * flag then decide whether the broadcast is forwarded at all.
 */
package com.google.android.apps.scone.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import unnamed.AppLogger;
import unnamed.BluetoothFeatureFlags;
import unnamed.BluetoothStatsStartupReceiverBase;
import unnamed.Components;
import unnamed.DeviceUtils;
import com.google.common.collect.ImmutableSet;
import unnamed.LogApi;
import unnamed.StartupReceiverInjector;

public final class BluetoothStatsStartupReceiver extends BluetoothStatsStartupReceiverBase {

    /**
     * Only these three actions are forwarded, and the service's onStartCommand branches on exactly
     * them.
     */
    private static final ImmutableSet relevantActions = ImmutableSet.of(Intent.ACTION_LOCKED_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED, BluetoothAdapter.ACTION_STATE_CHANGED);

    private static final AppLogger logger = AppLogger.forPath("com/google/android/apps/scone/bluetooth/BluetoothStatsStartupReceiver");

    @Override
    public void onReceive(Context context, Intent intent) {
        // The unlocked read skips the lock after the first injection, and the second read inside
        // the lock stops two threads from both injecting.
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    ((StartupReceiverInjector) Components.fromContext(context)).injectStartupReceiver();
                    injected = true;
                }
            }
        }

        // Checked after injection, so a disabled device is still injected but forwards nothing.
        if (DeviceUtils.isDisabled(context)) {
            return;
        }

        ((LogApi) ((LogApi) logger.atDebug()).withLocation("com/google/android/apps/scone/bluetooth/BluetoothStatsStartupReceiver", "onReceive", 32, "BluetoothStatsStartupReceiver.java")).logWithArg("onReceive: %s", intent.getAction());

        String action = intent.getAction();

        // A null action, or any action outside the set, is dropped.
        if ((action != null) && relevantActions.contains(action)) {
            if (BluetoothFeatureFlags.isBluetoothStatsEnabled()) {
                // Forwarding the intent will trigger onStartCommand() with
                // the intent passed as the "intent" extra argument.
                Intent serviceIntent = new Intent(context, BluetoothStatsService.class);
                serviceIntent.putExtra("intent", intent);
                context.startService(serviceIntent);
            }
        }
    }
}
