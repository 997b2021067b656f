package com.google.android.apps.scone.satellite.watchui.mode;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.SosMode;

/**
 * A restart with a null intent (the process died while SOS mode ran) turns SOS mode off and asks
 * not to be restarted again; a normal start leaves SOS mode alone and stays sticky.
 */
@RunWith(RobolectricTestRunner.class)
public class SOSModeCrashRecoveryServiceTest {

  private final List<Boolean> calls = new ArrayList<>();

  private SOSModeCrashRecoveryService service() {
    SOSModeCrashRecoveryService service =
        Robolectric.buildService(SOSModeCrashRecoveryService.class).get();
    service.sosMode = (SosMode) calls::add;
    return service;
  }

  @Test
  public void restartAfterCrashDisablesSosMode() {
    assertEquals(2, service().onStartCommand(null, 0, 1));
    assertEquals(List.of(false), calls);
  }

  @Test
  public void normalStartKeepsSosMode() {
    SOSModeCrashRecoveryService service = service();
    assertEquals(1, service.onStartCommand(new Intent(), 0, 1));
    assertEquals(List.of(), calls);
  }
}
