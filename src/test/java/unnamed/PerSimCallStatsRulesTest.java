/*
 * Feeds IMS call-end records into a CallStatsAggregator and reads back each subscription's
 * counters for the all-calls category. call() nests a status record with call type 2, a reason and
 * a flag, plus perf stats with a carrier id and an emergency mark, inside an outer record keyed by
 * subscription id. Each test sets the excluded-summaries flag before any call is recorded. The
 * record then counts as a normal call, a setup failure or a drop, and emergencies are counted
 * apart; the flag store is cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.telephony.ims.ImsReasonInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Finished calls count per SIM (with its carrier), apart for emergencies, by their end status. */
@RunWith(RobolectricTestRunner.class)
public class PerSimCallStatsRulesTest {
    @After
    public void clearOverrides() {
        FlagStore.clear();
    }

    /** An IMS call (call type 2, its bearer at end) as the call-terminated writer hands it on. */
    private static BandKey call(int subscriptionId, int imsReason, boolean flagged, boolean emergency) {
        MessageBuilder status = CallEndStatus.DEFAULT_INSTANCE.newBuilder();
        // Makes the builder's instance writable before its fields are assigned directly; the other
        // two builders do the same.
        status.copyOnWrite();
        ((CallEndStatus) status.instance).callType = 2;
        ((CallEndStatus) status.instance).reasonCode = imsReason;
        ((CallEndStatus) status.instance).flagged = flagged;
        ProtoBuilder perfStats = PerfStatsCallInfo.DEFAULT_INSTANCE.newBuilder();
        perfStats.copyOnWrite();
        ((PerfStatsCallInfo) perfStats.instance).carrierId = 1000 + subscriptionId;
        ((PerfStatsCallInfo) perfStats.instance).isEmergency = emergency;
        ProtoBuilder call = BandKey.DEFAULT_INSTANCE.newBuilder();
        call.copyOnWrite();
        ((BandKey) call.instance).subscriptionId = subscriptionId;
        ((BandKey) call.instance).deviceStatus = (CallEndStatus) status.build();
        ((BandKey) call.instance).perfStats = (PerfStatsCallInfo) perfStats.build();
        return (BandKey) call.build();
    }

    @Test
    public void excludedSummariesAreNormalFlaggedCallsSetupFailuresAndTheRestDrops() {
        // The excluded summaries hold "CODE_USER_TERMINATED".
        FlagStore.put("CMBugreport__excluded_disconnect_summaries", "ChRDT0RFX1VTRVJfVEVSTUlOQVRFRA==");
        CallStatsAggregator aggregator = new CallStatsAggregator(RuntimeEnvironment.getApplication(),
                null, null, Looper.getMainLooper());

        // Subscription 1, user-terminated and not flagged: expected as a normal call.
        aggregator.recordCallEvent(call(1, ImsReasonInfo.CODE_USER_TERMINATED, false, false), true);
        // Subscription 1, remote-terminated and flagged: expected as a setup failure, not a drop.
        aggregator.recordCallEvent(call(1, ImsReasonInfo.CODE_USER_TERMINATED_BY_REMOTE, true, false), true);
        // Subscription 2, remote-terminated and not flagged: expected as a drop.
        aggregator.recordCallEvent(call(2, ImsReasonInfo.CODE_USER_TERMINATED_BY_REMOTE, false, false), true);
        // Subscription 2, user-terminated but emergency: counted in emergencyCallStats, leaving
        // the normal stats' normal count at 0.
        aggregator.recordCallEvent(call(2, ImsReasonInfo.CODE_USER_TERMINATED, false, true), true);

        PerSimCallStats first = aggregator.statsBySubscription.get(1);
        CategoryStats firstAll = first.normalCallStats.get(CallCategory3.CALL_CATEGORY_ALL_CALLS);
        // The subscription's stats carry the carrier id from the call's perf stats.
        assertEquals(1001, first.carrierId);
        assertEquals(1, firstAll.normalCallCount);
        assertEquals(1, firstAll.setupFailureCount);
        assertEquals(0, firstAll.dropCount);
        PerSimCallStats second = aggregator.statsBySubscription.get(2);
        assertEquals(1, second.normalCallStats.get(CallCategory3.CALL_CATEGORY_ALL_CALLS).dropCount);
        assertEquals(0, second.normalCallStats.get(CallCategory3.CALL_CATEGORY_ALL_CALLS).normalCallCount);
        assertEquals(1, second.emergencyCallStats.get(CallCategory3.CALL_CATEGORY_ALL_CALLS).normalCallCount);
    }

    @Test
    public void anImsReasonWithNoCodeIsNamedUnknownWithItsNumber() {
        // The excluded summaries hold "Unknown (9999)".
        FlagStore.put("CMBugreport__excluded_disconnect_summaries", "Cg5Vbmtub3duICg5OTk5KQ==");
        CallStatsAggregator aggregator = new CallStatsAggregator(RuntimeEnvironment.getApplication(),
                null, null, Looper.getMainLooper());

        // 9999 matches no ImsReasonInfo code; with the excluded-summaries value set above, the
        // call is expected as normal and not as a drop.
        aggregator.recordCallEvent(call(1, 9999, false, false), true);

        CategoryStats all = aggregator.statsBySubscription.get(1).normalCallStats.get(CallCategory3.CALL_CATEGORY_ALL_CALLS);
        assertEquals(1, all.normalCallCount);
        assertEquals(0, all.dropCount);
    }
}
