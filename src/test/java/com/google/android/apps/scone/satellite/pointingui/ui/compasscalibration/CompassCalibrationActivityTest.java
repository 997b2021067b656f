package com.google.android.apps.scone.satellite.pointingui.ui.compasscalibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompassCalibrationActivityTest {
  @Test
  public void withNoCalibrationNeededItClosesAndKeepsPortrait() {
    CompassCalibrationActivity activity =
        Robolectric.buildActivity(CompassCalibrationActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    assertTrue(activity.isFinishing());
  }
}
