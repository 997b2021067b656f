package com.google.android.apps.scone.satellite.pointingui.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.PointingUiViewModel;
import unnamed.SessionMode;

/**
 * Started from the pointing flow, the service goes to the foreground with its notification; on a
 * locked device the pointing activity, unable to show the UI full screen, takes the session mode
 * from its intent and starts that service.
 */
@RunWith(RobolectricTestRunner.class)
public class PointingUiServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();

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

  @Test
  public void systemRestartWithSatelliteEnabledShowsTheNotificationAgain() throws Exception {
    SatelliteManagerWrapper satellite = SatelliteManagerWrapper.getInstance(app);
    satellite.setSupported(true);
    satellite.setEnabled(true);
    try {
      PointingUiService service = Robolectric.buildService(PointingUiService.class).create().get();
      // The system restarts a sticky service with no intent; the service asks whether satellite is
      // still enabled and restarts its UI.
      service.onStartCommand(null, 0, 1);
      for (int i = 0; i < 100 && shadowOf(service).getLastForegroundNotification() == null; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      assertNotNull(shadowOf(service).getLastForegroundNotification());
    } finally {
      SatelliteManagerWrapper.reset();
    }
  }

  /** Opens the pointing screen on a locked device; the session mode it took. */
  private Object lockedModeFor(Intent extras) {
    shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
    shadowOf(app).clearStartedServices();
    // A running service (left by another test) would count the device as unlocked.
    PointingUiService.isRunning = false;
    Intent intent = new Intent(app, PointingUiActivity.class).putExtra("needFullScreen", false)
        .putExtras(extras);
    PointingUiActivity activity =
        Robolectric.buildActivity(PointingUiActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity.pointingController.getViewModel().sessionMode.getValue();
  }

  @Test
  public void lockedDeviceActivityTakesEmergencyByDefaultAndStartsTheService() {
    assertEquals(SessionMode.SATELLITE_SESSION_MODE_EMERGENCY, lockedModeFor(new Intent()));
    // The pointing controller also binds the satellite config service on the way.
    assertTrue(shadowOf(app).getAllStartedServices().stream()
        .anyMatch(started -> PointingUiService.class.getName().equals(started.getComponent().getClassName())));
  }

  @Test
  public void demoWinsOverEmergencyAndNotEmergencyIsNormal() {
    assertEquals(SessionMode.SATELLITE_SESSION_MODE_DEMO,
        lockedModeFor(new Intent().putExtra("isDemoMode", true).putExtra("isEmergency", true)));
    assertEquals(SessionMode.SATELLITE_SESSION_MODE_NORMAL,
        lockedModeFor(new Intent().putExtra("isEmergency", false)));
  }

  @Test
  public void theScreensOwnIntentKeepsTheMode() {
    assertEquals(SessionMode.SATELLITE_SESSION_MODE_UNSPECIFIED,
        lockedModeFor(new Intent().putExtra("fromSelf", true).putExtra("isDemoMode", true)));
  }

  @Test
  public void fullScreenStartWithSatelliteEnabledTakesTheModeFromItsIntent() throws Exception {
    SatelliteManagerWrapper satellite = SatelliteManagerWrapper.getInstance(app);
    satellite.setSupported(true);
    satellite.setEnabled(true);
    // Locked, as in lockedModeFor: the screen starts the overlay service, not the full-screen
    // pointing view, which stops at its first observer (README).
    shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
    PointingUiService.isRunning = false;
    try {
      // needFullScreen is absent, so the screen first asks whether satellite is enabled; the
      // answer comes on a background thread and the intent is then read on the main thread.
      PointingUiActivity activity = Robolectric.buildActivity(PointingUiActivity.class,
          new Intent(app, PointingUiActivity.class).putExtra("isDemoMode", true)).setup().get();
      PointingUiViewModel viewModel = activity.pointingController.getViewModel();
      for (int i = 0;
          i < 1000 && viewModel.sessionMode.getValue() != SessionMode.SATELLITE_SESSION_MODE_DEMO;
          i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      assertEquals(SessionMode.SATELLITE_SESSION_MODE_DEMO, viewModel.sessionMode.getValue());
    } finally {
      SatelliteManagerWrapper.reset();
    }
  }
}
