package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.telephony.DisconnectCause;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** When a subscription's share of dropped calls in the window counts as extreme. */
@RunWith(RobolectricTestRunner.class)
public class CallDataReporterTest {

  private final CallDataReporter reporter =
      new CallDataReporter(RuntimeEnvironment.getApplication(), 1);

  @Before
  public void excludeLocalEnds() {
    // The excluded disconnect causes hold LOCAL: a call the user hung up is no drop.
    FlagStore.put("CMBugreport__excluded_disconnect_causes", "CgVMT0NBTA==");
  }

  @After
  public void clearOverrides() {
    FlagStore.clear();
  }

  private void track(boolean dropped, Instant time, boolean airplane) {
    CallDataRecord call = new CallDataRecord();
    call.callType = 1;
    call.callTime = time;
    call.inAirplaneMode = airplane;
    call.disconnectCause = dropped ? DisconnectCause.LOST_SIGNAL : DisconnectCause.LOCAL;
    call.preciseDisconnectCause = 16;
    reporter.trackCall(call);
  }

  @Test
  public void extremeNeedsTheMinimumCountAndTheThresholdShare() {
    track(true, null, false);
    track(false, null, false);
    // 1 of 2 is above 30 %, but 2 calls are below the minimum of 3.
    assertFalse(reporter.checkExtremeCallDrop());
    track(false, null, false);
    // 1 of 3.
    assertTrue(reporter.checkExtremeCallDrop());
    track(false, null, false);
    // 1 of 4 is below 30 %.
    assertFalse(reporter.checkExtremeCallDrop());
  }

  @Test
  public void dropsOutsideTheWindowOrInAirplaneModeDoNotCount() {
    Instant twoDaysAgo = Instant.now().minus(2, ChronoUnit.DAYS);
    track(true, twoDaysAgo, false);
    track(true, twoDaysAgo, false);
    for (int i = 0; i < 3; i++) {
      track(false, null, false);
    }
    assertFalse(reporter.checkExtremeCallDrop());
    for (int i = 0; i < 3; i++) {
      track(true, null, true);
    }
    assertFalse(reporter.checkExtremeCallDrop());
  }
}
