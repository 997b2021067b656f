/*
 * Stand-in for the sync stats recorder of Geller's sync library (Google's internal sync library),
 * which no registry serves: the sync client records each batch's results by corpus with the number
 * of failed batches through it (CallbackAdapter kind 16), and the scheduler's builder hands one on
 * (CallbackAdapter kind 18, which names it StatsRecorder, the name of other classes here).
 */
package unnamed;

import java.util.Map;

public interface SyncStatsRecorder {
    void record(Map results, int failedBatches);
}
