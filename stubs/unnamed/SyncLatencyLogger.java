/*
 * Stand-in for the sync latency logger of the Geller sync library
 * (com.google.android.libraries.geller.gellersync), a library of the maker that no registry serves:
 * the sync scheduler's merge step records, per corpus, how long its sync took. Here it keeps each
 * corpus's latencies in memory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SyncLatencyLogger {
    private final Map<FeatureName, List<Long>> latencies = new HashMap<>();

    /** Records one sync of the corpus that took latencyMillis. */
    public synchronized void record(FeatureName corpus, long latencyMillis) {
        latencies.computeIfAbsent(corpus, unused -> new ArrayList<>()).add(latencyMillis);
    }
}
