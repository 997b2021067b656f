/*
 * Handles secret dialer code broadcasts. On each broadcast it first runs a one-time injection
 * step, then rejects intents that are not SECRET_CODE broadcasts or have no data URI. It then
 * looks up the URI host in a fixed map of two accepted codes, queues a metrics task for that host,
 * and only when the testing flag is on starts DialerCodeProgressActivity in a fresh task with the
 * action the code's supplier returns. The map is built once per receiver instance.
 * satelliteService is read only after the injection step has run.
 */
package com.google.android.apps.scone.satellite.configservice;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.function.Supplier;

import unnamed.ContextComponentLocator;
import unnamed.DialerCodeReceiverCallback;
import unnamed.InjectableReceiver2;
import unnamed.ImmutableCollectionBuilder;
import unnamed.LogConfigAnnotation;
import unnamed.Logger4;
import unnamed.SatelliteConfigHolder;
import unnamed.SconeSatelliteMetricsCollector;
import unnamed.SupplierDispatch;
import unnamed.TaskRunnable3;
import com.google.common.collect.ImmutableMap;

public final class DialerCodeReceiver extends InjectableReceiver2 {

  private static final Logger4 logger =
      Logger4.create("com/google/android/apps/scone/satellite/configservice/DialerCodeReceiver");
  /**
   * Nothing in this class assigns this field, so it stays null until the injection step fills it.
   */
  public SconeSatelliteMetricsCollector satelliteService;
  /**
   * Maps each accepted code string to a Supplier whose get() yields the action set on the progress
   * intent; exactly two keys are present.
   */
  private final ImmutableMap suppliersByHost;

  public DialerCodeReceiver() {
    ImmutableCollectionBuilder builder = new ImmutableCollectionBuilder();
    builder.put("3767", new SupplierDispatch(0));
    builder.put("4767", new SupplierDispatch(2));
    this.suppliersByHost = builder.build();
  }
  @Override
  public void onReceive(Context context, Intent intent) {
    logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withLogSite(
            "com/google/android/apps/scone/satellite/configservice/DialerCodeReceiver",
            "onReceive",
            42,
            "DialerCodeReceiver.java")
        .logWithArg("onReceive: %s", intent);

    // The unsynchronized check avoids taking the lock on every broadcast once injection is done.
    // The check repeated inside the lock stops two concurrent deliveries from both running the
    // injection.
    if (!this.injected) {
      synchronized (this.componentLock) {
        if (!this.injected) { // Double-checked locking for the injection guard.
          DialerCodeReceiverCallback entryPoint =
              (DialerCodeReceiverCallback) ContextComponentLocator.getComponent(context);

          // This must finish before satelliteService is dereferenced further down; otherwise that
          // read would hit the unassigned field.
          entryPoint.onReceive(this);
          this.injected = true;
        }
      }
    }

    // The null checks come first so the action is compared only when it is non-null, and getData()
    // is known to be non-null before its host is read.
    if (intent == null
        || intent.getAction() == null
        || !intent.getAction().equals("android.telephony.action.SECRET_CODE")
        || intent.getData() == null) {
      logger.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withLogSite(
              "com/google/android/apps/scone/satellite/configservice/DialerCodeReceiver",
              "onReceive",
              48,
              "DialerCodeReceiver.java")
          .logWithArg("onReceive aborting, invalid intent: %s", intent);
      return;
    }

    // For a secret code broadcast, the dialed digits arrive as the URI host, so a code of 3767
    // gives the host "3767".
    String host = intent.getData().getHost();
    ImmutableMap suppliers = this.suppliersByHost;
    // A host that is not a map key, for example "1234", is logged and dropped. A null host also
    // fails this check, because Guava's ImmutableMap never holds null keys.
    if (!suppliers.containsKey(host)) {
      logger.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withLogSite(
              "com/google/android/apps/scone/satellite/configservice/DialerCodeReceiver",
              "onReceive",
              54,
              "DialerCodeReceiver.java")
          .logWithArg("onReceive aborting, invalid secret code: %s", host);
      return;
    }

    Supplier supplier = (Supplier) suppliers.get(host);
    // The action is resolved before the flag check, so it is computed even when the activity is
    // never started.
    String intentAction = (String) supplier.get();

    SconeSatelliteMetricsCollector collector = this.satelliteService;
    // The metrics task is queued for every accepted code, including codes that the flag check
    // below will reject. It is handed to the collector's own executor instead of running inline.
    collector.executor.execute(new TaskRunnable3(collector, host, 18, null));

    // With the flag off, the receiver stops here after logging Build.TYPE and the flag value, so
    // no UI appears.
    if (!SatelliteConfigHolder.isEnableSecretDialerCodeTesting()) {
      logger.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withLogSite(
              "com/google/android/apps/scone/satellite/configservice/DialerCodeReceiver",
              "loadEnablementAndStartStargate",
              70,
              "DialerCodeReceiver.java")
          .logWithArgAndFlag(
              "Aborting due to disabled P/H flag: build type=%s, flag=%s.",
              Build.TYPE, SatelliteConfigHolder.isEnableSecretDialerCodeTesting());
      return;
    }

    logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG").withLogSite(
            "com/google/android/apps/scone/satellite/configservice/DialerCodeReceiver",
            "loadEnablementAndStartStargate",
            75,
            "DialerCodeReceiver.java")
        .log("Starting progress activity to check satellite enablement state");

    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's non-activity
    // context. Combined with FLAG_ACTIVITY_CLEAR_TASK, it clears any existing task for the
    // activity, so every code press starts from a fresh instance.
    Intent progressIntent =
        new Intent(context, DialerCodeProgressActivity.class)
            .setAction(intentAction)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(progressIntent);
  }
}
