/*
 * Stand-in for the flags of the download library (MDD), a library of the maker that no registry
 * serves, as the MDD manager's group download (AsyncStepFunction kind 6) uses them: refreshed
 * before the download goes on, on their executor. How they are refreshed is not shown by the first
 * commit, so refresh throws.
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
}
