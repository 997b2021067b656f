package com.google.android.apps.scone.satellite.pointingui.ui.compasscalibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.CbrsConnectionCallbacks;

@RunWith(RobolectricTestRunner.class)
public class CompassCalibrationActivityTest {
  @Test
  public void itBindsTheConfigServiceForTheHeadingAndWithNoCalibrationNeededClosesInPortrait()
      throws Exception {
    CompassCalibrationActivity activity =
        Robolectric.buildActivity(CompassCalibrationActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    List<ServiceConnection> bound = shadowOf(activity.getApplication()).getBoundServiceConnections();
    for (int i = 0; i < 500 && bound.isEmpty(); i++) {
      Thread.sleep(20);
    }

    assertTrue(bound.get(0) instanceof CbrsConnectionCallbacks);
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    assertTrue(activity.isFinishing());
  }
}
