/*
 * Calls the receiver's onReceive directly with the dismiss action, then reads the service start it
 * left behind from Robolectric's record of started services.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Dismissing the pointing notification restarts the pointing service so it shows it again. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDismissedReceiverTest {
  @Test
  public void dismissRestartsPointingServiceWithNotification() {
    Application app = RuntimeEnvironment.getApplication();
    new NotificationDismissedReceiver()
        .onReceive(app, new Intent("com.google.android.apps.scone.NOTIFICATION_DISMISSED"));
    // getNextStartedService takes the first recorded start. If nothing was started it returns
    // null, and the test then fails at getComponent rather than at an assert.
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(
        "com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService",
        started.getComponent().getClassName());
    // Because the default here is false, the extra must be present and set to true.
    assertTrue(started.getBooleanExtra("showNotification", false));
  }
}
