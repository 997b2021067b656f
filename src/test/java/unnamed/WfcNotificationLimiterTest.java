/*
 * Drives WfcNotificationLimiter through a file-backed proto store using direct executors. As an
 * update function, a limiter for one subscription and kind adds to that subscription's count in
 * the recommended or the recovery limits. As a transform of the stored state, it answers whether
 * another notification of that kind may be sent. Limits can be set through FlagStore, which is
 * cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The WFC notification limits as the notification handler keeps them: a sent notification is
 * counted per subscription in its own kind's limits, and a subscription at its limit gets no more.
 */
@RunWith(RobolectricTestRunner.class)
public class WfcNotificationLimiterTest {
    private static final int SUB = 3;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Direct executors run every read and update on the calling thread, so each get() returns a
     * value that is already complete.
     */
    private final FileGroupStore2 store = new FileGroupStore2(
            new ConfigStore2(Collections.singletonList(new LocalFileBackend(context, null))),
            new StoreSpec(Uri.parse("android://" + context.getPackageName() + "/files/WfcNotificationLimitsData.pb"),
                    WfcNotificationState.DEFAULT_INSTANCE, "limits"),
            MoreExecutors.directExecutor(), StoreFactoryOptions.a);

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    /**
     * Applies the limiter as the store's update; waiting on get() makes sure the count is stored
     * before the next step.
     */
    private void count(int kind) throws Exception {
        store.updateData(new WfcNotificationLimiter(SUB, kind), MoreExecutors.directExecutor()).get();
    }

    /**
     * Reads the stored state and passes it through the limiter, giving the may-send answer for
     * that kind.
     */
    private Object check(int kind) throws Exception {
        return FutureChain.f(store.read(), new WfcNotificationLimiter(SUB, kind), MoreExecutors.directExecutor()).get();
    }

    private WfcNotificationState state() throws Exception {
        return (WfcNotificationState) store.read().get();
    }

    /**
     * Counts are kept in a map keyed by subscription id; a subscription that was never counted has
     * no record and reads as 0.
     */
    private static long countOf(lpi counts) {
        NotificationCountRecord record = (NotificationCountRecord) ((Map) counts).get(SUB);
        return record == null ? 0 : record.count;
    }

    @Test
    public void sentRecommendedNotificationsAreCountedWithTheTimeOfTheOneBefore() throws Exception {
        // With nothing stored yet, kind 4 is allowed; after a single kind-1 count, with no flag
        // set, it is refused.
        assertEquals(true, check(4));
        count(1);
        long first = state().recommendedLimits.sampleTimeMs;
        assertEquals(false, check(4));
        // Sleeps so the second count gets a strictly later time, letting the test tell the two
        // times apart.
        Thread.sleep(2);
        count(1);
        RecommendationLimitState limits = state().recommendedLimits;
        assertEquals(2, countOf(limits.unknownFields));
        // The second count moves the earlier sampleTimeMs into sampleDurationMs and stamps a new
        // sampleTimeMs, which also becomes the state's timestamp.
        assertEquals(first, limits.sampleDurationMs);
        assertTrue(limits.sampleTimeMs > first);
        assertEquals(limits.sampleTimeMs, state().timestamp);
        assertEquals(null, state().recoveryLimits);
    }

    @Test
    public void recoveryNotificationsAreCountedApartFromRecommendedOnes() throws Exception {
        count(3);
        count(3);
        WfcNotificationState state = state();
        assertEquals(2, countOf(state.recoveryLimits.unknownFields));
        assertEquals(null, state.recommendedLimits);
        // Two recovery counts leave the recommended limits unset, so kind 4 is still allowed.
        assertEquals(true, check(4));
    }

    @Test
    public void subscriptionAtItsRecommendedLimitGetsNoMore() throws Exception {
        // With a limit of 2, two counts reach it exactly and the check refuses.
        FlagStore.put("ConnectivityMonitor__wfc_recommended_notification_limit", 2L);
        count(1);
        count(1);
        assertEquals(false, check(2));
    }

    @Test
    public void subscriptionAtItsRecoveryLimitGetsNoMore() throws Exception {
        FlagStore.put("ConnectivityMonitor__wfc_recovery_failed_notification_limit", 1L);
        count(3);
        assertEquals(false, check(0));
    }
}
