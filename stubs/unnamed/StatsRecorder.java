/*
 * Stand-in for the sync stats recorder of Geller's sync library (Google's internal sync library),
 * which no registry serves: the sync client records each batch's results by corpus with the number
 * of failed batches (CallbackAdapter kind 16).
 */
package unnamed;

import java.util.Map;

public interface StatsRecorder {
    void record(Map results, int failedBatches);
}
