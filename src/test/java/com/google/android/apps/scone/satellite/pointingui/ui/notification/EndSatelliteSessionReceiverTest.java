/*
 * Checks that EndSatelliteSessionReceiver, given its end-session action, sends exactly two
 * broadcasts in a fixed order: the platform's close-system-dialogs action first, then the app's
 * own end-session action.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EndSatelliteSessionReceiverTest {
  @Test
  public void endActionClosesSystemDialogsThenAsksTheSessionToEnd() {
    Application app = RuntimeEnvironment.getApplication();
    new EndSatelliteSessionReceiver()
        .onReceive(app, new Intent("com.google.android.apps.scone.END_SATELLITE_SESSION"));

    List<Intent> sent = shadowOf(app).getBroadcastIntents();
    // The size check fails on a missing or extra broadcast, and the index checks pin the order.
    assertEquals(2, sent.size());
    assertEquals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, sent.get(0).getAction());
    assertEquals("com.google.android.apps.scone.action.END_SATELLITE_SESSION", sent.get(1).getAction());
  }
}
