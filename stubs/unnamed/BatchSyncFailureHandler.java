/*
 * Stand-in for the failure step of a batch sync of the Geller library's sync client (a library of
 * the maker that no registry serves), kind 0 over the client and the corpora: GellerBatchSyncTask
 * and BatchSyncTask catch an Exception of the prepared sync with it (ClosingFuture.catching). What
 * it turns the failure into is not shown: apply throws UnsupportedOperationException.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ClosingFuture;

public final class BatchSyncFailureHandler implements ClosingFuture.ClosingFunction<Exception, Object> {
    public final GellerSyncClient client;
    public final ImmutableSet corpora;
    private final int kind;

    public BatchSyncFailureHandler(GellerSyncClient client, ImmutableSet corpora, int kind) {
        this.client = client;
        this.corpora = corpora;
        this.kind = kind;
    }

    @Override
    public Object apply(ClosingFuture.DeferredCloser closer, Exception failure) {
        throw new UnsupportedOperationException("BatchSyncFailureHandler " + kind);
    }
}
