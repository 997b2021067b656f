/*
 * Asks CallDropHandler, and RejectCauseMapper as another CallDropHandler, whether records with a
 * given precise disconnect cause and call type 1 are reported as drops. It also asks which number
 * pairs count as a normal release. Airplane mode, a CC_NOT_REACHABLE disconnect message, or a poor
 * audio snapshot on a UMTS voice network excuses cause 254. Cause 1002 stays a drop under a poor
 * snapshot. The two handlers disagree on causes 0 and 65535.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which ended calls the connectivity monitor reports as dropped, and which releases are normal. */
@RunWith(RobolectricTestRunner.class)
public class CallDropHandlerTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
  private final CallDropHandler handler = new CallDropHandler(context);

  private static CallDataRecord call(int cause) {
    CallDataRecord call = new CallDataRecord();
    call.preciseDisconnectCause = cause;
    call.callType = 1;
    return call;
  }

  @Test
  public void airplaneModeAndUnreachableEndsAreNoDrops() {
    // Cause 254 with no other field set is a drop, so each later record differs from this baseline
    // in one field.
    assertTrue(handler.shouldReportCallDrop(1, call(254), telephony));
    CallDataRecord airplane = call(254);
    airplane.inAirplaneMode = true;
    assertFalse(handler.shouldReportCallDrop(1, airplane, telephony));
    // The message comes from the platform, not from a constant of the app.
    CallDataRecord unreachable = call(254);
    // Built at run time, the string is a separate object with the same text, so the match goes by
    // content rather than by reference.
    unreachable.disconnectMessage = new StringBuilder("CC_NOT_").append("REACHABLE").toString();
    assertFalse(handler.shouldReportCallDrop(1, unreachable, telephony));
  }

  @Test
  public void onlyCausesInTheHandlersOwnTableAreDrops() {
    CallDropHandler ims = new RejectCauseMapper(context);
    assertFalse(handler.shouldReportCallDrop(1, call(0), telephony));
    assertTrue(ims.shouldReportCallDrop(1, call(0), telephony));
    assertTrue(handler.shouldReportCallDrop(1, call(65535), telephony));
    assertFalse(ims.shouldReportCallDrop(1, call(65535), telephony));
  }

  @Test
  public void poorSignalExcusesACircuitDropOnlyOnAVoiceNetwork() {
    CallDataRecord weak = call(254);
    weak.audioDeviceSnapshot = CallSession.POOR;
    // The handler reads the voice network type from the TelephonyManager passed in, so this shadow
    // value is what it sees.
    shadowOf(telephony).setVoiceNetworkType(TelephonyManager.NETWORK_TYPE_UMTS);
    assertFalse(handler.shouldReportCallDrop(1, weak, telephony));
    // A cause without radio figures is a drop whatever the signal.
    CallDataRecord intercept = call(1002);
    intercept.audioDeviceSnapshot = CallSession.POOR;
    assertTrue(handler.shouldReportCallDrop(1, intercept, telephony));
    // On LTE the same weak 254 record is reported again.
    shadowOf(telephony).setVoiceNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
    assertTrue(handler.shouldReportCallDrop(1, weak, telephony));
  }

  @Test
  public void abnormalReleaseFollowsNetworkCauseThenListedReasons() {
    // With -1 as the first argument the result turns on the second: the base handler treats 0 as
    // abnormal and 5 as normal.
    assertTrue(handler.isNormalRelease(10, 0));
    assertFalse(handler.isNormalRelease(-1, 0));
    assertTrue(handler.isNormalRelease(-1, 5));
    CallDropHandler ims = new RejectCauseMapper(context);
    // RejectCauseMapper answers otherwise for similar inputs: 10 with 108 is abnormal there, while
    // -1 with 0 is normal.
    assertFalse(ims.isNormalRelease(10, 108));
    assertTrue(ims.isNormalRelease(-1, 0));
  }
}
