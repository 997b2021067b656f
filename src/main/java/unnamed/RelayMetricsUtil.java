/*
 * Static helpers shared by the converters. forEachSample feeds every entry of a report's samples
 * to a DispatchingConsumer2 built with the rail-to-setter map and kind 11. streamMapped flat-maps
 * a source's links through CallStatsFactory.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import java.util.stream.Stream;

import java.util.Collection;

public final class RelayMetricsUtil {
    public static final AppLogger LOG;

    private RelayMetricsUtil() {}

    /**
     * Flat-maps each entry of cellInfoSource.links through CallStatsFactory kind 0 with index i.
     */
    public static Stream streamMapped(CellInfoSource cellInfoSource, int i) {
        Collection activeLinks = cellInfoSource.links;
        return Collection$_EL.stream(activeLinks).flatMap(new CallStatsFactory(i, cellInfoSource, 0));
    }

    public static void forEachSample(RailReport railReport, ImmutableMap map) {
        DispatchingConsumer2 dispatchingConsumer2 =
                new DispatchingConsumer2(map, 11);
        Iterable$_EL.forEach(railReport.samples, dispatchingConsumer2);
    }

    static {
        // The logger is tagged with a fixed class path rather than this class's own name.
        LOG = AppLogger.forClassName("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter");
    }
}
