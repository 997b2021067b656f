/*
 * Runs one of twenty deferred network, power, Wi-Fi scoring, toast and modem actions, chosen by
 * the kind given at construction. payload and target carry that action's two operands, whose types
 * differ by kind and are cast back inside run. Producers such as DeviceStatusReceiver (kind 3)
 * build a task and hand it to an executor, so each handler runs there. Several handlers queue or
 * schedule further tasks on their tracker's executor. Any kind outside 0 to 19 falls into the
 * default branch, which expects a byte array payload.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiConnectedSessionInfo;
import android.net.wifi.WifiManager;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.apps.scone.modem.ConfigService;
import com.google.android.apps.scone.modem.ModemService;

import j$.util.Map$_EL;
import java.util.Optional;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class NetworkEventTask implements Runnable {
    private final int kind;
    public final Object payload;
    public final Object target;

    /**
     * The byte array argument is not stored. The order is target then payload, the reverse of the
     * three-argument constructor below, so DeviceStatusReceiver's call stores the receiver as
     * target and the action as payload.
     */
    public NetworkEventTask(Object target, Object payload, int kind, byte[] extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public NetworkEventTask(ConfigService target, CharSequence payload, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Takes payload first and target second; swapping the arguments would make run cast each to
     * the wrong type.
     */
    public NetworkEventTask(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Loop counter used only by kind 19.
        int i = 0;
        switch (kind) {
            case 0: // DefaultNetworkSwitchCallback.onAvailable
                Object target = this.target; // network
                if (NumericFlags.isFlagOne()) {
                    Log.d("INS.DefaultNetworkTracker", "onDefaultNetworkAvailable " + String.valueOf(target));
                }
                DefaultNetworkSwitchTracker tracker = ((DefaultNetworkSwitchCallback) this.payload).tracker;
                NetworkCapabilities networkCapabilities = tracker.connectivityManager.getNetworkCapabilities((Network) target);
                TransportType2 transportType = TransportType2.UNKNOWN;
                // Bandwidth is reset before the capability check, so a network whose capabilities
                // are null is left with reset bandwidth rather than the previous network's.
                tracker.resetBandwidth();
                if (networkCapabilities != null) {
                    // Transports 1 and 0 are NetworkCapabilities.TRANSPORT_WIFI and
                    // TRANSPORT_CELLULAR. Wi-Fi is tested first, so a network with both reports
                    // WIFI, and a network with neither stays UNKNOWN.
                    if (networkCapabilities.hasTransport(1)) {
                        transportType = TransportType2.WIFI;
                    } else if (networkCapabilities.hasTransport(0)) {
                        transportType = TransportType2.CELLULAR;
                    }
                    tracker.updateBandwidth(networkCapabilities);
                }
                Log.d("INS.DefaultNetworkTracker", "notifyDefaultNetworkSwitched " + target + " " + transportType.name());
                Map$_EL.forEach(tracker.callbacks, new MetricsConsumer(target, transportType, 1));
                // The previous pending switch is cancelled before the new one is stored, so
                // pendingSwitch refers to the latest kind 5 DispatchRunnable4, due 3000 ms after
                // this call.
                tracker.cancelPendingSwitch();
                tracker.pendingSwitch = tracker.executor.schedule(new DispatchRunnable4((Object) tracker, target, (Object) transportType, 5, (byte[]) null), 3000L, TimeUnit.MILLISECONDS);
                return;
            case 1: // DefaultNetworkSwitchCallback.onLost
                Object target2 = this.target; // network
                if (NumericFlags.isFlagOne()) {
                    Log.d("INS.DefaultNetworkTracker", "onDefaultNetworkLost " + String.valueOf(target2));
                }
                DefaultNetworkSwitchTracker tracker2 = ((DefaultNetworkSwitchCallback) this.payload).tracker;
                // Cancels any delayed switch scheduled by an earlier onAvailable before the
                // callbacks hear of the loss.
                tracker2.cancelPendingSwitch();
                tracker2.resetBandwidth();
                Log.d("INS.DefaultNetworkTracker", "notifyDefaultNetworkLost " + String.valueOf(target2));
                Map$_EL.forEach(tracker2.callbacks, new BiConsumerAdapter(target2, 7));
                return;
            case 2:
                DeviceStatusTracker tracker3 = (DeviceStatusTracker) this.payload;
                int lastPowerState = tracker3.lastPowerState;
                ModemUtils rec = (ModemUtils) this.target;
                // lastPowerState is reported through onFailure first, then powerState through
                // onError.
                rec.onFailure(lastPowerState);
                rec.onError(tracker3.powerState);
                return;
            case 3: // DeviceStatusReceiver.onReceive
                Object actionObject = this.payload;
                Log.d("INS.DeviceStatusTracker", "DeviceStatusReceiver: action: " + String.valueOf(actionObject));
                Object target3 = this.target; // DeviceStatusReceiver
                // Actions not listed fall through without effect.
                switch ((String) actionObject) {
                    case "android.os.action.POWER_SAVE_MODE_CHANGED":
                    case "android.intent.action.BATTERY_OKAY":
                    case "android.intent.action.BATTERY_LOW":
                    case "android.intent.action.ACTION_POWER_CONNECTED":
                    case "android.intent.action.ACTION_POWER_DISCONNECTED":
                        DeviceStatusTracker tracker4 = ((DeviceStatusReceiver) target3).tracker;
                        int powerState = tracker4.getPowerState(); // Reads battery intent, power save, battery low
                        // Only a change is published: lastPowerState is updated first, then a kind
                        // 7 task carries the new code. For example, unplugging while in power save
                        // moves 2 to 4 and notifies, while BATTERY_OKAY with an unchanged code of
                        // 2 does nothing.
                        if (powerState != tracker4.lastPowerState) {
                            tracker4.lastPowerState = powerState;
                            tracker4.executor.execute(new SwitchedTaskRunnable(tracker4, powerState, 7));
                        }
                        break;
                    // Screen events skip the change check and notify through kind 6 even when the
                    // value is already set.
                    case "android.intent.action.SCREEN_OFF":
                        DeviceStatusTracker tracker5 = ((DeviceStatusReceiver) target3).tracker;
                        tracker5.powerState = 3; // Updates tracker's internal state
                        tracker5.notifyPowerState(3); // Notifies listeners
                        break;
                    case "android.intent.action.SCREEN_ON":
                        DeviceStatusTracker tracker6 = ((DeviceStatusReceiver) target3).tracker;
                        tracker6.powerState = 2; // Updates tracker's internal state
                        tracker6.notifyPowerState(2); // Notifies listeners
                        break;
                }
                return;
            case 4:
                int noIndex = WifiConnectionScorerImpl.NO_INDEX;
                ((RecyclerViewDelegate) this.payload).onSessionStarted((WifiConnectedSessionInfo) this.target);
                return;
            case 5:
                int noIndex2 = WifiConnectionScorerImpl.NO_INDEX;
                ((RecyclerViewDelegate) this.payload).onSessionStarted((WifiConnectedSessionInfo) this.target);
                return;
            case 6:
                // payload must be a WifiConnectionScorerImpl. It is registered with the target
                // WifiManager using its own executor, and initialized is set only after that call
                // returns.
                WifiManager.WifiConnectedNetworkScorer wifiConnectedNetworkScorer = (WifiManager.WifiConnectedNetworkScorer) this.payload;
                WifiConnectionScorerImpl impl = (WifiConnectionScorerImpl) wifiConnectedNetworkScorer;
                ((WifiManager) this.target).setWifiConnectedNetworkScorer(impl.executor, wifiConnectedNetworkScorer);
                impl.initialized = true;
                return;
            case 7:
                Object target4 = this.target;
                Log.d("INS.InsWifiConnectionScorerImpl", "onSetScoreUpdateObserver: " + String.valueOf(target4));
                Object payload = this.payload;
                // Optional.of throws NullPointerException on a null observer. After the observer
                // is stored, the current scorerState is passed back through updateScorerState, so
                // it is applied again with the new observer in place.
                Optional of = Optional.of(target4);
                WifiConnectionScorerImpl impl2 = (WifiConnectionScorerImpl) payload;
                impl2.scoreUpdateObserver = of;
                impl2.updateScorerState(impl2.scorerState);
                return;
            case 8:
                Object target5 = this.target; // WifiConnectedSessionInfo
                Log.d("INS.InsWifiConnectionScorerImpl", "onStart: " + String.valueOf(target5));
                WifiConnectedSessionInfo info = (WifiConnectedSessionInfo) target5;
                Integer iValueOf = info.getSessionId();
                WifiConnectionScorerImpl impl3 = (WifiConnectionScorerImpl) this.payload;
                // Sessions are keyed by session id, so a repeated id replaces the earlier info.
                // Each blocklist entry is then visited with a kind 8 BiConsumerAdapter before the
                // scorer state is applied to the session.
                impl3.sessions.put(iValueOf, target5);
                Map$_EL.forEach(impl3.blocklist, new BiConsumerAdapter(target5, 8));
                impl3.handleScorerStateForSession(impl3.scorerState, info, true);
                return;
            case 9:
                Object payload2 = this.payload;
                Log.d("INS.InsWifiConnectionScorerImpl", "unregisterInsScorerCallback: " + payload2.toString());
                ((WifiConnectionScorerImpl) this.target).blocklist.remove(payload2);
                return;
            case 10:
                Object obj = this.payload;
                Log.d("INS.InternetEvaluationScorer", "unregisterScorerCallback: " + obj.toString());
                ((InternetEvaluationScorer) this.target).callbacks.remove(obj);
                return;
            case 11:
                BandwidthSet bandwidthSet = (BandwidthSet) this.payload;
                TransportType2 transportType2 = bandwidthSet.transportType;
                Log.d("INS.InternetNetworkEvaluator", "onL3ThroughputUpdate");
                TelephonyMonitor monitor = (TelephonyMonitor) this.target;
                InternetNetworkEvaluator evaluator = (InternetNetworkEvaluator) monitor.evaluator;
                // Records that enough L3 data arrived, then unregisters the throughput callback
                // for the monitor's transport.
                evaluator.statsTracker.onEvent(SufficientDataReason.ENOUGH_L3_DATA);
                evaluator.unregisterThroughputCallback((TransportType2) monitor.transport);
                return;
            case 12:
                SettingObserver observer = (SettingObserver) this.payload;
                // Reads the observer's value when the task runs, whereas kind 13 delivers the
                // value captured when the task was built.
                InsEnabledState insEnabledState = observer.currentValue;
                ((RecyclerViewDelegate) this.target).onSettingChanged(insEnabledState);
                return;
            case 13:
                Object insEnabledState2 = this.payload;
                ((RecyclerViewDelegate) this.target).onSettingChanged((InsEnabledState) insEnabledState2);
                return;
            case 14:
                Object wifiQuality = this.payload;
                ((ModemUtils) this.target).onRequest((WifiQuality) wifiQuality);
                return;
            case 15: // WifiNetworkCallback.onLost
                Log.d("INS.WifiStatMonitor", "onLost " + String.valueOf(this.target)); // target is network
                // Losing Wi-Fi replaces the whole quality with defaults and clears carrierId. It
                // resets the usability listener when one exists, then notifies with the new
                // config.
                WifiQuality defaultQuality = WifiQuality.createDefault().build();
                WifiStatMonitor monitor2 = ((WifiNetworkCallback) this.payload).monitor;
                monitor2.config = defaultQuality;
                monitor2.carrierId = null;
                WifiUsabilityStatsListener listener = monitor2.listener;
                if (listener != null) {
                    listener.resetState();
                }
                monitor2.notifyQualityChanged(monitor2.config);
                return;
            case 16: // WifiNetworkCallback.onAvailable
                Log.d("INS.WifiStatMonitor", "onAvailable " + String.valueOf(this.target)); // target is network
                WifiStatMonitor monitor3 = ((WifiNetworkCallback) this.payload).monitor;
                WifiQuality wifiQuality2 = monitor3.config;
                // Builds on the current quality and changes only the two flags: connected, but not
                // yet validated.
                WifiQualityBuilder builder = new WifiQualityBuilder(wifiQuality2);
                builder.setDataNetworkConnected(true);
                builder.setDataNetworkValidated(false);
                monitor3.config = builder.build();
                monitor3.notifyQualityChanged(monitor3.config);
                return;
            case 17:
                Object obj3 = this.payload;
                ConfigService.logDebug((String) obj3);
                // Toast duration 1 is LENGTH_LONG here, and 0 is LENGTH_SHORT in kind 18.
                Toast.makeText((Context) this.target, (CharSequence) obj3, 1).show();
                return;
            case 18:
                Object obj4 = this.target;
                Object obj5 = this.payload;
                Toast.makeText((Context) obj4, (CharSequence) obj5, 0).show();
                return;
            case 19:
                ModemService service = (ModemService) this.payload;
                List itemsList = service.items;
                int[] intArrayExtra = ((Intent) this.target).getIntArrayExtra("subs");
                // Clearing first means that a missing subs extra or a modem that is not ready
                // leaves the list empty rather than stale.
                synchronized (itemsList) {
                    itemsList.clear();
                }
                if (intArrayExtra != null && service.modem.isReady()) {
                    while (i < intArrayExtra.length) {
                        // SubscriptionManager.getSlotIndex maps each subscription id to its SIM
                        // slot index, which keys the version lookup.
                        int slotIndex = SubscriptionManager.getSlotIndex(intArrayExtra[i]);
                        String serialForSlot = service.modem.getRadioConfigVersion(slotIndex);
                        // Slots with an empty version are skipped. Entries read "slot: version", for
                        // example "1: " followed by the radio config version for slot 1. The lock is held only
                        // for each single mutation.
                        if (!TextUtils.isEmpty(serialForSlot)) {
                            List currentItems = service.items;
                            synchronized (currentItems) {
                                currentItems.add(slotIndex + ": " + serialForSlot);
                            }
                        }
                        i++;
                    }
                }
                break;

            default: // parses the TCP metrics reported by the network manager
                byte[] bArr = (byte[]) this.payload;
                try {
                    loa registry = loa.a();
                    TcpSocketInfo defaultInstance = TcpSocketInfo.DEFAULT_INSTANCE;
                    int length = bArr.length;
                    // If lpc is thrown here or by the next call, the catch logs a warning and the
                    // evaluator is left unchanged.
                    lol message = lol.s(defaultInstance, bArr, 0, length, registry);
                    lol.H(message);
                    TcpSocketInfo parsed = (TcpSocketInfo) message;
                    // target must be a ModemStateCallbackStub whose callbackRef is a
                    // RecyclerViewDelegate with an InternetNetworkEvaluator delegate. Other types
                    // throw ClassCastException, which the catch does not handle.
                    Object callbackRef = ((ModemStateCallbackStub) this.target).callbackRef;
                    if (NumericFlags.isFlagOne()) {
                        Log.d("INS.InternetNetworkEvaluator", "onSconeTcpMetricsUpdated");
                    }
                    InternetNetworkEvaluator evaluator2 = (InternetNetworkEvaluator) ((RecyclerViewDelegate) callbackRef).delegate;
                    // throughputSource is replaced before evaluateEvent, so it is already set when
                    // the TCP_STATS_RECEIVED evaluation runs.
                    evaluator2.throughputSource = parsed;
                    CellularQualityChanged networkEvent = CellularQualityChanged.TCP_STATS_RECEIVED;
                    evaluator2.evaluateEvent(networkEvent);
                    return;
                } catch (lpc e) {
                    ErrorLogger.logWithCause(NetworkManagerImpl.logger.atWarning(), "Failed to parse SconeTcpStat",
                            "com/google/android/apps/scone/networkmanager/NetworkManagerImpl$SconeNetDiagCallbackStub",
                            "onSconeTcpMetricsUpdated", '\u026b', "NetworkManagerImpl.java", e);
                    return;
                }
        }
    }
}
