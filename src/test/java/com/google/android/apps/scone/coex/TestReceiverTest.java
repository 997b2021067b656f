/*
 * Checks two routes by which broadcasts become StateService start intents. TestReceiver holds a
 * test-mode switch set by SET_TEST_MODE and forwards SIMULATE_STATE, extras included, only while
 * that switch is on. The second test starts StateService and alternately runs its worker looper
 * and the main looper so its deferred start completes. It then checks the aliveness alarm the
 * service sets and that a Wi-Fi state broadcast reaches StateService through the receiver the
 * service registers.
 */
package com.google.android.apps.scone.coex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Broadcasts that TestReceiver and StateChangeReceiver hand on to StateService. */
@RunWith(RobolectricTestRunner.class)
public class TestReceiverTest {
  @Test
  public void simulationIsForwardedToStateServiceOnlyInTestMode() {
    Application app = RuntimeEnvironment.getApplication();
    TestReceiver receiver = new TestReceiver();
    // Turning test mode off first makes the simulation below a no-op, whatever state earlier code
    // left.
    receiver.onReceive(app, new Intent("com.google.android.apps.scone.coex.SET_TEST_MODE").putExtra("test_mode", false));
    receiver.onReceive(app, new Intent("com.google.android.apps.scone.coex.SIMULATE_STATE"));
    assertNull(shadowOf(app).getNextStartedService());

    // Once test mode is on, the same action must be forwarded with its state extra.
    receiver.onReceive(app, new Intent("com.google.android.apps.scone.coex.SET_TEST_MODE").putExtra("test_mode", true));
    receiver.onReceive(app, new Intent("com.google.android.apps.scone.coex.SIMULATE_STATE").putExtra("state", 3));
    // getNextStartedService hands back started intents in order, so this is the forwarded
    // simulation.
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(StateService.class.getName(), started.getComponent().getClassName());
    assertEquals("com.google.android.apps.scone.coex.SIMULATE_STATE", started.getAction());
    assertEquals(3, started.getIntExtra("state", 0));
  }

  @Test
  public void startArmsTheAlivenessCheckAndForwardsDeviceStateBroadcasts() {
    Application app = RuntimeEnvironment.getApplication();
    StateService service = Robolectric.buildService(StateService.class, new Intent()).create().startCommand(0, 1).get();
    // Deferred start and the first device-state steps run on the service's worker thread.
    for (int i = 0; i < 3; i++) {
      // Each round advances the worker looper six seconds and then drains the main looper, so work
      // posted from one to the other gets to run.
      shadowOf(service.handler.getLooper()).idleFor(Duration.ofSeconds(6));
      shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    AlarmManager alarms = service.getSystemService(AlarmManager.class);
    // The alarm's PendingIntent is unwrapped to the intent it will deliver, which must name
    // StateService and the aliveness action.
    Intent alarm = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
    assertEquals("com.google.android.apps.scone.coex.ALIVENESS_TIMER_EXPIRED", alarm.getAction());
    assertEquals(StateService.class.getName(), alarm.getComponent().getClassName());

    // StateService registers StateChangeReceiver for the device state broadcasts.
    shadowOf(app).clearStartedServices();
    // Earlier started services were just cleared, so the intent read below can only come from this
    // broadcast, delivered once the main looper idles.
    app.sendBroadcast(new Intent("android.net.wifi.WIFI_STATE_CHANGED").putExtra("wifi_state", 3));
    shadowOf(android.os.Looper.getMainLooper()).idle();
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(StateService.class.getName(), started.getComponent().getClassName());
    assertEquals("android.net.wifi.WIFI_STATE_CHANGED", started.getAction());
    // The wifi_state extra is copied onto the forwarded intent unchanged.
    assertEquals(3, started.getIntExtra("wifi_state", 0));
  }
}
