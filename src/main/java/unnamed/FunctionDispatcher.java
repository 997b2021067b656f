/*
 * Packs many small, unrelated Function bodies into one class. The kind passed to the constructor
 * selects which body apply runs, and target holds the value that body captured. Kinds 0 to 16 each
 * have their own case; any other kind falls through to code that treats target as a
 * TelephonyStateMonitor and obj as a PointingInfoUpdater. andThen and compose ignore kind and use
 * the default Function composition. Several bodies build protocol messages with one builder
 * pattern, in which each write is preceded by a mutability check on the builder's message.
 */
package unnamed;

import android.hardware.power.stats.Channel;
import android.os.RemoteException;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.Temporal;
import j$.util.DesugarArrays;
import j$.util.DesugarCollections;
import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Function$_CC;
import java.util.stream.IntStream;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;
import com.google.common.collect.ImmutableMap;

public final class FunctionDispatcher implements Function {
    /**
     * Selects the apply body. It is fixed at construction, so one instance always runs the same
     * body.
     */
    private final int kind;
    /**
     * Captured value whose type depends on kind: a DataSwitcher for kinds 0 and 1, the start point
     * for kind 2, current counters for kind 10, and so on.
     */
    public final Object target;

    public FunctionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Function andThen(Function function) {
        // Every kind, listed or not, gets the same default composition.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        switch (kind) {
            // Kinds 0 and 1 cast obj but use only the captured DataSwitcher's context to read the
            // battery or screen count.
            case 0: {
                AwarenessUtils awareness = (AwarenessUtils) obj;
                Object owner = target;
                return AwarenessUtils.getBatteryCount(((DataSwitcher) owner).context);
            }
            case 1: {
                AwarenessUtils awareness = (AwarenessUtils) obj;
                Object owner = target;
                return AwarenessUtils.getScreenCount(((DataSwitcher) owner).context);
            }
            case 2: {
                Instant instant = (Instant) obj;
                Object start = target;
                // Measured from the captured start to the given instant, so an instant earlier
                // than the start gives a negative duration.
                return Duration.between(
                        (Temporal) start, instant);
            }
            case 3: {
                AudioRouteProto route = (AudioRouteProto) obj;
                // Type 0 is treated as 1 on both sides before comparing. For example, a route with
                // type 0 and an expected route with type 1 match when their values are equal.
                int type = ErrorLogger.normalizeEnumValue(route.type);
                if (type == 0) {
                    type = 1;
                }
                AudioRouteProto expected = (AudioRouteProto) target;
                int expectedType = ErrorLogger.normalizeEnumValue(expected.type);
                return (type == (expectedType != 0 ? expectedType : 1)) && route.value == expected.value;
            }
            case 4: {
                ApnSetting2 apn = ((RoamingApnEvent) obj).apnSetting;
                kko logger6 = CurrentInternetConnectionStatusGenerator.logger;
                Object expected = target;
                // True when the event's APN setting differs from the captured one.
                return !((ProtoMessage) expected).equals(apn);
            }
            case 5: {
                CallLogProto callLog = (CallLogProto) obj;
                ProtoMessage source = (ProtoMessage) target;
                // Builds a new BandKey from the captured message's contents with the given call
                // log set.
                MessageBuilder builder = (MessageBuilder) source.dispatch(5, null);
                builder.mergeFrom(source);

                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                BandKey bandKey = (BandKey) builder.message;
                BandKey defaultInstance = BandKey.DEFAULT_INSTANCE;
                // getClass() serves only as a null check: a null call log throws before anything
                // is stored.
                callLog.getClass();
                bandKey.callLog = callLog;
                // Marks the call log as set in bitField.
                bandKey.bitField |= 16;
                return (BandKey) builder.build();
            }
            case 6: {
                CallDataRecord record = (CallDataRecord) obj;
                // Assembles a call log from three sub-messages built in turn: a crash counter, a
                // duration and a quality. They come from the record and from the captured
                // BandKey's perf stats.
                MessageBuilder callLogBuilder = CallLogProto.DEFAULT_INSTANCE.createBuilder();

                MessageBuilder crashBuilder = CrashCounterProto.DEFAULT_INSTANCE.createBuilder();
                int crashCount = record.aocCrashCounter;
                if (!crashBuilder.message.isMutable()) {
                    crashBuilder.ensureMutable();
                }
                CrashCounterProto crashCounter = (CrashCounterProto) crashBuilder.message;
                crashCounter.bitField |= 1;
                // The crash flag is derived as true for any positive count, and the raw count is
                // stored alongside it.
                crashCounter.crash = crashCount > 0;
                int crashCountValue = record.aocCrashCounter;
                if (!crashBuilder.message.isMutable()) {
                    crashBuilder.ensureMutable();
                }
                crashCounter = (CrashCounterProto) crashBuilder.message;
                crashCounter.bitField |= 2;
                crashCounter.crashCount = crashCountValue;
                CrashCounterProto crashCounterProto = (CrashCounterProto) crashBuilder.build();
                if (!callLogBuilder.message.isMutable()) {
                    callLogBuilder.ensureMutable();
                }
                CallLogProto callLog = (CallLogProto) callLogBuilder.message;
                crashCounterProto.getClass();
                callLog.crashCounter = crashCounterProto;
                // Each finished sub-message is stored with its own bit in the call log's bitField:
                // 1, 2 and 4 in turn.
                callLog.bitField |= 1;

                MessageBuilder durationBuilder = DurationProto.DEFAULT_INSTANCE.createBuilder();
                BandKey bandKey = (BandKey) target;
                PerfStatsCallInfo summary = bandKey.perfStats;
                // A missing perf-stats summary reads as the default instance. The threshold is
                // getCallDurationG() times 1000. For example, if it returns 60, a duration of
                // 75000 is long and 60000 is not, because the comparison is strict.
                boolean longCall = (summary == null ? PerfStatsCallInfo.DEFAULT_INSTANCE : summary).callDuration
                        > CallStatsFacade.getCallDurationG() * 1000L;
                if (!durationBuilder.message.isMutable()) {
                    durationBuilder.ensureMutable();
                }
                DurationProto duration = (DurationProto) durationBuilder.message;
                duration.bitField |= 1;
                duration.longCall = longCall;
                PerfStatsCallInfo currentSummary = bandKey.perfStats;
                // Read again from perf stats, with the same default fallback, to store the raw
                // duration.
                int callDuration = (currentSummary == null ? PerfStatsCallInfo.DEFAULT_INSTANCE : currentSummary).callDuration;
                if (!durationBuilder.message.isMutable()) {
                    durationBuilder.ensureMutable();
                }
                duration = (DurationProto) durationBuilder.message;
                duration.bitField |= 2;
                duration.callDuration = callDuration;
                DurationProto durationProto = (DurationProto) durationBuilder.build();
                if (!callLogBuilder.message.isMutable()) {
                    callLogBuilder.ensureMutable();
                }
                callLog = (CallLogProto) callLogBuilder.message;
                durationProto.getClass();
                callLog.callDuration = durationProto;
                callLog.bitField |= 2;

                MessageBuilder qualityBuilder = QualityProto.DEFAULT_INSTANCE.createBuilder();
                // Marginal coverage and the degraded flag are stored as they are; only the
                // bad-link flag is derived.
                boolean marginalCoverage = record.isMarginalCoverage;
                if (!qualityBuilder.message.isMutable()) {
                    qualityBuilder.ensureMutable();
                }
                QualityProto quality = (QualityProto) qualityBuilder.message;
                quality.bitField |= 1;
                quality.marginalCoverage = marginalCoverage;
                boolean badRadioLink = false;
                // Any positive trigger count marks the link as bad.
                if (record.badRadioLinkTriggerCount > 0) {
                    badRadioLink = true;
                }
                if (!qualityBuilder.message.isMutable()) {
                    qualityBuilder.ensureMutable();
                }
                quality = (QualityProto) qualityBuilder.message;
                quality.bitField |= 2;
                quality.badRadioLink = badRadioLink;
                boolean radioLinkDegraded = record.isRadioLinkDegradedFlag;
                if (!qualityBuilder.message.isMutable()) {
                    qualityBuilder.ensureMutable();
                }
                quality = (QualityProto) qualityBuilder.message;
                quality.bitField |= 4;
                quality.radioLinkDegraded = radioLinkDegraded;
                QualityProto qualityProto = (QualityProto) qualityBuilder.build();
                if (!callLogBuilder.message.isMutable()) {
                    callLogBuilder.ensureMutable();
                }
                callLog = (CallLogProto) callLogBuilder.message;
                qualityProto.getClass();
                callLog.quality = qualityProto;
                callLog.bitField |= 4;
                return (CallLogProto) callLogBuilder.build();
            }
            case 7: {
                QualityLevel level = (QualityLevel) obj;
                int defaultValue = InternetNetworkEvaluator.DEFAULT_VALUE;
                Object threshold = target;
                // True when the captured threshold compares greater than or equal to the level.
                // Kind 8 is the mirror test, less than or equal.
                return ((QualityLevel) threshold).compareTo(level) >= 0;
            }
            case 8: {
                QualityLevel level = (QualityLevel) obj;
                int defaultValue = InternetNetworkEvaluator.DEFAULT_VALUE;
                Object threshold = target;
                return ((QualityLevel) threshold).compareTo(level) <= 0;
            }
            case 9: {
                PowerStatsHal powerStats = (PowerStatsHal) obj;
                Object odpm = target;
                try {
                    // Returns null when the HAL lists no channels, when the readings do not match
                    // the channel count, or when the service call fails.
                    final Channel[] entities = powerStats.getEnergyMeterInfos();
                    if (entities != null && entities.length != 0) {
                        // With the flag on, each channel's name and subsystem are passed to the
                        // plugin, in channel order, before any energy is read.
                        if (FeatureFlags6.INSTANCE.get().isRelayMetricsOdpmPrioritizeSubsystem()) {
                            for (int i = 0; i < entities.length; i++) {
                                String name = entities[i].name;
                                String subsystem = entities[i].subsystem;
                                ((RelayMetricsOdpmPlugin) odpm).resolveRailFromSubsystem(name, subsystem);
                            }
                        }
                        // The channel array is mapped in order to an int array, which is passed to
                        // readEnergyMeter.
                        int[] entityIds = DesugarArrays.stream(entities).mapToInt(new ToIntDispatcher(16)).toArray();
                        final android.hardware.power.stats.EnergyMeasurement[] energy = powerStats.readEnergyMeter(entityIds);
                        // Readings are paired with channels by index, so a length mismatch is
                        // rejected. The map is keyed and valued by functions over the channel and
                        // reading arrays, across indices 0 to length-1.
                        if (energy != null && energy.length == entities.length) {
                            return (ImmutableMap) IntStream.range(0, entities.length).boxed().collect(
                                    ImmutableListCollector.toActionMap(new SwitchingFunction(entities, 18),
                                            new SwitchingFunction(energy, 19)));
                        }
                        ((LogRecord) ((LogRecord) RelayMetricsOdpmPlugin.logger.atWarning()).withInjectedLogSite(
                                "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin",
                                "getEnergyDataWithPowerStats",
                                278, "RelayMetricsApCollectorOdpmPlugin.java")).log(
                                "Mismatched or null energy data response from readEnergyMeter.");
                        return null;
                    }
                    ((LogRecord) ((LogRecord) RelayMetricsOdpmPlugin.logger.atWarning())
                            .withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin",
                                    "getEnergyDataWithPowerStats",
                                    266,
                                    "RelayMetricsApCollectorOdpmPlugin.java")).log(
                            "No channel info available from the HAL.");
                    return null;
                } catch (RemoteException e) {
                    ErrorLogger.logWithException(RelayMetricsOdpmPlugin.logger.atWarning(),
                            "Failed to communicate with power.stats service",
                            "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorOdpmPlugin",
                            "getEnergyDataWithPowerStats", '\u0126', "RelayMetricsApCollectorOdpmPlugin.java", e);
                    return null;
                }
            }
            case 10: {
                TrafficCounters previous = (TrafficCounters) obj;
                long previousTxBytes = previous.txBytes;
                Object current;
                current = target;
                // Subtracts the given previous counters from the captured current ones, field by
                // field. For example, tx bytes of 1500 now and 1000 before give 500.
                long txBytesDelta = ((TrafficCounters) current).txBytes - previousTxBytes;
                return new TrafficCounters(txBytesDelta, ((TrafficCounters) current).rxBytes - previous.rxBytes,
                        ((TrafficCounters) current).txPackets - previous.txPackets,
                        ((TrafficCounters) current).rxPackets - previous.rxPackets);
            }
            case 11: {
                TrafficCounters counters = (TrafficCounters) obj;
                // Built only to hold the new counters as its target; its apply is never called
                // here.
                FunctionDispatcher delta = new FunctionDispatcher(counters, 10);
                Object previousValue = target;
                Optional optional = (Optional) previousValue;
                // An empty stored value is returned unchanged, so no delta is produced until a
                // baseline exists.
                if (true != optional.isPresent()) {
                    return previousValue;
                }
                Object present = optional.get();
                Object current = delta.target;
                TrafficCounters base = (TrafficCounters) present;
                TrafficCounters latest = (TrafficCounters) current;
                // Subtracts the stored counters from the new ones, field by field, in the same way
                // as kind 10.
                return Optional.ofNullable(new TrafficCounters(latest.txBytes - base.txBytes,
                        latest.rxBytes - base.rxBytes, latest.txPackets - base.txPackets,
                        latest.rxPackets - base.rxPackets));
            }
            case 12: {
                // Stores the new pointing info as the latest report in the metrics builder. It
                // then returns either that report or its difference from the report stored before
                // it.
                SatellitePointingActivityInfo activityInfo = (SatellitePointingActivityInfo) obj;
                SatelliteMetrics metrics = (SatelliteMetrics) target;
                Report logs = (Report) metrics.builder.message;
                ProtoMessage previousReport;
                // The previous report is read before it is overwritten below. An unset or null
                // clock falls back to the default instance, so the first delta is taken against
                // empty data.
                if ((logs.bitField & 2) != 0) {
                    previousReport = logs.clock;
                    if (previousReport == null) {
                        previousReport = TimeStamp.DEFAULT_INSTANCE;
                    }
                } else {
                    previousReport = TimeStamp.DEFAULT_INSTANCE;
                }
                MessageBuilder reportBuilder = TimeStamp.DEFAULT_INSTANCE.createBuilder();
                if (!reportBuilder.message.isMutable()) {
                    reportBuilder.ensureMutable();
                }
                TimeStamp report = (TimeStamp) reportBuilder.message;
                activityInfo.getClass();
                report.timestamp = activityInfo;
                report.bitField |= 1;
                TimeStamp currentReport = (TimeStamp) reportBuilder.build();
                // The metrics builder is shared state, and each call overwrites its clock.
                MessageBuilder logsBuilder = metrics.builder;
                if (!logsBuilder.message.isMutable()) {
                    logsBuilder.ensureMutable();
                }
                Report mutableLogs = (Report) logsBuilder.message;
                currentReport.getClass();
                // The stored report is always the full current one, even when a delta is returned,
                // so the next call compares against full data.
                mutableLogs.clock = currentReport;
                mutableLogs.bitField |= 2;

                if (FeatureFlags6.skipDeltaComputation()) {
                    return currentReport;
                }
                // Report only the difference against the previously stored report.
                MessageBuilder deltaReportBuilder = (MessageBuilder) currentReport.dispatch(5, null);
                deltaReportBuilder.mergeFrom(currentReport);
                // A null timestamp in either report is read as the default info, so a missing side
                // counts as empty.
                ProtoMessage currentInfo = ((TimeStamp) deltaReportBuilder.message).timestamp;
                if (currentInfo == null) {
                    currentInfo = SatellitePointingActivityInfo.DEFAULT_INSTANCE;
                }
                // deltaBuilder, merged from the current info, receives the combined values;
                // previousBuilder, merged from the previous info, supplies the old ones.
                MessageBuilder deltaBuilder = (MessageBuilder) currentInfo.dispatch(5, null);
                deltaBuilder.mergeFrom(currentInfo);
                MessageBuilder previousReportBuilder = (MessageBuilder) previousReport.dispatch(5, null);
                previousReportBuilder.mergeFrom(previousReport);
                ProtoMessage previousInfo = ((TimeStamp) previousReportBuilder.message).timestamp;
                if (previousInfo == null) {
                    previousInfo = SatellitePointingActivityInfo.DEFAULT_INSTANCE;
                }
                MessageBuilder previousBuilder = (MessageBuilder) previousInfo.dispatch(5, null);
                previousBuilder.mergeFrom(previousInfo);

                // Each map of the current info is combined with the previous info's maps into
                // deltaBuilder. The mode numbers select how MetricsConsumer handles each map.
                Map$_EL.forEach(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(
                        ((SatellitePointingActivityInfo) deltaBuilder.message).primaryInfo_)),
                        new MetricsConsumer(previousBuilder, deltaBuilder, 2));
                Map$_EL.forEach(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(
                        ((SatellitePointingActivityInfo) deltaBuilder.message).satelliteInfo_)),
                        new MetricsConsumer(previousBuilder, deltaBuilder, 8));
                Map$_EL.forEach(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(
                        ((SatellitePointingActivityInfo) deltaBuilder.message).secondaryInfo_)),
                        new MetricsConsumer(previousBuilder, deltaBuilder, 9));
                Map$_EL.forEach(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(
                        ((SatellitePointingActivityInfo) deltaBuilder.message).routerInfo_)),
                        new MetricsConsumer(previousBuilder, deltaBuilder, 10));
                Map$_EL.forEach(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(
                        ((SatellitePointingActivityInfo) deltaBuilder.message).deviceInfo_)),
                        new MetricsConsumer(previousBuilder, deltaBuilder, 11));
                // The retry count is a plain difference. For example, 7 now and 5 before stores 2.
                int retryDelta = ((SatellitePointingActivityInfo) deltaBuilder.message).retryCount_
                        - ((SatellitePointingActivityInfo) previousBuilder.message).retryCount_;
                if (!deltaBuilder.message.isMutable()) {
                    deltaBuilder.ensureMutable();
                }
                ((SatellitePointingActivityInfo) deltaBuilder.message).retryCount_ = retryDelta;
                // The delta info replaces the timestamp in a builder merged from the current
                // report, so the report's other fields keep their current values.
                SatellitePointingActivityInfo deltaInfo = (SatellitePointingActivityInfo) deltaBuilder.build();
                if (!deltaReportBuilder.message.isMutable()) {
                    deltaReportBuilder.ensureMutable();
                }
                TimeStamp deltaReport = (TimeStamp) deltaReportBuilder.message;
                deltaInfo.getClass();
                deltaReport.timestamp = deltaInfo;
                deltaReport.bitField |= 1;
                return (TimeStamp) deltaReportBuilder.build();
            }
            case 13:
                // Kinds 13 and 14 are inequality tests against the captured state or inputs.
                return !((SatelliteEnablementState) obj).equals(target);
            case 14:
                return !((SatelliteEnablementInputs) obj).equals(target);
            case 15: {
                SatelliteEnablementInputs inputs = (SatelliteEnablementInputs) obj;
                Logger6 logger6 = SatelliteConfigService.logger;
                Object previous = target;
                // True only when the fully-enabled result differs between the captured inputs and
                // the given ones.
                return inputs.isFullyEnabled() != ((SatelliteEnablementInputs) previous).isFullyEnabled();
            }
            case 16: {
                SatellitePosition2 position = (SatellitePosition2) obj;
                // The captured float array is the second argument of the direction computation.
                return PointingInfoUpdater.computeDirection(position, (float[]) target);
            }
        }
        // Reached for any kind outside 0 to 16. It picks the highest-priority service state among
        // all registered callbacks and hands it to the updater.
        TelephonyStateMonitor monitor = (TelephonyStateMonitor) target;
        Map callbacks = monitor.callbacks;
        PointingInfoUpdater updater = (PointingInfoUpdater) obj;
        // Starting from POWER_OFF means that state is returned when there are no callbacks or none
        // ranks above it. The strict comparison keeps the first of equally ranked states.
        SatelliteServiceState highestPriorityState = SatelliteServiceState.STATE_POWER_OFF;
        // Ranking comes from servicePriority, not from enum order.
        for (SatelliteTelephonyCallback telephonyCallback : (Collection<SatelliteTelephonyCallback>) callbacks.values()) {
            SatelliteServiceState satelliteServiceState = telephonyCallback.serviceState;
            if (TelephonyStateMonitor.servicePriority(satelliteServiceState) > TelephonyStateMonitor
                    .servicePriority(highestPriorityState)) {
                highestPriorityState = satelliteServiceState;
            }
        }
        ((LogRecord) ((LogRecord) TelephonyStateMonitor.logger
                .atDebug().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                .withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/telephony/TelephonyStateMonitor",
                        "findServiceStateWithHighestPriority", 303, "TelephonyStateMonitor.java")).log(
                "highestPriorityState: %s", highestPriorityState.name());
        // The result is whatever notifyStateAsync returns.
        return updater.notifyStateAsync(highestPriorityState);
    }

    public final Function compose(Function function) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
