/*
 * Stand-in for the batching limits of the bundled connectivity-quality client that
 * BatchSelector.selectBatch reads: the most events and bytes in one batch and the backlog's
 * capacity. The values are flags of the client that the first commit does not hold, so each
 * read throws.
 */
package unnamed;

import android.content.Context;

public final class BatchingConfig {
    public static final BatchingConfig INSTANCE = new BatchingConfig();

    private BatchingConfig() {
    }

    public static long maxBatchEventCount(Context context) {
        throw new UnsupportedOperationException("batch event limit not known");
    }

    public static long maxBacklogSize(Context context) {
        throw new UnsupportedOperationException("backlog capacity not known");
    }

    public BatchingFlags flags() {
        throw new UnsupportedOperationException("batching flags not known");
    }
}
