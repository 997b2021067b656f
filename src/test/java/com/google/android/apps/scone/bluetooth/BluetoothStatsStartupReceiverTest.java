/*
 * Drives the receiver directly and inspects Robolectric's started-service queue after each
 * broadcast.
 */
package com.google.android.apps.scone.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.FlagStore;

/** Boot broadcasts reach the Bluetooth stats service only while its flag is on. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothStatsStartupReceiverTest {
  @After
  public void clearFlags() {
    // Without this the flag would stay on for other tests.
    FlagStore.clear();
  }

  @Test
  public void bootIsForwardedToTheStatsServiceOnlyWithTheFlagOn() {
    Application app = RuntimeEnvironment.getApplication();
    // One boot intent is reused so the same broadcast is tried with the flag off and then on.
    Intent boot = new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED);
    new BluetoothStatsStartupReceiver().onReceive(app, boot);
    // Flag off: a boot broadcast starts nothing.
    assertNull(shadowOf(app).getNextStartedService());

    FlagStore.put("Bluetooth__is_bluetooth_stats_enabled", true);
    new BluetoothStatsStartupReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));
    // Flag on: a non-boot action still starts nothing.
    assertNull(shadowOf(app).getNextStartedService());

    new BluetoothStatsStartupReceiver().onReceive(app, boot);
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(BluetoothStatsService.class.getName(), started.getComponent().getClassName());
    // The boot intent reaches the service wrapped in its intent extra, keeping its action.
    assertEquals(Intent.ACTION_LOCKED_BOOT_COMPLETED,
        ((Intent) started.getParcelableExtra("intent")).getAction());
  }
}
