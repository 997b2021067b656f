/*
 * Checks two rules of ImsRegistrationInfo. First, a registration is stuck while REGISTERING past a
 * threshold read from a flag, but not once REGISTERED. Second, the reported signal level follows
 * the registered transport: the Wi-Fi level for WLAN, the cellular level for WWAN, and UNKNOWN
 * before a transport is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.telephony.AccessNetworkConstants;

import java.time.Instant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImsRegistrationInfoTest {
    @After
    public void clearOverrides() {
        FlagStore.clear();
    }

    @Test
    public void registeringLongerThanTheThresholdFlagIsStuck() {
        // Built with a null argument; the tests set the fields they need directly.
        ImsRegistrationInfo info = new ImsRegistrationInfo(null);
        info.currentState = ImsRegistrationState.REGISTERING;
        // Two minutes in REGISTERING is past the 60 s default.
        info.registrationStartTime = Instant.now().toEpochMilli() - 120_000L;
        assertTrue(info.isRegistrationStuck());

        // A registration that is no longer REGISTERING is never stuck.
        info.currentState = ImsRegistrationState.REGISTERED;
        assertFalse(info.isRegistrationStuck());

        // A larger threshold from the flag override makes the same wait normal.
        info.currentState = ImsRegistrationState.REGISTERING;
        // 600 000 ms is ten minutes, more than the two minutes already waited.
        FlagStore.put("CMIssueDetection__ims_reg_stuck_threshold_ms", 600_000L);
        assertFalse(info.isRegistrationStuck());
    }

    @Test
    public void signalLevelFollowsTheRegisteredTransport() {
        ImsRegistrationInfo info = new ImsRegistrationInfo(null);
        info.cellularSignalLevel = SignalLevel2.POOR;
        info.wifiSignalLevel = SignalLevel2.GOOD;
        // Before imsRegisteredRat is set, neither stored level is chosen.
        assertEquals(SignalLevel2.UNKNOWN, info.getSignalLevel());

        info.imsRegisteredRat = AccessNetworkConstants.TRANSPORT_TYPE_WLAN;
        assertEquals(SignalLevel2.GOOD, info.getSignalLevel());
        info.imsRegisteredRat = AccessNetworkConstants.TRANSPORT_TYPE_WWAN;
        assertEquals(SignalLevel2.POOR, info.getSignalLevel());
    }
}
