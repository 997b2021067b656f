/*
 * Stand-in for the download library's holder of a file group future that is already known (the
 * library's internals are not served by any registry): GroupLoadCallable hands back the cached or
 * pending future in it instead of starting a new lookup. Nothing in the tree reads it back.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class GroupFutureResult {
    public final ListenableFuture future;

    public GroupFutureResult(ListenableFuture future) {
        this.future = future;
    }
}
