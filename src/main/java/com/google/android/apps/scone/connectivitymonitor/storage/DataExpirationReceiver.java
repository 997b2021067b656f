/*
 * Reacts to the expire broadcast by finding the pending runner registered under the intent's "id"
 * in the retention scheduler and posting a task to that runner's Handler; any missing piece only
 * logs or returns.
 */
package com.google.android.apps.scone.connectivitymonitor.storage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import java.util.Optional;

import unnamed.AlarmScheduler;
import unnamed.ConnectivityMonitorManager;
import unnamed.MetricsDatabaseProvider;
import unnamed.TaskRunner;

/**
 * Handles expire nimbus receiver intents.
 */
public final class DataExpirationReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Log.d("DataExpirationReceiver", "Intent Received");
    // Both the action and an "id" extra are required; anything else is dropped after the log
    // above.
    if (!intent.getAction().equals("com.google.android.apps.scone.connectivitymonitor.expire_nimbus")
        || !intent.hasExtra("id")) {
      return;
    }
    String nimbusId = intent.getStringExtra("id");

    // The Optional wrapper yields the scheduler field itself; null leads to the final log.
    AlarmScheduler dataExpirationManager =
        (AlarmScheduler) Optional.ofNullable(MetricsDatabaseProvider.getInstance(context).retentionScheduler).orElse(null);
    if (dataExpirationManager != null) {
      if (dataExpirationManager.pendingAlarms.containsKey(nimbusId)) {
        // Posting defers the work to the Handler's thread instead of running it inside onReceive.
        ConnectivityMonitorManager expirationRunner = (ConnectivityMonitorManager) dataExpirationManager.pendingAlarms.get(nimbusId);
        ((Handler) expirationRunner.helper).post(new TaskRunner(expirationRunner, 7));
      } else {
        Log.d(
            "DataExpirationManager",
            "Cannot expire data, cannot find runner with id: " + nimbusId);
      }
    } else {
      Log.d("DataExpirationReceiver", "Cannot expire nimbus data, nimbus storage not enabled");
    }
  }
}
