/*
 * Tracks two per-period metrics from service-state callbacks: how often the reported
 * signal-strength level changes, and whether roaming was seen at any point in the period. When
 * FeatureFlags6 is enabled, register adds this object to the ServiceStateDurationMetricsHandler.
 * The callbacks onSignalStrengthChanged and onEnabledChanged then update toggleCount,
 * signalStrengthTracker, isRoaming and wasRoaming. fillMetrics copies these into a PerfStats
 * builder and starts the next period, reset starts a period without writing anything, and
 * unregister removes the listener and returns the mutable state to its constructed values.
 * Per-level durations reach the builder through DispatchFunction3 selector 0, which gives one
 * DurationRecordingConsumer per level.
 */
package unnamed;

import j$.util.DesugarArrays;
import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.Optional;
import j$.util.function.Function$_CC;
import java.util.stream.Stream;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class ApSignalToplinePlugin implements MetricsPlugin, ServiceStateDurationMetricsListener {
    public static final Logger6 logger = Logger6.getLogger("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorToplinePlugin");
    /**
     * Largest value ToIntDispatcher(17) yields over all SignalStrengthLevel constants, or 0 when
     * there are none; fillMetrics sizes the sample list from it.
     */
    private static final int maxSignalOrdinal = DesugarArrays.stream(SignalStrengthLevel.values()).mapToInt(new ToIntDispatcher(17)).max().orElse(0);
    public final ListeningExecutorService executor;
    private final ServiceStateDurationMetricsHandler listenerRegistry;
    private EnumDurationStats signalStrengthTracker;
    /**
     * Level changes since the last fillMetrics, reset or unregister; the first reading never
     * counts because there is no earlier level to differ from.
     */
    public long toggleCount;
    /**
     * True if roaming was seen at any point in the current period, not only now; only fillMetrics,
     * reset and unregister lower it.
     */
    private boolean wasRoaming;

    public ApSignalToplinePlugin(ServiceStateDurationMetricsHandler serviceStateDurationMetricsHandler, ListeningExecutorService clientFactory) {
        this.signalStrengthTracker = new EnumDurationStats(SignalStrengthLevel.class);
        this.toggleCount = 0L;
        this.wasRoaming = false;
        this.isRoaming = false;
        this.listenerRegistry = serviceStateDurationMetricsHandler;
        this.executor = clientFactory;
    }

    @Override
    public final void register() {
        // Without the flag the listener is never added, so no callbacks reach this object.
        if (!FeatureFlags6.isEnabled()) {
            return;
        }
        this.listenerRegistry.addListener(this);
    }

    @Override
    public final void reset() {
        this.signalStrengthTracker.flush();
        this.toggleCount = 0L;
        // The next period starts from the current roaming state, so a device still roaming reports
        // roaming again even if no new callback arrives.
        this.wasRoaming = this.isRoaming;
    }

    @Override
    public final void unregister() {
        this.listenerRegistry.removeListener(this);
        // A new tracker rather than flush, so no level stays current after unregistering.
        this.signalStrengthTracker = new EnumDurationStats(SignalStrengthLevel.class);
        this.toggleCount = 0L;
        this.wasRoaming = false;
        this.isRoaming = false;
    }

    @Override
    public final void fillMetrics(MessageBuilder messageBuilder) {
        // With the flag off nothing is written and the counters are not cleared.
        if (!FeatureFlags6.isEnabled()) {
            return;
        }
        // The count is read before being zeroed below, so this period's toggles go into
        // lastSeenMillis and the next period starts from 0.
        long count = this.toggleCount;
        // Writes go straight to messageBuilder.message, so it is made mutable first; ensureMutable
        // runs only when it is not.
        if (!messageBuilder.message.isMutable()) {
            messageBuilder.ensureMutable();
        }
        PerfStats perfStats = (PerfStats) messageBuilder.message;
        DataCallStatsProtoDefaultInstance defaultInstance = PerfStats.ENUM_CONVERTER;
        perfStats.versionCode |= 536870912;
        perfStats.lastSeenMillis = count;
        this.toggleCount = 0L;
        // Per-level samples are written only after at least one signal reading, so a period with
        // none leaves sampleList untouched.
        if (this.signalStrengthTracker.hasCurrent()) {
            // One zero for each value from 0 through maxSignalOrdinal: if maxSignalOrdinal is 4,
            // five zeros are appended.
            List nCopies = Collections.nCopies(maxSignalOrdinal + 1, 0L);
            if (!messageBuilder.message.isMutable()) {
                messageBuilder.ensureMutable();
            }
            PerfStats sampleStats = (PerfStats) messageBuilder.message;
            sampleStats.ensureSampleList();
            CollectionAdder.addAll(nCopies, sampleStats.sampleList);
            EnumDurationStats enumDurationStats = this.signalStrengthTracker;
            Stream stream = DesugarArrays.stream(SignalStrengthLevel.values());
            Function identity = Function$_CC.identity();
            DispatchFunction3 dispatchFunction3 = new DispatchFunction3(messageBuilder, 0);
            // Maps every SignalStrengthLevel, not only levels seen, to a DurationRecordingConsumer
            // bound to messageBuilder, and passes that immutable map to consume on the tracker.
            enumDurationStats.consume((java.util.Map) stream.collect(com.google.common.collect.ImmutableMap.toImmutableMap(identity, dispatchFunction3)));
        }
        // Reports whether roaming occurred during the period, then lowers wasRoaming to the
        // current state: roaming on then off within one period writes true now and false next time
        // unless roaming resumes.
        boolean roaming = this.wasRoaming;
        if (!messageBuilder.message.isMutable()) {
            messageBuilder.ensureMutable();
        }
        PerfStats roamingStats = (PerfStats) messageBuilder.message;
        roamingStats.versionCode |= 1073741824;
        roamingStats.isDozing = roaming;
        this.wasRoaming = this.isRoaming;
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    /**
     * Latest roaming value from onEnabledChanged; only unregister clears it.
     */
    private boolean isRoaming;

    /**
     * Voice and data service changes are ignored; only signal and roaming callbacks affect the
     * metrics.
     */
    @Override
    public final void onVoiceServiceStateChanged() {
    }

    @Override
    public final void onDataServiceStateChanged() {
    }

    @Override
    public final void onEnabledChanged(boolean roaming) {
        if (FeatureFlags6.isEnabled()) {
            ((LogRecord) ((LogRecord) logger.atInfo()).at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorToplinePlugin", "onRoamingStateChanged", 132, "RelayMetricsApCollectorToplinePlugin.java")).logFormat("isRoaming=%s wasRoaming=%s", roaming, this.wasRoaming);
            // Roaming turning on latches wasRoaming; turning off leaves it set, so the period
            // still reports the roaming seen earlier.
            this.isRoaming = roaming;
            if (roaming) {
                this.wasRoaming = true;
            }
        }
    }

    @Override
    public final void onSignalStrengthChanged(LinkStatus linkStatus) {
        if (FeatureFlags6.isEnabled()) {
            // Values forNumber cannot resolve fall back to SIGNAL_STRENGTH_NONE_OR_UNKNOWN, so
            // every reading is counted under some level.
            SignalStrengthLevel forNumber = SignalStrengthLevel.forNumber(linkStatus.slotD);
            if (forNumber == null) {
                forNumber = SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
            }
            Optional optional = this.signalStrengthTracker.getCurrent();
            // Pairs the new level with this plugin; first is compared with the current level and
            // second is the object whose toggleCount is incremented.
            PerfStatsEntry perfStatsEntry = new PerfStatsEntry(forNumber, this, 13);
            if (true == optional.isPresent()) {
                Object current = optional.get();
                Object owner = perfStatsEntry.second;
                Object newLevel = perfStatsEntry.first;
                // Only an actual change counts: readings A, A, B, A add 2 toggles.
                if (!((SignalStrengthLevel) current).equals(newLevel)) {
                    ((LogRecord) ((LogRecord) logger.atInfo()).at("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorToplinePlugin", "onSignalStrengthChanged", 120, "RelayMetricsApCollectorToplinePlugin.java")).logFormatVerbose("Signal level toggle %s -> %s", (SignalStrengthLevel) current, newLevel);
                    ((ApSignalToplinePlugin) owner).toggleCount++;
                }
            }
            // Runs for every reading, repeats included, so the tracker always holds the latest
            // level.
            this.signalStrengthTracker.switchTo(forNumber);
        }
    }
}
