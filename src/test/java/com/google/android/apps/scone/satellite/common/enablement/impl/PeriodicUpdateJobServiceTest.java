package com.google.android.apps.scone.satellite.common.enablement.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The periodic job asks for an enablement state update and finishes once it has settled. */
@RunWith(RobolectricTestRunner.class)
public class PeriodicUpdateJobServiceTest {
  @Test
  public void jobFinishesAfterTheUpdate() throws Exception {
    PeriodicUpdateJobService service =
        Robolectric.buildService(PeriodicUpdateJobService.class).create().get();
    assertTrue(service.onStartJob(null));
    for (int i = 0; i < 100 && !shadowOf(service).getIsJobFinished(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertTrue(shadowOf(service).getIsJobFinished());
    assertFalse(shadowOf(service).getIsRescheduleNeeded());
  }
}
