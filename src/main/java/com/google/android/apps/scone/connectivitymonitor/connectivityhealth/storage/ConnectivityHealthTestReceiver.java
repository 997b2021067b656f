/*
 * Handles two test broadcasts that fill or empty the connectivity-health database, running the
 * work on an injected executor. Injection happens on the first broadcast.
 */
package com.google.android.apps.scone.connectivitymonitor.connectivityhealth.storage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Objects;

import java.util.concurrent.Executor;

import unnamed.ConnHealthConfig;
import unnamed.ConnectivityHealthTestConfig;
import unnamed.ContextComponentLocator;
import unnamed.SignalReceiver;
import unnamed.TaskRunnable;
import unnamed.TestReceiverCallback;

public final class ConnectivityHealthTestReceiver extends SignalReceiver {
  public ConnectivityHealthDatabase database;
  public Executor executor;
  public ConnectivityHealthTestConfig testConfig;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Inject dependencies only once per receiver instance.
    if (!injected) {
      // The flag and lock come from the base class; the second check under the lock stops two
      // concurrent broadcasts from injecting twice.
      synchronized (injectionLock) {
        if (!injected) {
          ((TestReceiverCallback) ContextComponentLocator.getComponent(context)).inject(this);
          injected = true;
        }
      }
    }

    String action = intent.getAction();

    // Any other action, including null, returns before the config is read.
    if (!Objects.equals(action, "com.google.android.apps.scone.connectivitymonitor.action.CH_POPULATE_DB")
        && !Objects.equals(action, "com.google.android.apps.scone.connectivitymonitor.action.CH_EMPTY_DB")) {
      return;
    }

    Log.i("CHTestReceiver", "Received broadcast: " + action);
    if (!((ConnHealthConfig) testConfig).enabled) {
      Log.i("CHTestReceiver", "Testing tools are disabled via config. Skipping.");
      return;
    }

    // goAsync keeps the broadcast open after onReceive returns; the task receives the pending
    // result so it can finish it.
    BroadcastReceiver.PendingResult pendingResult = goAsync();
    executor.execute(new TaskRunnable(this, action, intent, pendingResult, 4));
  }
}
