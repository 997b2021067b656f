/*
 * Tests the perfstats receivers and services. Test-mode broadcasts change the receiver's category
 * config, and flags decide which services start or stop at boot. The relay metrics service
 * connects to the fake GRIL radio and writes statsd atoms. PerfStatsService reacts to per-SIM
 * telephony callbacks by writing atoms and telling registered call event listeners. Results that
 * arrive on other threads are polled: within5s only sleeps, while the radio waits also idle the
 * main looper, where the radio's answers are delivered. Atoms are read back from ShadowStatsLog
 * and checked by id and by byte offsets from their end.
 */
package com.google.android.apps.scone.perfstats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import android.telephony.CallState;
import android.telephony.PreciseCallState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import com.google.android.apps.scone.FakeGrilService;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatsLog;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.function.BooleanSupplier;

import unnamed.BandKey;
import unnamed.CallEventListener;
import unnamed.FlagStore;
import unnamed.CallEventListenerRegistry;
import unnamed.PerSimStatsManager;
import unnamed.RelayMetricsController;
import unnamed.RelayMetricsGrilPlugin;

@RunWith(RobolectricTestRunner.class)
public class PerfStatsComponentsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearFlags() {
        FlagStore.clear();
    }

    /**
     * Makes up to 100 checks 50 ms apart, about 5 s, and returns a final check, so a condition
     * that turns true on the last sleep still passes.
     */
    private static boolean within5s(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    @Test
    public void testStartUpdatesTheCategoryConfig() {
        PerfStatsBroadcastReceiver receiver = new PerfStatsBroadcastReceiver();
        receiver.onReceive(app, new Intent("com.google.android.apps.scone.perfstats.action.TEST_START")
                .putExtra("task_id", 5).putExtra("subtask_id", 6).putExtra("interval_sec", 30));

        // TEST_START copies task_id, subtask_id and interval_sec into the config; interval_sec
        // becomes a Duration, so 30 reads back as 30 seconds.
        assertEquals(5, receiver.categoryConfig.config.taskId);
        assertEquals(6, receiver.categoryConfig.config.subTaskId);
        assertEquals(30, receiver.categoryConfig.config.collectionPeriod.getSeconds());
    }

    @Test
    public void unlimitedEventSlicingNeedsTheQuotaBypassFlagAsWellAsTheExtra() {
        PerfStatsBroadcastReceiver receiver = new PerfStatsBroadcastReceiver();
        Intent start = new Intent("com.google.android.apps.scone.perfstats.action.TEST_START")
                .putExtra("unlimited_event_slicing", true);
        // The extra alone leaves slicing off; the same intent sent again after the flag is set
        // turns it on.
        receiver.onReceive(app, start);
        assertFalse(receiver.categoryConfig.config.unlimitedEventSlicing);

        FlagStore.put("Perfstats__relay_metrics_test_mode_bypass_event_slice_quota", true);
        receiver.onReceive(app, start);
        assertTrue(receiver.categoryConfig.config.unlimitedEventSlicing);
    }

    @Test
    public void testStopPutsTheStopDefaultInTaskSubtaskAndPeriodAndEndsSlicing() {
        FlagStore.put("Perfstats__relay_metrics_test_mode_bypass_event_slice_quota", true);
        PerfStatsBroadcastReceiver receiver = new PerfStatsBroadcastReceiver();
        receiver.onReceive(app, new Intent("com.google.android.apps.scone.perfstats.action.TEST_START")
                .putExtra("task_id", 5).putExtra("subtask_id", 6).putExtra("interval_sec", 30)
                .putExtra("unlimited_event_slicing", true));
        receiver.onReceive(app, new Intent("com.google.android.apps.scone.perfstats.action.TEST_STOP"));

        // The stop default is read from the category config itself and must appear in task,
        // subtask and period alike.
        int stopDefault = receiver.categoryConfig.taskId;
        assertEquals(stopDefault, receiver.categoryConfig.config.taskId);
        assertEquals(stopDefault, receiver.categoryConfig.config.subTaskId);
        assertEquals(stopDefault, receiver.categoryConfig.config.collectionPeriod.getSeconds());
        assertFalse(receiver.categoryConfig.config.unlimitedEventSlicing);
    }

    @Test
    public void enabledSatelliteMetricsStartAddsTheSessionCallbackOnce() {
        FlagStore.put("Perfstats__is_satellite_metrics_enabled", true);
        // The service is started twice; one listener afterwards shows the second start adds no
        // second session callback.
        SatelliteMetricsService service = Robolectric.buildService(SatelliteMetricsService.class, new Intent())
                .create().startCommand(0, 1).startCommand(0, 2).get();

        assertEquals(1, service.helper.modemListeners.size());
    }

    @Test
    public void enabledModemMetricsStartConnectsTheRadioService() throws Exception {
        FlagStore.put("Perfstats__is_modem_metrics_enabled", true);
        Robolectric.buildService(ModemMetricsService.class, new Intent()).create().startCommand(0, 1);

        // peekNextStartedService leaves the intent queued, so the condition can be checked again
        // on each poll.
        assertTrue(within5s(() -> {
            Intent started = shadowOf(app).peekNextStartedService();
            return started != null && "com.google.android.grilservice".equals(started.getComponent().getPackageName());
        }));
    }

    @Test
    public void lockedBootOnAnUnlistedModelStopsRelayMetricsByItsRegularFlag() {
        // An unlisted model ignores the default-enable flag (on by default) and takes the regular one (off).
        ShadowBuild.setDevice("unlisted-test-device");
        // The broadcast goes through the main looper, so it is delivered only when the looper is
        // idled.
        app.sendBroadcast(new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED).setClass(app, PerfStatsStartupReceiver.class));
        shadowOf(app.getMainLooper()).idle();

        ComponentName relay = new ComponentName(app, RelayMetricsService.class);
        boolean stopped = false;
        // Every stopped-service intent is drained, and the test only needs one of them to name
        // RelayMetricsService.
        for (Intent next; (next = shadowOf(app).getNextStoppedService()) != null; ) {
            stopped |= relay.equals(next.getComponent());
        }
        assertTrue(stopped);
    }

    @Test
    public void onlyLockedBootAndPackageUpdateStartTheEnabledServices() {
        FlagStore.put("Perfstats__is_service_enabled", true);
        ComponentName perfStats = new ComponentName(app, PerfStatsService.class);

        // A plain BOOT_COMPLETED must start nothing; started stays false and is reused for the
        // package-replaced check.
        new PerfStatsStartupReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        boolean started = false;
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            started |= perfStats.equals(next.getComponent());
        }
        assertFalse(started);

        new PerfStatsStartupReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            started |= perfStats.equals(next.getComponent());
        }
        assertTrue(started);
    }

    @Test
    public void enabledRelayMetricsStartConnectsGrilAndPicksItsCpPlugin() throws Exception {
        ShadowBuild.setDevice("unlisted-test-device");
        FlagStore.put("Perfstats__is_relay_metrics_enabled", true);
        // No event quotas: the flag's default is wire bytes the message runtime can't map (hidden message info).
        FlagStore.put("Perfstats__relay_metrics_event_quotas", new byte[0]);
        new FakeGrilService().installIn(app);

        RelayMetricsService service = Robolectric.buildService(RelayMetricsService.class, new Intent()).create().startCommand(0, 1).get();
        RelayMetricsController controller = (RelayMetricsController) service.mainExecutor.a();
        // The GRIL connection arrives on the main looper while the start task waits for the radio.
        for (long deadline = System.currentTimeMillis() + 10000;
                !controller.cpPlugin.isPresent() && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(controller.started);
        // The plugin chosen must be the GRIL one, since the fake GRIL service is the radio
        // installed here.
        assertTrue(controller.cpPlugin.get() instanceof RelayMetricsGrilPlugin);
    }

    @Test
    public void collectNowWritesTheCollectionsCellularAtom() throws Exception {
        ShadowBuild.setDevice("unlisted-test-device");
        FlagStore.put("Perfstats__is_relay_metrics_enabled", true);
        FlagStore.put("Perfstats__relay_metrics_event_quotas", new byte[0]);
        FlagStore.put("Perfstats__relay_metrics_log_to_statsd", true);
        // Off, as the AoC crash plugin it gates compares a version nothing shows (ProtoEnums.getVersion).
        FlagStore.put("Perfstats__is_enabled", false);
        new FakeGrilService().installIn(app);
        RelayMetricsService service = Robolectric.buildService(RelayMetricsService.class, new Intent()).create().startCommand(0, 1).get();
        RelayMetricsController controller = (RelayMetricsController) service.mainExecutor.a();
        for (long deadline = System.currentTimeMillis() + 10000;
                !controller.cpPlugin.isPresent() && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Sent as the shell sends it: the receiver asks its senders for the shell's bug report permission.
        shadowOf(app).grantPermissions("android.permission.TRIGGER_SHELL_BUGREPORT");
        // The COLLECT_NOW intent names no class, so it reaches the service's registered receiver,
        // which needs the permission granted above.
        app.sendBroadcast(new Intent("com.google.android.apps.scone.perfstats.RelayMetricsService.action.COLLECT_NOW"));
        // The AP and CP collections run on the service's executors; the radio answers on the main looper.
        BooleanSupplier written = () -> ShadowStatsLog.getStatsLogs().stream().anyMatch(atom -> atom.atomId() == 210708);
        // Atom 210708 is polled for up to 30 s, with the main looper idled on each pass so the
        // radio's answers can arrive.
        for (long deadline = System.currentTimeMillis() + 30000; !written.getAsBoolean() && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(written.getAsBoolean());
    }

    /** The host's complete active list is its active list (Robolectric answers it from no service). */
    @Implements(SubscriptionManager.class)
    public static class CompleteListSubscriptionManager extends ShadowSubscriptionManager {
        @Implementation
        protected List<SubscriptionInfo> getCompleteActiveSubscriptionInfoList() {
            return getActiveSubscriptionInfoList();
        }
    }

    /** Starts the enabled service with these SIMs active; their shadows once each has its callback. */
    private ShadowTelephonyManager[] startWithSims(int... ids) throws InterruptedException {
        FlagStore.put("Perfstats__is_service_enabled", true);
        ShadowTelephonyManager[] sims = new ShadowTelephonyManager[ids.length];
        SubscriptionInfo[] infos = new SubscriptionInfo[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // A TelephonyManager is built for each subscription id and registered, so asking the
            // default manager for that id returns it.
            TelephonyManager sim = ReflectionHelpers.callConstructor(TelephonyManager.class,
                    ClassParameter.from(android.content.Context.class, app), ClassParameter.from(int.class, ids[i]));
            sims[i] = shadowOf(sim);
            // The operator 310260 is where the MCC 310 checked in the service-state test comes
            // from.
            sims[i].setNetworkOperator("310260");
            shadowOf(app.getSystemService(TelephonyManager.class)).setTelephonyManagerForSubscriptionId(ids[i], sim);
            // Each SIM's slot index is its position in the ids array.
            infos[i] = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(ids[i]).setSimSlotIndex(i).buildSubscriptionInfo();
        }
        PerfStatsService service = Robolectric.buildService(PerfStatsService.class, new Intent()).create().startCommand(0, 1).get();
        PerSimStatsManager manager = (PerSimStatsManager) service.metricsProvider.a();
        // The test waits for the manager to register its subscription listener before setting the
        // active SIMs, so the change reaches it.
        assertTrue(within5s(() -> shadowOf(manager.subscriptionManager).hasOnSubscriptionsChangedListener(manager.subscriptionListener)));
        shadowOf(manager.subscriptionManager).setActiveSubscriptionInfos(infos);
        // Setup is done once the last id's manager holds a callback implementing
        // CallDisconnectCauseListener; tests then get it with getLastTelephonyCallback.
        assertTrue(within5s(() -> sims[ids.length - 1].getLastTelephonyCallback() instanceof TelephonyCallback.CallDisconnectCauseListener));
        return sims;
    }

    @Test
    @Config(shadows = CompleteListSubscriptionManager.class)
    public void aCallEndedWhileDialingIsWrittenOnceAsEndedBeforeActive() throws Exception {
        // The list is synchronized because the listener may be called from the service's own
        // threads.
        List<BandKey> written = Collections.synchronizedList(new ArrayList<>());
        CallEventListener listener = written::add;
        // The registry is a shared singleton, so the listener is removed in finally even when the
        // test fails.
        CallEventListenerRegistry.INSTANCE.addListener(listener);
        try {
            ShadowTelephonyManager sim = startWithSims(3)[0];
            // The carrier id is set only after start, yet 1839 is expected in the written event,
            // so it is read when the event is written.
            sim.setSimCarrierId(1839);
            TelephonyCallback callback = (TelephonyCallback) sim.getLastTelephonyCallback();

            // An outgoing CS call is dialled and ends before it is answered; its cause comes last.
            ((TelephonyCallback.CallAttributesListener) callback).onCallStatesChanged(
                    List.of(new CallState.Builder(PreciseCallState.PRECISE_CALL_STATE_DIALING).build()));
            ((TelephonyCallback.CallAttributesListener) callback).onCallStatesChanged(
                    List.of(new CallState.Builder(PreciseCallState.PRECISE_CALL_STATE_DISCONNECTED).build()));
            ((TelephonyCallback.CallDisconnectCauseListener) callback).onCallDisconnectCauseChanged(16, 0);
            ((TelephonyCallback.CallAttributesListener) callback).onCallStatesChanged(List.of());
        } finally {
            CallEventListenerRegistry.INSTANCE.removeListener(listener);
        }

        // Exactly one atom 210704 and one listener event must result from this single call.
        assertEquals(1, ShadowStatsLog.getStatsLogs().stream().filter(atom -> atom.atomId() == 210704).count());
        assertEquals(1, written.size());
        assertEquals(3, written.get(0).subscriptionId);
        assertEquals(1839, written.get(0).perfStats.carrierId);
        assertEquals(16, written.get(0).perfStats.disconnectReasonCode);
        // The call went from dialling straight to disconnected without reaching active, so the
        // event must be marked as ended before active.
        assertTrue(written.get(0).perfStats.terminateBeforeActive);
    }

    @Test
    @Config(shadows = CompleteListSubscriptionManager.class)
    public void aServiceStateChangeIsWrittenWithTheDeviceCarrierStateMultiSimAndMcc() throws Exception {
        // The carrier id is set on the default manager, not on a SIM's own manager, and 1839 is
        // expected in the atom.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCarrierId(1839);
        // Two SIMs, ids 3 and 4, make the multi-SIM field read 1.
        ShadowTelephonyManager[] sims = startWithSims(3, 4);

        ServiceState inService = new ServiceState();
        inService.setState(ServiceState.STATE_IN_SERVICE);
        // Only the first SIM's service state changes; the atom checks below read the last 210703
        // atom written.
        sims[0].setServiceState(inService);

        // The last atom 210703 ends with carrier, state, multi-SIM, in progress, MCC (type byte, then value).
        assertTrue(within5s(() -> ShadowStatsLog.getStatsLogs().stream().anyMatch(atom -> atom.atomId() == 210703
                && atom.bytes()[atom.numBytes() - 13] == 1)));
        ShadowStatsLog.StatsLogItem atom = ShadowStatsLog.getStatsLogs().stream()
                .filter(item -> item.atomId() == 210703).reduce((first, second) -> second).get();
        // The 4-byte values are read little-endian.
        ByteBuffer fields = ByteBuffer.wrap(atom.bytes()).order(ByteOrder.LITTLE_ENDIAN);
        int end = atom.numBytes();
        // Tracing back from the end: the MCC value fills end-4 to end-1 and its type byte is at
        // end-5. In progress is at end-6 with its type at end-7, and multi-SIM is at end-8 with
        // its type at end-9. State fills end-13 to end-10 with its type at end-14, and the carrier
        // fills end-18 to end-15.
        assertEquals(1839, fields.getInt(end - 18));
        assertEquals(1, fields.getInt(end - 13));
        assertEquals(1, fields.get(end - 8));
        assertEquals(1, fields.get(end - 6));
        assertEquals(310, fields.getInt(end - 4));
    }
}
