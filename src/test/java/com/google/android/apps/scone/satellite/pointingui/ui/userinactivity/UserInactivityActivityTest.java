/*
 * Checks that UserInactivityActivity, started bare in a fresh Robolectric application, is already
 * finishing once setup returns.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.userinactivity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserInactivityActivityTest {
  @Test
  public void closesWhenNoPointingSessionHasAViewModel() {
    assertTrue(Robolectric.buildActivity(UserInactivityActivity.class).setup().get().isFinishing());
  }
}
