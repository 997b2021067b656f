/*
 * Runs PeriodicUpdateJobService's job and waits for it to finish. It also opens the satellite
 * diagnostic screen against a Stargate endpoint that fails the registration call and waits for the
 * error row to appear. Both tests poll the main looper with short sleeps. Flags set in the shared
 * FlagStore are cleared after each test.
 */
package com.google.android.apps.scone.satellite.common.enablement.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import com.google.android.apps.scone.satellite.StargateEndpoint;
import io.grpc.Server;
import io.grpc.Status;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.FlagStore;

/**
 * The periodic job asks for an enablement state update and finishes once it has settled; the
 * diagnostic screen lists the conditions and the answer of the Stargate registration service.
 */
@RunWith(RobolectricTestRunner.class)
public class PeriodicUpdateJobServiceTest {
  @After
  public void clearFlags() {
    FlagStore.clear();
  }

  @Test
  public void jobFinishesAfterTheUpdate() throws Exception {
    PeriodicUpdateJobService service =
        Robolectric.buildService(PeriodicUpdateJobService.class).create().get();
    // JobParameters is null here. True means the job goes on in the background and ends later
    // through jobFinished, which the shadow records.
    assertTrue(service.onStartJob(null));
    // Up to 100 passes of 50 ms, about 5 s.
    for (int i = 0; i < 100 && !shadowOf(service).getIsJobFinished(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertTrue(shadowOf(service).getIsJobFinished());
    // The job must end without asking to be rescheduled.
    assertFalse(shadowOf(service).getIsRescheduleNeeded());
  }

  @Test
  public void diagnosticScreenShowsTheRegistrationServicesError() throws Exception {
    // Set before the screen is built, so the flag is in effect when the screen starts.
    FlagStore.put("Satellite__enable_satellite_diagnostic_activity", true);
    // The endpoint answers every registration call with UNAVAILABLE and this description.
    Server stargate = StargateEndpoint.start(Status.UNAVAILABLE.withDescription("Stargate is updating"));
    try {
      SatelliteDiagnosticActivity screen =
          Robolectric.buildActivity(SatelliteDiagnosticActivity.class).setup().get();
      List<String> rows = new ArrayList<>();
      // The expected row is the U+2718 cross mark, the status code and the description. The rows
      // are rebuilt from the container's TextViews on each pass, since rows may change as answers
      // arrive.
      for (int i = 0; i < 100 && !rows.contains("\u2718 UNAVAILABLE: Stargate is updating"); i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
        rows.clear();
        for (int row = 0; row < screen.conditionsContainer.getChildCount(); row++) {
          rows.add(((TextView) screen.conditionsContainer.getChildAt(row)).getText().toString());
        }
      }
      // The collected rows form the failure message, showing what the screen did list if the error
      // row never came.
      assertTrue(rows.toString(), rows.contains("\u2718 UNAVAILABLE: Stargate is updating"));
      // The screen stays open after the failed call.
      assertFalse(screen.isFinishing());
    } finally {
      // Stops the in-process server so it does not outlive this test.
      stargate.shutdownNow();
    }
  }
}
