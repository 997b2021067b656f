/*
 * Stand-in for the holder of a pending task in one step of the bundled download and sync
 * libraries (no registry serves them): DispatchingFunction2 kind 4 (ModemAsyncFunction 3 in the
 * other copy, which calls it TaskHolder) returns its pending future when the step's input is null,
 * or a done null future while none is pending. Nothing in the first commit builds it or sets the
 * future, so it holds only the field that step reads.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PendingTaskHolder {
    /** The task still running, or null when none is. */
    public volatile ListenableFuture pendingFuture;
}
