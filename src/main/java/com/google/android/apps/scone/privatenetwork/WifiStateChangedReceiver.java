/*
 * Reacts to Wi-Fi being switched on for the private-network feature. After a one-time injection,
 * it ignores every broadcast unless the feature is enabled, the action is WIFI_STATE_CHANGED and
 * the new state is enabling or enabled. A matching broadcast is kept alive with goAsync, and the
 * work is launched as a WifiStateChangedTask in the lightweight scope. That task is given the
 * PendingResult.
 */
package com.google.android.apps.scone.privatenetwork;

import static android.net.wifi.WifiManager.EXTRA_WIFI_STATE;
import static android.net.wifi.WifiManager.WIFI_STATE_ENABLED;
import static android.net.wifi.WifiManager.WIFI_STATE_ENABLING;
import static android.net.wifi.WifiManager.WIFI_STATE_UNKNOWN;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Components;
import unnamed.CoroutineLaunchers;
import unnamed.PrivateNetworkFeaturesKt;
import unnamed.Strings;
import unnamed.WifiReceiverInjector;
import unnamed.WifiStateChangedReceiverBase;
import unnamed.WifiStateChangedTask;
import unnamed.WifiStateHandler;

import kotlinx.coroutines.CoroutineScope;

/**
 * Broadcast receiver that handles WIFI state changed
 */
public final class WifiStateChangedReceiver extends WifiStateChangedReceiverBase {

    public WifiStateHandler wifiStateHandler;
    /**
     * The scope the task is launched in; the injection step at the top of onReceive runs before it
     * is read.
     */
    public CoroutineScope lightweightScope;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The unlocked read skips the lock after the first injection, and the second read inside
        // the lock stops a duplicate injection.
        if (!injected) {
            synchronized (injectionLock) {
                if (!injected) {
                    ((WifiReceiverInjector) Components.fromContext(context)).injectWifiStateChangedReceiver(this);
                    injected = true;
                }
            }
        }

        if (PrivateNetworkFeaturesKt.isEnabled()) {
            if (!Strings.areEqual(intent.getAction(), "android.net.wifi.WIFI_STATE_CHANGED")) {
                return;
            }

            // A missing extra reads as WIFI_STATE_UNKNOWN and is dropped by the next check, along
            // with the disabling and disabled states.
            int wifiState = intent.getIntExtra(EXTRA_WIFI_STATE, WIFI_STATE_UNKNOWN);

            if (wifiState != WIFI_STATE_ENABLING && wifiState != WIFI_STATE_ENABLED) {
                return;
            }

            // goAsync keeps the broadcast alive after onReceive returns; it stays pending until
            // finish() is called on this PendingResult, which is passed to the task.
            BroadcastReceiver.PendingResult result = goAsync();

            CoroutineLaunchers.launch(lightweightScope, null, 0, new WifiStateChangedTask(this, result, null, 18), 3);
        }
    }
}
