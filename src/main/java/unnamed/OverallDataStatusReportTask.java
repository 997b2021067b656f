/*
 * Builds one OutageRequest report for a single data-status request and delivers it, serialized, to
 * a client callback. run() loads stored entities for the requested time range and resolves the
 * subscription. It then derives per-category durations from that entity history, combined with
 * live telephony, settings and connectivity state; for conditions still in effect it adds the time
 * from a stored event up to now. Builders assemble the downtime and summary sub-messages, and
 * per-network stats are added only at detail level 4. The report is logged as text and sent
 * through the callback, and success or failure is recorded with the service's health tracker.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.google.common.collect.ImmutableList;

import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.Map$_EL;
import java.util.Optional;
import java.util.Spliterator;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Builds the overall data status report for a request and hands it to the callback. */
public final class OverallDataStatusReportTask implements Runnable {
    /**
     * Supplies the stats store, metrics logger, subscription resolution, report generator
     * (context, telephony and connectivity managers) and health tracker used during run().
     */
    public final DataHealthBinder service;
    /**
     * Carries the time range, subscription id, detail level and access network that shape every
     * step of run().
     */
    public final DataStatusRequest request;
    /**
     * Receives the serialized report on success, or an error through reportError when a
     * RuntimeException is caught.
     */
    public final IOverallDataStatusReportCallback callback;
    /**
     * Elapsed-realtime origin for both the database-operation latency and the latency reported to
     * the health tracker.
     */
    public final long startElapsedMillis;
    /**
     * Identifies the caller in the health-tracker success and failure records.
     */
    public final int clientId;

    /**
     * Only stores its arguments, so no query, telephony call or callback happens until run() is
     * invoked.
     */
    public OverallDataStatusReportTask(DataHealthBinder service, DataStatusRequest request,
            IOverallDataStatusReportCallback callback, long startElapsedMillis, int clientId) {
        this.service = service;
        this.request = request;
        this.callback = callback;
        this.startElapsedMillis = startElapsedMillis;
        this.clientId = clientId;
    }

    /**
     * Runs the whole pipeline inside one try block. A RemoteException and any RuntimeException are
     * caught separately; each is logged and recorded as a failure, but only the RuntimeException
     * path sends an error to the client.
     */
    @Override
    public final void run() {
        int clientId = this.clientId;
        long startElapsedMillis = this.startElapsedMillis;
        IOverallDataStatusReportCallback callback = this.callback;
        DataHealthBinder service = this.service;
        DataStatusRequest request = this.request;
        ProtoTimestamp startTime = request.startTime;
        // A null startTime or endTime is replaced by ProtoTimestamp.DEFAULT_INSTANCE before
        // conversion to an Instant.
        Instant rangeStart = MetricEvent.toInstantFromProto(startTime == null ? ProtoTimestamp.DEFAULT_INSTANCE : startTime);
        ProtoTimestamp endTime = request.endTime;
        Instant rangeEnd = MetricEvent.toInstantFromProto(endTime == null ? ProtoTimestamp.DEFAULT_INSTANCE : endTime);
        try {
            // The returned list, loaded by a StatsInRangeLoader built from rangeStart and
            // rangeEnd, is the only stored input. Every later stream filters or sorts this same
            // list.
            List entities = (List) blp.e(((PersonalisedDataDaoImpl) service.statsWriter).database, true, false, new StatsInRangeLoader(rangeStart, rangeEnd));
            // Latency is measured from startElapsedMillis, so it covers any time before run()
            // started as well as the query itself.
            service.metrics.logDatabaseOperation(4, 12, Duration.ofMillis(SystemClock.elapsedRealtime() - startElapsedMillis), entities.size());
            // The resolved id may still be -1, which later triggers the default-subscription
            // lookup for non-WiFi requests.
            int subId = service.resolveSubscriptionId(request.subId);
            DataStatusReportGenerator generator = service.uiSettingsStore;
            // An unset detail level (0) is treated as 1; only level 4 later adds per-network
            // stats.
            int detailLevel = ErrorLogger.detailLevelFromNumber(request.detailLevel);
            if (detailLevel == 0) {
                detailLevel = 1;
            }
            // Unknown numeric values become UNRECOGNIZED, which is later grouped with
            // ACCESS_NETWORK_UNKNOWN as anyNetwork=true for the entity filter.
            AccessNetworkType accessNetwork = AccessNetworkType.forNumber(request.accessNetwork);
            if (accessNetwork == null) {
                accessNetwork = AccessNetworkType.UNRECOGNIZED;
            }
            OutageRequest report;
            // With no stored entities, the default report is sent rather than an error, and the
            // logged subId is the value from resolveSubscriptionId.
            if (entities.isEmpty()) {
                ((LogRecord) ((LogRecord) DataStatusReportGenerator.logger.atWarning()).withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataStatusReportGenerator", "buildOverallDataStatusReport", 77, "DataStatusReportGenerator.java")).log("No data stats entities found for subId: %d, accessNetwork: %s", subId, accessNetwork);
                report = OutageRequest.DEFAULT_INSTANCE;
            } else {
                // The labeled block lets the invalid-subscription case exit early with the default
                // report while still reaching the shared logging and callback code below.
                buildReport:
                {
                    // currentNetwork starts as ACCESS_NETWORK_WIFI and is reused at detail level 4
                    // to hold the live network type. A WiFi transport leaves it unchanged.
                    AccessNetworkType currentNetwork = AccessNetworkType.ACCESS_NETWORK_WIFI;
                    int requestedSubId;
                    // For WiFi, the requested id is kept for logging, but subId becomes -1, so the
                    // report carries -1 and no TelephonyManager is created.
                    if (accessNetwork == currentNetwork) {
                        requestedSubId = subId;
                        subId = -1;
                    } else if (subId == -1) {
                        subId = SubscriptionManager.getDefaultDataSubscriptionId();
                        if (subId == -1) {
                            subId = SubscriptionManager.getDefaultSubscriptionId();
                        }
                        // No usable subscription is available, so the default report is used; the
                        // break leaves subId at -1 for the log line.
                        if (subId == -1) {
                            ((LogRecord) ((LogRecord) DataStatusReportGenerator.logger.atInfo()).withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataStatusReportGenerator", "buildOverallDataStatusReport", 95, "DataStatusReportGenerator.java")).logInt("Invalid subId %d", -1);
                            report = OutageRequest.DEFAULT_INSTANCE;
                            subId = -1;
                            break buildReport;
                        }
                        // The caller asked for -1, so -1 is what gets logged after the report is
                        // built, even though the report carries the resolved id.
                        requestedSubId = -1;
                    } else {
                        // An explicit non-WiFi id is used unchanged for both the report and the
                        // log.
                        requestedSubId = subId;
                    }
                    // Read once from the global setting: 1 means on, and a missing setting
                    // defaults to 0, which means off.
                    boolean airplaneMode = Settings.Global.getInt(generator.context.getContentResolver(), "airplane_mode_on", 0) == 1;
                    Collector listCollector = ImmutableListCollector.TO_IMMUTABLE_LIST;
                    // Candidate airplane-mode entities are filtered by two predicates and sorted
                    // by SortKey(1) in reverse order; the ImmutableList keeps that order for the
                    // takeWhile below.
                    ImmutableList outages = (ImmutableList) Collection$_EL.stream(entities).filter(new CbrsPredicate(20)).filter(new TaggedPredicate(1)).sorted(Comparator$_CC.comparing(new SortKey(1), Comparator$_CC.reverseOrder())).collect(listCollector);
                    // Each outage is mapped to a Duration relative to rangeStart and folded with
                    // MergeOperator(1), starting from Duration.ZERO, so an empty list yields
                    // Duration.ZERO.
                    Duration airplaneDuration = (Duration) Collection$_EL.stream(outages).map(new TaggedFunction(rangeStart, 0)).reduce(Duration.ZERO, new MergeOperator(1));
                    Instant airplaneStart = null;
                    // Only when airplane mode is on right now is an open-ended interval added. The
                    // leading run of outages that satisfies TaggedPredicate(0) is taken, and the
                    // event time of its last element marks the start.
                    if (airplaneMode) {
                        Stream stream = Collection$_EL.stream(outages).takeWhile(new TaggedPredicate(0));
                        // Finds the last element of the stream, splitting from the end where possible.
                        LastElementState lastState = new LastElementState();
                        // The deque holds parts of the stream. Parts are popped from the back, so
                        // suffixes are visited before prefixes, and the first value found belongs
                        // to the end of the stream.
                        Deque deque = new ArrayDeque<>();
                        deque.addLast(stream.spliterator());
                        Optional last;
                        while (true) {
                            if (deque.isEmpty()) {
                                last = Optional.empty();
                                break;
                            }
                            // removeLast pops the most recently pushed part, which is always the
                            // later half of the last split.
                            Spliterator spliterator = (Spliterator) deque.removeLast();
                            // A part known to be empty is skipped. An unknown size is reported as
                            // -1, not 0, so such a part is still processed.
                            if (spliterator.getExactSizeIfKnown() == 0L) {
                                continue;
                            }
                            // 16384 is Spliterator.SUBSIZED.
                            if (spliterator.hasCharacteristics(16384)) {
                                // Keeps splitting off prefixes and dropping them, keeping the
                                // suffix, until no split is possible or the suffix turns out
                                // empty; in that last case the most recent prefix is used instead.
                                while (true) {
                                    Spliterator prefix = spliterator.trySplit();
                                    if (prefix == null || prefix.getExactSizeIfKnown() == 0L) {
                                        break;
                                    }
                                    if (spliterator.getExactSizeIfKnown() == 0L) {
                                        spliterator = prefix;
                                        break;
                                    }
                                }
                                // Traverses the remaining part into lastState through
                                // StateSink(lastState, 6), and the value read next is taken as the
                                // stream's last element.
                                spliterator.forEachRemaining(new StateSink(lastState, 6));
                                last = Optional.of(lastState.get());
                                break;
                            }
                            // Without SUBSIZED, a successful split pushes the prefix and then the
                            // suffix, so the suffix is popped and examined first.
                            Spliterator prefix = spliterator.trySplit();
                            if (prefix != null && prefix.getExactSizeIfKnown() != 0L) {
                                deque.addLast(prefix);
                                deque.addLast(spliterator);
                                continue;
                            }
                            // An unsplittable part is traversed. If it produced nothing, the loop
                            // falls back to earlier parts still on the deque, and an exhausted
                            // deque yields Optional.empty().
                            spliterator.forEachRemaining(new StateSink(lastState, 6));
                            if (lastState.hasValue) {
                                last = Optional.of(lastState.get());
                                break;
                            }
                        }
                        // A missing element or a null eventTime leaves airplaneStart null, so
                        // nothing open-ended is added.
                        airplaneStart = (Instant) (true == last.isPresent() ? Optional.ofNullable(((PersonalisedDataStatsEntity) last.get()).eventTime) : last).orElse(null);
                    }
                    if (airplaneStart != null) {
                        // Example: airplane mode on, with the last leading outage 12 minutes
                        // before now, adds 12 minutes to the folded total.
                        airplaneDuration = airplaneDuration.plus(Duration.between(airplaneStart, Instant.now()));
                    }
                    boolean anyNetwork = accessNetwork == AccessNetworkType.UNRECOGNIZED || accessNetwork == AccessNetworkType.ACCESS_NETWORK_UNKNOWN;
                    // reportEntities drives all later per-state and per-category sums. subId here
                    // is -1 for WiFi requests and a resolved id otherwise.
                    List reportEntities = (ImmutableList) Collection$_EL.stream(entities).filter(new NetworkTypeMatchPredicate(anyNetwork, subId, accessNetwork)).sorted(Comparator$_CC.comparing(new SortKey(1), Comparator$_CC.reverseOrder())).collect(listCollector);
                    // Null exactly for WiFi requests, since every other path reaching here has a
                    // subId other than -1. A null value skips the live telephony checks and the
                    // level-4 live network lookup.
                    TelephonyManager telephonyManager = subId != -1 ? generator.telephonyManager.createForSubscriptionId(subId) : null;
                    // Accumulates time per ConnectionState, using only entities whose
                    // loggingEventType is 3.
                    EnumMap stateDurations = new EnumMap(ConnectionState.class);
                    Iterator iterator = reportEntities.iterator();
                    boolean first = true;
                    while (iterator.hasNext()) {
                        PersonalisedDataStatsEntity entity = (PersonalisedDataStatsEntity) iterator.next();
                        if (entity.loggingEventType == 3) {
                            boolean ongoing = entity.isDefaultNetwork;
                            if (ongoing) {
                                // Only the first default-network entity in sorted order
                                // contributes an ongoing interval from its event time to now;
                                // later default-network entities add no ongoing time.
                                if (first) {
                                    Map$_EL.merge(stateDurations, entity.connectionState, Duration.between(entity.eventTime, Instant.now()), new BiFunctionDispatcher(4));
                                }
                                first = false;
                            }
                            ConnectionState previousState = entity.lastConnectionState;
                            // The previous state's duration is merged when a default-network
                            // entity changed state, or when a non-default entity kept the same
                            // state. Example: isDefaultNetwork true, state CONNECTED and
                            // lastConnectionState VALIDATION_FAILED give true != false, so
                            // VALIDATION_FAILED receives the bounded duration.
                            if (ongoing != (entity.connectionState == previousState)) {
                                Map$_EL.merge(stateDurations, previousState, DataStatusReportGenerator.boundedDuration(entity.lastConnectionStateDuration, rangeStart, entity.eventTime), new BiFunctionDispatcher(4));
                            }
                        }
                    }
                    ConnectionState validationFailedState = ConnectionState.CONNECTION_STATE_VALIDATION_FAILED;
                    // A state that never appeared reports Duration.ZERO instead of being omitted.
                    Duration validationFailedDuration = (Duration) Map$_EL.getOrDefault(stateDurations, validationFailedState, Duration.ZERO);
                    MessageBuilder reportBuilder = OutageRequest.DEFAULT_INSTANCE.createBuilder();
                    // Each builder is copied before a write if its instance is not mutable; the
                    // same guard repeats before every field assignment below.
                    if (!reportBuilder.instance.isMutable()) {
                        reportBuilder.copyOnWrite();
                    }
                    OutageRequest reportMessage = (OutageRequest) reportBuilder.instance;
                    // Bit 1 marks subId as present, so a -1 for WiFi is still recorded explicitly.
                    reportMessage.bitField |= 1;
                    reportMessage.subId = subId;
                    Duration outOfServiceDuration = Duration.ZERO;
                    Duration dataDisabledDuration = Duration.ZERO;
                    Duration roamingDisabledDuration = Duration.ZERO;
                    Duration simDisabledDuration = Duration.ZERO;
                    // One shared now ends all four open-ended category durations at the same
                    // instant. The airplane and connection-state intervals call Instant.now()
                    // separately.
                    Instant now = Instant.now();
                    boolean outOfService = false;
                    boolean dataDisabled = false;
                    boolean roamingDisabled = false;
                    boolean simDisabled = false;
                    // Each live flag starts as the current device condition and may be cleared by
                    // the entity walk. All flags stay false for WiFi requests.
                    if (telephonyManager != null) {
                        boolean networkRoaming = telephonyManager.isNetworkRoaming();
                        if (!airplaneMode) {
                            ServiceState serviceState = telephonyManager.getServiceState();
                            // ServiceState values 1 and 2 are STATE_OUT_OF_SERVICE and
                            // STATE_EMERGENCY_ONLY. The check is skipped while airplane mode is
                            // on, so outOfService stays false then.
                            if (serviceState != null && (serviceState.getState() == 1 || serviceState.getState() == 2)) {
                                outOfService = true;
                            }
                        }
                        // Any SIM state other than 5 (SIM_STATE_READY) counts as disabled.
                        simDisabled = telephonyManager.getSimState() != 5;
                        if (!simDisabled && !telephonyManager.isDataEnabled()) {
                            dataDisabled = true;
                        }
                        // The flags follow a priority. Data-disabled needs a ready SIM.
                        // Roaming-disabled also needs data enabled, the network roaming, and data
                        // roaming switched off.
                        if (!simDisabled && !dataDisabled && !telephonyManager.isDataRoamingEnabled() && networkRoaming) {
                            roamingDisabled = true;
                        }
                    }
                    Instant simDisabledSince = null;
                    Instant roamingDisabledSince = null;
                    Instant outOfServiceSince = null;
                    Instant dataDisabledSince = null;
                    int size = reportEntities.size();
                    // Walks reportEntities in their sorted order. Event type 4 feeds
                    // out-of-service time and type 5 feeds data, SIM and roaming time; other types
                    // are ignored, and type 0 throws.
                    for (int index = 0; index < size; index++) {
                        PersonalisedDataStatsEntity entity = (PersonalisedDataStatsEntity) reportEntities.get(index);
                        int kind = entity.loggingEventType;
                        if (kind == 0) {
                            throw new NullPointerException();
                        }
                        switch (kind - 2) {
                            case 2: {
                                Instant timestamp = entity.eventTime;
                                outOfServiceDuration = outOfServiceDuration.plus(DataStatusReportGenerator.boundedDuration(entity.networkOosDuration, rangeStart, timestamp));
                                // Only the first type-4 entity can set outOfServiceSince, because
                                // outOfService is cleared after it whatever its value.
                                if (outOfService && true == entity.isNetworkOos) {
                                    outOfServiceSince = timestamp;
                                }
                                outOfService = false;
                                break;
                            }
                            case 3: {
                                Instant timestamp = entity.eventTime;
                                dataDisabledDuration = dataDisabledDuration.plus(DataStatusReportGenerator.boundedDuration(entity.dataDisabledDuration, rangeStart, timestamp));
                                simDisabledDuration = simDisabledDuration.plus(DataStatusReportGenerator.boundedDuration(entity.simNotAvailableDuration, rangeStart, timestamp));
                                boolean roaming = entity.isInRoaming;
                                if (roaming) {
                                    // Roaming-disabled time is summed only from entities that were
                                    // themselves in roaming.
                                    roamingDisabledDuration = roamingDisabledDuration.plus(DataStatusReportGenerator.boundedDuration(entity.dataRoamingDisabledDuration, rangeStart, timestamp));
                                }
                                // While a live flag is set, each type-5 entity that confirms the
                                // condition moves the since timestamp to its own event time. The
                                // first one that does not confirm it clears the flag and freezes
                                // the timestamp. Example: type-5 entities in order A, B, C, with
                                // the SIM unavailable in A and B only, give simDisabledSince = B's
                                // event time.
                                if (simDisabled) {
                                    if (entity.isSimUnavailable) {
                                        simDisabledSince = timestamp;
                                    } else {
                                        simDisabled = false;
                                    }
                                }
                                if (dataDisabled) {
                                    if (entity.isMobileDataDisabled) {
                                        dataDisabledSince = timestamp;
                                    } else {
                                        dataDisabled = false;
                                    }
                                }
                                if (roamingDisabled) {
                                    // The entity must also record roaming, not just the disabled
                                    // data-roaming setting, to extend the interval.
                                    if (entity.isDataRoamingDisabled && roaming) {
                                        roamingDisabledSince = timestamp;
                                    } else {
                                        roamingDisabled = false;
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // Each condition still in effect gets the interval from its since timestamp to
                    // now, added on top of the stored durations.
                    if (simDisabledSince != null) {
                        simDisabledDuration = simDisabledDuration.plus(Duration.between(simDisabledSince, now));
                    }
                    if (dataDisabledSince != null) {
                        dataDisabledDuration = dataDisabledDuration.plus(Duration.between(dataDisabledSince, now));
                    }
                    if (roamingDisabledSince != null) {
                        roamingDisabledDuration = roamingDisabledDuration.plus(Duration.between(roamingDisabledSince, now));
                    }
                    if (outOfServiceSince != null) {
                        outOfServiceDuration = outOfServiceDuration.plus(Duration.between(outOfServiceSince, now));
                    }
                    // Categories are stored as follows, and the log text below reads them back
                    // under category names: wifiStatus_ gets airplane time, cellularStatus_
                    // out-of-service, internetStatus_ data-disabled, captivePortalStatus_
                    // roaming-disabled, vpnStatus_ SIM-disabled and validationStatus_
                    // validation-failed.
                    MessageBuilder overallBuilder = OverallDataStatusReport.DEFAULT_INSTANCE.createBuilder();
                    // toDebounceWindow converts each total Duration into a DebounceWindow, whose
                    // seconds field is what the log prints.
                    DebounceWindow airplaneWindow = StringUtils.toDebounceWindow(airplaneDuration);
                    if (!overallBuilder.instance.isMutable()) {
                        overallBuilder.copyOnWrite();
                    }
                    OverallDataStatusReport overallDataStatusReport = (OverallDataStatusReport) overallBuilder.instance;
                    // getClass() throws NullPointerException if the window is null, before it is
                    // stored; the same check precedes every message assignment below.
                    airplaneWindow.getClass();
                    overallDataStatusReport.wifiStatus_ = airplaneWindow;
                    // Each assignment sets its own presence bit in bitField0_, so all six downtime
                    // fields are marked present even when zero.
                    overallDataStatusReport.bitField0_ |= 2;
                    DebounceWindow outOfServiceWindow = StringUtils.toDebounceWindow(outOfServiceDuration);
                    if (!overallBuilder.instance.isMutable()) {
                        overallBuilder.copyOnWrite();
                    }
                    OverallDataStatusReport overallDataStatusReport2 = (OverallDataStatusReport) overallBuilder.instance;
                    outOfServiceWindow.getClass();
                    overallDataStatusReport2.cellularStatus_ = outOfServiceWindow;
                    overallDataStatusReport2.bitField0_ |= 1;
                    DebounceWindow dataDisabledWindow = StringUtils.toDebounceWindow(dataDisabledDuration);
                    if (!overallBuilder.instance.isMutable()) {
                        overallBuilder.copyOnWrite();
                    }
                    OverallDataStatusReport overallDataStatusReport3 = (OverallDataStatusReport) overallBuilder.instance;
                    dataDisabledWindow.getClass();
                    overallDataStatusReport3.internetStatus_ = dataDisabledWindow;
                    overallDataStatusReport3.bitField0_ |= 8;
                    DebounceWindow roamingDisabledWindow = StringUtils.toDebounceWindow(roamingDisabledDuration);
                    if (!overallBuilder.instance.isMutable()) {
                        overallBuilder.copyOnWrite();
                    }
                    OverallDataStatusReport overallDataStatusReport4 = (OverallDataStatusReport) overallBuilder.instance;
                    roamingDisabledWindow.getClass();
                    overallDataStatusReport4.captivePortalStatus_ = roamingDisabledWindow;
                    overallDataStatusReport4.bitField0_ |= 16;
                    DebounceWindow simDisabledWindow = StringUtils.toDebounceWindow(simDisabledDuration);
                    if (!overallBuilder.instance.isMutable()) {
                        overallBuilder.copyOnWrite();
                    }
                    OverallDataStatusReport overallDataStatusReport5 = (OverallDataStatusReport) overallBuilder.instance;
                    simDisabledWindow.getClass();
                    overallDataStatusReport5.vpnStatus_ = simDisabledWindow;
                    overallDataStatusReport5.bitField0_ |= 4;
                    DebounceWindow validationFailedWindow = StringUtils.toDebounceWindow(validationFailedDuration);
                    if (!overallBuilder.instance.isMutable()) {
                        overallBuilder.copyOnWrite();
                    }
                    OverallDataStatusReport overallDataStatusReport6 = (OverallDataStatusReport) overallBuilder.instance;
                    validationFailedWindow.getClass();
                    overallDataStatusReport6.validationStatus_ = validationFailedWindow;
                    overallDataStatusReport6.bitField0_ |= 32;
                    // The built downtime message is stored in the field downtime, with bit 2 of
                    // the outer bitField marking it present for the log check.
                    OverallDataStatusReport overallDataStatusReport7 = (OverallDataStatusReport) overallBuilder.build();
                    if (!reportBuilder.instance.isMutable()) {
                        reportBuilder.copyOnWrite();
                    }
                    OutageRequest outageRequest2 = (OutageRequest) reportBuilder.instance;
                    overallDataStatusReport7.getClass();
                    outageRequest2.downtime = overallDataStatusReport7;
                    outageRequest2.bitField |= 2;
                    // The summary holds only CONNECTED time in connectionStatus_ and FAILED time
                    // in dataStatus_, both taken from stateDurations; absent states give zero.
                    MessageBuilder summaryBuilder = ConnectionStatusReport.DEFAULT_INSTANCE.createBuilder();
                    ConnectionState connectedState = ConnectionState.CONNECTION_STATE_CONNECTED;
                    DebounceWindow connectedWindow = StringUtils.toDebounceWindow((Duration) Map$_EL.getOrDefault(stateDurations, connectedState, Duration.ZERO));
                    if (!summaryBuilder.instance.isMutable()) {
                        summaryBuilder.copyOnWrite();
                    }
                    ConnectionStatusReport connectionStatusReport = (ConnectionStatusReport) summaryBuilder.instance;
                    connectedWindow.getClass();
                    connectionStatusReport.connectionStatus_ = connectedWindow;
                    connectionStatusReport.bitField0_ |= 1;
                    ConnectionState failedState = ConnectionState.CONNECTION_STATE_FAILED;
                    DebounceWindow failedWindow = StringUtils.toDebounceWindow((Duration) Map$_EL.getOrDefault(stateDurations, failedState, Duration.ZERO));
                    if (!summaryBuilder.instance.isMutable()) {
                        summaryBuilder.copyOnWrite();
                    }
                    ConnectionStatusReport connectionStatusReport2 = (ConnectionStatusReport) summaryBuilder.instance;
                    failedWindow.getClass();
                    connectionStatusReport2.dataStatus_ = failedWindow;
                    connectionStatusReport2.bitField0_ |= 2;
                    ConnectionStatusReport connectionStatusReport3 = (ConnectionStatusReport) summaryBuilder.build();
                    if (!reportBuilder.instance.isMutable()) {
                        reportBuilder.copyOnWrite();
                    }
                    OutageRequest outageRequest3 = (OutageRequest) reportBuilder.instance;
                    connectionStatusReport3.getClass();
                    outageRequest3.summary = connectionStatusReport3;
                    // Bit 4 marks summary as present for the log check.
                    outageRequest3.bitField |= 4;
                    ImmutableList networkStats;
                    // Per-network stats are computed only at detail level 4; any other level sends
                    // an empty list.
                    if (detailLevel == 4) {
                        // Filters reportEntities again while keeping their sort order, with one
                        // ConnectionTimeTracker per access network created on first use.
                        List connectionEntities = (ImmutableList) Collection$_EL.stream(reportEntities).filter(new TaggedPredicate(2)).collect(listCollector);
                        Map trackers = new EnumMap(AccessNetworkType.class);
                        int count = connectionEntities.size();
                        for (int index = 0; index < count; index++) {
                            PersonalisedDataStatsEntity entity = (PersonalisedDataStatsEntity) connectionEntities.get(index);
                            ConnectionTimeTracker connectionTimeTracker = (ConnectionTimeTracker) Map$_EL.computeIfAbsent(trackers, entity.accessNetwork, new TrackerFactory(1));
                            ConnectionState state = entity.connectionState;
                            // Counters are chosen by the ordinal of the entity's current state;
                            // ordinals not listed leave the counters unchanged.
                            switch (state.ordinal()) {
                                case 2:
                                    connectionTimeTracker.failureCount++;
                                    break;
                                case 3:
                                    connectionTimeTracker.count++;
                                    break;
                                case 6:
                                    connectionTimeTracker.successCount++;
                                    break;
                                case 7:
                                    connectionTimeTracker.retryCount++;
                                    break;
                            }
                            // Durations are chosen by the ordinal of the previous state. They use
                            // the same change test as the summary loop, comparing against
                            // CONNECTED, FAILED and VALIDATION_FAILED respectively.
                            switch (entity.lastConnectionState.ordinal()) {
                                case 4:
                                    if (entity.isDefaultNetwork != (state == connectedState)) {
                                        connectionTimeTracker.addDuration(DataStatusReportGenerator.boundedDuration(entity.lastConnectionStateDuration, rangeStart, entity.eventTime));
                                    }
                                    break;
                                case 6:
                                    if (entity.isDefaultNetwork != (state == failedState)) {
                                        connectionTimeTracker.peakDuration = connectionTimeTracker.peakDuration.plus(DataStatusReportGenerator.boundedDuration(entity.lastConnectionStateDuration, rangeStart, entity.eventTime));
                                    }
                                    break;
                                case 7:
                                    if (entity.isDefaultNetwork != (state == validationFailedState)) {
                                        connectionTimeTracker.lastDuration = connectionTimeTracker.lastDuration.plus(DataStatusReportGenerator.boundedDuration(entity.lastConnectionStateDuration, rangeStart, entity.eventTime));
                                    }
                                    break;
                            }
                        }
                        // Live connection time is added only for non-WiFi requests, because only
                        // those have a TelephonyManager.
                        if (telephonyManager != null) {
                            ConnectivityManager connectivityManager = generator.connectivityManager;
                            // Transport 0 is cellular and 1 is WiFi. Cellular maps the data
                            // network type, WiFi keeps ACCESS_NETWORK_WIFI, and anything else, or
                            // no capabilities for the active network, gives
                            // ACCESS_NETWORK_UNKNOWN.
                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                            if (networkCapabilities == null) {
                                currentNetwork = AccessNetworkType.ACCESS_NETWORK_UNKNOWN;
                            } else if (networkCapabilities.hasTransport(0)) {
                                currentNetwork = ErrorLogger.accessNetworkFromDataNetworkType(telephonyManager.getDataNetworkType());
                            } else if (!networkCapabilities.hasTransport(1)) {
                                currentNetwork = AccessNetworkType.ACCESS_NETWORK_UNKNOWN;
                            }
                            if (currentNetwork != AccessNetworkType.ACCESS_NETWORK_UNKNOWN) {
                                // The first entry matched by PredicateHolder(currentNetwork, 8)
                                // counts as ongoing only if it is CONNECTED and the default
                                // network. Its interval from event time to now then goes to that
                                // network's tracker, which is created if needed.
                                Optional current = Collection$_EL.stream(reportEntities).filter(new PredicateHolder(currentNetwork, 8)).findFirst();
                                if (true == current.isPresent() && ((PersonalisedDataStatsEntity) current.get()).connectionState != connectedState) {
                                    current = Optional.empty();
                                }
                                if (true == current.isPresent() && true != ((PersonalisedDataStatsEntity) current.get()).isDefaultNetwork) {
                                    current = Optional.empty();
                                }
                                Instant connectedSince = (Instant) (true == current.isPresent() ? Optional.ofNullable(((PersonalisedDataStatsEntity) current.get()).eventTime) : current).orElse(null);
                                if (connectedSince != null) {
                                    ((ConnectionTimeTracker) Map$_EL.computeIfAbsent(trackers, currentNetwork, new TrackerFactory(1))).addDuration(Duration.between(connectedSince, Instant.now()));
                                }
                            }
                        }
                        // Trackers become entries in EnumMap order, that is, by AccessNetworkType
                        // ordinal.
                        networkStats = (ImmutableList) Collection$_EL.stream(trackers.values()).map(new IndexedMapper(20)).collect(listCollector);
                    } else {
                        networkStats = ImmutableList.of();
                    }
                    if (!reportBuilder.instance.isMutable()) {
                        reportBuilder.copyOnWrite();
                    }
                    OutageRequest outageRequest4 = (OutageRequest) reportBuilder.instance;
                    // The repeated field is replaced by a mutable copy when needed, before the
                    // entries are appended.
                    ProtoList networkList = outageRequest4.networkStats;
                    if (!networkList.isModifiable()) {
                        outageRequest4.networkStats = ProtoMessage.mutableCopy(networkList);
                    }
                    CollectionAdder.addAll(networkStats, outageRequest4.networkStats);
                    // build() yields the final report, which the logging and callback code after
                    // the labeled block uses.
                    report = (OutageRequest) reportBuilder.build();
                    // Restores the caller-facing id for logging only; the report itself already
                    // holds the resolved id, or -1 for WiFi.
                    subId = requestedSubId;
                }
            }
            // The text summary is built by hand from report fields. It reads only sub-messages
            // whose presence bits are set and substitutes default instances for null fields.
            LogRecord logRecord = (LogRecord) ((LogRecord) DataHealthBinder.LOGGER.atInfo()).withLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getOverallDataStatusReportInternal", 437, "DataHealthServiceImpl.java");
            String reportText;
            if (report == null) {
                reportText = "null";
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("OverallDataStatusReport{subId=");
                sb.append(report.subId);
                sb.append(", networkDetailsCount=");
                sb.append(report.networkStats.size());
                if ((report.bitField & 2) != 0) {
                    sb.append(", ");
                    OverallDataStatusReport overallDataStatusReport8 = report.downtime;
                    if (overallDataStatusReport8 == null) {
                        overallDataStatusReport8 = OverallDataStatusReport.DEFAULT_INSTANCE;
                    }
                    DebounceWindow debounceWindow3 = overallDataStatusReport8.cellularStatus_;
                    if (debounceWindow3 == null) {
                        debounceWindow3 = DebounceWindow.DEFAULT_INSTANCE;
                    }
                    long oosSeconds = debounceWindow3.seconds;
                    DebounceWindow debounceWindow4 = overallDataStatusReport8.wifiStatus_;
                    if (debounceWindow4 == null) {
                        debounceWindow4 = DebounceWindow.DEFAULT_INSTANCE;
                    }
                    long airplaneSeconds = debounceWindow4.seconds;
                    DebounceWindow debounceWindow5 = overallDataStatusReport8.vpnStatus_;
                    if (debounceWindow5 == null) {
                        debounceWindow5 = DebounceWindow.DEFAULT_INSTANCE;
                    }
                    long simDisabledSeconds = debounceWindow5.seconds;
                    DebounceWindow debounceWindow6 = overallDataStatusReport8.internetStatus_;
                    if (debounceWindow6 == null) {
                        debounceWindow6 = DebounceWindow.DEFAULT_INSTANCE;
                    }
                    long dataDisabledSeconds = debounceWindow6.seconds;
                    DebounceWindow debounceWindow7 = overallDataStatusReport8.captivePortalStatus_;
                    if (debounceWindow7 == null) {
                        debounceWindow7 = DebounceWindow.DEFAULT_INSTANCE;
                    }
                    long roamingDisabledSeconds = debounceWindow7.seconds;
                    DebounceWindow debounceWindow8 = overallDataStatusReport8.validationStatus_;
                    if (debounceWindow8 == null) {
                        debounceWindow8 = DebounceWindow.DEFAULT_INSTANCE;
                    }
                    // The printed order differs from the assignment order above; each label names
                    // the category that was stored in that field.
                    sb.append("downtime={oos=" + oosSeconds + "s, airplane=" + airplaneSeconds + "s, simDisabled=" + simDisabledSeconds + "s, dataDisabled=" + dataDisabledSeconds + "s, roamingDisabled=" + roamingDisabledSeconds + "s, validationFailed=" + debounceWindow8.seconds + "s}");
                }
                if ((report.bitField & 4) != 0) {
                    sb.append(", summary={connected=");
                    ConnectionStatusReport connectionStatusReport4 = report.summary;
                    if (connectionStatusReport4 == null) {
                        connectionStatusReport4 = ConnectionStatusReport.DEFAULT_INSTANCE;
                    }
                    DebounceWindow debounceWindow9 = connectionStatusReport4.connectionStatus_;
                    if (debounceWindow9 == null) {
                        debounceWindow9 = DebounceWindow.DEFAULT_INSTANCE;
                    }
                    sb.append(debounceWindow9.seconds);
                    // dataStatus_ holds FAILED-state time and is printed under the label
                    // pdnSetupFailure.
                    sb.append("s, pdnSetupFailure=");
                    ConnectionStatusReport connectionStatusReport5 = report.summary;
                    if (connectionStatusReport5 == null) {
                        connectionStatusReport5 = ConnectionStatusReport.DEFAULT_INSTANCE;
                    }
                    DebounceWindow debounceWindow10 = connectionStatusReport5.dataStatus_;
                    if (debounceWindow10 == null) {
                        debounceWindow10 = DebounceWindow.DEFAULT_INSTANCE;
                    }
                    sb.append(debounceWindow10.seconds);
                    sb.append("s}");
                }
                // Prints one entry per tracked network, named by its AccessNetworkType, with
                // unknown numbers shown as UNRECOGNIZED.
                Iterator entries = report.networkStats.iterator();
                while (entries.hasNext()) {
                    NetworkStatsEntry networkStatsEntry = (NetworkStatsEntry) entries.next();
                    sb.append(", ");
                    AccessNetworkType entryNetwork = AccessNetworkType.forNumber(networkStatsEntry.accessNetwork);
                    if (entryNetwork == null) {
                        entryNetwork = AccessNetworkType.UNRECOGNIZED;
                    }
                    String name = entryNetwork.name();
                    DebounceWindow debounceWindow11 = networkStatsEntry.connected;
                    if (debounceWindow11 == null) {
                        debounceWindow11 = DebounceWindow.DEFAULT_INSTANCE;
                    }
                    long connectedSeconds = debounceWindow11.seconds;
                    DebounceWindow debounceWindow12 = networkStatsEntry.validationFailed;
                    if (debounceWindow12 == null) {
                        debounceWindow12 = DebounceWindow.DEFAULT_INSTANCE;
                    }
                    long validationFailedSeconds = debounceWindow12.seconds;
                    DebounceWindow debounceWindow13 = networkStatsEntry.pdnSetupFailure;
                    if (debounceWindow13 == null) {
                        debounceWindow13 = DebounceWindow.DEFAULT_INSTANCE;
                    }
                    sb.append("networkStats[" + name + "]={connected=" + connectedSeconds + "s, validationFailed=" + validationFailedSeconds + "s, pdnSetupFailure=" + debounceWindow13.seconds + "s, attempts=" + networkStatsEntry.attempts + ", disconnects=" + networkStatsEntry.disconnects + ", failures=" + networkStatsEntry.failures + ", validationFailures=" + networkStatsEntry.validationFailures + "}");
                }
                reportText = sb.append("}").toString();
            }
            // For built reports this is requestedSubId; on the empty-entities path it is the id
            // from resolveSubscriptionId, and on the invalid-subscription path it is -1.
            logRecord.log("OverallDataStatusReport: requestedSubId: %d, report: %s", subId, reportText);
            // The callback receives the serialized message bytes, including the default instance
            // when nothing was found or no subscription was usable.
            byte[] reportBytes = report.toByteArray();
            callback.onOverallStatusReported(reportBytes);
            // Success is recorded only after the callback returns, with latency measured from
            // startElapsedMillis.
            service.healthTracker.reportSuccess(clientId, 4, 16, Duration.ofMillis(SystemClock.elapsedRealtime() - startElapsedMillis));
        } catch (RemoteException e) {
            // The callback itself failed, so no error is sent back through it; the failure is only
            // logged and recorded.
            ErrorLogger.logException(DataHealthBinder.LOGGER.atError(), "Failed to call onSuccess", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getOverallDataStatusReportInternal", '\u01c0', "DataHealthServiceImpl.java", e);
            service.healthTracker.reportFailure(clientId, 4, 16, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        } catch (RuntimeException e) {
            ErrorLogger.logException(DataHealthBinder.LOGGER.atSevere(), "Internal failure", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/DataHealthServiceImpl", "getOverallDataStatusReportInternal", '\u01c8', "DataHealthServiceImpl.java", e);
            // Other runtime failures, including the NullPointerException thrown for event type 0,
            // are reported to the client through reportError with code 3 and recorded as an
            // internal error.
            DataHealthBinder.reportError(new ResultCallbackDispatcher(callback, 1), 3);
            service.healthTracker.reportFailure(clientId, 4, 16, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR);
        }
    }
}
