package com.google.android.apps.scone.satellite.pointingui.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.SessionMode;

/** The session mode the pointing screen takes from the intent that opens it. */
@RunWith(RobolectricTestRunner.class)
public class PointingUiSessionModeTest {

  private static Object modeFor(Intent extras) {
    Application app = RuntimeEnvironment.getApplication();
    // On a locked device the screen hands itself to the service, after taking the mode.
    shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
    PointingUiService.isRunning = false;
    Intent intent = new Intent(app, PointingUiActivity.class).putExtra("needFullScreen", false)
        .putExtras(extras);
    PointingUiActivity activity =
        Robolectric.buildActivity(PointingUiActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity.pointingController.getViewModel().sessionMode.getValue();
  }

  @Test
  public void demoWinsOverEmergencyWhichIsTheDefault() {
    assertEquals(SessionMode.SATELLITE_SESSION_MODE_DEMO,
        modeFor(new Intent().putExtra("isDemoMode", true).putExtra("isEmergency", true)));
    assertEquals(SessionMode.SATELLITE_SESSION_MODE_EMERGENCY, modeFor(new Intent()));
    assertEquals(SessionMode.SATELLITE_SESSION_MODE_NORMAL,
        modeFor(new Intent().putExtra("isEmergency", false)));
  }

  @Test
  public void theScreensOwnIntentKeepsTheMode() {
    assertEquals(SessionMode.SATELLITE_SESSION_MODE_UNSPECIFIED,
        modeFor(new Intent().putExtra("fromSelf", true).putExtra("isDemoMode", true)));
  }
}
