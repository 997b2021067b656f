package com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The call diagnostic notification's action, tapped: the trampoline hands it to the handler. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticNotificationActivityTest {
  @Test
  public void runCallDiagnosticOpensTheSupportAppsDiagnosticForTheSubscription() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
    shadowOf(telephony).setTelephonyManagerForSubscriptionId(3, telephony);
    ActivityController<DiagnosticNotificationActivity> controller =
        Robolectric.buildActivity(
                DiagnosticNotificationActivity.class,
                new Intent(
                        "com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications.RUN_CALL_DIAGNOSTIC")
                    .putExtra("sub_id", 3))
            .setup();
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
