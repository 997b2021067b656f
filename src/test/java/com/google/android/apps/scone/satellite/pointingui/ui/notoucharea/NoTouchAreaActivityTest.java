/*
 * Two Robolectric tests of NoTouchAreaActivity. With the default test setup it asks for portrait
 * and finishes, and one click on the view with the given id adds one dismissal to the pointing
 * logger's session message, read out through reflection.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.notoucharea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import unnamed.MessageBuilder;
import unnamed.Telemetry;

@RunWith(RobolectricTestRunner.class)
public class NoTouchAreaActivityTest {
  @Test
  public void withNoNeedToShowItClosesAndKeepsPortrait() {
    NoTouchAreaActivity activity = Robolectric.buildActivity(NoTouchAreaActivity.class).setup().get();
    // The orientation request and the finish are checked only after queued main-looper tasks have
    // run.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void okAddsItsDismissTimeToThePointingSession() {
    NoTouchAreaActivity activity = Robolectric.buildActivity(NoTouchAreaActivity.class).setup().get();
    activity.requireViewById(2131361945).performClick();

    // sessionBuilder is read through ReflectionHelpers, and its message is cast to Telemetry so
    // noTouchAreaDismissals can be counted. After one click it must hold exactly one entry.
    MessageBuilder session = ReflectionHelpers.getField(activity.pointingUiLogger, "sessionBuilder");
    assertEquals(1, ((Telemetry) session.message).noTouchAreaDismissals.size());
  }
}
