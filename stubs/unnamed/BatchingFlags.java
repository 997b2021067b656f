/*
 * Stand-in for the batching flags of the bundled connectivity-quality client, as BatchSelector
 * reads the largest batch in bytes through BatchingConfig.INSTANCE.flags().
 */
package unnamed;

import android.content.Context;

public interface BatchingFlags {
    long maxBatchBytes(Context context);
}
