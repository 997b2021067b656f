/*
 * Checks concludeOrphanedCalls on three tracked calls: one active, one disconnected 1000 ms ago
 * and one disconnected 2000 ms ago. Only the 2000 ms call is past the 1500 ms wait, so it alone is
 * written, as one atom, and removed from callWrappers. The other two stay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.telephony.PreciseCallState;
import android.telephony.TelephonyManager;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatsLog;
import org.robolectric.shadows.ShadowSubscriptionManager;

/** Orphaned calls: only a call seen disconnected longer ago than the end-code wait (1.5 s) is written. */
@RunWith(RobolectricTestRunner.class)
public class VoiceCallOrphanRulesTest {
    @Test
    public void onlyCallsDisconnectedPastTheEndCodeWaitAreWrittenAndRemoved() {
        // Runnable::run executes each task handed to it at once on the calling thread, so any
        // writes are finished before the assertions.
        VoiceCallStatsMonitor monitor = new VoiceCallStatsMonitor(Runnable::run, null,
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(3).buildSubscriptionInfo(),
                RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class), null,
                new DeviceMonitor(), null);
        // Each wrapper's time is an offset from uptimeMillis, 5000, 1000 and 2000 ms back. Only
        // the disconnected 2000 ms entry exceeds 1500 ms, and the active call is kept even though
        // it is the oldest.
        long now = SystemClock.uptimeMillis();
        monitor.callWrappers.put("live", new VoiceCallTerminatedWrapper(
                PreciseCallState.PRECISE_CALL_STATE_ACTIVE, now - 5000, null));
        monitor.callWrappers.put("recent", new VoiceCallTerminatedWrapper(
                PreciseCallState.PRECISE_CALL_STATE_DISCONNECTED, now - 1000, null));
        monitor.callWrappers.put("old", new VoiceCallTerminatedWrapper(
                PreciseCallState.PRECISE_CALL_STATE_DISCONNECTED, now - 2000, null));

        monitor.concludeOrphanedCalls();

        assertEquals(Set.of("live", "recent"), monitor.callWrappers.keySet());
        // Only atoms with this id are counted, so other logging does not affect the check.
        assertEquals(1, ShadowStatsLog.getStatsLogs().stream().filter(atom -> atom.atomId() == 210704).count());
    }
}
