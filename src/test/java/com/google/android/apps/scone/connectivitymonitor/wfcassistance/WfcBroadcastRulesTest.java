/*
 * Drives WfcBroadcastReceiver with intents for subscription 4, and sends the dismiss broadcast
 * through the app. Each WfcAssistanceNotifier callback is recorded as a short string in calls, so
 * one list comparison checks both which callbacks fire and in what order. The listener is added
 * before each test and removed after it, and flag overrides are cleared, because the notifier is
 * reached through a static INSTANCE and would otherwise keep this test's listener for later tests.
 * The ConnectivityMonitor__enable_wfc_test flag is set only in the tests that expect the recovery
 * and recommended actions to get through.
 */
package com.google.android.apps.scone.connectivitymonitor.wfcassistance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FlagStore;
import unnamed.WfcAssistanceListener;
import unnamed.WfcAssistanceNotifier;

/** WFC assistance broadcasts reach the notifier's listeners as their action and extras say. */
@RunWith(RobolectricTestRunner.class)
public class WfcBroadcastRulesTest {
    private static final String PREFIX = "com.google.android.apps.scone.connectivitymonitor.wfcassistance.";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each entry holds the callback name, the subscription ID and, where the callback has one, its
     * first boolean. The second int and the second boolean arguments are left out, so the tests do
     * not depend on them.
     */
    private final List<String> calls = new ArrayList<>();
    private final WfcAssistanceListener listener = new WfcAssistanceListener() {
        @Override public void onWfcAssistanceCleared(int i, int i2) { calls.add("cleared " + i); }
        @Override public void onWfcAssistanceStatusChanged(int i, int i2) { calls.add("status " + i); }
        @Override public void onWfcRecommendedStatusChanged(int i, boolean z, boolean z2) { calls.add("recommended " + i + " " + z); }
        @Override public void onWfcRecoveryFailed(int i) { calls.add("failed " + i); }
        @Override public void onWfcRecoveryStarted(int i) { calls.add("started " + i); }
        @Override public void onWfcRecoverySuccessful(int i) { calls.add("successful " + i); }
        @Override public void onWfcToggleRequested(int i) { calls.add("toggle " + i); }
        @Override public void onWfcToggled(int i, boolean z) { calls.add("toggled " + i + " " + z); }
        @Override public void onRecommendedDismissed(int i, boolean z) { calls.add("dismissed " + i + " " + z); }
    };

    @Before
    public void listen() {
        WfcAssistanceNotifier.INSTANCE.addListener(listener);
    }

    @After
    public void stopListening() {
        WfcAssistanceNotifier.INSTANCE.removeListener(listener);
        FlagStore.clear();
    }

    /**
     * Every intent carries sub_id 4. A null extra name sends the action with no status extra,
     * which is how ENABLE_WFC is sent.
     */
    private void receive(String action, String extra, int value) {
        Intent intent = new Intent(PREFIX + action).putExtra("sub_id", 4);
        if (extra != null) {
            intent.putExtra(extra, value);
        }
        new WfcBroadcastReceiver().onReceive(app, intent);
    }

    @Test
    public void testActionsNeedWfcTestingButEnableWfcDoesNot() {
        receive("ACTION_WFC_RECOVERY", "wfc_recovery_status", 0);
        receive("ACTION_WFC_RECOMMENDED", "wfc_recommend_status", 1);
        receive("ENABLE_WFC", null, 0);
        // Without the test flag, the recovery and recommended intents reach no listener. Only
        // ENABLE_WFC gets through, as onWfcToggleRequested for subscription 4.
        assertEquals(Arrays.asList("toggle 4"), calls);
    }

    @Test
    public void dismissingTheRecommendedNotificationTellsTheListenersItsSubscription() {
        // The broadcast is sent through the app with the package set, so it is delivered to this
        // package's receiver when the main looper is idled. The subscription goes in the prefixed
        // extra.SUB_ID extra, not in sub_id, and the listener is expected to see 6 with true.
        app.sendBroadcast(new Intent(WfcAssistanceNotificationReceiver.DISMISS_WFC_RECOMMENDED_NOTIFICATION)
                .setPackage(app.getPackageName()).putExtra(PREFIX + "extra.SUB_ID", 6));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("dismissed 6 true"), calls);
    }

    @Test
    public void recoveryStatusCodeChoosesTheNotification() {
        FlagStore.put("ConnectivityMonitor__enable_wfc_test", true);
        // Status codes 0, 1 and 2 lead, in that order, to started, successful and failed, all for
        // subscription 4.
        receive("ACTION_WFC_RECOVERY", "wfc_recovery_status", 0);
        receive("ACTION_WFC_RECOVERY", "wfc_recovery_status", 1);
        receive("ACTION_WFC_RECOVERY", "wfc_recovery_status", 2);
        assertEquals(Arrays.asList("started 4", "successful 4", "failed 4"), calls);
    }

    @Test
    public void onlyTheCellularRecommendationCountsAsRecommended() {
        FlagStore.put("ConnectivityMonitor__enable_wfc_test", true);
        // Status 1 is expected to give recommended true, and status 0 to give false. Going by the
        // test name, 1 is the cellular recommendation.
        receive("ACTION_WFC_RECOMMENDED", "wfc_recommend_status", 1);
        receive("ACTION_WFC_RECOMMENDED", "wfc_recommend_status", 0);
        assertEquals(Arrays.asList("recommended 4 true", "recommended 4 false"), calls);
    }
}
