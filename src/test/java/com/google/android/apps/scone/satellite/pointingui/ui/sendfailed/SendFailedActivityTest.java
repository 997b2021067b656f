/*
 * Checks that one click on the view with the given id in SendFailedActivity sets
 * sendFailedDismissed to true in the activity's view model and finishes the activity.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.sendfailed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendFailedActivityTest {
  @Test
  public void dismissButtonRecordsTheDismissalAndCloses() {
    SendFailedActivity activity = Robolectric.buildActivity(SendFailedActivity.class).setup().get();

    activity.requireViewById(2131361945).performClick();

    // Comparing against Boolean.TRUE also fails when the value is still null.
    assertEquals(Boolean.TRUE, activity.viewModel.getViewModel().sendFailedDismissed.getValue());
    assertTrue(activity.isFinishing());
  }
}
