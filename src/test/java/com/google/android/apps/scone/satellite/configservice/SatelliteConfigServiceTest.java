package com.google.android.apps.scone.satellite.configservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The config service registers its persistent-logging callback while it runs, and on the way
 * down stops the keep-alive service and takes the callback back.
 */
@RunWith(RobolectricTestRunner.class)
public class SatelliteConfigServiceTest {
  @Test
  public void bindRegistersAndDestroyStopsKeepAlive() {
    ServiceController<SatelliteConfigService> controller =
        Robolectric.buildService(SatelliteConfigService.class, new Intent()).create().bind();
    SatelliteConfigService service = controller.get();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(service.onBind(new Intent()));
    assertEquals(1, service.loggingHelper.listeners.size());

    controller.unbind().destroy();
    Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
    assertEquals(
        "com.google.android.apps.scone.satellite.keepalive.KeepAliveService",
        stopped.getComponent().getClassName());
    assertTrue(service.loggingHelper.listeners.isEmpty());
  }
}
