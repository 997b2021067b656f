package com.google.android.apps.scone.wifiscorer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.FlagStore;

/** On boot, with awareness on and the usability-score permission held, the scorer service is started. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {
  @Test
  public void bootStartsTheScorerServiceWhenPermitted() {
    Application app = RuntimeEnvironment.getApplication();
    FlagStore.put("Awareness__is_awareness_enabled", true);
    shadowOf(app).grantPermissions("android.permission.WIFI_UPDATE_USABILITY_STATS_SCORE");
    new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(WifiScorerService.class.getName(), started.getComponent().getClassName());
    assertEquals("com.google.android.apps.scone.wifiscorer.START_SERVICE_OR_UPDATE_MODEL", started.getAction());
    FlagStore.clear();
  }
}
