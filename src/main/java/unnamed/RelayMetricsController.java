/*
 * Combines the result of an AP collection (a PerfStats) and a CP collection (a consumer that fills
 * a CollectionMetrics builder) into one CollectionMetrics message. It then sends that message to
 * up to three sinks: statsd atoms through TelephonyStatsWriter, the writer's shuffling atom cache,
 * and a content-provider insert wrapped in a TelephonyMetrics event. Feature flags decide which
 * fields are filled, which sinks run and which lists each sink has cleared. register() sizes or
 * drops the atom cache to match the same flags that later gate cache writes, and wires the KPI
 * puller and trigger. Plugin selection and collection updates are both queued through scheduler,
 * which is built from executorService.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.ContentValues;
import android.content.Context;
import android.util.Base64;

import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.FluentFuture;

public final class RelayMetricsController {
    public static final Logger6 logger = Logger6.forName("com/google/android/apps/scone/perfstats/RelayMetricsController");
    /**
     * Second name for the same logger object.
     */
    public static final Logger6 LOGGER = logger;
    /**
     * Canonical names of seven classes, built with the varargs form of ImmutableSet.of.
     */
    public static final ImmutableSet trackedClassNames = ImmutableSet.of(RelayMetricsController.class.getCanonicalName(), RelayMetricsApCollector.class.getCanonicalName(), RelayMetricsAtomConverter.class.getCanonicalName(), RelayMetricsTrigger.class.getCanonicalName(), MetricsJitter.class.getCanonicalName(), TelephonyStatsWriter.class.getCanonicalName(), new String[]{NimbusWriter.class.getCanonicalName()});
    /**
     * Despite its name this is a callback object, passed to addCallback in
     * schedulePluginSelection.
     */
    public static final AsyncCallback directExecutor = new RefreshResultLogger(0);
    public final ListeningScheduledExecutorService executorService;
    public final boolean enabled = BuildInfo.isEnabled();
    /** True on non-user builds; the stuck-collection watchdog then dumps every thread's stack. */
    public final boolean debuggable = !"user".equals(android.os.Build.TYPE);
    public final RelayMetricsApCollector collector;
    public final BundleHolder grilConnector;
    /**
     * selectAvailableCpPluginIfMissing does nothing while this is false.
     */
    public boolean started = false;
    /**
     * Empty until selectAvailableCpPluginIfMissing stores the first plugin that matches its
     * filter; it may stay empty after that call.
     */
    public Optional cpPlugin = Optional.empty();
    /**
     * Copied into writer.scale each time a shuffling atom cache is created.
     */
    public int cacheVersion = 1;
    /**
     * The sequence stamped on the shuffled messages of one profile; ShuffledMetricsWriter advances
     * it after each profile.
     */
    public int collectionMode;
    /**
     * Wraps executorService; scheduleCollectionUpdate and schedulePluginSelection both submit
     * through it.
     */
    public final ListeningExecutorService scheduler;
    public long lastTimestamp = 0L;
    public final RelayMetricsTrigger kpiRegistry;
    final MetricsJitter writer;
    private final Set cpPlugins;
    public final RelayMetricsKpiPuller kpiPuller;
    /**
     * Chooses between the default-enable and the plain AP phase 2 flag in onCollectionComplete.
     */
    final boolean cpEnabled;

    public RelayMetricsController(ListeningScheduledExecutorService executorService, Set cpPlugins, BundleHolder grilHolder, RelayMetricsApCollector collector, RelayMetricsTrigger kpiRegistry, MetricsJitter writer, RelayMetricsKpiPuller kpiPuller, boolean cpEnabled) {
        this.executorService = executorService;
        this.cpPlugins = cpPlugins;
        this.grilConnector = grilHolder;
        this.collector = collector;
        this.kpiRegistry = kpiRegistry;
        this.writer = writer;
        this.kpiPuller = kpiPuller;
        this.cpEnabled = cpEnabled;
        this.scheduler = SequentialScheduledExecutor.sequential(executorService);
    }

    static String toBase64(byte[] bytes) {
        // Flags 10 are URL_SAFE (8) plus NO_WRAP (2), giving a single-line URL-safe string.
        return Base64.encodeToString(bytes, 10);
    }

    public static void writePrivateDataFile(Context context, String tag, byte[] data) {
        try {
            // Mode 0 is MODE_PRIVATE, which replaces any existing file named tag instead of
            // appending to it.
            FileOutputStream outputStream = context.openFileOutput(tag, 0);
            try {
                outputStream.write(data);
                outputStream.close();
            } catch (Throwable th) {
                try {
                    outputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (IOException e) {
            logger.atInfo().withCause(e).withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "writePrivateDataFile", 417, "RelayMetricsController.java").log("cannot save file %s", tag);
        }
    }

    private static boolean isStatsdEnabled() {
        // Either of the two statsd flags is enough; this value is both logged and stamped into the
        // cellular snapshot.
        return FeatureFlags6.isStatsdLoggingOn() || FeatureFlags6.isStatsdLoggingOnAlt();
    }

    public final void onCollectionComplete(Future cpFuture, Future apFuture, Duration duration, NtnStateSnapshot ntnState, int callMetrics) {
        PerfStats perfStats;
        Consumer customizer;
        try {
            // An AP failure logs and returns before scheduleCollectionUpdate runs, so nothing is
            // written and no update is queued for this round.
            perfStats = (PerfStats) FutureUtils2.get(apFuture);
        } catch (ExecutionException | CancellationException e) {
            ErrorLogger.logError(logger.atWarning(), "Failed to get AP metrics", "com/google/android/apps/scone/perfstats/RelayMetricsController", "onCollectionComplete", '\u00e6', "RelayMetricsController.java", e);
            return;
        }
        logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "onCollectionComplete", 233, "RelayMetricsController.java").log("Relay metrics AP: %s", new MetricsSupplier(perfStats, 5));
        SwitchConsumer fallbackCustomizer = new SwitchConsumer(10);
        boolean cpFetchFailed = false;
        try {
            // A failed or cancelled CP future sets cpFetchFailed. The update is then queued with
            // reconnect true and the method returns, so no metrics are written for this
            // collection.
            customizer = (Consumer) FutureUtils2.get(cpFuture);
        } catch (ExecutionException | CancellationException e2) {
            customizer = fallbackCustomizer;
            cpFetchFailed = true;
        }
        // Queued for both CP outcomes, and always before any sink is written.
        scheduleCollectionUpdate(cpFetchFailed);
        if (cpFetchFailed) {
            return;
        }
        // When the NTN modem was or is active, the CP result is swapped for SwitchConsumer(11).
        Consumer customizer2 = (ntnState.ntnModemWasActive || ntnState.ntnModemIsActive) ? new SwitchConsumer(11) : customizer;
        MessageBuilder builder = CollectionMetrics.DEFAULT_INSTANCE.newBuilderForType();
        customizer2.accept(builder);
        FeatureFlags6 flags = FeatureFlags6.INSTANCE;
        // More than one cellular cell entry is treated as DSDS. With the skip flag on, the whole
        // collection is dropped unless AP metrics are retained, and in that case only the CP
        // content is cleared.
        if (flags.config().isRelayMetricsSkipDsds() && ((CollectionMetrics) builder.message).cellularCells.size() > 1) {
            if (!flags.config().isRelayMetricsRetainApMetricsForDsds()) {
                logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "onCollectionComplete", 260, "RelayMetricsController.java").log("Skipping DSDS metrics");
                return;
            }
            logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "onCollectionComplete", 264, "RelayMetricsController.java").log("Skipping CP metrics for DSDS");
            // clear() resets the builder to its default instance, which must be immutable. Fields
            // filled by the CP consumer are lost, and the AP fields below are added to an empty
            // message.
            if (builder.defaultInstance.isMutable()) {
                throw new IllegalArgumentException("Default instance must be immutable.");
            }
            builder.clear();
        }
        // Airplane mode clears CP data the same way but, unlike DSDS, still lets the AP fields be
        // written.
        if (ntnState.airplaneModeEnabled) {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "onCollectionComplete", 269, "RelayMetricsController.java").log("Skip CP metrics for airplane mode enabled");
            if (builder.defaultInstance.isMutable()) {
                throw new IllegalArgumentException("Default instance must be immutable.");
            }
            builder.clear();
        }
        Optional testCategory = ntnState.testCategory;
        // The AP PerfStats, the sequence callMetrics, the collection duration and the optional
        // test category become the cellular snapshot. Setting it replaces any snapshot the CP
        // consumer wrote.
        RailOtherMetricsConverter railMetricsConverter = new RailOtherMetricsConverter(callMetrics, duration, testCategory);
        CellularSnapshot cellularSnapshot = railMetricsConverter.convert(perfStats);
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        CollectionMetrics message3 = (CollectionMetrics) builder.message;
        // getClass() throws NullPointerException if the converter returned null, before the field
        // is assigned.
        cellularSnapshot.getClass();
        message3.cellularSnapshot = cellularSnapshot;
        message3.bitField0 |= 1;
        // cpEnabled (the device uses the default-enable flag set) picks the default-enable AP
        // phase 2 flag for this block; otherwise the plain one governs it.
        if (this.cpEnabled ? flags.config().isRelayMetricsApPhase2EnabledDefaultEnable() : flags.config().isRelayMetricsApPhase2Enabled()) {
            // The AP-derived shuffle info is merged on top of whatever shuffle info the CP
            // consumer left, or the default one. CP-only fields survive the merge.
            ShuffleInfo existingSignal = new RailCpuMetricsConverter(callMetrics).convert(perfStats);
            lol defaultInstance = ((CollectionMetrics) builder.message).shuffleInfo;
            if (defaultInstance == null) {
                defaultInstance = ShuffleInfo.DEFAULT_INSTANCE;
            }
            MessageBuilder stockSignal = (MessageBuilder) defaultInstance.dispatch(5, null);
            stockSignal.mergeFromInstance(defaultInstance);
            stockSignal.mergeFromInstance(existingSignal);
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            CollectionMetrics builder2 = (CollectionMetrics) builder.message;
            ShuffleInfo shuffleInfo = (ShuffleInfo) stockSignal.build();
            shuffleInfo.getClass();
            builder2.shuffleInfo = shuffleInfo;
            builder2.bitField0 |= 2;
        }
        if (FeatureFlags6.isAtomRecordsEnabled()) {
            // Each AP payload entry is mapped together with callMetrics and appended to the
            // message's patterns.
            builder.addAllPatterns((ImmutableList) Collection$_EL.stream(perfStats.payloadBytes).map(new IntArgFunction(callMetrics, 4)).collect(ImmutableListCollector.COLLECTOR));
        }
        if (FeatureFlags6.isExtraBytesEnabled()) {
            // Extra AP entries are mapped the same way and appended to dataConnections. The list
            // is copied first when it is immutable, because appending to a shared list would fail.
            ImmutableList list = (ImmutableList) Collection$_EL.stream(perfStats.extraBytes).map(new IntArgFunction(callMetrics, 11)).collect(ImmutableListCollector.COLLECTOR);
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            CollectionMetrics msg4 = (CollectionMetrics) builder.message;
            ProtoList list2 = msg4.dataConnections;
            if (!list2.isMutable()) {
                msg4.dataConnections = lol.mutableCopy(list2);
            }
            CollectionAdder.addAll(list, msg4.dataConnections);
        }
        if (FeatureFlags6.isCallDisconnectEnabled()) {
            TimingInfo copy;
            // When bit 0 of sessionCount is set, the AP networkInfo is copied with its sequence
            // set to callMetrics. Otherwise the default TimingInfo is used. Presence bit 32 is set
            // in both cases, so the atom at the bottom is always written while this flag is on.
            if ((perfStats.sessionCount & 1) != 0) {
                lol defaultInstance2 = perfStats.networkInfo;
                if (defaultInstance2 == null) {
                    defaultInstance2 = TimingInfo.DEFAULT_INSTANCE;
                }
                MessageBuilder builder3 = (MessageBuilder) defaultInstance2.dispatch(5, null);
                builder3.mergeFromInstance(defaultInstance2);
                if (!builder3.message.isMutable()) {
                    builder3.copyOnWrite();
                }
                TimingInfo msg5 = (TimingInfo) builder3.message;
                msg5.bitField0 |= 1;
                msg5.sequence = callMetrics;
                copy = (TimingInfo) builder3.build();
            } else {
                copy = TimingInfo.DEFAULT_INSTANCE;
            }
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            CollectionMetrics msg6 = (CollectionMetrics) builder.message;
            copy.getClass();
            msg6.timingInfo = copy;
            msg6.bitField0 |= 32;
        }
        logger.atFine().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "onCollectionComplete", 304, "RelayMetricsController.java").log("isRegularStatsdLoggingEnabled: %s", isStatsdEnabled());
        // Rebuilds the cellular snapshot with its statsdLogging field set. Bit 268435456 is 1 <<
        // 28, the presence bit of that field.
        if (flags.config().isRelayMetricsCheckRegularStatsdLogging()) {
            lol defaultInstance3 = ((CollectionMetrics) builder.message).cellularSnapshot;
            if (defaultInstance3 == null) {
                defaultInstance3 = CellularSnapshot.DEFAULT_INSTANCE;
            }
            MessageBuilder statsdBuilder = (MessageBuilder) defaultInstance3.dispatch(5, null);
            statsdBuilder.mergeFromInstance(defaultInstance3);
            boolean statsdLogging = isStatsdEnabled();
            if (!statsdBuilder.message.isMutable()) {
                statsdBuilder.copyOnWrite();
            }
            CellularSnapshot msg7 = (CellularSnapshot) statsdBuilder.message;
            msg7.bitField0 |= 268435456;
            msg7.statsdLogging = statsdLogging;
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            CollectionMetrics builder4 = (CollectionMetrics) builder.message;
            CellularSnapshot updatedSnapshot = (CellularSnapshot) statsdBuilder.build();
            updatedSnapshot.getClass();
            builder4.cellularSnapshot = updatedSnapshot;
            builder4.bitField0 |= 1;
        }
        MetricsJitter writer = this.writer;
        // From here on only this built message is read. Every sink below works on its own copy or
        // builder, so stripping for one sink never affects another.
        CollectionMetrics metrics = (CollectionMetrics) builder.build();
        boolean jitter = MetricsJitter.shouldReport();
        boolean ntnActive;
        if (FeatureFlags6.isNtnModemFlagEnabled()) {
            CellularSnapshot snapshot = metrics.cellularSnapshot;
            // ntnActive is true if the snapshot says the NTN modem is active or its reason codes
            // include NTN modem state changed. It is false when the flag is off.
            boolean modemActive = (snapshot == null ? CellularSnapshot.DEFAULT_INSTANCE : snapshot).ntnModemActive;
            CellularSnapshot snapshot2 = metrics.cellularSnapshot;
            CellularSnapshot reasonSource = snapshot2 == null ? CellularSnapshot.DEFAULT_INSTANCE : snapshot2;
            boolean modemStateChanged = new EnumSetView(reasonSource.reasonCodes, CellularSnapshot.REASON_CONVERTER).contains(RadioReason.REASON_NTN_MODEM_STATE_CHANGED);
            ntnActive = modemActive || modemStateChanged;
        } else {
            ntnActive = false;
        }
        boolean signalFlag;
        if (FeatureFlags6.isSignalStrengthEnabled()) {
            ShuffleInfo info = metrics.shuffleInfo;
            signalFlag = (info == null ? ShuffleInfo.DEFAULT_INSTANCE : info).enabledFlag;
        } else {
            signalFlag = false;
        }
        // Each of these three flags needs its feature flag on and a match in the built message.
        // Any single one of them sends the message to the atom cache.
        boolean timingFlag = FeatureFlags6.isTimingFlagEnabled() && Collection$_EL.stream(metrics.dataCallSessions).anyMatch(new SwitchedPredicate(3));
        boolean bandFlag;
        if (FeatureFlags6.isBandFlagEnabled()) {
            IdList reasonIds = flags.config().getRelayMetricsOverrideAllowanceReasons();
            CellularSnapshot snapshot = metrics.cellularSnapshot;
            CellularSnapshot reasonSource = snapshot == null ? CellularSnapshot.DEFAULT_INSTANCE : snapshot;
            // bandFlag is true when any reason code on the snapshot matches the configured
            // override allowance reasons.
            bandFlag = Collection$_EL.stream(new EnumSetView(reasonSource.reasonCodes, CellularSnapshot.REASON_CONVERTER)).anyMatch(new SwitchPredicate2(reasonIds, 2));
        } else {
            bandFlag = false;
        }
        if (FeatureFlags6.isStatsdLoggingOn() && !jitter) {
            MetricsJitter.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsWriter", "writeMetrics", 171, "RelayMetricsWriter.java").log("Writing to statsd, seq=%d", callMetrics);
            CollectionMetrics information;
            // Jitter is applied only when coverage is enabled and the message carries an idle
            // reason; otherwise the message is written unchanged.
            if (FeatureFlags6.isCellularCoverageEnabled() && MetricsJitter.hasIdleReason(metrics)) {
                information = writer.jitter(metrics);
            } else {
                information = metrics;
            }
            lol defaultInstance4 = information.cellularSnapshot;
            if (defaultInstance4 == null) {
                defaultInstance4 = CellularSnapshot.DEFAULT_INSTANCE;
            }
            MessageBuilder atomBuilder = (MessageBuilder) defaultInstance4.dispatch(5, null);
            atomBuilder.mergeFromInstance(defaultInstance4);
            if (!atomBuilder.message.isMutable()) {
                atomBuilder.copyOnWrite();
            }
            CellularSnapshot msg8 = (CellularSnapshot) atomBuilder.message;
            // Bit 8388608 is 1 << 23, the presence bit of atomFlag. It is set on a copied
            // snapshot, so information itself is not changed.
            msg8.bitField0 |= 8388608;
            msg8.atomFlag = true;
            if (FeatureFlags6.isStripUnsupportedEnabled()) {
                if (!atomBuilder.message.isMutable()) {
                    atomBuilder.copyOnWrite();
                }
                CellularSnapshot.stripUnsupported((CellularSnapshot) atomBuilder.message);
            }
            TelephonyStatsWriter telephonyStatsWriter2 = writer.settings;
            TelephonyStatsWriter.writeCellularAtoms((CellularSnapshot) atomBuilder.build(), information.cellularCells, information.cellularSnapshots);
            if (FeatureFlags6.isFullAtomsEnabled()) {
                if ((information.bitField0 & 2) != 0) {
                    ShuffleInfo shuffleInfo2 = information.shuffleInfo;
                    if (shuffleInfo2 == null) {
                        shuffleInfo2 = ShuffleInfo.DEFAULT_INSTANCE;
                    }
                    TelephonyStatsWriter.writeSignalStrengthAtom(shuffleInfo2);
                }
                TelephonyStatsWriter.writeDataCallSessionAtoms(information.dataCallSessions);
                TelephonyStatsWriter.writeDataConnectionAtoms(information.dataConnections);
                // Bit 32 marks timingInfo as present, as set by the call disconnect block.
                if ((information.bitField0 & 32) != 0) {
                    TimingInfo timingInfo3 = information.timingInfo;
                    if (timingInfo3 == null) {
                        timingInfo3 = TimingInfo.DEFAULT_INSTANCE;
                    }
                    TelephonyStatsWriter.writeCallDisconnectAtom(timingInfo3);
                }
                TelephonyStatsWriter.writeCellInfoAtoms(information.cellInfoC, information.cellInfoA, information.cellInfoD, information.cellInfoB, information.cellInfoE);
                TelephonyStatsWriter.writeBandAtoms(information.bandB, information.bandA, information.bandC, information.bandD);
                if (FeatureFlags6.isRadioAtomsEnabled()) {
                    TelephonyStatsWriter.writeRadioAtoms(information.radioA, information.radioB, information.radioC, information.radioI, information.radioD, information.radioE, information.radioF, information.radioG, information.radioH);
                }
            }
        }
        if (jitter || ntnActive || signalFlag || timingFlag || bandFlag) {
            MetricsJitter.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsWriter", "writeMetrics", 175, "RelayMetricsWriter.java").log("Writing to atom cache, seq=%d", callMetrics);
            // The cache gets a copy of metrics, so the lists cleared below are still present in
            // the Nimbus copy.
            MessageBuilder stripped = (MessageBuilder) metrics.dispatch(5, null);
            stripped.mergeFromInstance(metrics);
            if (!FeatureFlags6.isLegacyCacheEnabled()) {
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                CollectionMetrics stripped2 = (CollectionMetrics) stripped.message;
                // -3 is ~2, so this clears only the shuffleInfo presence bit, to match the nulled
                // field.
                stripped2.shuffleInfo = null;
                stripped2.bitField0 &= -3;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).cellInfoC = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).cellInfoA = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).cellInfoD = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).cellInfoB = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).cellInfoE = EmptyList2.EMPTY;
            }
            if (!FeatureFlags6.isExtendedCacheEnabled()) {
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).bandB = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).bandA = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).bandC = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).bandD = EmptyList2.EMPTY;
            }
            if (!FeatureFlags6.isRadioAtomsEnabled()) {
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).radioA = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).radioB = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).radioC = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).radioI = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).radioD = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).radioE = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).radioF = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).radioG = EmptyList2.EMPTY;
                if (!stripped.message.isMutable()) {
                    stripped.copyOnWrite();
                }
                ((CollectionMetrics) stripped.message).radioH = EmptyList2.EMPTY;
            }
            // With a cache present, the stripped builder goes to DispatchingConsumer(writer,
            // stripped, 7). Without one, RunnableByTask(14) runs instead.
            writer.pendingStats.ifPresentOrElse(new DispatchingConsumer(writer, stripped, 7), new RunnableByTask(14));
        }
        boolean writerEnabled = writer.enabled;
        if (writerEnabled ? flags.config().isRelayMetricsLogToNimbusDefaultEnable() : flags.config().isRelayMetricsLogToNimbus()) {
            MetricsJitter.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsWriter", "writeMetrics", 181, "RelayMetricsWriter.java").log("Writing to Nimbus");
            MessageBuilder builder7 = (MessageBuilder) metrics.dispatch(5, null);
            builder7.mergeFromInstance(metrics);
            if (writerEnabled ? !flags.config().isRelayMetricsLogPhase2ToNimbusDefaultEnable() : !flags.config().isRelayMetricsLogPhase2ToNimbus()) {
                if (!builder7.message.isMutable()) {
                    builder7.copyOnWrite();
                }
                CollectionMetrics built = (CollectionMetrics) builder7.message;
                built.shuffleInfo = null;
                built.bitField0 &= -3;
                if (!builder7.message.isMutable()) {
                    builder7.copyOnWrite();
                }
                ((CollectionMetrics) builder7.message).cellInfoC = EmptyList2.EMPTY;
                if (!builder7.message.isMutable()) {
                    builder7.copyOnWrite();
                }
                ((CollectionMetrics) builder7.message).cellInfoA = EmptyList2.EMPTY;
                if (!builder7.message.isMutable()) {
                    builder7.copyOnWrite();
                }
                ((CollectionMetrics) builder7.message).cellInfoD = EmptyList2.EMPTY;
                if (!builder7.message.isMutable()) {
                    builder7.copyOnWrite();
                }
                ((CollectionMetrics) builder7.message).cellInfoB = EmptyList2.EMPTY;
                if (!builder7.message.isMutable()) {
                    builder7.copyOnWrite();
                }
                ((CollectionMetrics) builder7.message).cellInfoE = EmptyList2.EMPTY;
            }
            if (!flags.config().isRelayMetricsLogPhase4ToNimbus()) {
                if (!builder7.message.isMutable()) {
                    builder7.copyOnWrite();
                }
                ((CollectionMetrics) builder7.message).bandB = EmptyList2.EMPTY;
                if (!builder7.message.isMutable()) {
                    builder7.copyOnWrite();
                }
                ((CollectionMetrics) builder7.message).bandA = EmptyList2.EMPTY;
                if (!builder7.message.isMutable()) {
                    builder7.copyOnWrite();
                }
                ((CollectionMetrics) builder7.message).bandC = EmptyList2.EMPTY;
                if (!builder7.message.isMutable()) {
                    builder7.copyOnWrite();
                }
                ((CollectionMetrics) builder7.message).bandD = EmptyList2.EMPTY;
            }
            NimbusWriter store = writer.store;
            Context context = writer.context;
            CollectionMetrics info = (CollectionMetrics) builder7.build();
            // Wraps the metrics in a TelephonyMetrics event. Presence bits 2, 4 and 8 go with the
            // timestamp, the count of 2 and the RELAY_METRIC type number. The metrics travel as an
            // extension.
            ExtendableMessageBuilder builder8 = (ExtendableMessageBuilder) TelephonyMetrics.DEFAULT_INSTANCE.newBuilderForType();
            TimeSource clock = store.clock;
            // The current wall-clock time in epoch milliseconds is what is stored in
            // durationMillis.
            long timestamp = Instant.now().toEpochMilli();
            if (!builder8.message.isMutable()) {
                builder8.copyOnWrite();
            }
            TelephonyMetrics builder9 = (TelephonyMetrics) builder8.message;
            builder9.bitField0 |= 2;
            builder9.durationMillis = timestamp;
            if (!builder8.message.isMutable()) {
                builder8.copyOnWrite();
            }
            TelephonyMetrics builder10 = (TelephonyMetrics) builder8.message;
            builder10.eventCount = 2;
            builder10.bitField0 |= 4;
            ServiceStateChangeType type = ServiceStateChangeType.RELAY_METRIC;
            if (!builder8.message.isMutable()) {
                builder8.copyOnWrite();
            }
            TelephonyMetrics builder11 = (TelephonyMetrics) builder8.message;
            builder11.errorCount = type.number;
            builder11.bitField0 |= 8;
            builder8.setExtension(CollectionMetrics.extension, info);
            ProtoMessage event = (TelephonyMetrics) builder8.build();
            ContentValues values = new ContentValues();
            try {
                values.put("", event.toByteArray());
                // Only RuntimeException is caught and logged, so a failed insert does not stop the
                // caller.
                context.getContentResolver().insert(ConnectivityEventsContract.CONTENT_URI, values);
            } catch (RuntimeException e3) {
                ErrorLogger.logError(NimbusWriter.logger.atSevere(), "Failed to insert relay metric to Nimbus", "com/google/android/apps/scone/perfstats/NimbusWriter", "insertRelayMetric", 'p', "NimbusWriter.java", e3);
            }
        }
    }

    public final void selectAvailableCpPluginIfMissing() {
        // Does nothing until started is true.
        if (this.started) {
            if (this.cpPlugin.isPresent()) {
                RelayMetricsPlugin plugin = (RelayMetricsPlugin) this.cpPlugin.get();
                // A GRIL plugin that has gone unavailable triggers a reconnect and stays selected.
                // Any other selected plugin leaves this method with nothing to do.
                if (plugin instanceof RelayMetricsGrilPlugin && !plugin.isAvailable()) {
                    logger.atFine().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "selectAvailableCpPluginIfMissing", 448, "RelayMetricsController.java").log("GRIL CP plugin is now unavailable. Attempting to reconnect GRIL.");
                    this.grilConnector.connect();
                    return;
                }
            } else {
                BundleHolder bundleHolder = this.grilConnector;
                // Connects GRIL before filtering, so a GRIL plugin has the chance to report itself
                // available.
                if (!bundleHolder.isConnected()) {
                    bundleHolder.connect();
                }
                // cpPlugins is a Set, so when several plugins match, which one is first depends on
                // the set's iteration order. The empty result is stored too, so the next call
                // tries again.
                Optional first = Collection$_EL.stream(this.cpPlugins).filter(new SwitchPredicate(19)).findFirst();
                this.cpPlugin = first;
                if (!first.isPresent()) {
                    logger.atWarning().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "selectAvailableCpPluginIfMissing", 467, "RelayMetricsController.java").log("No available CP plugin was found after connecting.");
                    return;
                }
                logger.atFine().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "selectAvailableCpPluginIfMissing", 463, "RelayMetricsController.java").log("Successfully selected a CP plugin. Initializing CP metrics.");
                ((RelayMetricsPlugin) this.cpPlugin.get()).reset();
                if (!FeatureFlags6.isAutoCpSelectDisabled()) {
                    FutureUtils2.addCallback(FluentFuture.from(((RelayMetricsPlugin) this.cpPlugin.get()).collectSnapshot()), new SwitchAsyncCallback(this, 8), this.executorService);
                }
            }
        }
    }

    public final void schedulePluginSelection() {
        RunnableTask task = new RunnableTask(this, 8);
        // The task goes through scheduler. Its result is handed to directExecutor, and that
        // callback runs on executorService.
        FutureUtils2.addCallback(FluentFuture.from(this.scheduler.submit(task)), directExecutor, this.executorService);
    }

    public final void scheduleCollectionUpdate(boolean reconnect) {
        // reconnect comes from onCollectionComplete and is true only when the CP future failed.
        this.scheduler.execute(new DispatchRunnable2(this, reconnect, 19));
    }

    /**
     * Called by the watchdog (StuckCollectionChecker) after it cancelled a stuck collection;
     * nothing in the tree shows what stopping involves, so it throws.
     */
    public final void stopCollection() {
        throw new UnsupportedOperationException("stopping a stuck relay metrics collection not shown");
    }

    /**
     * Older callers rebuild the atom cache through the controller: a new cache of maxSize atoms in
     * buckets of bucketSize replaces the writer's one, and the current cache version is recorded
     * with it (as register() does when the settings changed).
     */
    public final void createShufflingAtomCache(long maxSize, Duration bucketSize) {
        MetricsJitter writer = this.writer;
        MetricsJitter.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsWriter", "createShufflingAtomCache", 141, "RelayMetricsWriter.java").logLong("Creating encoded atom cache of size %d", maxSize);
        // Replaces any existing cache unconditionally, dropping its contents. register() instead
        // keeps a cache whose settings are unchanged.
        writer.pendingStats = Optional.of(new ShufflingAtomCache(bucketSize, maxSize, writer.clock, writer.random));
        writer.scale = this.cacheVersion;
    }

    public final void register() {
        MetricsJitter writer = this.writer;
        int version = this.cacheVersion;
        // These are the same five feature flags that can make onCollectionComplete write to the
        // cache. When all are off, the cache is removed and nothing is cached.
        if (MetricsJitter.shouldReport() || FeatureFlags6.isNtnModemFlagEnabled() || FeatureFlags6.isSignalStrengthEnabled() || FeatureFlags6.isTimingFlagEnabled() || FeatureFlags6.isBandFlagEnabled()) {
            FeatureFlags6 flags = FeatureFlags6.INSTANCE;
            long maxSize = flags.get().getRelayMetricsShufflingAtomCacheSize();
            Duration bucketSize = Duration.ofHours(flags.get().getRelayMetricsShufflingAtomCacheBucketHours());
            Optional shuffleCache = writer.pendingStats;
            CacheSettings newSettings = new CacheSettings(maxSize, bucketSize);
            // when a cache exists, it is rebuilt only if its settings changed
            Optional create = true == shuffleCache.isPresent() ? Optional.ofNullable(((ShufflingAtomCache) shuffleCache.get()).maxSize != newSettings.maxSize || !((ShufflingAtomCache) shuffleCache.get()).bucketSize.equals(newSettings.bucketSize)) : shuffleCache;
            // With no cache, shuffleCache is empty, so orElse(true) creates one. With a cache of
            // size 1000 and 24 h buckets and settings of 1000 and 24 h, the result is false and
            // the cached atoms are kept. Changing the bucket to 12 h rebuilds the cache and drops
            // them.
            if ((Boolean) create.orElse(true)) {
                MetricsJitter.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsWriter", "createShufflingAtomCache", 141, "RelayMetricsWriter.java").logLong("Creating encoded atom cache of size %d", maxSize);
                ListeningScheduledExecutorService clock = writer.clock;
                Random random = writer.random;
                writer.pendingStats = Optional.of(new ShufflingAtomCache(bucketSize, maxSize, clock, random));
                // version was read at the start of register(), so the new cache is recorded with
                // that value of cacheVersion.
                writer.scale = version;
            }
        } else {
            writer.pendingStats = Optional.empty();
        }
        RelayMetricsKpiPuller kpiPuller = this.kpiPuller;
        // With statsd on, the puller registers on its sequential executor. Without statsd, its
        // pull callback is unregistered.
        if (!FeatureFlags6.isMetricsCollectionEnabled()) {
            // With metrics collection off, the puller is neither registered nor unregistered.
            RelayMetricsKpiPuller.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller", "register", 104, "RelayMetricsKpiPuller.java").log("disabled");
        } else if (FeatureFlags6.isStatsdLoggingOn() || FeatureFlags6.isStatsdLoggingOnAlt()) {
            kpiPuller.sequentialExecutor.execute(new RunnableTask(kpiPuller, 16));
        } else {
            RelayMetricsKpiPuller.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/perfstats/RelayMetricsKpiPuller", "register", 111, "RelayMetricsKpiPuller.java").log("statsd integration disabled");
            kpiPuller.unregister();
        }
        Optional optionalPlugin = this.cpPlugin;
        // An already selected CP plugin is reset on each register() call.
        if (true == optionalPlugin.isPresent()) {
            ((RelayMetricsPlugin) optionalPlugin.get()).reset();
        }
        RelayMetricsTrigger registry = this.kpiRegistry;
        // The trigger's dispatcher is bound to this controller before the trigger's task is queued
        // on its executor.
        registry.dispatcher = new RelayActionConsumer(this, 4);
        registry.scheduledExecutor.execute(new MultiTaskRunnable(registry, 3));
    }
}
