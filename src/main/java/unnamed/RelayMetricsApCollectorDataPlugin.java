/*
 * Collects mobile data connection statistics for each subscription from connectivity monitor
 * callbacks and, at report time, turns them into PdnSample entries or hands reporting to
 * PerSimDataStats. Each event handler first checks the plugin flag and the subscription ID. It
 * then takes SystemClock.elapsedRealtime and submits a task that holds this plugin to the
 * executor, so the task records when the event was reported rather than when it runs. The
 * perSimStats map, defaultDataSubId and airplaneModeOn are shared by handlers, initialization and
 * reporting. register must run before fillMetrics reports anything. fillMetrics writes the
 * samples, clears the per-cycle counters and then prunes the map down to the default data
 * subscription.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import j$.lang.Iterable$_EL;
import java.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * A {@link MetricsPlugin} that collects data connection metrics for the default data
 * subscription and reports them as {@link PdnSample} entries.
 *
 * <p>The plugin only runs while {@link FeatureFlags#isPluginEnabled()} is set. The
 * {@link FeatureFlags#isV3Enabled()} flag selects between the V3 reporting path, which is
 * handled here, and the V2 path of {@link PerSimDataStats}.
 */
public final class RelayMetricsApCollectorDataPlugin implements MetricsPlugin,
        ConnectivityMonitorListener {

    public static final Logger logger =
            Logger.forClass("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin");

    /**
     * Shared dispatcher instance. This plugin receives its listener callbacks only between
     * addListeners in register and removeListener in unregister.
     */
    private final ConnectivityMonitorEventDispatcher connectivityMonitor =
            ConnectivityMonitorEventDispatcher.INSTANCE;
    /**
     * Set by register and cleared by unregister. While it is false, fillMetrics logs and returns
     * without reporting, and unregister returns at once, so a second unregister call does nothing.
     */
    private boolean registered = false;
    /**
     * Last airplane-mode value seen. initializeDefaultDataSubscription reads it from
     * Settings.Global and onIdleStateChanged updates it, comparing first so that only real changes
     * reach the per-SIM stats.
     */
    public boolean airplaneModeOn = false;
    /**
     * -1 means no default data subscription is known. isTrackedSubscription,
     * initializeDefaultDataSubscription and onEmergencyStateChanged rewrite it, and fillMetrics
     * compares it with SubscriptionManager's current value to decide whether to drop all stats.
     */
    public int defaultDataSubId = -1;
    private final Context context;
    /**
     * Runs the per-event tasks. Handlers take the timestamp before submitting, so any delay in the
     * queue does not shift the time a task records.
     */
    public final Executor executor;
    public final ConnectivityManager connectivityManager;
    public final SubscriptionManager subscriptionManager;
    public final TelephonyManager telephonyManager;
    /**
     * Per-subscription statistics keyed by subscription ID. Entries are created only through
     * getOrCreateStats and removed by fillMetrics, reset and unregister. Event handlers and
     * reporting both read and change this map.
     */
    private final Map<Integer, PerSimDataStats> perSimStats;
    /**
     * Kept as a field because ConnectivityManager.unregisterNetworkCallback must be given the same
     * callback object that was passed to registerDefaultNetworkCallback.
     */
    private final ConnectivityManager.NetworkCallback networkCallback;

    /**
     * The system services are looked up once here. No listener or network callback is registered
     * until register runs.
     */
    public RelayMetricsApCollectorDataPlugin(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        connectivityManager = context.getSystemService(ConnectivityManager.class);
        subscriptionManager = context.getSystemService(SubscriptionManager.class);
        telephonyManager = context.getSystemService(TelephonyManager.class);
        perSimStats = new ConcurrentHashMap<>();
        networkCallback = new DataNetworkCallback(this);
    }

    /** Returns true if the plugin is enabled and the event carries a valid subscription ID. */
    private static final boolean hasValidSubId(ConnectivityMonitorEventMetadata metadata) {
        // Every handler that calls this drops its event while the plugin flag is off, before it
        // reads the subscription ID.
        if (FeatureFlags.isPluginEnabled()) {
            Optional subId = metadata.subscriptionId;
            if (!subId.isEmpty()) {
                // -1 is the invalid subscription ID throughout this class, so an event carrying
                // Optional.of(-1) is rejected the same way as an empty one.
                return ((Integer) subId.get()).intValue() != -1;
            }
        }
        return false;
    }

    /**
     * The empty methods in this class only satisfy ConnectivityMonitorListener. Only the handlers
     * with bodies feed the per-SIM stats.
     */
    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public final void onDelayChanged(Duration duration) {}

    @Override
    public final void onPreciseDataConnectionStateChanged(
            ConnectivityMonitorEventMetadata metadata, PreciseDataConnectionState state) {
        if (hasValidSubId(metadata)) {
            // A null APN setting leaves the Optional empty, so the event is dropped without any
            // log.
            Optional.ofNullable(state.getApnSetting()).ifPresent(apnSetting -> {
                // Only connections whose APN covers the default type (mask 0x11) are tracked.
                if ((apnSetting.getApnTypeBitmask() & 0x11) != 17) {
                    logger.atWarning()
                            .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin",
                            "onPreciseDataConnectionStateChanged", 475, "RelayMetricsApCollectorDataPlugin.java")
                            .log(FeatureFlags.isV3Enabled() ? "Not default apn type. Skip." : "Data : Not default apn type. Skip.");
                    return;
                }
                // get() cannot fail here, because hasValidSubId already required an ID that is
                // present and not -1.
                Integer subId = (Integer) metadata.subscriptionId.get();
                int intValue = subId;
                // Taken on the calling thread before the task is queued, so the task stores the
                // time the state change was reported.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (FeatureFlags.isV3Enabled()) {
                    logger.atInfo()
                            .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin",
                            "onPreciseDataConnectionStateChanged", 485, "RelayMetricsApCollectorDataPlugin.java")
                            .log("onPreciseDataConnectionStateChanged for subId %d, state=%d, cause=%d", subId,
                            state.getState(), state.getLastCauseCode());
                }
                // isTrackedSubscription may also start tracking this subscription if it is the
                // current default data subscription. Events for any other untracked subscription
                // are dropped.
                if (isTrackedSubscription(intValue)) {
                    executor.execute(new DataConnectionStateTask(this, intValue, state, elapsedRealtime));
                }
            });
        }
    }

    @Override
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata metadata, String operator) {}

    @Override
    public final void onSignalStrengthChanged(
            ConnectivityMonitorEventMetadata metadata, ParcelableRecordOne signalStrength) {}

    @Override
    public final void onPreciseCallStateChanged(PreciseCallState state) {}

    @Override
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata metadata, ServiceState state) {
        if (hasValidSubId(metadata)) {
            int subId = (Integer) metadata.subscriptionId.get();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (isTrackedSubscription(subId)) {
                // The same task class serves onSettingChanged with 0 as the last argument instead
                // of 1. Here it receives the ServiceState and the event time.
                executor.execute(new ServiceOrRoamingTask(this, subId, state, elapsedRealtime, 1));
            }
        }
    }

    @Override
    public final void onNetworkChanged(
            ConnectivityMonitorEventMetadata metadata, SimRejectCauseData displayInfo) {}

    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata metadata, int activity) {}

    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata metadata) {
        if (hasValidSubId(metadata)) {
            int subId = (Integer) metadata.subscriptionId.get();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (FeatureFlags.isV3Enabled()) {
                logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin",
                        "onSubscriptionRemoved", 409, "RelayMetricsApCollectorDataPlugin.java")
                        .log("onSubscriptionRemoved for subId %d", subId);
            }
            if (isTrackedSubscription(subId)) {
                // Removal work is submitted with the time the deactivation was reported. A
                // subscription that is not tracked and is not the default data subscription is
                // ignored, apart from the log above.
                executor.execute(new SubscriptionStatsTask(this, subId, elapsedRealtime));
            }
        }
    }

    @Override
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata metadata, TelecomCallRecord callEvent) {}

    @Override
    public final void onEmergencyCallEvent(
            ConnectivityMonitorEventMetadata metadata, TelecomEventProto record) {}

    @Override
    public final void onCallAttributeChanged(
            ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo imsState, boolean available) {}

    @Override
    public final void onCallStateUpdated(
            ConnectivityMonitorEventMetadata metadata, QnsWfcIssueInfo imsState) {}

    @Override
    public final void onRegistrationStateChanged(
            ConnectivityMonitorEventMetadata metadata, WfcRegistrationCheck barringState) {}

    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public final void onIdleStateChanged(boolean airplaneModeOn) {
        // The parameter shadows the field. Work happens only when the reported value differs from
        // the stored one, so repeated notifications with the same value cause no per-SIM updates.
        if (FeatureFlags.isPluginEnabled() && this.airplaneModeOn != airplaneModeOn) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (FeatureFlags.isV3Enabled()) {
                logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin",
                        "onAirplaneModeSettingsChanged", 312, "RelayMetricsApCollectorDataPlugin.java")
                        .log("onAirplaneModeSettingsChanged to %b", airplaneModeOn);
            }
            // The field is updated before the consumers run, and the stats of every tracked
            // subscription get the same timestamp.
            this.airplaneModeOn = airplaneModeOn;
            // onEmergencyStateChanged uses the same consumer class with 0 as the last argument
            // instead of 1.
            Iterable$_EL.forEach(perSimStats.values(), new SubscriptionChangeConsumer(this, elapsedRealtime, 1));
        }
    }

    @Override
    public final void onConnected() {}

    @Override
    public final void onDisconnected() {}

    @Override
    public final void onRegistrationRefreshed() {}

    @Override
    public final void onDeviceStateRefreshed() {}

    @Override
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata metadata, int level) {}

    /**
     * Delegates directly, so calling it also creates stats for a subscription ID not seen before.
     */
    public final PerSimDataStats getStats(int subId) { return getOrCreateStats(subId); }
    /** Returns the stats of the given subscription, creating them if needed. */
    public final PerSimDataStats getOrCreateStats(int subId) {
        // The V3 flag read here chooses the mapping function. The V2 branch checks the flag again
        // before it resets.
        boolean v3Enabled = FeatureFlags.isV3Enabled();
        Map<Integer, PerSimDataStats> stats = this.perSimStats;
        if (v3Enabled) {
            // computeIfAbsent creates an entry only when the key is absent. With V3 on, the stats
            // are returned without looking at triggerStatsReset.
            return (PerSimDataStats) Map$_EL.computeIfAbsent(stats, subId, new SwitchingFunction(this, 15));
        }
        PerSimDataStats perSim = (PerSimDataStats) Map$_EL.computeIfAbsent(stats, subId, new SwitchingFunction(this, 16));
        // With V2, the pending-reset flag is cleared before resetStats runs, so one request causes
        // one reset, done at the next lookup of that subscription.
        if (perSim.triggerStatsReset && !FeatureFlags.isV3Enabled()) {
            perSim.triggerStatsReset = false;
            perSim.resetStats();
        }
        return perSim;
    }

    public final void initializeDefaultDataSubscription() {
        // Reads the system default data subscription. -1 means none is set, and then no stats are
        // created here.
        this.defaultDataSubId = SubscriptionManager.getDefaultDataSubscriptionId();
        // The global setting counts as on for any nonzero value and as off when it is missing,
        // because the default passed is 0.
        airplaneModeOn = Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0;
        int subId = this.defaultDataSubId;
        if (subId != -1) {
            // getOrCreateStats creates the entry if it is missing, and initialize then runs on
            // that entry each time this method is called.
            getOrCreateStats(subId).initialize();
        }
    }

    /**
     * Returns true if the subscription is already tracked or is the current default data
     * subscription, in which case tracking starts for it.
     */
    public final boolean isTrackedSubscription(int subId) {
        // A known subscription returns at once without asking SubscriptionManager. It therefore
        // stays tracked after it stops being the default, until fillMetrics prunes the map.
        if (this.perSimStats.containsKey(subId)) {
            return true;
        }
        int defaultDataSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
        // Side effect: the cached default data subscription is refreshed on every call made for an
        // untracked ID.
        defaultDataSubId = defaultDataSubscriptionId;
        if (defaultDataSubscriptionId != -1 && subId == defaultDataSubscriptionId) {
            // getOrCreateStats inserts the entry before this check, so later events for this ID
            // take the quick path above. The initialization task is submitted before the caller
            // submits its own event task.
            if (!getOrCreateStats(subId).initialized) {
                executor.execute(new SwitchedTaskRunnable(this, subId, 13));
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onScreenStateChanged(boolean connected) {}

    @Override
    public final void onServiceReset() {}

    @Override
    public final void register() {
        // With the plugin flag off nothing is registered and registered stays false.
        if (FeatureFlags.isPluginEnabled()) {
            connectivityMonitor.addListeners(this);
            // Network callbacks arrive on the main thread through a Handler on the main Looper,
            // not on the executor.
            connectivityManager.registerDefaultNetworkCallback(networkCallback, new Handler(Looper.getMainLooper()));
            registered = true;
            // Only the V3 path reads the default data subscription and airplane mode at
            // registration. With V2, stats are first created when an event arrives for the default
            // data subscription.
            if (FeatureFlags.isV3Enabled()) {
                initializeDefaultDataSubscription();
            }
        }
    }

    @Override
    public final void reset() {
        // Does nothing while the plugin flag is off, and existing stats stay as they are.
        if (!FeatureFlags.isPluginEnabled()) {
            return;
        }
        if (FeatureFlags.isV3Enabled()) {
            logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin", "reset", 184,
                    "RelayMetricsApCollectorDataPlugin.java").log("V3:Resetting RelayMetricsApCollectorDataPlugin.");
        } else {
            logger.atWarning()
                    .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin", "reset", 186,
                    "RelayMetricsApCollectorDataPlugin.java").log("V2: Resetting RelayMetricsApCollectorDataPlugin.");
        }
        // Clears the cached values and all per-SIM stats, then rebuilds them from current system
        // values. Registration is left as it is.
        defaultDataSubId = -1;
        airplaneModeOn = false;
        perSimStats.clear();
        initializeDefaultDataSubscription();
    }

    @Override
    public final void unregister() {
        // Returns early if register never completed, so ConnectivityManager is never asked to
        // unregister a callback it does not hold.
        if (!registered) {
            return;
        }
        connectivityMonitor.removeListener(this);
        connectivityManager.unregisterNetworkCallback(networkCallback);
        // Stats are discarded here, so a later register starts from an empty map.
        perSimStats.clear();
        registered = false;
    }

    @Override
    public final void fillMetrics(MessageBuilder report) {
        // A report request made with the flag off also removes the listener and the network
        // callback.
        if (!FeatureFlags.isPluginEnabled()) {
            logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin", "populateAndReset",
                    123, "RelayMetricsApCollectorDataPlugin.java")
                    .log("populateAndReset - flag disabled, unregistering.");
            unregister();
            return;
        }
        // This also covers the case where the flag was on but register never ran or unregister
        // already ran.
        if (!this.registered) {
            logger.atWarning()
                    .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin", "populateAndReset",
                    129, "RelayMetricsApCollectorDataPlugin.java")
                    .log(FeatureFlags.isV3Enabled() ? "Plugin is not registered. Skip populateAndReset."
                    : "Data : Plugin is not registered. Skip.");
            return;
        }
        // One timestamp for every subscription in this report. It is used both to close the open
        // state span and, after clearing, to restart it.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Iterating a ConcurrentHashMap view does not throw if handlers add entries at the same
        // time.
        for (PerSimDataStats stats : perSimStats.values()) {
            if (FeatureFlags.isV3Enabled()) {
                if (!FeatureFlags.isV3Enabled()) {
                    logger.atSevere()
                            .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                            "populateAndReset", 1109, "RelayMetricsApCollectorDataPlugin.java")
                            .log("V3 populateAndReset called with V3 disabled.");
                    continue;
                }
                // Stats without a carrier ID produce no sample and also skip the clearing below,
                // so their counters carry over unless the map is pruned after the loop.
                if (stats.carrierId == -1) {
                    logger.atWarning()
                            .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                            "populateAndReset", 1113, "RelayMetricsApCollectorDataPlugin.java")
                            .log("Invalid carrierId, skip populating metrics");
                    continue;
                }
                // A new builder for each subscription. Before each field write, isMutable is
                // checked and copyOnWrite is called if needed, and each write also sets the
                // field's presence bit in bitField0_ or bitField1_.
                ProtoBuilder sampleBuilder = PdnSample.DEFAULT_INSTANCE.createBuilder();
                PdnSample sample;
                int carrierId = stats.carrierId;
                if (carrierId != -1) {
                    if (!sampleBuilder.instance.isMutable()) {
                        sampleBuilder.copyOnWrite();
                    }
                    sample = (PdnSample) sampleBuilder.instance;
                    sample.bitField0_ |= 2;
                    sample.carrierId_ = carrierId;
                    if (!sampleBuilder.instance.isMutable()) {
                        sampleBuilder.copyOnWrite();
                    }
                    sample = (PdnSample) sampleBuilder.instance;
                    sample.bitField0_ |= 4;
                    sample.slotIndex_ = stats.slotIndex;
                } else {
                    if (!sampleBuilder.instance.isMutable()) {
                        sampleBuilder.copyOnWrite();
                    }
                    sample = (PdnSample) sampleBuilder.instance;
                    sample.bitField0_ |= 2;
                    sample.carrierId_ = -1;
                    if (!sampleBuilder.instance.isMutable()) {
                        sampleBuilder.copyOnWrite();
                    }
                    sample = (PdnSample) sampleBuilder.instance;
                    sample.bitField0_ |= 4;
                    sample.slotIndex_ = -1;
                }
                // Add the time spent in the current state up to now.
                DataStatusType currentState = stats.currentState;
                // No time is added while the state is UNKNOWN, nor when no start time has been
                // recorded, shown by 0.
                if (currentState != DataStatusType.UNKNOWN) {
                    long lastStateChange = stats.currentStateStartMillis;
                    if (lastStateChange != 0L) {
                        // Example: a state entered at 10000 ms and a report at 25000 ms add 15000
                        // ms to the matching totals.
                        long duration = elapsedRealtime - lastStateChange;
                        // A start time later than the report time adds nothing instead of a
                        // negative span.
                        if (duration < 0L) {
                            duration = 0L;
                        }
                        // Expected disconnection time and expected OOS time are added apart from
                        // the state switch, so the same span can count here and in one state total
                        // below.
                        if (stats.isDataInService && stats.isPdnDisconnectionExpected()) {
                            stats.pdnDisconnectedExpectedDurationMillis += duration;
                        }
                        if (stats.isOosExpected()) {
                            stats.dataOosExpectedDurationMillis += duration;
                        }
                        boolean wasCellular = stats.isCellularNetwork;
                        // Ordinals 1 to 4 always add the span to their own total. Ordinals 5 to 7
                        // add it only on a cellular network, and then also to
                        // dataInServiceDurationMillis. Any other ordinal adds nothing.
                        switch (stats.currentState.ordinal()) {
                            case 1:
                                stats.dataDisabledDurationMillis += duration;
                                break;
                            case 2:
                                stats.dataOosDurationMillis += duration;
                                break;
                            case 3:
                                stats.psDisconnectedDurationMillis += duration;
                                break;
                            case 4:
                                stats.stateFourDurationMillis += duration;
                                break;
                            case 5:
                                if (wasCellular) {
                                    stats.pdnConnectedDurationMillis += duration;
                                    stats.dataInServiceDurationMillis += duration;
                                }
                                break;
                            case 6:
                                if (wasCellular) {
                                    stats.dataStallDurationMillis += duration;
                                    stats.dataInServiceDurationMillis += duration;
                                }
                                break;
                            case 7:
                                if (wasCellular) {
                                    stats.pdnDisconnectedDurationMillis += duration;
                                    stats.dataInServiceDurationMillis += duration;
                                }
                                break;
                            default:
                                break;
                        }
                        logger.atInfo()
                                .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                                "accumulateCurrentStateDuration", 928, "RelayMetricsApCollectorDataPlugin.java")
                                .log("SubId %d: Forced accumulation of %d ms for state %s at report time. wasCellular=%b",
                                stats.subId, duration, stats.currentState, stats.isCellularNetwork);
                    }
                }
                long pdnDisconnectedExpected = stats.pdnDisconnectedExpectedDurationMillis;
                long pdnDisconnected = stats.pdnDisconnectedDurationMillis;
                // Unexpected disconnection time is the disconnected total minus the expected part,
                // with a floor of 0. For example, 5000 ms disconnected with 2000 ms expected gives
                // 3000, and 6000 ms expected gives 0.
                stats.pdnDisconnectedUnexpectedDurationMillis =
                        pdnDisconnectedExpected > pdnDisconnected ? 0L : pdnDisconnected - pdnDisconnectedExpected;
                long dataOosExpected = stats.dataOosExpectedDurationMillis;
                long dataOos = stats.dataOosDurationMillis;
                // The OOS total is overwritten in place with its net value, so the sample's
                // dataOosDurationMillis leaves out expected OOS time.
                stats.dataOosDurationMillis = dataOosExpected > dataOos ? 0L : dataOos - dataOosExpected;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 8;
                // Counts are copied as they stand. The per-cycle counters are zeroed only after
                // the sample has been added to the report.
                sample.pdnSuccessCount_ = stats.pdnSuccessCount;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x10;
                sample.pdnFailureCount_ = stats.pdnFailureCount;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x20000;
                sample.pdnRetryFailureCount_ = stats.pdnRetryFailureCount;
                // dataState is shifted up by one before the lookup; for example, dataState 0 looks
                // up number 1. A null from forNumber falls back to PDN_STATE_UNKNOWN.
                PdnState pdnState = Optional.ofNullable(PdnState.forNumber(stats.dataState + 1)).orElse(PdnState.PDN_STATE_UNKNOWN);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.pdnState_ = pdnState.number;
                sample.bitField0_ |= 0x20;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x40;
                // Durations are kept as long in the stats and are written through
                // SaturatedCasts.toSaturatedInt. Each duration field below uses the same
                // conversion.
                sample.pdnConnectedDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.pdnConnectedDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x80;
                sample.pdnDisconnectedUnexpectedDurationMillis_ =
                        SaturatedCasts.toSaturatedInt(stats.pdnDisconnectedUnexpectedDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x100;
                sample.pdnDisconnectedExpectedDurationMillis_ =
                        SaturatedCasts.toSaturatedInt(stats.pdnDisconnectedExpectedDurationMillis);
                DataFailCause lastDataFailCause = stats.lastDataFailCause;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                // The sample stores the enum's number, not the enum itself.
                sample.lastDataFailCause_ = lastDataFailCause.number;
                sample.bitField0_ |= 0x40000;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x200;
                sample.dataStallCount_ = stats.dataStallCount;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x400;
                sample.dataStallDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.dataStallDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x80000;
                sample.lastDataStallDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.lastDataStallDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x800;
                sample.dataStallRecoveryAttempts_ = stats.dataStallRecoveryAttempts;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x1000;
                sample.dataStallRecoverySuccesses_ = stats.dataStallRecoverySuccesses;
                // The recovery action is only reported once a recovery succeeded.
                int lastRecoveryAction;
                if (stats.dataStallRecoverySuccesses > 0) {
                    lastRecoveryAction = stats.lastRecoveryAction;
                } else {
                    lastRecoveryAction = 1;
                }
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                // Stored one lower than the recorded value. With no successful recovery the value
                // 1 is used, which gives 0.
                sample.lastRecoveryAction_ = lastRecoveryAction - 1;
                sample.bitField0_ |= 0x2000;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x4000;
                sample.dataOosDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.dataOosDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x8000;
                sample.dataInServiceDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.dataInServiceDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x10000;
                sample.totalDataOosCount_ = stats.totalDataOosCount;
                logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                        "populateAndReset", 1237, "RelayMetricsApCollectorDataPlugin.java")
                        .log("V3: Populating V3 fields");
                // From here on the sample takes the fields logged above as V3 fields: counts and
                // durations for data disabled, PS disconnected and the fourth state, plus the
                // last-event values.
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x100000;
                sample.dataDisabledCount_ = stats.dataDisabledCount;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x200000;
                sample.lastDataDisabledDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.lastDataDisabledDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x400000;
                sample.dataDisabledDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.dataDisabledDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x1000000;
                sample.psDisconnectedCount_ = stats.psDisconnectedCount;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x2000000;
                sample.lastPsDisconnectedDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.lastPsDisconnectedDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x4000000;
                sample.psDisconnectedDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.psDisconnectedDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x40000000;
                sample.stateFourCount_ = stats.stateFourCount;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x80000000;
                sample.lastStateFourDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.lastStateFourDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField1_ |= 1;
                sample.stateFourDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.stateFourDurationMillis);
                int lastDataDisabledReason = stats.defaultState;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                // defaultState is reported as lastDataDisabledReason and is also shifted down by
                // one. Clearing sets it back to 1 when a recovery was pending, which reports as 0.
                sample.lastDataDisabledReason_ = lastDataDisabledReason - 1;
                sample.bitField1_ |= 2;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField1_ |= 4;
                sample.lastPdnDisconnectedDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.lastPdnDisconnectedDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField1_ |= 8;
                sample.lastPdnConnectedDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.lastPdnConnectedDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField1_ |= 0x10;
                sample.lastStateDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.lastStateDurationMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField1_ |= 0x20;
                sample.lastEventMillis_ = SaturatedCasts.toSaturatedInt(stats.lastEventMillis);
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField1_ |= 0x40;
                sample.pdnRetrySuccessCount_ = stats.pdnRetrySuccessCount;
                if (!sampleBuilder.instance.isMutable()) {
                    sampleBuilder.copyOnWrite();
                }
                sample = (PdnSample) sampleBuilder.instance;
                sample.bitField0_ |= 0x800000;
                sample.lastOutOfServiceDurationMillis_ = SaturatedCasts.toSaturatedInt(stats.lastOutOfServiceDurationMillis);
                // build() turns the builder into the finished sample that is added to the report.
                // The counters are cleared only after this point.
                report.addDimension((PdnSample) sampleBuilder.build());
                // Clears only the per-cycle counts, totals and start times. currentState,
                // dataState, the carrier and slot IDs, and the last*Duration fields are kept for
                // the next report.
                if (FeatureFlags.isV3Enabled()) {
                    LogApi clearLog = logger.atInfo()
                            .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                            "clear", 1509, "RelayMetricsApCollectorDataPlugin.java");
                    int subId = stats.subId;
                    clearLog.log("Clearing cycle metrics for SubId %d", subId);
                    stats.pdnSuccessCount = 0;
                    stats.pdnFailureCount = 0;
                    stats.pdnRetryFailureCount = 0;
                    stats.dataStallCount = 0;
                    stats.dataStallRecoveryAttempts = 0;
                    stats.dataStallRecoverySuccesses = 0;
                    stats.totalDataOosCount = 0;
                    stats.dataDisabledCount = 0;
                    stats.psDisconnectedCount = 0;
                    stats.stateFourCount = 0;
                    stats.pdnRetrySuccessCount = 0;
                    stats.pdnConnectedDurationMillis = 0L;
                    stats.pdnDisconnectedDurationMillis = 0L;
                    stats.pdnDisconnectedExpectedDurationMillis = 0L;
                    stats.pdnDisconnectedUnexpectedDurationMillis = 0L;
                    stats.dataStallDurationMillis = 0L;
                    stats.dataOosDurationMillis = 0L;
                    stats.dataInServiceDurationMillis = 0L;
                    stats.dataOosExpectedDurationMillis = 0L;
                    stats.dataDisabledDurationMillis = 0L;
                    stats.psDisconnectedDurationMillis = 0L;
                    stats.stateFourDurationMillis = 0L;
                    stats.lastEventMillis = 0L;
                    // lastRecoveryAction goes back to 1, the same value the report uses when no
                    // recovery succeeded.
                    stats.lastDataFailCause = DataFailCause.DATA_FAIL_CAUSE_NONE;
                    stats.lastRecoveryAction = 1;
                    stats.dataStallIssueDetectedMillis = 0L;
                    stats.dataDisabledStartMillis = 0L;
                    stats.psDisconnectedStartMillis = 0L;
                    stats.stateFourStartMillis = 0L;
                    // A pending recovery also resets defaultState, so the next sample reports the
                    // shifted value 0 for lastDataDisabledReason.
                    if (stats.dataStallRecoveryPending) {
                        stats.defaultState = 1;
                        stats.dataStallRecoveryPending = false;
                        logger.atInfo()
                                .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                                "clear", 1549, "RelayMetricsApCollectorDataPlugin.java")
                                .log("SubId %d: Reset lastDataDisabledReason to UNKNOWN in clear().", subId);
                    }
                    if (stats.currentState != DataStatusType.UNKNOWN) {
                        // Restarting the span at the report time keeps the next report from adding
                        // time already counted above. For example, with the state entered at 10000
                        // ms and a report at 25000 ms, a next report at 40000 ms adds 15000 ms,
                        // not 30000.
                        stats.currentStateStartMillis = elapsedRealtime;
                        logger.atInfo()
                                .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin$PerSimDataStats",
                                "clear", 1555, "RelayMetricsApCollectorDataPlugin.java")
                                .log("SubId %d: Resetting lastStateChangeElapsedMillis to %d after clear.", subId,
                                stats.currentStateStartMillis);
                    }
                }
            } else {
                stats.populateAndReset(report);
            }
        }
        // If the system default data subscription no longer matches the cached one, all stats are
        // dropped and the cached ID goes back to -1. The next event for the new default
        // subscription starts tracking it again through isTrackedSubscription.
        if (SubscriptionManager.getDefaultDataSubscriptionId() != this.defaultDataSubId) {
            if (FeatureFlags.isV3Enabled()) {
                logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin",
                        "populateAndReset", 152, "RelayMetricsApCollectorDataPlugin.java")
                        .log("Default data subId changed from %d to %d, clearing all stats.", this.defaultDataSubId,
                        SubscriptionManager.getDefaultDataSubscriptionId());
            }
            this.defaultDataSubId = -1;
            perSimStats.clear();
        } else {
            // Otherwise only the entry of the cached default survives, after its sample has been
            // written. For example, with entries 1 and 2 and default 2, entry 1 is removed. With a
            // cached default of -1, every entry is removed.
            Collection$_EL.removeIf(perSimStats.keySet(), subId -> subId.intValue() != this.defaultDataSubId);
        }
        if (FeatureFlags.isV3Enabled()) {
            logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin", "populateAndReset",
                    164, "RelayMetricsApCollectorDataPlugin.java").log("populateAndReset completed.");
        }
    }

    @Override
    public final void onRadioLinkChanged(
            ConnectivityMonitorEventMetadata metadata, CallDataRecord callInfo, CallDataReporter callStatus) {}

    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent report) {}

    @Override
    public final void onSignalQualityChanged(
            ConnectivityMonitorEventMetadata metadata, double estimate, int downlinkKbps, int uplinkKbps) {}

    @Override
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata metadata, CallStats oldTechnology, CallStats newTechnology, BandKey reason) {}

    /**
     * A no-op. The cached default data subscription is updated in onEmergencyStateChanged instead.
     */
    @Override
    public final void onDataSubscriptionChanged(int subId) {}

    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public final void onWifiStateChanged(int subId) {}

    @Override
    public final void onNetworkCapabilitiesChanged(
            ConnectivityMonitorEventMetadata metadata, NetworkCapabilities capabilities) {}

    @Override
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata metadata) {}

    @Override
    public final void onEvent(
            ConnectivityMonitorEventMetadata metadata, ConnectivityEventType eventType, Object data) {
        // Only DATA_ENABLED_CHANGED events with a DataEnabledChangedEvent payload are handled. All other
        // state events are ignored.
        if (hasValidSubId(metadata) && eventType == ConnectivityEventType.DATA_ENABLED_CHANGED
                && data instanceof DataEnabledChangedEvent) {
            DataEnabledChangedEvent dataEnabledState = (DataEnabledChangedEvent) data;
            Integer subId = (Integer) metadata.subscriptionId.get();
            int intValue = subId;
            boolean enabled = dataEnabledState.dataEnabled;
            int reason = dataEnabledState.dataEnabledReason;
            // The enabled flag and the reason are copied out for the log and the task. The whole
            // event object is also passed to the task.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (FeatureFlags.isV3Enabled()) {
                logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin",
                        "onConnectivityMonitorStateEvent", 381, "RelayMetricsApCollectorDataPlugin.java")
                        .log("DATA_ENABLED_CHANGED for subId %d: enabled=%b, reason=%d", subId, enabled, reason);
            }
            if (isTrackedSubscription(intValue)) {
                this.executor.execute(new DataEnabledChangeTask(this, intValue, enabled, reason, elapsedRealtime, dataEnabledState));
            }
        }
    }

    @Override
    public final void onSettingChanged(
            ConnectivityMonitorEventMetadata metadata, DeviceSettingEventType eventType, Object data) {
        // Takes the subscription ID from the DataRoamingSettings payload rather than from the
        // metadata, so hasValidSubId is not used. An ID of -1 is still rejected by
        // isTrackedSubscription unless it is already a key.
        if (FeatureFlags.isPluginEnabled() && data instanceof DataRoamingSettings) {
            DataRoamingSettings roamingSetting = (DataRoamingSettings) data;
            int subId = roamingSetting.subscriptionId;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (FeatureFlags.isV3Enabled()) {
                logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin",
                        "onConnectivityMonitorUserEvent", 344, "RelayMetricsApCollectorDataPlugin.java")
                        .log("onDataRoamingSettingChanged for subId %d: %b", subId, roamingSetting.dataRoamingSettingsOn);
            }
            if (isTrackedSubscription(subId)) {
                // The same task class as onServiceStateChanged, here given the roaming setting and
                // 0 as the last argument.
                this.executor.execute(new ServiceOrRoamingTask(this, subId, roamingSetting, elapsedRealtime, 0));
            }
        }
    }

    @Override
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata metadata, NetworkStateTracker cellInfo) {}

    @Override
    public final void onDataConnectionEnded(
            ConnectivityMonitorEventMetadata metadata, NetworkStateTracker cellInfo) {}

    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata metadata, Intent intent) {
        if (hasValidSubId(metadata)) {
            int subId = (Integer) metadata.subscriptionId.get();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The log is written for any valid subscription, before the tracked check.
            if (FeatureFlags.isV3Enabled()) {
                logger.atInfo()
                        .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin",
                        "onDataStallIssueDetected", 536, "RelayMetricsApCollectorDataPlugin.java")
                        .log("onDataStallIssueDetected for SubId %d", subId);
            }
            if (isTrackedSubscription(subId)) {
                // An intent without the bundle extra is ignored. Only the bundle and the time the
                // broadcast arrived reach the task.
                Optional.ofNullable(intent.getBundleExtra("EXTRA_DSRS_STATS_BUNDLE")).ifPresent(
                        bundle -> executor.execute(new DataStallIssueTask(this, subId, bundle, elapsedRealtime)));
            }
        }
    }

    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata metadata) {
        if (hasValidSubId(metadata)) {
            int subId = (Integer) metadata.subscriptionId.get();
            // Acts only when the event's subscription differs from the cached default, and the
            // event's ID becomes the new cached default.
            if (subId != this.defaultDataSubId) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                logger.atWarning()
                        .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorDataPlugin",
                        "onDataSubscriptionChanged", 433, "RelayMetricsApCollectorDataPlugin.java")
                        .log(FeatureFlags.isV3Enabled() ? "default data subId changed from %d to %d"
                        : "Data : default data subId changed from %d to %d", this.defaultDataSubId, subId);
                this.defaultDataSubId = subId;
                // All existing stats are told of the change with one timestamp before tracking is
                // checked for the new ID.
                Iterable$_EL.forEach(perSimStats.values(), new SubscriptionChangeConsumer(this, elapsedRealtime, 0));
                int newSubId = this.defaultDataSubId;
                // isTrackedSubscription also overwrites defaultDataSubId with
                // SubscriptionManager's value. DispatchRunnable5 is submitted only when the new ID
                // is neither a key in the map nor the system default.
                if (newSubId != -1 && !isTrackedSubscription(newSubId)) {
                    executor.execute(new DispatchRunnable5(this, 18));
                }
            }
        }
    }

    @Override
    public final void onStateReset() {}

    @Override
    public final void onNetworkReset() {}

    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata metadata, int state) {}

    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata metadata, int state) {}

    @Override
    public final void onImsRegistering(
            ConnectivityMonitorEventMetadata metadata, ImsRegistrationAttributes attributes) {}

    @Override
    public final void onImsCapabilityChanged(
            ConnectivityMonitorEventMetadata metadata, RegistrationCheck capabilities) {}

    @Override
    public final void onImsConnectionChanged(
            ConnectivityMonitorEventMetadata metadata, ImsRegistrationInfo featureType, boolean enabled) {}

    @Override
    public final void onImsCapabilityUpdated(
            ConnectivityMonitorEventMetadata metadata, RegistrationCheck capabilities) {}

    @Override
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata metadata, ImsReasonInfo info) {}
}
