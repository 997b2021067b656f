/*
 * Stand-in for a merged step of the file-group download library's GDD sync (MDD, a library of the
 * maker that no registry serves): the older corpus sync (SwitchingAsyncFunction kind 16) ends with
 * kind 0 on the sync's result. What it does is not shown by the first commit, so apply throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class SyncResultFunction implements AsyncFunction {
    private final int kind;

    public SyncResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object result) {
        throw new UnsupportedOperationException("GDD sync step " + kind + " is not shown by the app");
    }
}
