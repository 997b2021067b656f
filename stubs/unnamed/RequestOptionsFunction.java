/*
 * Stand-in for the step of the Geller library's batch sync (a library of the maker that no
 * registry serves) that builds the sync request from the mapped context, kind 2 over the sync
 * policy number and the optional element limit: GellerBatchSyncTask and its older twin
 * BatchSyncTask (kind 7 there) run it on the client's executor, and the sync step
 * (ParisRollbackRecord, InsightAsyncFunction in the older twin) takes what it returns. What it
 * builds is not shown: a throws UnsupportedOperationException.
 */
package unnamed;

import com.google.common.base.Optional;

public final class RequestOptionsFunction implements jzw {
    public final int syncPolicy;
    public final Optional limit;
    private final int kind;

    public RequestOptionsFunction(int syncPolicy, Optional limit, int kind) {
        this.syncPolicy = syncPolicy;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public Object a(Object context) {
        throw new UnsupportedOperationException("RequestOptionsFunction " + kind);
    }
}
