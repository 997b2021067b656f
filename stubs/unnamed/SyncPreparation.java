/*
 * Stand-in for the first step of a batch sync of the Geller library's sync client (a library of
 * the maker that no registry serves), over the client: GellerBatchSyncTask and its older twin
 * BatchSyncTask submit it as Guava's ClosingFuture.submit on the client's sequential executor, and
 * their continuation step (BatchSyncContinuation) runs on its result. What it prepares is not
 * shown: call throws UnsupportedOperationException.
 */
package unnamed;

import com.google.common.util.concurrent.ClosingFuture;

public final class SyncPreparation implements ClosingFuture.ClosingCallable<Object> {
    public final GellerSyncClient client;

    public SyncPreparation(GellerSyncClient client) {
        this.client = client;
    }

    @Override
    public Object call(ClosingFuture.DeferredCloser closer) {
        throw new UnsupportedOperationException("SyncPreparation");
    }
}
