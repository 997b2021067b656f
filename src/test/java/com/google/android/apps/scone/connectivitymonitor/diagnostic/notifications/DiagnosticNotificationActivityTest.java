/*
 * Drives both actions of the call diagnostic notification end to end under Robolectric. One test
 * reaches the notification limiter through the app's component graph and seeds limit state for
 * subscription 4. It then broadcasts the reset action to the receiver and polls until that entry
 * is gone. The other test launches the activity with the run action for subscription 3 and polls
 * for the activity it starts.
 */
package com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.DiagnosticMonitor;
import unnamed.DiagnosticNotificationLimiter;
import unnamed.FlagStore;
import unnamed.SatelliteComponent;
import unnamed.SubscriptionConfig;

/** The call diagnostic notification's action, tapped: the trampoline hands it to the handler. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticNotificationActivityTest {
  @After
  public void clearFlags() {
    FlagStore.clear();
  }

  /**
   * Blocks on the limiter's suspend load and returns true only when a config map exists and holds
   * an entry keyed by subId; a null map counts as no limits.
   */
  private static boolean hasLimits(DiagnosticNotificationLimiter limiter, int subId) throws Exception {
    SubscriptionConfig state = (SubscriptionConfig) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> limiter.loadLimitState(cont));
    return state.getConfigMap() != null && state.getConfigMap().getItems().containsKey(subId);
  }

  @Test
  public void resetActionInTestModeClearsTheSubscriptionsNotificationLimits() throws Exception {
    FlagStore.put("ConnectivityDiagnostic__enable_test_mode", true);
    Application app = RuntimeEnvironment.getApplication();
    DiagnosticMonitor monitor = (DiagnosticMonitor) ((SatelliteComponent) ((com.google.android.apps.scone.SconeApplication) app).getComponent()).diagnosticMonitorProvider.get();
    DiagnosticNotificationLimiter limiter = monitor.notificationHandler.limiter;
    // Scheduling a sync for subscription 4 creates its entry, so the reset has something to
    // remove.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> limiter.scheduleSubIdSync(4, cont));
    assertTrue(hasLimits(limiter, 4));

    app.sendBroadcast(new Intent("com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications.RESET_CALL_DIAGNOSTIC_LIMITS")
        .setClass(app, DiagnosticNotificationReceiver.class).putExtra("sub_id", 4));
    boolean cleared = false;
    // The receiver's work finishes off the main thread, so each round idles the main looper and
    // re-reads the state after 50 ms, giving up after 100 rounds (about 5 s).
    for (int i = 0; i < 100 && !cleared; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
      cleared = !hasLimits(limiter, 4);
    }
    assertTrue(cleared);
  }

  @Test
  public void runCallDiagnosticOpensTheSupportAppsDiagnosticForTheSubscription() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    // Maps subscription 3 to the default TelephonyManager so per-subscription lookups for it
    // resolve in the shadow.
    shadowOf(telephony).setTelephonyManagerForSubscriptionId(3, telephony);
    ActivityController<DiagnosticNotificationActivity> controller =
        Robolectric.buildActivity(
                DiagnosticNotificationActivity.class,
                new Intent(
                        "com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications.RUN_CALL_DIAGNOSTIC")
                    .putExtra("sub_id", 3))
            .setup();
    // The activity has already finished after setup, while the activity it launches shows up only
    // later, hence the polling below.
    assertTrue(controller.get().isFinishing());
    Intent started = null;
    for (int i = 0; i < 100 && started == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
      started = shadowOf(app).getNextStartedActivity();
    }
    assertEquals("com.google.android.apps.pixel.support.ACTION_CALL_DIAGNOSTICS", started.getAction());
    assertEquals(3, started.getIntExtra("sub_id", -1));
  }
}
