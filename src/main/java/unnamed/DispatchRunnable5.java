/*
 * Packs many small actions behind one Runnable so any of them can be handed to an executor. The
 * constructor stores a target object and a kind number, and run() casts the target to the type
 * that kind expects and performs that kind's step. Several kinds come in start/stop pairs guarded
 * by an AtomicBoolean or a started flag, so a repeated start or stop does nothing. Some kinds
 * queue a further instance on the target's executor: service kinds 11 and 12 become collector
 * kinds 7, 8 and 9, and relay start (16) is followed by initialization (17) as a separate task.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.NetworkRequest;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.google.android.apps.scone.perfstats.ModemMetricsService;
import com.google.android.apps.scone.perfstats.PerfStatsService;

import java.beans.PropertyChangeSupport;
import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class DispatchRunnable5 implements Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 19 select named cases, and every other value falls
     * to the default reset of IMS call flags. The target must be of the type that branch casts to,
     * or run() throws ClassCastException.
     */
    private final int kind;
    public final Object target;

    public DispatchRunnable5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SettingObserver settingObserver = (SettingObserver) this.target;
                // Only the caller that flips registered from false to true goes on to register.
                // Kind 2 flips it back, so registration and unregistration alternate.
                if (!settingObserver.registered.compareAndSet(false, true)) {
                    return;
                }

                ContentResolver contentResolver = settingObserver.context.getContentResolver();
                Uri uriFor = Settings.Secure.getUriFor("adaptive_connectivity_enabled");
                // The SettingObserver is itself the ContentObserver, so both URIs share one
                // callback, and the single unregister call in kind 2 removes both registrations.
                ContentObserver observer = (ContentObserver) this.target;
                contentResolver.registerContentObserver(uriFor, false, observer);

                ContentResolver contentResolver2 = settingObserver.context.getContentResolver();
                Uri uriFor2 = Settings.Secure.getUriFor("adaptive_connectivity_wifi_enabled");
                contentResolver2.registerContentObserver(uriFor2, false, observer);

                // Reads whichever key getSettingKey prefers and passes the result to
                // notifySettingChanged, which dispatches only when the value differs from the
                // cached one. The cache starts as false, so a first reading of true notifies
                // observers and a first reading of false does not.
                InsEnabledState insEnabledState = new InsEnabledState(settingObserver.readSetting(settingObserver.getSettingKey()));
                settingObserver.notifySettingChanged(insEnabledState);
                break;
            case 1:
                Log.e("INS.InternetNetworkEvaluator", "Switching to cellular timeout");
                // The anomaly report is made only when the flag's carrierIds contains 2. The
                // guarding-timer event is evaluated either way.
                if (NumericFlags.getObjectValue().carrierIds.contains(2)) {
                    ((SwitchingToCellularState) this.target).evaluator.clock.report(IssueType.INS_ANOMALY, "Switching to cellular timeout");
                }
                ((SwitchingToCellularState) this.target).evaluator.evaluateEvent(CellularQualityChanged.GUARDING_TIMER_EXPIRED);
                break;
            case 2:
                SettingObserver settingObserver2 = (SettingObserver) this.target;
                // Unregisters only while registered is true, and clears the flag in the same
                // atomic step so that a later kind 0 can register again.
                if (settingObserver2.registered.compareAndSet(true, false)) {
                    ContentObserver observer2 = (ContentObserver) this.target;
                    settingObserver2.context.getContentResolver().unregisterContentObserver(observer2);
                }
                break;
            case 3:
                WifiStatMonitor wifiStatMonitor = (WifiStatMonitor) this.target;
                // Stops only when monitoring was true and turns it false atomically, so a second
                // stop returns early.
                if (!wifiStatMonitor.monitoring.compareAndSet(true, false)) {
                    return;
                }
                Log.d("INS.WifiStatMonitor", "stopMonitoring");
                // Each handle is released and nulled separately, which leaves both fields empty
                // for the next kind 4.
                if (wifiStatMonitor.networkCallback != null) {
                    wifiStatMonitor.connectivityManager.unregisterNetworkCallback(wifiStatMonitor.networkCallback);
                    wifiStatMonitor.networkCallback = null;
                }
                if (wifiStatMonitor.listener != null) {
                    wifiStatMonitor.wifiManager.removeOnWifiUsabilityStatsListener(wifiStatMonitor.listener);
                    wifiStatMonitor.listener = null;
                }
                break;
            case 4:
                WifiStatMonitor wifiStatMonitor2 = (WifiStatMonitor) this.target;
                // Mirror of kind 3: starts only when monitoring was false.
                if (!wifiStatMonitor2.monitoring.compareAndSet(false, true)) {
                    return;
                }
                Log.d("INS.WifiStatMonitor", "startMonitoring");
                NetworkRequest build = new NetworkRequest.Builder().addTransportType(1).addCapability(12).build();
                // The callback and the listener are kept on the monitor so that kind 3 can pass
                // the same instances to unregister and remove.
                wifiStatMonitor2.networkCallback = new WifiNetworkCallback(wifiStatMonitor2);
                wifiStatMonitor2.connectivityManager.registerNetworkCallback(build, wifiStatMonitor2.networkCallback);
                wifiStatMonitor2.listener = new WifiUsabilityStatsListener(wifiStatMonitor2);
                // The monitor's clock field is passed as the Executor argument of
                // addOnWifiUsabilityStatsListener, so usability callbacks are delivered on it.
                wifiStatMonitor2.wifiManager.addOnWifiUsabilityStatsListener(wifiStatMonitor2.clock, wifiStatMonitor2.listener);
                break;
            case 5:
                NetworkManagerImpl networkManagerImpl = (NetworkManagerImpl) this.target;
                networkManagerImpl.bindSconeNetworkAgentService();
                break;
            case 6:
                ModemMetricsCollector modemMetricsCollector = (ModemMetricsCollector) this.target;
                // Reconnection happens only while debugEnabled is true, which kind 9 sets and kind
                // 7 clears.
                if (!modemMetricsCollector.debugEnabled) return;
                ((kkm) ((kkm) ModemMetricsCollector.LOG.b())
                        .j("com/google/android/apps/scone/perfstats/ModemMetricsCollector", "reconnectGrilIfRunning", 254, "ModemMetricsCollector.java"))
                        .s("Reconnecting GRIL...");
                modemMetricsCollector.radio.setServiceListener(modemMetricsCollector.gripListener);
                break;
            case 7:
                ModemMetricsCollector modemMetricsCollector2 = (ModemMetricsCollector) this.target;
                // Clearing debugEnabled makes later kinds 6 and 10 do nothing. Nulling
                // allowedAtomIds makes the next kind 9 reload the list from flags.
                modemMetricsCollector2.debugEnabled = false;
                modemMetricsCollector2.unregisterAtomCallbacks();
                modemMetricsCollector2.allowedAtomIds = null;
                modemMetricsCollector2.radio.disconnect();
                modemMetricsCollector2.connected.set(false);
                break;
            case 8:
                ModemMetricsCollector modemMetricsCollector3 = (ModemMetricsCollector) this.target;
                // Unregisters and then re-registers the atom callbacks so that a new
                // allowedAtomIds list, stored by kind 12, takes effect.
                modemMetricsCollector3.unregisterAtomCallbacks();
                modemMetricsCollector3.registerAtomCallbacks();
                break;
            case 9:
                ModemMetricsCollector modemMetricsCollector4 = (ModemMetricsCollector) this.target;
                modemMetricsCollector4.debugEnabled = true;
                // The list is loaded only when absent. A start after kind 7 therefore reads fresh
                // flags, while repeated starts keep the current list.
                if (modemMetricsCollector4.allowedAtomIds == null) {
                    modemMetricsCollector4.allowedAtomIds = ImmutableList.copyOf(FeatureFlags6.INSTANCE.get().getModemMetricsAllowAtomList().carrierIds);
                }
                // Sets the service listener only while connected is false; kind 7 clears
                // connected.
                if (!modemMetricsCollector4.connected.get()) {
                    ((kkm) ((kkm) ModemMetricsCollector.LOG.b())
                            .j("com/google/android/apps/scone/perfstats/ModemMetricsCollector", "start", 172, "ModemMetricsCollector.java"))
                            .s("Connecting GRIL...");
                    modemMetricsCollector4.radio.setServiceListener(modemMetricsCollector4.gripListener);
                }
                break;
            case 10:
                // Atom callbacks are registered only if the collector is still in debug mode.
                ModemMetricsCollector modemMetricsCollector5 = (ModemMetricsCollector) ((RadioStateDispatcher) this.target).owner;
                if (modemMetricsCollector5.debugEnabled) {
                    modemMetricsCollector5.registerAtomCallbacks();
                }
                break;
            case 11:
                ModemMetricsService modemMetricsService = (ModemMetricsService) this.target;
                ModemMetricsCollector modemMetricsCollector6 = (ModemMetricsCollector) modemMetricsService.metricsProvider.a();
                // Teardown is queued on the collector's own executor as kind 7 rather than run
                // here. started is cleared at once, so the next start request takes the
                // fresh-start branch.
                modemMetricsCollector6.executor.execute(new DispatchRunnable5(modemMetricsCollector6, 7));
                modemMetricsService.started = false;
                break;
            case 12:
                ModemMetricsService modemMetricsService2 = (ModemMetricsService) this.target;
                // A repeated start does not restart the collector; it only reloads the allow list
                // from flags.
                if (modemMetricsService2.started) {
                    ((kkm) ((kkm) ModemMetricsService.LOGGER
                            .f()).j("com/google/android/apps/scone/perfstats/ModemMetricsService", "onStartCommand", 56, "ModemMetricsService.java"))
                            .s("Already started, update flags");
                    ModemMetricsCollector modemMetricsCollector7 = (ModemMetricsCollector) modemMetricsService2.metricsProvider.a();
                    ((kkm) ((kkm) ModemMetricsCollector.LOG.b())
                            .j("com/google/android/apps/scone/perfstats/ModemMetricsCollector", "updateFlags", 193, "ModemMetricsCollector.java"))
                            .s("updateFlags");
                    ImmutableList allowedIds = ImmutableList.copyOf(FeatureFlags6.INSTANCE.get().getModemMetricsAllowAtomList().carrierIds);
                    // When jyf.z returns false for the fresh list and the stored one, the stored
                    // list is replaced here and kind 8 is queued to re-register the callbacks.
                    if (!jyf.z(allowedIds, modemMetricsCollector7.allowedAtomIds)) {
                        modemMetricsCollector7.allowedAtomIds = allowedIds;
                        modemMetricsCollector7.executor.execute(new DispatchRunnable5(modemMetricsCollector7, 8));
                    }
                } else {
                    ModemMetricsCollector modemMetricsCollector8 = (ModemMetricsCollector) modemMetricsService2.metricsProvider.a();
                    // A first start queues kind 9 on the collector's executor and sets started, so
                    // the next request takes the update branch.
                    modemMetricsCollector8.executor.execute(new DispatchRunnable5(modemMetricsCollector8, 9));
                    modemMetricsService2.started = true;
                    ((kkm) ((kkm) ModemMetricsService.LOGGER
                            .f()).j("com/google/android/apps/scone/perfstats/ModemMetricsService", "onStartCommand", 64, "ModemMetricsService.java"))
                            .s("Started");
                }
                break;
            case 13:
                ((kkm) ((kkm) PerfStatsService.LOGGER
                        .h()).j("com/google/android/apps/scone/perfstats/PerfStatsService", "onDestroy", 71, "PerfStatsService.java"))
                        .s("Stop monitoring");
                PerfStatsService perfStatsService = (PerfStatsService) this.target;
                PerSimStatsManager perSimStatsManager = (PerSimStatsManager) perfStatsService.metricsProvider.a();
                ((kkm) ((kkm) PerSimStatsManager.LOG
                        .b()).j("com/google/android/apps/scone/perfstats/PerSimStatsManager", "stopMonitoring", 83, "PerSimStatsManager.java"))
                        .s("stopMonitoring");
                // Removes both listeners that kind 14 added before stopping per-SIM monitoring.
                // started is then cleared, so a later kind 14 registers them again.
                perSimStatsManager.subscriptionManager.removeOnSubscriptionsChangedListener(perSimStatsManager.subscriptionListener);
                ((PropertyChangeSupport) perSimStatsManager.statsStore.queue).removePropertyChangeListener(perSimStatsManager.listenerFactory);
                perSimStatsManager.stopMonitoringExceptFor(kjm.a);
                perfStatsService.started = false;
                break;
            case 14:
                PerfStatsService perfStatsService2 = (PerfStatsService) this.target;
                // The listeners are added only while started is false, so a repeated start does
                // not register them twice.
                if (perfStatsService2.started) {
                    ((kkm) ((kkm) PerfStatsService.LOGGER.b())
                            .j("com/google/android/apps/scone/perfstats/PerfStatsService", "onStartCommand", 58, "PerfStatsService.java"))
                            .s("Already monitoring");
                } else {
                    PerSimStatsManager perSimStatsManager2 = (PerSimStatsManager) perfStatsService2.metricsProvider.a();
                    ((PropertyChangeSupport) perSimStatsManager2.statsStore.queue).addPropertyChangeListener(perSimStatsManager2.listenerFactory);
                    ((kkm) ((kkm) PerSimStatsManager.LOG
                            .b()).j("com/google/android/apps/scone/perfstats/PerSimStatsManager", "startMonitoring", 77, "PerSimStatsManager.java"))
                            .s("registering sub listeners");
                    // Subscription-change callbacks are delivered on the manager's executor.
                    perSimStatsManager2.subscriptionManager.addOnSubscriptionsChangedListener(perSimStatsManager2.executor, perSimStatsManager2.subscriptionListener);
                    perfStatsService2.started = true;
                }
                break;
            case 15:
                ModemStateListenerHolder modemStateListenerHolder = (ModemStateListenerHolder) this.target;
                modemStateListenerHolder.stateCount = 0;
                modemStateListenerHolder.changeCount = 0;
                break;
            case 16:
                ((kkm) ((kkm) RelayMetricsApCollector.LOG
                        .b()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollector", "start", 46, "RelayMetricsApCollector.java"))
                        .s("Starting");
                RelayMetricsApCollector relayMetricsApCollector = (RelayMetricsApCollector) this.target;
                // Every plugin in collectors is registered before kind 17 is queued; kind 17
                // resets them and marks the collector started.
                for (MetricsPlugin plugin : (Set<MetricsPlugin>) relayMetricsApCollector.collectors) {
                    plugin.register();
                }
                ((kkm) ((kkm) RelayMetricsApCollector.LOG
                        .b()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollector", "registerCallbacks", 40, "RelayMetricsApCollector.java"))
                        .s("Registered");
                // Initialization runs as a separate task on the metrics executor, queued after
                // this registration pass.
                relayMetricsApCollector.metrics.execute(new DispatchRunnable5(relayMetricsApCollector, 17));
                break;
            case 17:
                RelayMetricsApCollector relayMetricsApCollector2 = (RelayMetricsApCollector) this.target;
                for (MetricsPlugin plugin2 : (Set<MetricsPlugin>) relayMetricsApCollector2.collectors) {
                    plugin2.reset();
                }
                // started becomes true only after every plugin has been reset.
                relayMetricsApCollector2.started = true;
                ((kkm) ((kkm) RelayMetricsApCollector.LOG
                        .b()).j("com/google/android/apps/scone/perfstats/RelayMetricsApCollector", "initializeStates", 61, "RelayMetricsApCollector.java"))
                        .s("Initialized");
                break;
            case 18:
                RelayMetricsApCollectorDataPlugin relayMetricsApCollectorDataPlugin = (RelayMetricsApCollectorDataPlugin) this.target;
                // refreshState is called only on the entry that getOrCreateStats returns for
                // defaultDataSubId.
                relayMetricsApCollectorDataPlugin.getOrCreateStats(relayMetricsApCollectorDataPlugin.defaultDataSubId).refreshState();
                break;
            case 19:
                ((RingerModeReceiver) this.target).owner.updateRingerMode();
                break;
            default:
                // Any kind not matched above, negative ones included, clears every call flag and
                // sets callEndReason to 1.
                ImsRelayMetricsCollector imsRelayMetricsCollector = (ImsRelayMetricsCollector) this.target;
                imsRelayMetricsCollector.pendingTelephonyCallEnd = false;
                imsRelayMetricsCollector.callActive = false;
                imsRelayMetricsCollector.emergencyCall = false;
                imsRelayMetricsCollector.wifiCallActive = false;
                imsRelayMetricsCollector.wifiSessionStarted = false;
                imsRelayMetricsCollector.callEndReason = 1;
                break;
        }
    }
}
