/*
 * Immutable record of one database dump's timing and volume: time spent querying, writing and
 * overall, how many queries ran, how many events exist, the dump text length, and per-event-type
 * byte sizes and counts. Instances are built through DumpStatsBuilder. The builder() seed sets
 * every duration to zero and every number to -1, so a fresh builder can build at once. The static
 * helpers indentation, indentValue and mapToString produce the nested multi-line text the dumper
 * prints. toString instead gives a one-line form using CommonUtils.mapToString.
 */
package unnamed;

import java.time.Duration;

import java.util.Map;
import java.util.Set;
import com.google.common.collect.ImmutableMap;

public final class DumpStats {
    /**
     * Shared zero duration used to seed all three timers in builder().
     */
    private static final Duration zero = Duration.ZERO;
    public final Duration queryTime;
    public final Duration writeTime;
    public final Duration totalTime;
    /**
     * The three numeric fields may hold -1, the seed value from builder(), meaning nothing was
     * added yet.
     */
    public final int queryCount;
    public final int totalEventCount;
    public final long dumpStringLength;
    /**
     * Both maps are filled through DumpStatsBuilder.addEventTypeSize and addEventTypeCount, which
     * key them by ServiceStateChangeType with Integer values.
     */
    public final ImmutableMap eventTypeSizes;
    public final ImmutableMap eventTypeCounts;

    /**
     * Reference arguments are checked in declaration order, and the first null throws a
     * NullPointerException naming that field. The three numbers are stored without range checks,
     * so -1 passes.
     */
    public DumpStats(Duration duration, Duration duration2, Duration duration3, int i, int i2, long j, ImmutableMap actionMap, ImmutableMap actionMap2) {
        if (duration != null) {
            this.queryTime = duration;
            if (duration2 != null) {
                this.writeTime = duration2;
                if (duration3 != null) {
                    this.totalTime = duration3;
                    this.queryCount = i;
                    this.totalEventCount = i2;
                    this.dumpStringLength = j;
                    if (actionMap != null) {
                        this.eventTypeSizes = actionMap;
                        if (actionMap2 != null) {
                            this.eventTypeCounts = actionMap2;
                            return;
                        }
                        throw new NullPointerException("Null eventTypeCounts");
                    }
                    throw new NullPointerException("Null eventTypeSizes");
                }
                throw new NullPointerException("Null totalTime");
            }
            throw new NullPointerException("Null writeTime");
        }
        throw new NullPointerException("Null queryTime");
    }

    // Not usable; always throws.
    public DumpStats() {
        throw null;
    }

    /**
     * Setting all three numbers here, even to -1, marks every required bit in the builder, so
     * build() succeeds at once. The add methods in DumpStatsBuilder read -1 as empty and restart
     * from 0.
     */
    public static DumpStatsBuilder builder() {
        DumpStatsBuilder dumpStatsBuilder = new DumpStatsBuilder(0);
        Duration duration = zero;
        dumpStatsBuilder.setQueryTime(duration);
        dumpStatsBuilder.setWriteTime(duration);
        dumpStatsBuilder.setTotalTime(duration);
        dumpStatsBuilder.setQueryCount(-1);
        dumpStatsBuilder.setTotalEventCount(-1);
        dumpStatsBuilder.setDumpStringLength(-1);
        return dumpStatsBuilder;
    }

    /**
     * Two spaces per level: level 2 gives four spaces, and zero or a negative level gives an empty
     * string.
     */
    private static String indentation(int i) {
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < i; i2++) {
            sb.append("  ");
        }
        return sb.toString();
    }

    /**
     * Indents continuation lines only: each newline in the value's toString is followed by the
     * indentation for level i, so "a\nb" at level 1 becomes "a\n  b". The first line is left as is
     * because the caller has already placed it.
     */
    public static String indentValue(Object obj, int i) {
        if (obj == null) {
            return "null";
        }
        return obj.toString().replace("\n", "\n".concat(indentation(i)));
    }

    /**
     * The argument must be an ImmutableMap or the cast throws. An empty map prints "{}". Otherwise
     * each entry goes on its own line, indented four spaces with a trailing comma, and the closing
     * brace is indented two spaces.
     */
    public static String mapToString(Map map) {
        StringBuilder sb = new StringBuilder("{");
        boolean z = false;
        for (Map.Entry entry : (Set<Map.Entry>) ((ImmutableMap) map).entrySet()) {
            sb.append("\n");
            sb.append(indentation(2));
            // Continuation lines of keys and values get the same four-space indent as the entry
            // line, which keeps multi-line values inside the braces.
            sb.append(indentValue(entry.getKey(), 2));
            sb.append(": ");
            sb.append(indentValue(entry.getValue(), 2));
            sb.append(",");
            z = true;
        }
        // Set once any entry is written. Without it, the closing brace would go on a new line even
        // for an empty map.
        if (z) {
            sb.append("\n");
            sb.append(indentation(1));
        }
        sb.append("}");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DumpStats) {
            DumpStats dumpStats = (DumpStats) obj;
            // The maps are compared with CommonUtils.mapsEqual while hashCode uses the maps' own
            // hashCode. Any field added here must also go into hashCode.
            if (this.queryTime.equals(dumpStats.queryTime) && this.writeTime.equals(dumpStats.writeTime) && this.totalTime.equals(dumpStats.totalTime) && this.queryCount == dumpStats.queryCount && this.totalEventCount == dumpStats.totalEventCount && this.dumpStringLength == dumpStats.dumpStringLength && CommonUtils.mapsEqual(this.eventTypeSizes, dumpStats.eventTypeSizes) && CommonUtils.mapsEqual(this.eventTypeCounts, dumpStats.eventTypeCounts)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mixes each field in with XOR and the multiplier 1000003, in the same order equals compares
     * them. The long length is folded into an int by XORing its high and low 32 bits.
     */
    public final int hashCode() {
        long j = this.dumpStringLength;
        return ((((((((((((((this.queryTime.hashCode() ^ 1000003) * 1000003) ^ this.writeTime.hashCode()) * 1000003) ^ this.totalTime.hashCode()) * 1000003) ^ this.queryCount) * 1000003) ^ this.totalEventCount) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.eventTypeSizes.hashCode()) * 1000003) ^ this.eventTypeCounts.hashCode();
    }

    public final String toString() {
        String obj = this.queryTime.toString();
        String obj2 = this.writeTime.toString();
        String obj3 = this.totalTime.toString();
        // Uses CommonUtils.mapToString rather than this class's mapToString, unlike the indented
        // form the dumper builds with DumpStats.mapToString.
        String describe = CommonUtils.mapToString(this.eventTypeSizes);
        String describe2 = CommonUtils.mapToString(this.eventTypeCounts);
        StringBuilder sb = new StringBuilder();
        sb.append("DumpStats{queryTime=");
        sb.append(obj);
        sb.append(", writeTime=");
        sb.append(obj2);
        sb.append(", totalTime=");
        sb.append(obj3);
        sb.append(", queryCount=");
        sb.append(this.queryCount);
        sb.append(", totalEventCount=");
        sb.append(this.totalEventCount);
        sb.append(", dumpStringLength=");
        sb.append(this.dumpStringLength);
        sb.append(", eventTypeSizes=");
        sb.append(describe);
        sb.append(", eventTypeCounts=");
        sb.append(describe2);
        sb.append("}");
        return sb.toString();
    }
}
