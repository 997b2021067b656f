/*
 * Starts the wear monitoring service and, separately, app data usage monitoring after boot or
 * after this app's package is replaced. When the startWearServiceOnBoot flag is set, the service
 * is launched. When the enableMdAppDataUsage flag is set, an explicit broadcast goes to the
 * connectivity monitor app. The two flags are checked on their own, so either, both or neither
 * step may run.
 */
package com.google.android.apps.scone.connectivitymonitor.service.wear;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Objects;

import unnamed.FeatureFlags;
import unnamed.ServiceLauncher;

/**
 * BroadcastReceiver that handles boot completion (normal and locked) and
 * package replacement. It starts the wear monitoring service and, when
 * enabled, asks the connectivity monitor app to start app data usage
 * monitoring.
 */
public final class ConnectivityMonitorWearAutoboot extends BroadcastReceiver {

    private static final String TAG = "ConnectivityMonitorWearAutoboot";

    @Override
    public final void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();

        // Objects.equals lets a null action match none of the three, so nothing happens. The
        // locked-boot action is included so the same work also runs on the broadcast that can
        // arrive before the user unlocks.
        if (Objects.equals(action, Intent.ACTION_MY_PACKAGE_REPLACED) ||
            Objects.equals(action, Intent.ACTION_BOOT_COMPLETED) ||
            Objects.equals(action, Intent.ACTION_LOCKED_BOOT_COMPLETED)) {
                FeatureFlags featureFlags = FeatureFlags.instance;
                if (featureFlags.get().startWearServiceOnBoot()) {
                    Log.i(TAG, "app is starting up");
                    ServiceLauncher.start(context, ConnectivityMonitorWearService.class.getName());
                }

                Log.i(TAG, "enableMdAppDataUsage:" + featureFlags.get().enableMdAppDataUsage());
                if (featureFlags.get().enableMdAppDataUsage()) {
                    Intent adumIntent = new Intent("com.google.android.connectivitymonitor.action.START_ADUM");
                    // The target component is named explicitly, so only that receiver in that
                    // package gets the start request.
                    adumIntent.setClassName("com.google.android.connectivitymonitor",
                        "com.google.android.connectivitymonitor.ConnectivityMonitorAutoboot");
                    context.sendBroadcast(adumIntent);
                }
        }
    }
}
