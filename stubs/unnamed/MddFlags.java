/*
 * Stand-in for the flags of the download library (MDD), a library of the maker that no registry
 * serves, as the MDD manager's group download (AsyncStepFunction kind 6) uses them: refreshed
 * before the download goes on, on their executor; and as the multi-corpus option of the sync
 * context factory (DownloadTask.mddConfig), which GellerBatchSyncTask and BatchSyncTask ask whether
 * multi-corpus sync is on. How they are refreshed and what the option holds are not shown by the
 * first commit, so both throw.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class MddFlags {
    public final Executor executor;

    public MddFlags(Executor executor) {
        this.executor = executor;
    }

    public ListenableFuture refresh() {
        throw new UnsupportedOperationException("refreshing the MDD flags is not shown by the app");
    }

    public boolean isMultiCorpusSyncEnabled() {
        throw new UnsupportedOperationException("the MDD multi-corpus sync option is not shown by the app");
    }
}
