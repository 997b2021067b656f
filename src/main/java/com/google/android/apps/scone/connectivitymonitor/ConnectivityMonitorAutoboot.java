/*
 * Reacts to boot-completed and package-replaced broadcasts and ignores all other actions; two
 * flags decide whether it calls MetricEvent.startMonitorService and whether it sends a START_ADUM
 * broadcast.
 */
package com.google.android.apps.scone.connectivitymonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.MetricEvent;
import unnamed.ConnectivityMonitorFlags;

public class ConnectivityMonitorAutoboot extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Putting the constants first means a null action fails both checks instead of throwing.
		if ("android.intent.action.MY_PACKAGE_REPLACED".equals(action) || "android.intent.action.BOOT_COMPLETED".equals(action)) {
			if (ConnectivityMonitorFlags.isTelephonyMonitorEnabled()) {
				Log.i("ConnectivityMonitorAutoboot", "app is starting up");
				MetricEvent.startMonitorService(context);
			}

			Log.i("ConnectivityMonitorAutoboot", "enableMdAppDataUsage:" +
				ConnectivityMonitorFlags.isMdAppDataUsageEnabled());

			if (ConnectivityMonitorFlags.isMdAppDataUsageEnabled()) {
				Intent startAdumIntent = new Intent(
					"com.google.android.connectivitymonitor.action.START_ADUM");

				// Naming the package and class makes the broadcast explicit, so only that receiver
				// component gets it.
				startAdumIntent.setClassName(
					"com.google.android.connectivitymonitor",
					"com.google.android.connectivitymonitor.ConnectivityMonitorAutoboot");

				context.sendBroadcast(startAdumIntent);
			}
		}
	}
}
