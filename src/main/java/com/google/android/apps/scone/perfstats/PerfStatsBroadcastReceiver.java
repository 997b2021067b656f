/*
 * Broadcast receiver that rewrites the shared PerfStats category config from test start and stop
 * intents. On first receipt it injects its fields, then branches on the action. A start builds the
 * config from intent extras, and a stop rebuilds it from values held in the holder. In both cases
 * the config is stored in the holder before its listeners are notified, and any other action is
 * only logged.
 */
package com.google.android.apps.scone.perfstats;

import android.content.Context;
import android.content.Intent;

import j$.lang.Iterable$_EL;
import java.time.Duration;

import unnamed.BroadcastHandler;
import unnamed.CategoryConfigHolder;
import unnamed.FeatureFlags6;
import unnamed.ConsumerDispatcher;
import unnamed.GuardedBroadcastReceiver;
import unnamed.PerfStatsCategoryConfig;
import unnamed.SwitchConsumer;
import unnamed.kkm;
import unnamed.kko;
import unnamed.InjectionHelpers;

/** Updates the PerfStats category config from intents. */
public final class PerfStatsBroadcastReceiver extends GuardedBroadcastReceiver {
  private static final kko LOGGER =
      kko.m("com/google/android/apps/scone/perfstats/PerfStatsBroadcastReceiver");

  public CategoryConfigHolder categoryConfig;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Injection runs once per receiver instance. The unsynchronized check skips the lock after the
    // first time, and the second check under injectedLock keeps two concurrent broadcasts from
    // injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((BroadcastHandler) InjectionHelpers.j(context)).inject(this);
          injected = true;
        }
      }
    }
    handleIntent(intent);
  }

  private void handleIntent(Intent intent) {
    String action = intent.getAction();
    // An intent with no action is ignored; the early return also keeps null out of the string
    // switch, which would throw on it.
    if (action == null) {
      return;
    }

    ((kkm) ((kkm) LOGGER.f())
        .j("com/google/android/apps/scone/perfstats/PerfStatsBroadcastReceiver", "handleIntent", 38,
            "PerfStatsBroadcastReceiver.java")).v("Received PerfStatsintent: %s", action);

    switch (action) {
      case "com.google.android.apps.scone.perfstats.action.TEST_START": {
        // Missing extras default to -1 for the ids and the interval and to false for slicing, so
        // an absent interval_sec yields a period of minus one second.
        int taskId = intent.getIntExtra("task_id", -1);
        int subtaskId = intent.getIntExtra("subtask_id", -1);
        int collectionPeriodSeconds = intent.getIntExtra("interval_sec", -1);
        boolean unlimitedEventSlicing = intent.getBooleanExtra("unlimited_event_slicing", false);
        ((kkm) ((kkm) LOGGER.f())
            .j("com/google/android/apps/scone/perfstats/PerfStatsBroadcastReceiver", "handleIntent", 47,
                "PerfStatsBroadcastReceiver.java"))
            .M(
                "Updating PerfStatsCategoryConfig: taskId=%d, subTaskId=%d,"
                    + " collectionPeriodSeconds=%d, unlimitedEventSlicing=%b",
                taskId, subtaskId, collectionPeriodSeconds, unlimitedEventSlicing);
        CategoryConfigHolder holder = categoryConfig;
        Duration collectionPeriod = Duration.ofSeconds(collectionPeriodSeconds);
        int category = holder.groupNumber;
        // Unlimited slicing needs both the test-quota-bypass flag and the extra; for example, the
        // extra set to true with the flag off gives false.
        boolean slicingEnabled = FeatureFlags6.testQuotaBypassEnabled() && unlimitedEventSlicing;
        PerfStatsCategoryConfig config = holder.config =
            new PerfStatsCategoryConfig(category, taskId, subtaskId, collectionPeriod, slicingEnabled);
        Iterable$_EL.forEach(holder.listeners, new ConsumerDispatcher(config, 18));
        return;
      }
      case "com.google.android.apps.scone.perfstats.action.TEST_STOP": {
        // Resets the config to the holder's defaults.
        CategoryConfigHolder holder = categoryConfig;
        int category = holder.groupNumber;
        int defaultValue = holder.taskId;
        // The holder's taskId serves as the task id, the subtask id and the period in seconds;
        // with taskId 5 the config becomes (groupNumber, 5, 5, 5 s, false).
        Duration collectionPeriod = Duration.ofSeconds(defaultValue);
        holder.config =
            new PerfStatsCategoryConfig(category, defaultValue, defaultValue, collectionPeriod, false);
        Iterable$_EL.forEach(holder.listeners, new SwitchConsumer(2));
        return;
      }
    }

    ((kkm) ((kkm) LOGGER.b())
        .j("com/google/android/apps/scone/perfstats/PerfStatsBroadcastReceiver", "handleIntent", 55,
            "PerfStatsBroadcastReceiver.java")).v("Received unknown intent: %s", action);
  }
}
