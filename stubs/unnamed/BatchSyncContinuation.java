/*
 * Stand-in for the step of a batch sync of the Geller library's sync client (a library of the
 * maker that no registry serves) that runs after the preparation (SyncPreparation) and waits on
 * the sync future: GellerBatchSyncTask passes the client, the sync future, the sync context, the
 * trigger type, the force flag and the corpora; its older twin BatchSyncTask the subscriber and
 * the upload policy in the third and fourth places. What it makes of them is not shown: apply
 * throws UnsupportedOperationException.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class BatchSyncContinuation implements ClosingFuture.AsyncClosingFunction<Object, Object> {
    public final GellerSyncClient client;
    public final ListenableFuture syncFuture;
    public final Object syncContext;
    public final int triggerType;
    public final boolean forced;
    public final ImmutableSet corpora;

    public BatchSyncContinuation(GellerSyncClient client, ListenableFuture syncFuture, Object syncContext,
            int triggerType, boolean forced, ImmutableSet corpora) {
        this.client = client;
        this.syncFuture = syncFuture;
        this.syncContext = syncContext;
        this.triggerType = triggerType;
        this.forced = forced;
        this.corpora = corpora;
    }

    @Override
    public ClosingFuture<Object> apply(ClosingFuture.DeferredCloser closer, Object prepared) {
        throw new UnsupportedOperationException("BatchSyncContinuation");
    }
}
