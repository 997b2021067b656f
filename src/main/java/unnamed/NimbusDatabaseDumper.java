/*
 * Writes the contents of a NimbusDatabase to a PrintWriter on a background executor under a time
 * limit, then prints summary statistics. dump() starts the first TimerCell and submits an
 * EventDumpCallable built from this dumper, the second TimerCell, the writer and the first timer.
 * It then waits for the DumpStatsBuilder the task returns. Whether the task finishes, fails or
 * times out, the finally block records the total time, stops both timers and passes the built
 * DumpStats to writeDumpStats. That method prints an early-exit note and, when a flag allows, a
 * stats block and the largest event types.
 */
package unnamed;

import android.util.Log;

import com.google.android.apps.scone.connectivitymonitor.storage.NimbusDatabase;

import java.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.Map$Entry$_CC;
import java.util.stream.Collectors;

import java.io.PrintWriter;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.collect.ImmutableMap;

public final class NimbusDatabaseDumper {
    public static final int defaultValue = 0;
    /**
     * Upper bound on how long dump() waits for the background task: 4900 milliseconds.
     */
    static final Duration timeout = Duration.ofMillis(4900);
    public final ConnectivityMonitorManager dumpConfig;
    public final NimbusDatabase database;
    /**
     * Both timers belong to the dumper instance and are reused across dump() calls; dump() stops
     * both at its end.
     */
    private final TimerCell secondGate;
    private final TimerCell firstGate;
    private final ExecutorService executor;

    static {
        Duration.ofSeconds(2L);
    }

    public NimbusDatabaseDumper(NimbusDatabase nimbusDatabase2, ExecutorService executorService, ConnectivityMonitorManager connectivityMonitorManager) {
        this.firstGate = new TimerCell(TimeSource.DEFAULT);
        this.secondGate = new TimerCell(TimeSource.DEFAULT);
        this.database = nimbusDatabase2;
        this.executor = executorService;
        this.dumpConfig = connectivityMonitorManager;
    }

    /**
     * Toggles the timer: stops it if running, otherwise starts it. dump() relies on the first
     * timer being idle here, which holds after an earlier dump because the finally block stops it.
     */
    public static final void applyState(TimerCell timerCell) {
        if (timerCell.active) {
            timerCell.stop();
        } else {
            timerCell.start();
        }
    }

    private static final void writeDumpStats(PrintWriter printWriter, DumpStats dumpStats) {
        int i = dumpStats.totalEventCount;
        int i2 = dumpStats.queryCount;
        // A dump that stops before every event was read prints a note. For example, 40 queries
        // against 100 events triggers it, while a total of 0 or -1 never does.
        if (i2 < i && i > 0) {
            printWriter.println("");
            printWriter.println(ErrorLogger.format(i, i2, "Dump exited early. ", "/", " logs dumped."));
        }
        if (NimbusFlagsAccessor.INSTANCE.getConfig().isDumpStatsEnabled()) {
            printWriter.println("");
            // The summary is printed with empty per-event maps; the top events are listed below it.
            DumpStatsBuilder builder = new DumpStatsBuilder(dumpStats);
            ImmutableMap emptyMap = RegularImmutableMap.EMPTY;
            // A builder made by the copy constructor has no map builders, so neither check below
            // can throw here.
            if (builder.eventTypeSizesBuilder != null) {
                throw new IllegalStateException("Cannot set eventTypeSizes after calling eventTypeSizesBuilder()");
            }
            builder.eventTypeSizes = emptyMap;
            if (builder.eventTypeCountsBuilder != null) {
                throw new IllegalStateException("Cannot set eventTypeCounts after calling eventTypeCountsBuilder()");
            }
            builder.eventTypeCounts = emptyMap;
            DumpStats build = builder.build();
            Duration duration = build.queryTime;
            Duration duration2 = build.writeTime;
            Duration duration3 = build.totalTime;
            int i3 = build.queryCount;
            int i4 = build.totalEventCount;
            long j = build.dumpStringLength;
            ImmutableMap actionMap = build.eventTypeSizes;
            ImmutableMap actionMap2 = build.eventTypeCounts;
            printWriter.println("Nimbus DumpStats: ".concat("DumpStats {\n  queryTime = " + DumpStats.indentValue(duration, 1) + ",\n  writeTime = " + DumpStats.indentValue(duration2, 1) + ",\n  totalTime = " + DumpStats.indentValue(duration3, 1) + ",\n  queryCount = " + i3 + ",\n  totalEventCount = " + i4 + ",\n  dumpStringLength = " + j + ",\n  eventTypeSizes = " + DumpStats.mapToString(actionMap) + ",\n  eventTypeCounts = " + DumpStats.mapToString(actionMap2) + ",\n}"));
            // Ranks event types by byte size, largest first, and keeps at most ten. SwitchFunction
            // cases 0 and 2 pull each entry's key and value for the collected map.
            Map map = (Map) Collection$_EL.stream(dumpStats.eventTypeSizes.entrySet()).sorted(Map$Entry$_CC.comparingByValue(Comparator$_CC.reverseOrder())).limit(10L).collect(Collectors.toMap(new SwitchFunction(0), new SwitchFunction(2), new MergeOperator(3), new SupplierByType(3)));
            printWriter.println("Top Events:");
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                StringBuilder sb = new StringBuilder();
                sb.append("  ");
                sb.append(((ServiceStateChangeType) entry.getKey()).name());
                sb.append(" = ");
                // The count is looked up with the same key in the count map; a type with a size
                // but no count prints as null.
                sb.append(dumpStats.eventTypeCounts.get(entry.getKey()));
                sb.append(" | ");
                sb.append(entry.getValue());
                sb.append(" bytes");
                // The configured threshold is appended only when ConnectivityMonitorManager has a
                // rule for this change type.
                LogLimitRule configFor = ConnectivityMonitorManager.getConfigFor((ServiceStateChangeType) entry.getKey());
                if (configFor != null) {
                    sb.append(" (max = ");
                    sb.append(configFor.threshold);
                    sb.append(")");
                }
                printWriter.println(sb.toString());
            }
        }
    }

    public final void dump(PrintWriter printWriter) {
        TimerCell timerCell = this.firstGate;
        // Seeded builder from DumpStats.builder(). It is kept when the task fails or times out, so
        // the stats still build, with zero durations and -1 counts.
        DumpStatsBuilder dumpStatsBuilder = DumpStats.builder();
        applyState(timerCell);
        try {
            // Blocks the calling thread for at most the timeout; the task's own builder replaces
            // the seed only on success.
            dumpStatsBuilder = (DumpStatsBuilder) this.executor.submit(new EventDumpCallable(this, this.secondGate, printWriter, timerCell)).get(timeout.toMillis(), TimeUnit.MILLISECONDS);
        } catch (RuntimeException | ExecutionException | TimeoutException | InterruptedException e) {
            printWriter.println("Error dumping Nimbus contents");
            Log.e("NimbusDatabaseDumper", "Error dumping Nimbus contents", e);
            if (e instanceof InterruptedException) {
                // Restores the interrupt flag that the interrupted wait cleared, so callers
                // further up still see it.
                Thread.currentThread().interrupt();
            }
        } finally {
            TimerCell timerCell2 = this.firstGate;
            // Measured after the wait, so totalTime covers queueing and waiting as well as the
            // task's own work.
            dumpStatsBuilder.setTotalTime(timerCell2.elapsed());
            timerCell2.stop();
            this.secondGate.stop();
            // Runs on every path, so an error message is still followed by stats built from
            // whichever builder is held.
            writeDumpStats(printWriter, dumpStatsBuilder.build());
        }
    }
}
