/*
 * Packs deferred actions from several network, telephony and metrics components into one Runnable.
 * An opcode picks the action in run(), and three untyped slots carry its arguments, which each
 * case casts back to their real types. The constructors differ only in which parameter lands in
 * which slot, so the caller fixes each slot's meaning per opcode. For example,
 * CellularNetworkCallback passes itself, the network and the capabilities, which case 2 reads as
 * second, first and third. Registration cases add an entry to a map and register the system
 * callbacks behind it only for the first entry.
 */
package unnamed;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.util.Log;
import android.util.SparseIntArray;

import j$.lang.Iterable$_EL;
import j$.util.Map$_EL;
import java.util.Optional;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class DispatchRunnable4 implements Runnable {
    private final int opcode;
    /**
     * The slots are untyped, so an object of the wrong kind for an opcode fails only when run()
     * casts it, with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Its typed parameters match what case 14 reads from each slot.
     */
    public DispatchRunnable4(AlarmController first, Executor second, Runnable third, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The trailing array parameter of the constructors below only selects the argument order.
    public DispatchRunnable4(Object second, Object first, Object third, int opcode) {
        this.opcode = opcode;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    public DispatchRunnable4(Object third, Object first, Object second, int opcode, byte[] marker) {
        this.opcode = opcode;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public DispatchRunnable4(Object second, Object third, Object first, int opcode, char[] marker) {
        this.opcode = opcode;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    public DispatchRunnable4(Object third, Object second, Object first, int opcode, int[] marker) {
        this.opcode = opcode;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    public DispatchRunnable4(Object first, Object third, Object second, int opcode, short[] marker) {
        this.opcode = opcode;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        switch (opcode) {
            // Adds the callback to the monitor's listener map, with the second slot as value. Only
            // when the map is empty and started flips from false to true does it do more work. It
            // then registers the cellular network callback, records the subscription ids for slots
            // 0 and 1, registers telephony callbacks for both and listens for subscription
            // changes. compareAndSet stops this from repeating for a later empty map while started
            // stays true.
            case 0:
                Object callback = this.first;
                Log.d("INS.CellularNetworkMonitor", "registerCellularNetworkQualityChangedCallback: ".concat(callback.toString()));
                CellularNetworkMonitor cellularNetworkMonitor = (CellularNetworkMonitor) this.third;
                Map listeners = cellularNetworkMonitor.listeners;
                if (listeners.isEmpty() && cellularNetworkMonitor.started.compareAndSet(false, true)) {
                    ConnectivityManager connectivityManager = cellularNetworkMonitor.connectivityManager;
                    CellularNetworkCallback cellularNetworkCallback = cellularNetworkMonitor.networkCallback;
                    connectivityManager.registerNetworkCallback(CellularNetworkMonitor.CELLULAR_REQUEST, cellularNetworkCallback);
                    int subIdForSlot = cellularNetworkMonitor.getSubIdForSlot(0);
                    int subIdForSlot2 = cellularNetworkMonitor.getSubIdForSlot(1);
                    SparseIntArray sparseIntArray = cellularNetworkMonitor.subIdsBySlot;
                    sparseIntArray.put(0, subIdForSlot);
                    sparseIntArray.put(1, subIdForSlot2);
                    cellularNetworkMonitor.registerTelephonyCallback2(subIdForSlot);
                    cellularNetworkMonitor.registerTelephonyCallback2(subIdForSlot2);
                    SubscriptionManager subscriptionManager = cellularNetworkMonitor.subscriptionManager;
                    Executor executor = cellularNetworkMonitor.executor;
                    CellularNetworkSubscriptionListener subscriptionChangeListener3 = cellularNetworkMonitor.subscriptionsListener;
                    subscriptionManager.addOnSubscriptionsChangedListener(executor, subscriptionChangeListener3);
                }
                // The put comes after the check, so the empty test sees the map before this
                // callback joins.
                listeners.put(callback, this.second);
                return;
            // Follows the same first-entry pattern for call status. Each active modem slot gets
            // its subscription id cached and registered, and then the subscriptions-changed
            // listener is added.
            case 1:
                Object trackerObject = this.first;
                CallStatusTracker callStatusTracker = (CallStatusTracker) trackerObject;
                Map trackerListeners = callStatusTracker.listeners;
                if (trackerListeners.isEmpty() && callStatusTracker.started.compareAndSet(false, true)) {
                    int activeModemCount = callStatusTracker.telephonyManager.getActiveModemCount();
                    for (int i = 0; i < activeModemCount; i++) {
                        int subscriptionIdForSlot = callStatusTracker.getSubscriptionIdForSlot(i);
                        callStatusTracker.subscriptionCache.put(i, subscriptionIdForSlot);
                        callStatusTracker.registerSubscription(subscriptionIdForSlot);
                    }
                    callStatusTracker.subscriptionManager.addOnSubscriptionsChangedListener(callStatusTracker.executor, callStatusTracker.subscriptionsListener);
                }
                // After the listener is stored with its executor, a BackgroundTask2 for this
                // tracker and listener is posted on that executor, so the listener's own executor
                // runs it, not this thread.
                Object listenerExecutor = this.second;
                Object listener = this.third;
                trackerListeners.put(listener, listenerExecutor);
                ((Executor) listenerExecutor).execute(new BackgroundTask2(trackerObject, listener, 15, null));
                return;
            // The copy constructor marks every property set, so only the network and the validated
            // flag change. build() succeeds as long as the stored quality levels are non-null, and
            // the rebuilt snapshot goes to notifyQualityChanged.
            case 2:
                Object capabilities = this.third;
                Object network = this.first;
                if (NumericFlags.isFlagOne()) {
                    Log.d("INS.CellularNetworkMonitor", ProtoEnums.joinWithPrefix(capabilities, network, "onCapabilitiesChanged: ", " "));
                }
                CellularNetworkCallback cellularNetworkCallback2 = (CellularNetworkCallback) this.second;
                CellularNetworkMonitor cellularNetworkMonitor2 = cellularNetworkCallback2.monitor;
                CellularQuality cellularQuality = cellularNetworkMonitor2.quality;
                CellularQualityBuilder cellularQualityBuilder = new CellularQualityBuilder(cellularQuality);
                cellularQualityBuilder.network = (Network) network;
                // The validated flag follows hasCapability(16) on the new capabilities, so each
                // update can turn it on or off.
                cellularQualityBuilder.setDataNetworkValidated(((NetworkCapabilities) capabilities).hasCapability(16));
                cellularNetworkMonitor2.notifyQualityChanged(cellularQualityBuilder.build());
                return;
            case 3:
                ModemUtils modemUtils = (ModemUtils) this.third;
                modemUtils.onNetworkCapabilities((Network) this.first, (TransportType2) this.second);
                return;
            // Registers the default-network callback with ConnectivityManager only for the first
            // entry, when registered flips to true. Later entries are only added to the callbacks
            // map.
            case 4:
                Log.d("INS.DefaultNetworkTracker", "registerNetworkStateChangedCallback");
                DefaultNetworkSwitchTracker defaultNetworkTracker2 = (DefaultNetworkSwitchTracker) this.third;
                Map trackerCallbacks = defaultNetworkTracker2.callbacks;
                if (trackerCallbacks.isEmpty() && defaultNetworkTracker2.registered.compareAndSet(false, true)) {
                    defaultNetworkTracker2.connectivityManager.registerDefaultNetworkCallback(defaultNetworkTracker2.networkCallback);
                }
                trackerCallbacks.put(this.first, this.second);
                return;
            // Clears the pending switch, then reports the tracker's current upstream and
            // downstream estimates, with the transport type, to every registered callback. With
            // 1000 and 5000 kbps the log ends in UL=1000 DL=5000.
            case 5:
                DefaultNetworkSwitchTracker defaultNetworkTracker22 = (DefaultNetworkSwitchTracker) this.third;
                defaultNetworkTracker22.pendingSwitch = null;
                int upstreamKbps = defaultNetworkTracker22.upstreamKbps;
                int downstreamKbps = defaultNetworkTracker22.downstreamKbps;
                Object switchedNetwork = this.first;
                TransportType2 transportType2 = (TransportType2) this.second;
                String valueOf = String.valueOf(switchedNetwork);
                StringBuilder sb = new StringBuilder();
                sb.append("notifyBandwidthReportAfterSwitching ");
                sb.append(valueOf);
                sb.append(" ");
                sb.append(transportType2.name());
                sb.append(" UL=");
                sb.append(upstreamKbps);
                sb.append(" DL=");
                sb.append(downstreamKbps);
                Log.d("INS.DefaultNetworkTracker", sb.toString());
                ExecutorDispatchConsumer consumer = new ExecutorDispatchConsumer(transportType2, upstreamKbps, downstreamKbps);
                Map$_EL.forEach(defaultNetworkTracker22.callbacks, consumer);
                return;
            case 6:
                // Bandwidth is taken from the capabilities in the third slot; the network in the
                // first slot is only logged.
                Object defaultCapabilities = this.third;
                if (NumericFlags.isFlagOne()) {
                    Log.d("INS.DefaultNetworkTracker", "onDefaultNetworkCapabilitiesChanged " + this.first + " " + defaultCapabilities);
                }
                ((DefaultNetworkSwitchCallback) this.second).tracker.updateBandwidth((NetworkCapabilities) defaultCapabilities);
                return;
            case 7:
                // Wraps the value in a NetworkEventTask with code 2 and runs it on the executor in
                // the second slot; case 10 does the same with code 12.
                Object eventValue = this.first;
                NetworkEventTask networkEventTask = new NetworkEventTask(this.third, eventValue, 2);
                ((Executor) this.second).execute(networkEventTask);
                return;
            case 8:
                // Stores the callback under its key in blocklist, then runs a DispatchingConsumer
                // built from the callback and key over each value currently in sessions, so it is
                // applied to every session present at registration.
                Object scorerKey = this.third;
                Log.d("INS.InsWifiConnectionScorerImpl", "registerInsScorerCallback: ".concat(scorerKey.toString()));
                WifiConnectionScorerImpl wifiConnectionScorerImpl = (WifiConnectionScorerImpl) this.first;
                Map blocklist = wifiConnectionScorerImpl.blocklist;
                Object scorerCallback = this.second;
                blocklist.put(scorerKey, scorerCallback);
                java.util.Collection collection = wifiConnectionScorerImpl.sessions.values();
                DispatchingConsumer switchCallback = new DispatchingConsumer(scorerCallback, scorerKey, 4, null);
                Iterable$_EL.forEach(collection, switchCallback);
                return;
            case 9:
                Object scorerCallbackKey = this.third;
                Log.d("INS.InternetEvaluationScorer", "registerScorerCallback: ".concat(scorerCallbackKey.toString()));
                InternetEvaluationScorer internetEvaluationScorer = (InternetEvaluationScorer) this.first;
                internetEvaluationScorer.callbacks.put(scorerCallbackKey, this.second);
                return;
            case 10:
                Object wifiEventValue = this.first;
                NetworkEventTask networkEventTask2 = new NetworkEventTask(this.third, wifiEventValue, 12);
                ((Executor) this.second).execute(networkEventTask2);
                return;
            case 11:
                // Stores the link's interface name in carrierId. The DNS server count is then
                // compared with the count last stored in the score tracker's flags. A drop, such
                // as from 2 to 0, logs the warning, and the new count is always stored for the
                // next comparison.
                Object linkNetwork = this.third;
                Object properties = this.first;
                Log.d("INS.WifiStatMonitor", "onLinkPropertiesChanged " + linkNetwork + " " + properties);
                LinkProperties linkProperties = (LinkProperties) properties;
                String interfaceName = linkProperties.getInterfaceName();
                WifiNetworkCallback wifiNetworkCallback = (WifiNetworkCallback) this.second;
                WifiStatMonitor wifiStatMonitor = wifiNetworkCallback.monitor;
                wifiStatMonitor.carrierId = interfaceName;
                int size = linkProperties.getDnsServers().size();
                ThresholdFilter thresholdFilter = wifiStatMonitor.scoreTracker;
                if (thresholdFilter.flags > size) {
                    Log.w("INS.WifiStatMonitor", "Internet connection likely lost.");
                }
                thresholdFilter.flags = size;
                return;
            case 12:
                // After the status for this network is updated, the entries of networkStatusMap
                // are folded into one state. VALIDATED anywhere wins and ends the loop; otherwise
                // any CONNECTED gives CONNECTED; otherwise the state stays DISCONNECTED. For
                // example, entries DISCONNECTED and CONNECTED give CONNECTED.
                Object wifiCapabilities = this.third;
                Object wifiNetwork = this.first;
                if (NumericFlags.isFlagOne()) {
                    Log.d("INS.WifiStatMonitor", ProtoEnums.joinWithPrefix(wifiCapabilities, wifiNetwork, "onCapabilitiesChanged ", " "));
                }
                WifiNetworkCallback wifiNetworkCallback2 = (WifiNetworkCallback) this.second;
                WifiStatMonitor wifiStatMonitor2 = wifiNetworkCallback2.monitor;
                wifiStatMonitor2.updateWifiConnectionStatus(true, (Network) wifiNetwork, (NetworkCapabilities) wifiCapabilities);
                NetworkState networkState = NetworkState.DISCONNECTED;
                for (Map.Entry entry : (Set<Map.Entry>) wifiStatMonitor2.networkStatusMap.entrySet()) {
                    NetworkState entryState = (NetworkState) entry.getValue();
                    if (NumericFlags.isFlagOne()) {
                        Log.d("INS.WifiStatMonitor", "getWifiConnectionStatus NetId=" + entry.getKey() + " getWifiConnectionStatus: " + entryState);
                    }
                    NetworkState validated = NetworkState.VALIDATED;
                    if (entryState == validated) {
                        networkState = validated;
                        break;
                    }
                    NetworkState connected = NetworkState.CONNECTED;
                    if (entryState == connected) {
                        networkState = connected;
                    }
                }
                WifiQuality wifiQuality = wifiStatMonitor2.config;
                // The new WifiQuality starts from the current config and changes only the two
                // flags and the two bandwidths taken from these capabilities.
                WifiQualityBuilder wifiQualityBuilder = new WifiQualityBuilder(wifiQuality);
                wifiQualityBuilder.setDataNetworkConnected(networkState == NetworkState.CONNECTED || networkState == NetworkState.VALIDATED);
                wifiQualityBuilder.setDataNetworkValidated(networkState == NetworkState.VALIDATED);
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) wifiCapabilities;
                wifiQualityBuilder.setEstimatedLinkUpBandwidthKbps(networkCapabilities.getLinkUpstreamBandwidthKbps());
                wifiQualityBuilder.setEstimatedLinkDnBandwidthKbps(networkCapabilities.getLinkDownstreamBandwidthKbps());
                WifiQuality newQuality = wifiQualityBuilder.build();
                if (!newQuality.equals(wifiStatMonitor2.config)) {
                    boolean onlyLinkSpeedChanged = false;
                    // An unchanged result ends the case without notifying. When the current
                    // config's badInternetSuspiciousStatus passes isNotNoneOrUnknown, the old and
                    // new qualities are rebuilt with zero bandwidths. If those copies are equal,
                    // link speed was the only difference.
                    if (TelephonyStatsWriter.isNotNoneOrUnknown(wifiStatMonitor2.config.badInternetSuspiciousStatus)) {
                        WifiQualityBuilder wifiQualityBuilder2 = new WifiQualityBuilder(newQuality);
                        wifiQualityBuilder2.setEstimatedLinkUpBandwidthKbps(0);
                        wifiQualityBuilder2.setEstimatedLinkDnBandwidthKbps(0);
                        WifiQuality newQualityWithoutSpeed = wifiQualityBuilder2.build();
                        WifiQuality wifiQuality2 = wifiStatMonitor2.config;
                        WifiQualityBuilder wifiQualityBuilder3 = new WifiQualityBuilder(wifiQuality2);
                        wifiQualityBuilder3.setEstimatedLinkUpBandwidthKbps(0);
                        wifiQualityBuilder3.setEstimatedLinkDnBandwidthKbps(0);
                        if (newQualityWithoutSpeed.equals(wifiQualityBuilder3.build())) {
                            onlyLinkSpeedChanged = true;
                        }
                    }
                    // config is replaced before the skip check, so a suppressed speed-only change
                    // still becomes the baseline for the next comparison.
                    wifiStatMonitor2.config = newQuality;
                    if (onlyLinkSpeedChanged) {
                        Log.d("INS.WifiStatMonitor", "Skipping reporting network quality due to bad internet suspicion and only change in link speed is observed.");
                        return;
                    }
                    wifiStatMonitor2.notifyQualityChanged(newQuality);
                    return;
                }
                return;
            case 13:
                // Passes the third slot as the source string and the second slot as the byte
                // payload to clearcutLog.
                Object payload = this.second;
                Object logSource = this.third;
                ((Logger3) this.first).clearcutLog((String) logSource, (byte[]) payload);
                return;
            case 14:
                // The task is only handed to the executor, and the alarm controller's callback
                // then runs on this thread right away, so the order between them depends on the
                // executor.
                Object task = this.third;
                ((Executor) this.second).execute((Runnable) task);
                ((AlarmController) this.first).callback.run();
                return;
            case 15:
                // Stats come from getOrCreateStats for the plugin's defaultDataSubId as read when
                // this runs, not when the task was created.
                RelayMetricsApCollectorDataPlugin relayMetricsApCollectorDataPlugin = (RelayMetricsApCollectorDataPlugin) this.second;
                int dataSubId = relayMetricsApCollectorDataPlugin.defaultDataSubId;
                PerSimDataStats stats = relayMetricsApCollectorDataPlugin.getOrCreateStats(dataSubId);
                Object dataCapabilities = this.third;
                stats.onNetworkCapabilitiesChanged((Network) this.first, (NetworkCapabilities) dataCapabilities);
                return;
            case 16:
                int defaultSubId = DataNetworkCallback.defaultSubId;
                Object callbackCapabilities = this.third;
                Object callbackNetwork = this.first;
                PerSimDataStats perSimDataStats = (PerSimDataStats) this.second;
                perSimDataStats.onNetworkCapabilitiesChanged((Network) callbackNetwork, (NetworkCapabilities) callbackCapabilities);
                // After the capability update, the state is refreshed with
                // SystemClock.elapsedRealtime, a clock that keeps counting through sleep and
                // ignores wall-clock changes.
                perSimDataStats.updateCurrentState(SystemClock.elapsedRealtime());
                return;
            case 17:
                // Handles the end of a telecom call: the call id leaves activeCalls, and the call
                // statistics of the subscription named in the metadata are updated.
                TelecomCallRecord callRecord2 = (TelecomCallRecord) this.first;
                String callId = callRecord2.callId;
                ImsRelayMetricsCollector imsRelayMetricsCollector = (ImsRelayMetricsCollector) this.second;
                imsRelayMetricsCollector.activeCalls.remove(callId);
                int intValue = ((Integer) ((ConnectivityMonitorEventMetadata) this.third).subscriptionId.get()).intValue();
                SubscriptionTracker subscriptionState = imsRelayMetricsCollector.getSubscriptionState(intValue);
                CallStatsAccumulator callStatsAccumulator = subscriptionState.callStats;
                // startTimeMs keeps the larger of its stored value and this call's setup delay in
                // ms. Stored 800 with delay 1200 gives 1200; stored 1500 keeps 1500.
                long millis = callRecord2.callSetupDelay.toMillis();
                long startTimeMs = callStatsAccumulator.startTimeMs;
                if (startTimeMs > millis) {
                    millis = startTimeMs;
                }
                callStatsAccumulator.startTimeMs = millis;
                // remove returns true only if the id was present, and it drops the id, so a call
                // id raises peakLevel at most once.
                if (callStatsAccumulator.seenIds.remove(callId)) {
                    callStatsAccumulator.peakLevel++;
                }
                boolean incoming = callRecord2.isIncomingCall;
                if (incoming) {
                    callStatsAccumulator.maxLevel++;
                }
                // State 11 is the telecom connecting state.
                if (FeatureFlags6.isConnectingCallCountEnabled() && callRecord2.previousCallState == 11) {
                    callStatsAccumulator.callCount++;
                }
                if (FeatureFlags6.isCallEndSliceEnabled()) {
                    // A call that ended while still connecting is logged and ends the case here,
                    // so callActive is not set and no call-end slice is attempted.
                    if (callRecord2.previousCallState == 11) {
                        ((LogRecord) ((LogRecord) ImsRelayMetricsCollector.LOGGER.logEntry()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorImsPlugin", "onTelecomCallEnded", 416, "RelayMetricsApCollectorImsPlugin.java")).log("IMS : onTelecomCallEnded : call ended triggered in telecom connecting state");
                        return;
                    }
                    // Reached only when the call-end-slice flag is on and the previous state was
                    // not connecting.
                    imsRelayMetricsCollector.callActive = true;
                    if (FeatureFlags6.isEmergencyCallTrackingEnabled()) {
                        imsRelayMetricsCollector.emergencyCall = callRecord2.isEmergencyCall;
                    }
                    imsRelayMetricsCollector.attemptToTriggerCallEndSlice();
                    return;
                }
                return;
            case 18:
                // The subscription id comes from the event metadata in the third slot, and the
                // service state in the first slot goes to that subscription's metrics.
                int subscriptionId = ((Integer) ((ConnectivityMonitorEventMetadata) this.third).subscriptionId.get()).intValue();
                ImsRelayMetricsCollector imsRelayMetricsCollector2 = (ImsRelayMetricsCollector) this.second;
                imsRelayMetricsCollector2.getSubscriptionState(subscriptionId).metrics.onServiceStateChanged((ServiceState) this.first);
                return;
            case 19:
                // Looks up a PowerStateListener registered for this action. If one exists, a
                // PerfStatsRouter built from the first slot receives it; otherwise a RunnableTask
                // built from the action runs.
                LogRecord logRecord = (LogRecord) ((LogRecord) PowerManagerPlugin.logger.logEntry()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorPowerManagerPlugin", "onReceive", 96, "RelayMetricsApCollectorPowerManagerPlugin.java");
                Object action = this.second;
                logRecord.logWithArg("onReceive %s", action);
                Optional.ofNullable((PowerStateListener) ((PowerManagerPlugin) this.third).actionFilters.get(action)).ifPresentOrElse(new PerfStatsRouter(this.first, 19), new RunnableTask(action, 3));
                return;
            default:
                // Any other opcode is treated as a broadcast, and the action string in the second
                // slot selects idle-mode change, shutdown or airplane mode. The hashCode switch
                // only narrows the choice, and each branch still confirms with equals, so an
                // unmatched string leaves actionIndex at -1.
                Object receivedAction = this.second;
                Object receiver = this.third;
                String actionName = (String) receivedAction;
                int hashCode = actionName.hashCode();
                int actionIndex = -1;
                if (hashCode != -1076576821) {
                    if (hashCode != 870701415) {
                        if (hashCode == 1947666138 && actionName.equals("android.intent.action.ACTION_SHUTDOWN")) {
                            actionIndex = 1;
                        }
                    } else if (actionName.equals("android.os.action.DEVICE_IDLE_MODE_CHANGED")) {
                        actionIndex = 0;
                    }
                } else if (actionName.equals("android.intent.action.AIRPLANE_MODE")) {
                    actionIndex = 2;
                }
                // An idle-mode change runs a MultiTaskRunnable on the trigger's scheduled executor
                // and then schedules a collection.
                if (actionIndex == 0) {
                    RelayMetricsTrigger relayMetricsTrigger = ((TriggerBroadcastReceiver) receiver).trigger;
                    Logger6 triggerLogger = RelayMetricsTrigger.logger;
                    MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(relayMetricsTrigger, 0);
                    Executor triggerExecutor = relayMetricsTrigger.scheduledExecutor;
                    triggerExecutor.execute(multiTaskRunnable);
                    relayMetricsTrigger.scheduleCollection();
                    return;
                } else if (actionIndex != 1) {
                    // Airplane mode is handled only when its feature flag is on. The intent's
                    // state extra, false when absent, is passed to a StateChangeRunnable on the
                    // scheduled executor.
                    if (actionIndex == 2) {
                        if (FeatureFlags6.isAirplaneModeTriggerEnabled()) {
                            boolean airplaneModeOn = ((Intent) this.first).getBooleanExtra("state", false);
                            RelayMetricsTrigger relayMetricsTrigger2 = ((TriggerBroadcastReceiver) receiver).trigger;
                            Logger6 triggerLogger2 = RelayMetricsTrigger.logger;
                            StateChangeRunnable stateChangeRunnable = new StateChangeRunnable(relayMetricsTrigger2, airplaneModeOn, 1);
                            relayMetricsTrigger2.scheduledExecutor.execute(stateChangeRunnable);
                            return;
                        }
                        return;
                    }
                    ((LogRecord) ((LogRecord) RelayMetricsTrigger.logger.logEntry()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger$TriggerBroadcastReceiver", "onReceive", 724, "RelayMetricsTrigger.java")).logWithArg("Unknown action %s", receivedAction);
                    return;
                } else {
                    ((LogRecord) ((LogRecord) RelayMetricsTrigger.logger.logEntry()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsTrigger$TriggerBroadcastReceiver", "onReceive", 713, "RelayMetricsTrigger.java")).log("Device is shutting down");
                    ((TriggerBroadcastReceiver) receiver).trigger.submitCollection(NetworkStateReason.REASON_DEVICE_SHUTDOWN);
                    return;
                }
        }
    }
}
