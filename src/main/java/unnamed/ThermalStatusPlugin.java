/*
 * Tracks how long the device spends at each thermal level and writes those durations into
 * PerfStats. Listener callbacks switch an EnumDurationStats to the level for the reported status.
 * fillMetrics, only when hasCurrent() holds, rewrites eventList with six zeros and then consumes
 * the per-level durations: NONE through EMERGENCY go to MetricFieldSetter kinds 11 to 16, and
 * SHUTDOWN and INVALID go to LongSink kinds 7 and 8. reset flushes the stats, and register and
 * unregister log failures instead of throwing.
 */
package unnamed;

import android.os.PowerManager;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

final class ThermalStatusPlugin implements PowerManager.OnThermalStatusChangedListener, MetricsPlugin {
    public static final int defaultValue = 0;
    private static final Logger6 logger = Logger6.forName("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorThermalPlugin");
    /**
     * Six zero longs appended to eventList on each fill.
     */
    private static final ImmutableList zeroValues;
    private final EnumDurationStats levelState = new EnumDurationStats(ThermalLevel.class);
    private final ThermalStatsReporter manager;

    static {
        Long l = 0L;
        zeroValues = ImmutableList.of(l, l, l, l, l, l);
    }

    public ThermalStatusPlugin(ThermalStatsReporter thermalStatsReporter) {
        this.manager = thermalStatsReporter;
    }

    /**
     * Logs only nonzero amounts, so a zero discard produces no log line.
     */
    public static void logDiscarded(String str, long j) {
        if (j != 0) {
            ((LogRecord) ((LogRecord) logger.atFine()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorThermalPlugin", "logDiscarded", 106, "RelayMetricsApCollectorThermalPlugin.java")).log("Discarding %d ms in %s thermal status", j, str);
        }
    }

    @Override
    public final void register() {
        // A RuntimeException from the reporter is logged at fine level and swallowed; the plugin
        // then receives no thermal callbacks.
        try {
            this.manager.registerThermalListener(this);
        } catch (RuntimeException e) {
            ErrorLogger.logError(logger.atFine(), "Failed to register listener", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorThermalPlugin", "register", '9', "RelayMetricsApCollectorThermalPlugin.java", e);
        }
    }

    @Override
    public final void reset() {
        this.levelState.flush();
    }

    @Override
    public final void unregister() {
        try {
            this.manager.unregisterThermalListener(this);
        } catch (RuntimeException e) {
            ErrorLogger.logError(logger.atFine(), "Failed to unregister listener", "com/google/android/apps/scone/perfstats/RelayMetricsApCollectorThermalPlugin", "unregister", 'B', "RelayMetricsApCollectorThermalPlugin.java", e);
        }
    }

    @Override
    public final void fillMetrics(MessageBuilder perfStatsBuilder) {
        EnumDurationStats enumDurationStats = this.levelState;
        // When hasCurrent() is false the builder is left untouched.
        if (enumDurationStats.hasCurrent()) {
            if (!perfStatsBuilder.message.isMutable()) {
                perfStatsBuilder.ensureMutable();
            }
            PerfStats perfStats = (PerfStats) perfStatsBuilder.message;
            ProtoMessage defaultInstance = PerfStats.DEFAULT_INSTANCE;
            // eventList is replaced before the zeros are appended, so entries from an earlier fill
            // are discarded rather than accumulated.
            perfStats.eventList = EmptyProtoLongList.a_3;
            ImmutableList zeros = ThermalStatusPlugin.zeroValues;
            if (!perfStatsBuilder.message.isMutable()) {
                perfStatsBuilder.ensureMutable();
            }
            PerfStats perfStats2 = (PerfStats) perfStatsBuilder.message;
            perfStats2.ensureEventList();
            CollectionAdder.addAll(zeros, perfStats2.eventList);
            // The map has an entry for all eight ThermalLevel values, so every level that consume
            // reports has a sink.
            enumDurationStats.consume(ImmutableMap.of(ThermalLevel.NONE, new MetricFieldSetter(perfStatsBuilder, 11), ThermalLevel.LIGHT, new MetricFieldSetter(perfStatsBuilder, 12), ThermalLevel.MODERATE, new MetricFieldSetter(perfStatsBuilder, 13), ThermalLevel.SEVERE, new MetricFieldSetter(perfStatsBuilder, 14), ThermalLevel.CRITICAL, new MetricFieldSetter(perfStatsBuilder, 15), ThermalLevel.EMERGENCY, new MetricFieldSetter(perfStatsBuilder, 16), ThermalLevel.SHUTDOWN, new LongSink(7), ThermalLevel.INVALID, new LongSink(8)));
        }
    }

    @Override
    public final void onThermalStatusChanged(int i) {
        ((LogRecord) ((LogRecord) logger.atFine()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorThermalPlugin", "onThermalStatusChanged", 36, "RelayMetricsApCollectorThermalPlugin.java")).log("Thermal status changed: %d", i);
        // Codes 0 to 6 map in order to NONE through SHUTDOWN, matching PowerManager's thermal
        // status constants; e.g. 3 becomes SEVERE, while -1 or 7 logs a warning and becomes
        // INVALID.
        switch (i) {
            case 0:
                this.levelState.switchTo(ThermalLevel.NONE);
                return;
            case 1:
                this.levelState.switchTo(ThermalLevel.LIGHT);
                return;
            case 2:
                this.levelState.switchTo(ThermalLevel.MODERATE);
                return;
            case 3:
                this.levelState.switchTo(ThermalLevel.SEVERE);
                return;
            case 4:
                this.levelState.switchTo(ThermalLevel.CRITICAL);
                return;
            case 5:
                this.levelState.switchTo(ThermalLevel.EMERGENCY);
                return;
            case 6:
                this.levelState.switchTo(ThermalLevel.SHUTDOWN);
                return;
            default:
                ((LogRecord) ((LogRecord) logger.atWarning()).withSource("com/google/android/apps/scone/perfstats/RelayMetricsApCollectorThermalPlugin", "onThermalStatusChanged", 46, "RelayMetricsApCollectorThermalPlugin.java")).log("Unexpected thermal status: %d", i);
                this.levelState.switchTo(ThermalLevel.INVALID);
                return;
        }
    }
}
