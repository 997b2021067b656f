/*
 * Builds DialerCodeErrorActivity through its full start-up, then checks that pausing it alone
 * makes it finish.
 */
package com.google.android.apps.scone.satellite.configservice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The error popup shows its Compose content and ends itself once it loses the foreground. */
@RunWith(RobolectricTestRunner.class)
public class DialerCodeErrorActivityTest {
  @Test
  public void popupFinishesWhenPaused() {
    ActivityController<DialerCodeErrorActivity> controller =
        Robolectric.buildActivity(DialerCodeErrorActivity.class).setup();
    // Not finishing after setup, so the finish checked below can only come from the pause.
    assertFalse(controller.get().isFinishing());

    controller.pause();
    assertTrue(controller.get().isFinishing());
  }
}
