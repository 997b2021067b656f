package com.google.android.apps.scone.satellite.pointingui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Started from the pointing flow, the service goes to the foreground with its notification. */
@RunWith(RobolectricTestRunner.class)
public class PointingUiServiceTest {
  @Test
  public void startShowsForegroundNotificationOnItsChannel() {
    PointingUiService service =
        Robolectric.buildService(PointingUiService.class, new Intent()).create().startCommand(0, 1).get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2131362372, shadowOf(service).getLastForegroundNotificationId());
    assertNotNull(shadowOf(service).getLastForegroundNotification());
    assertNotNull(
        service.getSystemService(NotificationManager.class)
            .getNotificationChannel("PointToSatelliteChannel"));
  }
}
