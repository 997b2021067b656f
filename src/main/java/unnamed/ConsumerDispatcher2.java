/*
 * Routes one Consumer interface to twenty-one different actions. The constructor fixes a kind and
 * a captured target. Each accept call switches on kind, casts the target and the incoming value to
 * the types that branch expects, and performs a single update, callback or metrics write. The
 * branches cover call timing, builder field writes, Wi-Fi scorer notifications, data connection
 * tracking and a daily Wi-Fi power optimiser report. No state is shared between branches, and all
 * mutation lands on the target or the value; a kind paired with the wrong target or value type
 * fails with ClassCastException at the first cast.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.wifi.WifiConnectedSessionInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telecom.Call;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.util.Log;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import j$.util.Collection$_EL;
import java.util.Objects;
import java.util.Optional;
import j$.util.function.Consumer$_CC;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

public final class ConsumerDispatcher2 implements Consumer {
    /**
     * Selects the branch in accept and andThen; 0 to 19 have their own cases, and every other
     * value falls to the ServiceState branch.
     */
    private final int kind;
    /**
     * Captured at construction and cast by each branch to its own type, so the caller must pair it
     * with a matching kind.
     */
    public final Object target;

    public ConsumerDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        int i = this.kind;
        // Scratch boolean used by cases 10 and 19; it starts false on every call, so a branch only
        // ever has to set it true.
        boolean flag = false;
        switch (i) {
            // Call setup delay runs from the given instant to the ringing timestamp when one is
            // recorded, otherwise to the call's lifetime end through StartTimeSupplier. Example: a
            // start at 10 s with ringing at 12 s gives 2 s; with no ringing and an end at 15 s it
            // gives 5 s.
            case 0:
                TelecomCallRecord callRecord = (TelecomCallRecord) this.target;
                Instant instant = (Instant) value;
                Optional optional = Optional.ofNullable(callRecord.ringingTimestamp);
                FunctionDispatcher functionDispatcher = new FunctionDispatcher(instant, 2);
                if (optional.isPresent()) {
                    Object ringingTime = optional.get();
                    // Duration.between never returns null, so once a ringing time exists the
                    // optional stays present and the supplier is skipped; a ringing time earlier
                    // than the start gives a negative duration.
                    optional = Optional.ofNullable(Duration.between((Temporal) functionDispatcher.target, (Instant) ringingTime));
                }
                StartTimeSupplier startTimeSupplier = new StartTimeSupplier(instant, callRecord);
                callRecord.callSetupDelay = optional.isPresent() ? (Duration) optional.get() : (Duration) startTimeSupplier.get();
                return;
            case 1:
                ((Function1) this.target).invoke(value);
                return;
            case 2:
                AudioRouteProto audioRouteProto = (AudioRouteProto) value;
                MessageBuilder messageBuilder = (MessageBuilder) this.target;
                // In this class, every field write on a builder's message is preceded by this
                // mutability check; new writes should keep that pattern.
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.ensureMutable();
                }
                TelecomEventProto telecomEventProto = (TelecomEventProto) messageBuilder.message;
                TelecomEventProto defaultTelecomEvent = TelecomEventProto.DEFAULT_INSTANCE;
                // getClass() on a null route throws NullPointerException before anything is
                // written, so a null route never reaches the message.
                audioRouteProto.getClass();
                telecomEventProto.audioRoute = audioRouteProto;
                // Each field write here is paired with raising its own bit in the bit field; this
                // field uses bit 2.
                telecomEventProto.bitField0 |= 2;
                return;
            case 3:
                // Unboxing a null Boolean throws NullPointerException before the builder is
                // touched.
                boolean roaming = ((Boolean) value).booleanValue();
                MessageBuilder stateBuilder = (MessageBuilder) this.target;
                if (!stateBuilder.message.isMutable()) {
                    stateBuilder.ensureMutable();
                }
                DataConnectionState dataConnectionState = (DataConnectionState) stateBuilder.message;
                DataConnectionState defaultDataConnectionState = DataConnectionState.DEFAULT_INSTANCE;
                dataConnectionState.bitField0_ |= 32;
                dataConnectionState.roaming = roaming;
                return;
            case 4:
                CallDataRecord callDataRecord = (CallDataRecord) value;
                int defaultSubId = TelecomCallDiagnostics.DEFAULT_SUB_ID;
                callDataRecord.rtpInactivityTimeSecs = ((Call.Details) this.target).getState();
                return;
            case 5:
                ((ConnectivityEventWriter) value).writeProtoEvent((TelephonyMetrics) this.target);
                return;
            case 6:
                // The collector's simInfo gets, under the given key, a fresh SimRejectCauseData
                // built from -1 and that same key.
                Integer key = (Integer) value;
                SimRejectCauseData simRejectCauseData = new SimRejectCauseData(-1, key);
                IssueLogCollector issueLogCollector = (IssueLogCollector) this.target;
                issueLogCollector.simInfo.put(key, simRejectCauseData);
                return;
            case 7:
                ConnectivityMonitorManager connectivityMonitorManager = (ConnectivityMonitorManager) value;
                CallMetricSyncer callMetricSyncer = (CallMetricSyncer) this.target;
                callMetricSyncer.loadStoredMetrics(connectivityMonitorManager);
                return;
            case 8:
                PerSimPdmEventTracker perSimPdmEventTracker = (PerSimPdmEventTracker) value;
                // The work is not run inline: a BackgroundTask2 of kind 3 over the tracker and the
                // target is queued on the tracker's serialExecutor.
                perSimPdmEventTracker.serialExecutor.execute(new BackgroundTask2(perSimPdmEventTracker, this.target, 3));
                return;
            case 9:
                ((NimbusDatabaseDumper) value).dump((PrintWriter) this.target);
                return;
            // Daily Wi-Fi power optimiser report: copies the incoming PeriodData into a builder,
            // fills five settings fields, wraps the built stats in a SessionMessage carrying the
            // issue code, then logs the values and sends the message.
            case 10:
                PeriodData periodData = (PeriodData) value;
                // dispatch(5, null) supplies the builder, and mergeFromInstance copies the
                // received data into it so the fields below are added on top of what was already
                // collected.
                MessageBuilder dispatch = (MessageBuilder) periodData.dispatch(5, null);
                dispatch.mergeFromInstance(periodData);
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.target;
                WifiStatsCollector wifiStatsCollector = (WifiStatsCollector) callbackDispatcher.target;
                ContentResolver contentResolver = wifiStatsCollector.context.getContentResolver();
                String wifiSetting = Settings.System.getString(contentResolver, "clockwork_wifi_setting");
                // The string setting wins when present and counts as enabled only if it equals
                // "on"; otherwise the integer setting decides with a default of 1. Example: a
                // string "off" gives false, and no string with no integer gives true.
                boolean wifiEnabledByUser = wifiSetting != null ? Objects.equals(wifiSetting, "on") : Settings.System.getInt(contentResolver, "wifi_on", 1) != 0;
                if (!dispatch.message.isMutable()) {
                    dispatch.ensureMutable();
                }
                PeriodData userWifiData = (PeriodData) dispatch.message;
                PeriodData defaultPeriodData = PeriodData.DEFAULT_INSTANCE;
                userWifiData.bitField0 |= 131072;
                userWifiData.isWifiEnabledByUser = wifiEnabledByUser;
                CallDropHandler callDropHandler = wifiStatsCollector.dataSource;
                int collectionId = wifiStatsCollector.collectionId;
                // Wi-Fi calling counts as enabled by the user only when both the carrier check and
                // the setting check pass for this collectionId; either failing leaves flag false.
                if (callDropHandler.isVoWifiEnabledForCarrier(collectionId) && callDropHandler.isVoWifiSettingEnabled(collectionId)) {
                    flag = true;
                }
                if (!dispatch.message.isMutable()) {
                    dispatch.ensureMutable();
                }
                PeriodData wifiCallingData = (PeriodData) dispatch.message;
                wifiCallingData.bitField0 |= 262144;
                wifiCallingData.isWifiCallingEnabledByUser = flag;
                boolean statsEnabled = wifiStatsCollector.statsEnabled;
                if (!dispatch.message.isMutable()) {
                    dispatch.ensureMutable();
                }
                PeriodData optimiserData = (PeriodData) dispatch.message;
                optimiserData.bitField0 |= 524288;
                optimiserData.isPowerOptimiserEnabled = statsEnabled;
                // sampleLimit goes into wifiIdleRssiForModemOff and samplePeriod into
                // wifiIdleRssiForModemOn, each with its own bit.
                int sampleLimit = wifiStatsCollector.sampleLimit;
                if (!dispatch.message.isMutable()) {
                    dispatch.ensureMutable();
                }
                PeriodData rssiOffData = (PeriodData) dispatch.message;
                rssiOffData.bitField0 |= 1048576;
                rssiOffData.wifiIdleRssiForModemOff = sampleLimit;
                int samplePeriod = wifiStatsCollector.samplePeriod;
                if (!dispatch.message.isMutable()) {
                    dispatch.ensureMutable();
                }
                PeriodData rssiOnData = (PeriodData) dispatch.message;
                rssiOnData.bitField0 |= 2097152;
                rssiOnData.wifiIdleRssiForModemOn = samplePeriod;
                // From here on, the built periodStats, not the builder, is the source for both the
                // session message and the log line.
                PeriodData periodStats = (PeriodData) dispatch.build();
                MessageBuilder sessionBuilder = SessionMessage.DEFAULT_INSTANCE.newBuilder();
                long issueCode = IssueType.VOWIFI_POWER_OPTIMISER_PER_DAY_INFO.code;
                if (!sessionBuilder.message.isMutable()) {
                    sessionBuilder.ensureMutable();
                }
                SessionMessage codeMessage = (SessionMessage) sessionBuilder.message;
                codeMessage.bitField0 |= 1;
                // The issue type's code is what is stored in startTimeMs, with bit 1 raised.
                codeMessage.startTimeMs = issueCode;
                if (!sessionBuilder.message.isMutable()) {
                    sessionBuilder.ensureMutable();
                }
                SessionMessage statsMessage = (SessionMessage) sessionBuilder.message;
                // getClass() throws on null stats before they are attached as mediaStats with bit
                // 67108864.
                periodStats.getClass();
                statsMessage.mediaStats = periodStats;
                statsMessage.bitField0 |= 67108864;
                SessionMessage sessionMessage = (SessionMessage) sessionBuilder.build();
                boolean loggedWifiEnabled = periodStats.isWifiEnabledByUser;
                boolean loggedWifiCallingEnabled = periodStats.isWifiCallingEnabledByUser;
                boolean loggedOptimiserEnabled = periodStats.isPowerOptimiserEnabled;
                int loggedRssiOff = periodStats.wifiIdleRssiForModemOff;
                int loggedRssiOn = periodStats.wifiIdleRssiForModemOn;
                StringBuilder sb = new StringBuilder();
                sb.append("sendMetrics, is_wifi_enabled_by_user=");
                sb.append(loggedWifiEnabled);
                sb.append(", is_wifi_calling_enabled_by_user=");
                sb.append(loggedWifiCallingEnabled);
                sb.append(", is_power_optimiser_enabled=");
                sb.append(loggedOptimiserEnabled);
                sb.append(", wifi_idle_rssi_for_modem_off=");
                sb.append(loggedRssiOff);
                sb.append(", wifi_idle_rssi_for_modem_on=");
                sb.append(loggedRssiOn);
                // The logged values are read back from the built stats, so the line shows exactly
                // what was attached to the sent message.
                Log.d("WifiPowerOptimiserStatsCollector", sb.toString());
                // The session message is the only payload; the first argument is null.
                wifiStatsCollector.dataStore.sendLog(null, sessionMessage);
                return;
            // Cases 11 to 14 act on the observer passed in, always with the captured session's id:
            // 11 calls requestNudOperation, 12 reports the session unusable without logging, 13
            // logs and reports it unusable, and 14 logs and reports it usable.
            case 11:
                ((WifiManager.ScoreUpdateObserver) value).requestNudOperation(((WifiConnectedSessionInfo) this.target).getSessionId());
                return;
            case 12:
                ((WifiManager.ScoreUpdateObserver) value).notifyStatusUpdate(((WifiConnectedSessionInfo) this.target).getSessionId(), false);
                return;
            case 13:
                WifiConnectedSessionInfo unusableSession = (WifiConnectedSessionInfo) this.target;
                Log.d("INS.InsWifiConnectionScorerImpl", "notifyStatusUpdate(" + unusableSession.getSessionId() + ", false)");
                ((WifiManager.ScoreUpdateObserver) value).notifyStatusUpdate(unusableSession.getSessionId(), false);
                return;
            case 14:
                WifiConnectedSessionInfo usableSession = (WifiConnectedSessionInfo) this.target;
                Log.d("INS.InsWifiConnectionScorerImpl", "notifyStatusUpdate(" + usableSession.getSessionId() + ", true)");
                ((WifiManager.ScoreUpdateObserver) value).notifyStatusUpdate(usableSession.getSessionId(), true);
                return;
            case 15:
                SconeUtil.cancelOtaUpdate(((ContextHolder) this.target).context);
                return;
            case 16:
                BuildInfo.refresh(((FileGroupRefresher) this.target).value);
                return;
            case 17:
                ((EnumDurationStats) this.target).switchTo((Enum) value);
                return;
            case 18:
                RecyclerViewDelegate recyclerViewDelegate = (RecyclerViewDelegate) value;
                // Builds a stream of entries from the captured iterable, then passes each entry's
                // key and value to the delegate.
                ConverterSwitchFunction converterSwitchFunction = new ConverterSwitchFunction(7);
                PerfStatsMintBundleConverter perfStatsMintBundleConverter = new PerfStatsMintBundleConverter();
                Object source = this.target;
                Stream stream;
                // A Collection streams directly, and any other Iterable is wrapped in a sequential
                // spliterator of unknown size with no characteristics; a target that is neither
                // throws ClassCastException.
                if (source instanceof Collection) {
                    stream = Collection$_EL.stream((Collection) source);
                } else {
                    Iterator iterator = ((Iterable) source).iterator();
                    stream = StreamSupport.stream(java.util.Spliterators.spliteratorUnknownSize(iterator, 0), false);
                }
                EntryStream streamPipeline = new EntryStream(stream, converterSwitchFunction, perfStatsMintBundleConverter);
                recyclerViewDelegate.getClass();
                // Each bundle's pull id and converted builder go to the delegate's pending
                // callback, as the bundle listener hands them on (BiConsumerAdapter 12).
                BiConsumerAdapter delegateDispatcher = new BiConsumerAdapter(recyclerViewDelegate, 12);
                // For every element, keyFunction and valueFunction are applied separately and the
                // two results are handed to the adapter as one pair; an empty source makes no
                // calls.
                streamPipeline.stream.forEach(bundle -> delegateDispatcher.accept(streamPipeline.keyFunction.apply(bundle), streamPipeline.valueFunction.apply(bundle)));
                return;
            case 19:
                PreciseDataConnectionState preciseDataConnectionState = (PreciseDataConnectionState) value;
                DataConnectionStats dataConnectionStats = (DataConnectionStats) this.target;
                // lastState and lastNetworkType are updated on every call, whether or not the
                // feature flag is on.
                dataConnectionStats.lastState = preciseDataConnectionState.getState();
                // A null from fromRadioType is replaced with NETWORK_TYPE_UNKNOWN, so
                // lastNetworkType is never set to null.
                dataConnectionStats.lastNetworkType = (NetworkType) Optional.ofNullable(NetworkType.fromRadioType(preciseDataConnectionState.getNetworkType())).orElse(NetworkType.NETWORK_TYPE_UNKNOWN);
                // Only with the flag enabled is inTransition recomputed and the state change
                // forwarded; with the flag off, inTransition keeps its previous value.
                if (FeatureFlags6.isEnabled()) {
                    int connectionState = dataConnectionStats.lastState;
                    // States 2, 3 and 5 set inTransition to true; any other state leaves flag
                    // false and so clears it.
                    if (connectionState == 2 || connectionState == 3 || connectionState == 5) {
                        flag = true;
                    }
                    dataConnectionStats.inTransition = flag;
                    dataConnectionStats.onDataConnectionStateChanged(preciseDataConnectionState);
                    return;
                }
                return;
            // Any kind outside 0 to 19 lands here and forwards the value to the target's handler
            // as a ServiceState.
            default:
                ServiceState serviceState = (ServiceState) value;
                ((DataConnectionStats) this.target).onServiceStateChanged(serviceState);
                return;
        }
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Every kind composes the same way, through the standard default andThen: this consumer
        // runs first, then the given one.
        switch (this.kind) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 6:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 7:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 8:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 9:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 10:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 11:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 12:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 13:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 14:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 15:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 16:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 17:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 18:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 19:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
