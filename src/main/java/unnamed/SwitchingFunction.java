/*
 * A single Function class whose apply behaviour is chosen by the integer tag given at
 * construction, with target holding the object the chosen branch works on. Tags 0 to 19 each
 * select a branch, and any other tag falls to the default, which ignores its input and reports
 * whether the device is idle. The branches build per-subscription monitors and trackers, map
 * entries or indices to values and streams, or start an experiment-overlay future. Each branch
 * casts target and the input to the types it expects, so a mismatch throws ClassCastException when
 * apply runs, not at construction. andThen and compose use the library default for every tag.
 */
package unnamed;

import android.content.Context;
import android.hardware.power.stats.Channel;
import android.hardware.power.stats.EnergyMeasurement;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.collection.ArrayMap;

import com.google.android.gril.EnergyData;

import java.time.InstantSource;
import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;
import java.util.stream.Stream;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.FluentFuture;

public final class SwitchingFunction implements Function {
    /**
     * Selects the apply branch; values outside 0 to 19 select the default branch.
     */
    private final int switching_field;
    /**
     * Object read by the chosen branch; its type is checked only by the cast inside that branch.
     */
    public final Object target;

    public SwitchingFunction(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            case 13:
                return Function$_CC.$default$andThen(this, function);
            case 14:
                return Function$_CC.$default$andThen(this, function);
            case 15:
                return Function$_CC.$default$andThen(this, function);
            case 16:
                return Function$_CC.$default$andThen(this, function);
            case 17:
                return Function$_CC.$default$andThen(this, function);
            case 18:
                return Function$_CC.$default$andThen(this, function);
            case 19:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                Integer num = (Integer) obj;
                TelephonyManagerWrapper telephonyManagerWrapper = (TelephonyManagerWrapper) this.target;
                // The input is a subscription id. A TelephonyManager scoped to it gives
                // per-subscription readings, while the other services come shared from the
                // wrapper.
                TelephonyManager subscriptionTelephonyManager = ((TelephonyManager) telephonyManagerWrapper.telephonyManager).createForSubscriptionId(num.intValue());
                PerSimCallMonitor perSimCallMonitor = new PerSimCallMonitor((Context) telephonyManagerWrapper.context, (ConnectivityManager) telephonyManagerWrapper.connectivityManager, (WifiManager) telephonyManagerWrapper.wifiManager, num, subscriptionTelephonyManager, (CallDropHandler) telephonyManagerWrapper.callDropHandler, (CallHealthServiceBinder) telephonyManagerWrapper.callHealthServiceBinder, (InstantSource) telephonyManagerWrapper.clock, (Executor) telephonyManagerWrapper.executor);
                // Registration comes after construction, so the constructor's initial readings are
                // in place before any callback overwrites them; signal updates then arrive on the
                // monitor's executor.
                perSimCallMonitor.telephonyManager.registerTelephonyCallback(perSimCallMonitor.executor, perSimCallMonitor.signalStrengthCallback);
                // Watch Wi-Fi networks (transport type 1) for RSSI changes
                perSimCallMonitor.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addTransportType(1).build(), perSimCallMonitor.wifiCallback);
                return perSimCallMonitor;
            case 1:
                // Ignores the input and pairs the target category with the default CallSnapshot.
                return new CategoryStats((CallCategory3) this.target, CallSnapshot.DEFAULT_INSTANCE);
            case 2:
                int intValue = ((Integer) obj).intValue();
                PdmStatsAggregator pdmStatsAggregator = (PdmStatsAggregator) this.target;
                TelephonyManager telephonyManager = pdmStatsAggregator.telephonyManager.createForSubscriptionId(intValue);
                int simCarrierId = telephonyManager.getSimCarrierId();
                // The tracker's default-data flag is true only when this subscription equals the
                // system default data subscription.
                int defaultDataSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
                boolean dataDisabled = !telephonyManager.isDataEnabled();
                boolean dataRoamingDisabled = !telephonyManager.isDataRoamingEnabled();
                int simState = telephonyManager.getSimState();
                // 5 is TelephonyManager.SIM_STATE_READY; simReady feeds isReportable, and simState
                // != 5 becomes the SIM-unavailable flag.
                boolean simReady = simState == 5;
                int airplaneMode = Settings.Global.getInt(pdmStatsAggregator.context.getContentResolver(), "airplane_mode_on", 0);
                ServiceState serviceState = telephonyManager.getServiceState();
                // outOfService is false with no ServiceState, true when packet-switched cellular
                // registration info is missing, and otherwise whatever isReportable returns.
                boolean outOfService;
                if (serviceState != null) {
                    // Packet-switched domain (2) on the cellular transport (1)
                    NetworkRegistrationInfo registrationInfo = serviceState.getNetworkRegistrationInfo(2, 1);
                    outOfService = registrationInfo == null || PerSimPdmEventTracker.isReportable(serviceState.getState(), registrationInfo.isNetworkRegistered(), simReady);
                } else {
                    outOfService = false;
                }
                // All flags are captured once at creation; airplane mode counts only when the
                // global setting is exactly 1.
                return new PerSimPdmEventTracker(intValue, simCarrierId, defaultDataSubscriptionId == intValue, pdmStatsAggregator.clock, pdmStatsAggregator.executor, new NetworkStatusFlags(airplaneMode == 1, simState != 5, dataDisabled, dataRoamingDisabled, outOfService), telephonyManager, pdmStatsAggregator.configSource);
            case 3:
                // Tags 3 to 6 behave alike: the input is ignored, and each call makes a new
                // RecoveryStatus on the module's looper.
                return new RecoveryStatus(((ImsCallRecoveryModule) this.target).looper);
            case 4:
                return new RecoveryStatus(((ImsCallRecoveryModule) this.target).looper);
            case 5:
                return new RecoveryStatus(((ImsCallRecoveryModule) this.target).looper);
            case 6:
                return new RecoveryStatus(((ImsCallRecoveryModule) this.target).looper);
            case 7:
                // Reduces the entry's ListenerSet with identity 0 and a SumMerger built on the
                // target map, so an empty set yields 0; the entry key is not used.
                return (Integer) Collection$_EL.stream((ListenerSet) ((Map.Entry) obj).getValue()).reduce(0, new SumMerger((ArrayMap) this.target));
            case 8:
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) obj;
                int subscriptionId = subscriptionInfo.getSubscriptionId();
                ExperimentOverlayUpdateHandler experimentOverlayUpdateHandler = (ExperimentOverlayUpdateHandler) this.target;
                // Collects the ids of the listed subscriptions, mapped by
                // SwitchMappingFunction(13), into a set. A subscription missing from that set is
                // logged and gets ImmediateFuture.NULL instead of a deployment.
                if (!((ImmutableSet) Collection$_EL.stream(experimentOverlayUpdateHandler.callbacks.getSubscriptionInfoList()).map(new SwitchMappingFunction(13)).collect(ImmutableListCollector.SET_COLLECTOR)).contains(subscriptionId)) {
                    ((LogRecord) ((LogRecord) ExperimentOverlayUpdateHandler.log.info()).withSite("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler", "createExperimentOverlayPayloadForSubscription", 103, "ExperimentOverlayUpdateHandler.java")).logWithInt("Subscription %d not active right now, will not proceed with experiment deployment", subscriptionId);
                    return ImmediateFuture.NULL;
                }
                // For a listed subscription, the store task's future and an
                // ExperimentOverlayPayloadFunction for this subscription go to kub.f with the
                // handler's executor.
                return kub.f(FluentFuture.from(experimentOverlayUpdateHandler.store.submitTask(subscriptionId)), new ExperimentOverlayPayloadFunction(experimentOverlayUpdateHandler, subscriptionId, subscriptionInfo), experimentOverlayUpdateHandler.executor);
            case 9:
                Map.Entry entry = (Map.Entry) obj;
                Map names = (Map) this.target;
                // Keys with a mapping get a new Notice whose title is the mapped value; all other
                // entries pass through unchanged.
                if (names.containsKey(entry.getKey())) {
                    // Example: with names {k: Alpha}, an entry k with Notice(title t, body b)
                    // yields Notice(title Alpha, body b).
                    ProtoBuilder builder = Notice.DEFAULT_INSTANCE.newBuilder();
                    String name = (String) names.get(entry.getKey());
                    if (!builder.message.isWritable()) {
                        builder.makeWritable();
                    }
                    Notice namedValue = (Notice) builder.message;
                    // getClass() throws NullPointerException when the key maps to null, so a null
                    // title never gets stored.
                    name.getClass();
                    namedValue.title_ = name;
                    String value = ((Notice) entry.getValue()).body_;
                    if (!builder.message.isWritable()) {
                        builder.makeWritable();
                    }
                    Notice copiedValue = (Notice) builder.message;
                    // Same null check for the body. Only title and body are set; the code of the
                    // original is not carried over.
                    value.getClass();
                    copiedValue.body_ = value;
                    return (Notice) builder.buildMessage();
                }
                return (Notice) entry.getValue();
            case 10:
                Map.Entry entry2 = (Map.Entry) obj;
                // The entry key is a subscription id, and its SIM slot index picks which modem's
                // info string is read.
                int intValue2 = ((Integer) entry2.getKey()).intValue();
                Header experimentDelta = (Header) entry2.getValue();
                int slotIndex = SubscriptionManager.getSlotIndex(intValue2);
                ModemConfigUpdater modemConfigUpdater = ((ExperimentOverlayCallback) this.target).handler.deployer;
                String modemInfo = modemConfigUpdater.getModemInfo(slotIndex);
                // The builder records the subscription id as major, and the full modem info and
                // its parsed model as carrier and model, each passed through
                // ParisDeltaUtil.encodeBase64.
                String str = ModemVersion.parse(modemInfo).model;
                ConfigMatchBuilder configMatchBuilder = new ConfigMatchBuilder();
                configMatchBuilder.setMajor(intValue2);
                configMatchBuilder.setCarrier(ParisDeltaUtil.encodeBase64(modemInfo));
                configMatchBuilder.setModel(ParisDeltaUtil.encodeBase64(str));
                // The modem info for the same slot is read and parsed again to build the filtered
                // config.
                ParisDataUpdateKey buildFilteredModemConfig = ParisDeltaUtil.buildFilteredModemConfig(intValue2, ModemVersion.parse(modemConfigUpdater.getModemInfo(SubscriptionManager.getSlotIndex(intValue2))), experimentDelta);
                int slotIndex2 = SubscriptionManager.getSlotIndex(intValue2);
                // Only config actions that VersionMatcher accepts for this slot and filtered
                // config become features, kept in stream order in an ImmutableList.
                configMatchBuilder.addFeatures((ImmutableList) Collection$_EL.stream(buildFilteredModemConfig.configActions).filter(new VersionMatcher(modemConfigUpdater, slotIndex2, buildFilteredModemConfig, 1)).collect(ImmutableListCollector.COLLECTOR));
                return configMatchBuilder.build();
            case 11:
                // Builds a ConfigItem from the record's subscription id, the entry's String key
                // and the body of its Notice value; any other key or value type throws
                // ClassCastException.
                return ConfigItem.create(((DataUpdateRecord) this.target).subscriptionId, (String) ((Map.Entry) obj).getKey(), ((Notice) ((Map.Entry) obj).getValue()).body_);
            case 12:
                // Ignores the input; each call makes a new stub bound to the target
                // NetworkManagerImpl.
                return new SconeNetworkCallbackStub((NetworkManagerImpl) this.target);
            case 13:
                // Looks up PLMN_MCC[n] for input n, so 2 gives PLMN_MCC[2]. Stream.ofNullable
                // turns a missing value into an empty stream and a present one into a one-element
                // stream.
                return Stream.ofNullable(((StatsNode) this.target).get("PLMN_MCC[" + ((Integer) obj) + "]"));
            case 14:
                // Same lookup, but with the PLMN_MNC[n] key.
                return Stream.ofNullable(((StatsNode) this.target).get("PLMN_MNC[" + ((Integer) obj) + "]"));
            case 15:
                Integer intValue3 = (Integer) obj;
                ((LogRecord) ((LogRecord) RelayMetricsApCollectorDataPlugin.logger.info()).withSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin", "getPerSimDataStats", 216, "RelayMetricsApCollectorDataPlugin.java")).logWithArg("Creating new PerSimDataStats for subId %d", intValue3);
                // Tags 15 and 16 build the same PerSimDataStats for the subscription id; only tag
                // 15 logs first.
                return new PerSimDataStats((RelayMetricsApCollectorDataPlugin) this.target, intValue3.intValue());
            case 16:
                return new PerSimDataStats((RelayMetricsApCollectorDataPlugin) this.target, ((Integer) obj).intValue());
            case 17:
                int intValue4 = ((Integer) obj).intValue();
                ImsRelayMetricsCollector imsRelayMetricsCollector = (ImsRelayMetricsCollector) this.target;
                SubscriptionTracker subscriptionTracker = new SubscriptionTracker(imsRelayMetricsCollector, intValue4);
                // Call stats start afresh at once, as on a Wi-Fi session start, only when the
                // feature is on and Wi-Fi is already connected.
                if (FeatureFlags.isFeatureEnabled() && imsRelayMetricsCollector.wifiCallingMonitor.isConnected()) {
                    subscriptionTracker.callStats.reset();
                }
                return subscriptionTracker;
            case 18:
                int intValue5 = ((Integer) obj).intValue();
                // The input is an index into the channel array, giving its rail name; an index outside it throws
                // ArrayIndexOutOfBoundsException.
                return ((Channel[]) this.target)[intValue5].name;
            case 19:
                Integer index = (Integer) obj;
                EnergyData energyData = new EnergyData();
                EnergyMeasurement[] timings = (EnergyMeasurement[]) this.target;
                // The reading's time and its energy are copied as the power stats HAL reports them.
                energyData.a = timings[index.intValue()].timestampMs;
                energyData.b = timings[index.intValue()].energyUWs;
                return energyData;
            default:
                PowerManagerPlugin powerManagerPlugin = (PowerManagerPlugin) this.target;
                // The input is ignored, and the result is whatever isDeviceIdle returns for the
                // plugin's PowerManager.
                return PowerManagerPlugin.isDeviceIdle(powerManagerPlugin.powerManager);
        }
    }

    public final Function compose(Function function) {
        // As with andThen, every tag returns the library default, which applies the given function
        // first and this one after it.
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            case 13:
                return Function$_CC.$default$compose(this, function);
            case 14:
                return Function$_CC.$default$compose(this, function);
            case 15:
                return Function$_CC.$default$compose(this, function);
            case 16:
                return Function$_CC.$default$compose(this, function);
            case 17:
                return Function$_CC.$default$compose(this, function);
            case 18:
                return Function$_CC.$default$compose(this, function);
            case 19:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
