/*
 * Runs the connectivity monitor service under Robolectric and checks how it reacts to platform
 * events. Boot starts it, and once it is started for active subscription 3, that subscription's
 * state machine handles calls, data connections, Wi-Fi calling failures, default data changes and
 * SIM removal. startMonitor makes subscription 3 active in slot 0, creates and starts the service
 * and idles its handler thread so the state machines exist before a test looks one up. Flags, the
 * event dispatcher, the call database and the test ISub outlive a test, so tests reset them and
 * poll with bounded sleeps where work runs on other threads.
 */
package com.google.android.apps.scone.connectivitymonitor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.time.Instant;

import com.android.internal.telephony.ISub;
import com.google.android.apps.scone.connectivitymonitor.connectivityhealth.insights.core.service.InsightService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CallDataDatabase;
import unnamed.CallDataProvider;
import unnamed.CellularDiagnosticRecommendationService;
import unnamed.ConnectivityMonitorEventDispatcher;
import unnamed.FlagStore;
import unnamed.PdmEventManager;
import unnamed.SubscriptionStateMachine;
import unnamed.WfcFailureDetector;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityMonitorAutobootTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFlags() {
        FlagStore.clear();
        // Drops the ISub stub that one test installs, so it cannot answer for later tests.
        TelephonyManager.setupISubForTest(null);
    }

    @Test
    public void bootStartsTheMonitorService() {
        // The receiver is called directly; the service it starts is only recorded by the shadow
        // application, which the next line reads back.
        new ConnectivityMonitorAutoboot().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ConnectivityMonitorService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anEndedCallIsStoredAndReachesTheCallDiagnosticNotificationCheck() throws Exception {
        FlagStore.put("ConnectivityDiagnostic__enable_diagnostic_notifications", true);
        FlagStore.put("ConnectivityHealth__enable_test_mode", true);
        FlagStore.put("ConnectivityHealth__enable_connectivity_insights", true);
        // Their serialized defaults need hidden field info: empty ones (test mode skips the allowlist).
        FlagStore.put("ConnectivityHealth__connectivity_health_permission_config", new byte[0]);
        FlagStore.put("ConnectivityHealth__insight_system_config", new byte[0]);
        // Android creates the insight service for the check's bind and hands over its binder.
        ComponentName insightService = new ComponentName(app, InsightService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(insightService),
                insightService, Robolectric.buildService(InsightService.class).create().get().onBind(new Intent()));
        // Monitors started by earlier tests stay on the shared dispatcher and would store the call too.
        ConnectivityMonitorEventDispatcher.INSTANCE.listeners.clear();
        // Calls stored by earlier tests stay in the shared call database.
        ReflectionHelpers.setStaticField(CallDataDatabase.class, "sInstance", null);
        // Subscription 3's state machine and its phone state listener let the test feed telephony
        // callbacks in directly.
        SubscriptionStateMachine stateMachine = startMonitor().stateMachineController.getStateMachine(3);
        PhoneStateListener telephony = stateMachine.phoneStateListener;

        // In service, a call starts and the network ends it (normal clearing).
        ServiceState inService = new ServiceState();
        inService.setState(ServiceState.STATE_IN_SERVICE);
        telephony.onServiceStateChanged(inService);
        // The active call state is handled on the state machine's thread, so that looper is idled
        // before the disconnect is delivered.
        telephony.onPreciseCallStateChanged(new PreciseCallState(0, PreciseCallState.PRECISE_CALL_STATE_ACTIVE, 0, -1, -1));
        shadowOf(stateMachine.smHandler.getLooper()).idle();
        // Delivered after the active state has been processed, so the machine sees one call that
        // began and then ended.
        telephony.onCallDisconnectCauseChanged(2, 16);
        shadowOf(stateMachine.smHandler.getLooper()).idle();

        // The call's row is stored, and the call notification handler asks the insight service for
        // the health report, which has no call failure insight here. (A monitor that an earlier test
        // started may still join the shared dispatcher and store the call again: count at least one.)
        int rows = 0;
        boolean checked = false;
        // Storage and the insight check finish asynchronously; the loop stops once it sees at
        // least one row and the log line, or after 100 rounds of 50 ms.
        for (int i = 0; i < 100 && (rows == 0 || !checked); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // try-with-resources closes each cursor, since the query repeats up to 100 times.
            try (Cursor cursor = app.getContentResolver().query(CallDataProvider.callDataUri, null, null, null, null)) {
                rows = cursor.getCount();
            }
            // The check is recognised by its log message; endsWith tolerates whatever prefix the
            // logger puts in front of it.
            checked = ShadowLog.getLogs().stream().anyMatch(log -> log.msg.endsWith(" Connectivity health report has no insights"));
        }
        assertTrue(rows > 0);
        assertTrue(checked);
    }

    @Test
    public void aDataConnectionReportedWithoutItsApnIsTaken() {
        SubscriptionStateMachine stateMachine = startMonitor().stateMachineController.getStateMachine(3);

        // The platform may report a connection whose APN setting it has not filled in.
        stateMachine.phoneStateListener.onPreciseDataConnectionStateChanged(
                new PreciseDataConnectionState.Builder().setState(TelephonyManager.DATA_CONNECTED).build());
        // There is no assertion: handling the state runs when this looper idles, and the test
        // passes as long as that throws nothing.
        shadowOf(stateMachine.smHandler.getLooper()).idle();
    }

    @Test
    public void aWfcFailureOfUnknownTypeIsReportedAfterTheDelay() throws Exception {
        FlagStore.put("CMIssueDetection__enable_new_ims_registration_detection", true);
        FlagStore.put("ConnectivityMonitor__enable_wfc_recovery", true);
        SubscriptionStateMachine stateMachine = startMonitor().stateMachineController.getStateMachine(3);
        // The detector sits two private fields deep and is read by reflection.
        WfcFailureDetector detector =
                ReflectionHelpers.getField(ReflectionHelpers.getField(stateMachine, "wifiPowerMonitor"), "registrationTracker");

        // QNS tells of a Wi-Fi calling failure on subscription 3 and leaves out its type.
        app.sendBroadcast(new Intent("com.google.android.apps.scone.connectivitymonitor.action.WFC_ISSUE_DETECTED_CONFIRMATION_IN_PROGRESS")
                .setPackage(app.getPackageName()).putExtra("sub_id", 3));
        shadowOf(Looper.getMainLooper()).idle();
        // Detection completes off the main thread, so the loop waits until detectedAt leaves
        // Instant.MAX, its not-yet-detected value.
        for (int i = 0; i < 100 && detector.detectedAt.equals(Instant.MAX); i++) {
            Thread.sleep(50);
        }
        assertFalse(detector.detectedAt.equals(Instant.MAX));
        // The report runs on the state machine's thread once the delay (0 ms by default) is over.
        shadowOf(stateMachine.smHandler.getLooper()).idle();
    }

    @Test
    public void aNewDefaultDataSubscriptionReachesTheDataMetricsListener() throws Exception {
        FlagStore.put("ConnectivityHealth__enable_personalised_data_metrics", true);
        ConnectivityMonitorService service = startMonitor();
        // dataStallHolder is filled in asynchronously once the personalised data metrics flag is
        // on, so the test waits for it.
        for (int i = 0; i < 100 && service.dataStallHolder == null; i++) {
            Thread.sleep(50);
        }
        PdmEventManager dataMetrics = (PdmEventManager) service.dataStallHolder.helper;

        // The platform's subscription service answers which subscriptions are active.
        TelephonyManager.setupISubForTest(new ISub.Default() {
            // Only subscription 3 is active, matching the default data subscription set below.
            @Override public boolean isActiveSubId(int subId, String callingPackage, String callingFeatureId) {
                return subId == 3;
            }
        });
        ShadowSubscriptionManager.setDefaultDataSubscriptionId(3);
        // The broadcast carries no subscription extra, so the 3 expected below comes from the
        // default data subscription id set just before.
        app.sendBroadcast(new Intent("android.intent.action.ACTION_DEFAULT_DATA_SUBSCRIPTION_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < 100 && dataMetrics.defaultDataSubId != 3; i++) {
            Thread.sleep(50);
        }
        assertEquals(3, dataMetrics.defaultDataSubId);
    }

    @Test
    public void aRemovedSimDropsItsCellularDiagnosticRecommendation() throws Exception {
        FlagStore.put("ConnectivityDiagnostic__enable_cellular_diagnostic_recommendations", true);
        // The recommendation comes after this validation delay (5 s by default, as long as the wait below).
        FlagStore.put("ConnectivityDiagnostic__cellular_diagnostic_recommendation_network_validation_delay_ms", 0L);
        // Set before the service starts, so the recommendation is made for subscription 3.
        ShadowSubscriptionManager.setDefaultDataSubscriptionId(3);
        ConnectivityMonitorService service = startMonitor();
        CellularDiagnosticRecommendationService recommendations =
                (CellularDiagnosticRecommendationService) service.cellularDiagnosticSupplier.a();
        // Even with the delay at 0, the recommendation arrives off the test thread, so the test
        // polls for subscription 3's entry.
        for (int i = 0; i < 100 && !recommendations.recommendedBySubId.containsKey(3); i++) {
            Thread.sleep(50);
        }
        assertTrue(recommendations.recommendedBySubId.containsKey(3));

        // Slot 0 is the slot startMonitor gave subscription 3. The ABSENT broadcast is expected to
        // drop its entry by the time the main looper has idled, with no further polling.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(0, TelephonyManager.SIM_STATE_ABSENT);
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "ABSENT"));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(recommendations.recommendedBySubId.containsKey(3));
    }

    private ConnectivityMonitorService startMonitor() {
        shadowOf(app).grantPermissions("android.permission.RENOUNCE_PERMISSIONS");
        TelephonyManager telephonyManager = app.getSystemService(TelephonyManager.class);
        shadowOf(telephonyManager).setTelephonyManagerForSubscriptionId(3, telephonyManager);
        SubscriptionInfo info = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(3).setSimSlotIndex(0).buildSubscriptionInfo();
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(info);

        ConnectivityMonitorService service = Robolectric.buildService(ConnectivityMonitorService.class, new Intent())
                .create().startCommand(0, 1).get();
        // Idling the handler thread finishes the service's setup, including the per-subscription
        // state machines, before the service is returned.
        shadowOf(service.handlerThread.getLooper()).idle();
        return service;
    }
}
