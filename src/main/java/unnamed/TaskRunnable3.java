/*
 * A single Runnable type that carries a target, a payload and an opcode; run switches on the
 * opcode to perform one of many small actions for other collectors. These cover battery
 * broadcasts, alarms, default network changes, IMS state, OTT calls, Wi-Fi network sets, starting
 * a collection, dumps, pending request cleanup, KPI atom caching, test categories and satellite
 * session data. Callers pick the opcode and must supply a target and payload of the types that
 * case casts to, or run throws ClassCastException. A break in a case ends run just as a return
 * does.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.content.Intent;
import android.net.Network;
import android.os.Handler;
import android.os.SystemClock;
import android.telecom.Call;
import android.telecom.VideoProfile;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class TaskRunnable3
     implements Runnable {
    public final Object payload;
    private final int opcode;
    public final Object target;
    /**
     * The three-argument constructor stores its first argument as target and its second as
     * payload.
     */
    public TaskRunnable3(Object obj, Object obj2, int i) {
    this.opcode = i;
    this.target = obj;
    this.payload = obj2;
}
    /**
     * This constructor assigns the other way round: the first argument becomes payload and the
     * second becomes target.
     */
    public TaskRunnable3(Object obj, Object obj2, int i, byte[] bArr) {
        this.opcode = i;
        this.payload = obj;
        this.target = obj2;
    }
@Override
public final void run() {
    switch (this.opcode) {
        case 0: {
            Intent intent = (Intent) this.payload;
            // The default of 1 is BATTERY_STATUS_UNKNOWN, which is in CHARGING_STATUSES, so an
            // intent without a status extra reports charging.
            int status = intent.getIntExtra("status", 1);
            boolean charging = BatteryMetricsPlugin.CHARGING_STATUSES.contains(status);
            BatteryMetricsPlugin plugin = (BatteryMetricsPlugin) this.target;
            // Charging is set before the voltage and level checks, so it is updated even when the
            // percentage is rejected.
            plugin.setCharging(charging);
            int voltage = intent.getIntExtra("voltage", -1);
            // The voltage is only checked and logged; it is not stored anywhere.
            if (voltage == -1 || voltage <= 0) {
                ((kkm) ((kkm) BatteryMetricsPlugin.LOGGER.b())
                        .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin",
                        "setBatteryVoltageFromBroadcast", 92, "RelayMetricsApCollectorBatteryPlugin.java"))
                        .s("Broadcast had invalid voltage");
            }
            int level = intent.getIntExtra("level", -1);
            // A missing level reads as -1 and returns, leaving batteryPercent at its previous
            // value.
            if (level < 0) {
                ((kkm) ((kkm) BatteryMetricsPlugin.LOGGER.b())
                        .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin",
                        "setBatteryPercentageFromBroadcast", 100, "RelayMetricsApCollectorBatteryPlugin.java"))
                        .s("Broadcast had invalid level");
                return;
            }
            int scale = intent.getIntExtra("scale", -1);
            if (scale <= 0) {
                ((kkm) ((kkm) BatteryMetricsPlugin.LOGGER.b())
                        .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorBatteryPlugin",
                        "setBatteryPercentageFromBroadcast", 105, "RelayMetricsApCollectorBatteryPlugin.java"))
                        .s("Broadcast had invalid scale");
                return;
            }
            // Float division avoids integer truncation. Level 37 with scale 50 gives 0.74 times
            // 100, which is 74. Level 1 with scale 3 gives 33.33, which rounds to 33.
            plugin.batteryPercent = OptionalInt.of(Math.round((float) level / scale * 100.0F));
            return;
        }
        case 1: {
            MetricsTriggerReceiver receiver = (MetricsTriggerReceiver) this.target;
            // A false condition means the alarm arrived when none was expected, so the task is not
            // run.
            if (!receiver.condition.getAsBoolean()) {
                ((kkm) ((kkm) AlarmController.logger.b())
                        .j("com/google/android/apps/scone/perfstats/AlarmController$AlarmReceiver", "onReceive",
                        70, "AlarmController.java")).s("Ignore stray alarm");
                return;
            }
            // The task runs only when the intent's action matches the receiver's action; other
            // actions end run silently.
            if (receiver.action.equals(((Intent) this.payload).getAction())) {
                receiver.task.run();
            }
            break;
        }
        case 2: {
            // Handles a lost network. The stored default network of the default data subscription
            // is cleared only when the lost network is that one; a loss of any other network is
            // ignored.
            RelayMetricsApCollectorDataPlugin plugin = (RelayMetricsApCollectorDataPlugin) this.target;
            PerSimDataStats stats = plugin.getStats(plugin.defaultDataSubId);
            Network network = stats.defaultNetwork;
            // When no default network is stored, equals with null is false, so nothing happens.
            if (!((Network) this.payload).equals(network)) {
                break;
            }
            // Passing null records that the default network is gone.
            stats.onDefaultNetworkChanged(null);
            return;
        }
        case 3: {
            // Handles a new default network for the default data subscription. A null stored
            // network never equals the payload, so the first report always gets through.
            RelayMetricsApCollectorDataPlugin plugin = (RelayMetricsApCollectorDataPlugin) this.target;
            PerSimDataStats stats = plugin.getStats(plugin.defaultDataSubId);
            Network network = stats.defaultNetwork;
            Network newNetwork = (Network) this.payload;
            // Skips onDefaultNetworkChanged when the same network is reported again.
            if (newNetwork.equals(network)) {
                break;
            }
            stats.onDefaultNetworkChanged(newNetwork);
            return;
        }
        case 4: {
            // Sets wfcToggledOff for the subscription named in the event metadata.
            int subId = (Integer) ((ConnectivityMonitorEventMetadata) this.payload).subscriptionId.get();
            ((ImsRelayMetricsCollector) this.target).getSubscriptionState(subId).metrics.wfcToggledOff = true;
            return;
        }
        case 5: {
            int subId = (Integer) ((ConnectivityMonitorEventMetadata) this.payload).subscriptionId.get();
            ImsRelayMetricsCollector plugin = (ImsRelayMetricsCollector) this.target;
            // The metric is updated even when the flag is off; the flag gates only the extra
            // collection request.
            plugin.getSubscriptionState(subId).metrics.setRetrying();
            if (!FeatureFlags.reportImsRegistrationState()) {
                break;
            }
            plugin.callTracker.submitCollection(NetworkStateReason.REASON_IMS_REGISTRATION_STUCK);
            return;
        }
        case 6: {
            int subId = (Integer) ((ConnectivityMonitorEventMetadata) this.payload).subscriptionId.get();
            ImsRelayMetricsCollector plugin = (ImsRelayMetricsCollector) this.target;
            // As in case 5, the metric is always updated and only the collection request depends
            // on the flag.
            plugin.getSubscriptionState(subId).metrics.setSuspended();
            if (!FeatureFlags.reportImsRegistrationState()) {
                break;
            }
            plugin.callTracker.submitCollection(NetworkStateReason.REASON_IMS_REGISTERING);
            return;
        }
        case 7: {
            ((OttCallMetricsPlugin) this.target).handleCallRemoved((Call) this.payload);
            return;
        }
        case 8: {
            OttCallMetricsPlugin plugin = (OttCallMetricsPlugin) this.target;
            // Calls added while the plugin is inactive get no callback and are not put into
            // callStates.
            if (!plugin.isActive()) {
                break;
            }
            Object callObject = this.payload;
            Call call = (Call) callObject;
            Call.Details details = call.getDetails();
            // Returning here leaves the call without a registered callback and outside callStates.
            if (details == null) {
                ((kkm) ((kkm) OttCallMetricsPlugin.logger.f())
                        .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOttPlugin",
                        "handleCallAdded", 222, "RelayMetricsApCollectorOttPlugin.java"))
                        .v("OTT : Call.Details is null for call: %s", callObject);
                return;
            }
            OttMetricsCallStateCallback callCallback = plugin.callback;
            Handler handler = plugin.handler;
            String callId = OttCallMetricsPlugin.callIdFrom(details);
            // The callback is registered on the plugin's handler, so later state changes of this
            // call reach it there.
            call.registerCallback(callCallback, handler);
            boolean selfManaged = OttCallMetricsPlugin.isOtherCall(details);
            boolean voipAudioMode = OttCallMetricsPlugin.isManagedCall(details);
            boolean isOtt;
            // isOtt is true when either isOtherCall or isManagedCall holds for the details.
            if (!selfManaged && !voipAudioMode) {
                isOtt = false;
            } else {
                isOtt = true;
            }
            OttCallType ottCallType = plugin.classifyCall(details);
            boolean isVideo = !VideoProfile.isAudioOnly(details.getVideoState());
            kkf logger = OttCallMetricsPlugin.logger;
            ((kkm) ((kkm) logger.f())
                    .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOttPlugin",
                    "handleCallAdded", 236, "RelayMetricsApCollectorOttPlugin.java"))
                    .v("OTT : Call added: %s", callObject);
            ((kkm) ((kkm) logger.f())
                    .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOttPlugin",
                    "handleCallAdded", 237, "RelayMetricsApCollectorOttPlugin.java"))
                    .N("OTT : isSelfManaged=%s, isVoipAudioMode=%s, isOtt=%s, ottCallType=%s, isVideo=%s",
                    selfManaged, voipAudioMode, isOtt, ottCallType, isVideo);
            // hasOttCalls is checked before this call is put into callStates below, so the new
            // call cannot count itself when deciding whether to request a collection.
            if (isOtt && FeatureFlags.triggerOnOttCall() && !plugin.hasOttCalls()) {
                plugin.requester.submitCollection(NetworkStateReason.REASON_OTT_CALL_STARTED);
            }
            Map calls = plugin.callStates;
            int callDirection = details.getCallDirection();
            // Entries are keyed by call ID, so a call added twice replaces its earlier snapshot.
            calls.put(callId, new SessionSnapshot(call, callDirection, false, isVideo, isOtt, ottCallType));
            if (isOtt) {
                // callType changes only for OTT calls.
                plugin.callType = ottCallType;
                return;
            }
            break;
        }
        case 9: {
            // Handles a network becoming available by adding its ID to connectedNetIds. Adding an
            // ID already present leaves the set unchanged, but onNetworksChanged still runs.
            int netId = ((Network) this.payload).getNetId();
            Integer boxedNetId = netId;
            WifiApNetworkCallback callback = (WifiApNetworkCallback) this.target;
            Set connected = callback.connectedNetIds;
            connected.add(boxedNetId);
            ((kkm) ((kkm) WifiApCollector.logger.b())
                    .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorWifiPlugin$WifiNetworkCallback",
                    "onAvailable", 58, "RelayMetricsApCollectorWifiPlugin.java"))
                    .z("onAvailable %d, connected %s", netId, connected);
            callback.onNetworksChanged();
            return;
        }
        case 10: {
            // Handles a lost network by removing its ID. Removing an ID not in the set changes
            // nothing, but onNetworksChanged still runs.
            int netId = ((Network) this.payload).getNetId();
            Integer boxedNetId = netId;
            WifiApNetworkCallback callback = (WifiApNetworkCallback) this.target;
            Set connected = callback.connectedNetIds;
            connected.remove(boxedNetId);
            ((kkm) ((kkm) WifiApCollector.logger.b())
                    .j("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorWifiPlugin$WifiNetworkCallback",
                    "onLost", 69, "RelayMetricsApCollectorWifiPlugin.java"))
                    .z("onLost %d, connected %s", netId, connected);
            callback.onNetworksChanged();
            return;
        }
        case 11: {
            Object controllerObject = this.target;
            RelayMetricsController controller = (RelayMetricsController) controllerObject;
            // The index is read before cacheVersion is incremented at the end, so every task built
            // here gets the same value. With cacheVersion 5, this collection uses 5 and the next
            // one gets 6.
            int collectionIndex = controller.cacheVersion;
            RunnableTask runnableTask = new RunnableTask(controllerObject, 7);
            FluentFuture submitted = FluentFuture.from(controller.scheduler.submit(runnableTask));
            AsyncCallback loggingCallback = RelayMetricsController.directExecutor;
            ListeningScheduledExecutorService executorService = controller.executorService;
            // This future is handed to kox.z together with loggingCallback; nothing later in this
            // case waits on it.
            kox.z(submitted, loggingCallback, executorService);
            Object snapshotObject = this.payload;
            NtnStateSnapshot ntnStateSnapshot = (NtnStateSnapshot) snapshotObject;
            boolean modemActive = ntnStateSnapshot.ntnModemIsActive;
            ((kkm) ((kkm) RelayMetricsController.LOGGER.b())
                    .j("com/google/android/apps/scone/perfstats/RelayMetricsController", "startCollection", 337,
                    "RelayMetricsController.java")).v("Satellite modem enabled: %b", modemActive);
            // The start time comes from the boot-relative clock and is passed to TimedInvocation.
            Duration duration = Duration.ofMillis(SystemClock.elapsedRealtime());
            ListenableFuture pluginFuture;
            // With the satellite modem active, the cp plugin is not collected and its future is an
            // immediate no-op SwitchConsumer(6).
            if (modemActive) {
                pluginFuture = kox.o(new SwitchConsumer(6));
            } else {
                // Only the first reason in the snapshot is used; an empty reason collection gives
                // REASON_UNKNOWN.
                NetworkStateReason reason = (NetworkStateReason) Collection$_EL.stream(ntnStateSnapshot.reasons)
                        .findFirst().orElse(NetworkStateReason.REASON_UNKNOWN);
                Optional cpPlugin = controller.cpPlugin;
                if (cpPlugin.isPresent()) {
                    RelayMetricsPlugin plugin = (RelayMetricsPlugin) cpPlugin.get();
                    // When a cp plugin is present, its Optional is replaced by one holding the
                    // future of its PluginCollectTask on the scheduler.
                    cpPlugin = Optional.ofNullable(kox.t(
                            new PluginCollectTask(controller, plugin, collectionIndex, reason, 1),
                            controller.scheduler));
                }
                // With no cp plugin, the future is SwitchConsumer(5), a different code from the
                // modem-active case.
                pluginFuture = (ListenableFuture) cpPlugin.orElse(kox.o(new SwitchConsumer(5)));
            }
            RelayMetricsApCollector collector = controller.collector;
            // The snapshot task is submitted with collectionTimeoutSeconds in seconds, and
            // AsyncDispatchFunction case 4 is given for TimeoutException.
            ListenableFuture snapshotFuture = kth.g(
                    FluentFuture.from(collector.metrics.submit(new TaskCallable(collector, snapshotObject, 3, null)))
                            .withTimeout(FeatureFlags.collectionTimeoutSeconds(), TimeUnit.SECONDS, executorService),
                    TimeoutException.class, new AsyncDispatchFunction(controllerObject, 4), executorService);
            // TimedInvocation receives both futures, the start time, the snapshot and the shared
            // index. The resulting future goes to kox.z with the same logging callback as the
            // first submission.
            kox.z(FluentFuture.from(kox.F(snapshotFuture, pluginFuture).run(
                    new TimedInvocation(controller, pluginFuture, snapshotFuture, duration, ntnStateSnapshot,
                            collectionIndex), executorService)), loggingCallback, executorService);
            // The counter is incremented only after every task of this collection has captured
            // collectionIndex.
            controller.cacheVersion++;
            return;
        }
        case 12: {
            Object destination = this.target;
            Optional cpPlugin = ((RelayMetricsController) this.payload).cpPlugin;
            // With no cp plugin there is nothing to dump, and the destination is ignored.
            if (!cpPlugin.isPresent()) {
                break;
            }
            ((RelayMetricsPlugin) cpPlugin.get()).dumpToFile((Optional) destination);
            return;
        }
        case 13: {
            Long requestId = (Long) this.target;
            ((PullResultCallback) this.payload).plugin.manager.pending.remove(requestId);
            return;
        }
        case 14: {
            Object sources = this.target;
            // The time is taken before the atoms are gathered, so it marks the start of the pull.
            Instant instant = Instant.now();
            // Each source is first mapped and then flattened by two AtomFunctions stages, giving
            // one collection of atoms.
            Stream stream = Collection$_EL.stream((Collection) sources).map(new AtomFunctions(18))
                    .flatMap(new AtomFunctions(20));
            Collection atoms = (Collection) stream.collect(kep.a);
            Optional cachedAtoms = Optional.of(new TimestampedAtoms(instant, atoms));
            ((RelayMetricsKpiPuller) this.payload).cachedAtoms = cachedAtoms;
            return;
        }
        case 15: {
            kkm logApi = (kkm) ((kkm) RelayMetricsTrigger.logger.b())
                    .j("com/google/android/apps/scone/perfstats/RelayMetricsTrigger", "setTestCategory", 511,
                    "RelayMetricsTrigger.java");
            Object category = this.payload;
            logApi.v("Set test category %s", category);
            RelayMetricsTrigger relayMetricsTrigger = (RelayMetricsTrigger) this.target;
            // previousState must be built before testConfig changes, so that the collection
            // triggered for the change carries the old category.
            ConditionBuilder previousState = relayMetricsTrigger.buildRequest();
            relayMetricsTrigger.testConfig = Optional.of(category);
            relayMetricsTrigger.triggerCollection(previousState, NetworkStateReason.REASON_TEST_CATEGORIZATION_CHANGED);
            // Runs after the trigger, once testConfig already holds the new category.
            relayMetricsTrigger.scheduleCollection();
            return;
        }
        case 16: {
            SatelliteManagerClient satelliteManagerClient = ((SatelliteMetricsAggregator) this.target).configStore;
            Object callback = this.payload;
            // A getVersion2 above 0 selects requestSessionStats2 and callback mode 1. A value of 0
            // or below uses requestSessionStats with mode 0.
            if (satelliteManagerClient.getVersion2() > 0) {
                SatelliteResultCallback statsCallback = new SatelliteResultCallback(callback, 1);
                SatelliteManagerWrapper.getInstance(satelliteManagerClient.context)
                        .requestSessionStats2(satelliteManagerClient.executor, new OutcomeReceiverAdapter(statsCallback));
                return;
            }
            SatelliteResultCallback statsCallback = new SatelliteResultCallback(callback, 0);
            SatelliteManagerWrapper.getInstance(satelliteManagerClient.context)
                    .requestSessionStats(satelliteManagerClient.executor, new OutcomeReceiverAdapter(statsCallback));
            return;
        }
        case 17: {
            Object callback = this.payload;
            // The request sent is the default instance, with no fields set by this code.
            SatellitePointingActivityInfoRequest satellitePointingActivityInfoRequest = SatellitePointingActivityInfoRequest.DEFAULT_INSTANCE;
            CallbackToFutureAdapter.Completer resultCallback = (CallbackToFutureAdapter.Completer) callback;
            // The observer wraps the completer given as payload, so the response of this call is
            // reported through it.
            PuiResponseObserver observer = new PuiResponseObserver(resultCallback);
            Object aggregator = this.target;
            GrpcMethodDescriptor method = SatelliteUtils.getActivityInfoMethod();
            ngg stub = ((SatelliteMetricsAggregator) aggregator).activityInfoStub();
            GrpcClientCalls.b(stub.a.b(method, stub.b), satellitePointingActivityInfoRequest, observer, false);
            return;
        }
        case 18: {
            kkm logApi = (kkm) ((kkm) SconeSatelliteMetricsCollector.logger.f())
                    .j("com/google/android/apps/scone/perfstats/SconeSatelliteMetricsCollector",
                    "updateSessionTriggerSource", 173, "SconeSatelliteMetricsCollector.java");
            Object codeObject = this.target;
            logApi.v("Setting session trigger source for code: %s", codeObject);
            String code = (String) codeObject;
            // Codes are compared as exact strings. Any code other than the two matched here sets
            // SOURCE_UNKNOWN.
            boolean partnerLoopBack = code.equals("3767");
            Object collector = this.payload;
            if (partnerLoopBack) {
                StatusCode source = StatusCode.SOURCE_PARTNER_LOOP_BACK_MODE;
                ((SconeSatelliteMetricsCollector) collector).sessionTriggerSource = source;
                return;
            }
            if (code.equals("4767")) {
                StatusCode source = StatusCode.SOURCE_SERVER_LOOP_BACK_MODE;
                ((SconeSatelliteMetricsCollector) collector).sessionTriggerSource = source;
                return;
            }
            StatusCode source = StatusCode.SOURCE_UNKNOWN;
            ((SconeSatelliteMetricsCollector) collector).sessionTriggerSource = source;
            return;
        }
        case 19: {
            ((SconeSatelliteMetricsCollector) this.payload).sessionStartTime = (Instant) this.target;
            return;
        }
        // Every opcode outside 0 through 19 lands here, with the collector as target.
        default: {
            // A null payload stores an empty Optional, clearing the earlier location.
            Optional sessionStats = Optional.ofNullable(this.payload);
            ((SconeSatelliteMetricsCollector) this.target).currentLocation = sessionStats;
            return;
        }
    }
}
}
