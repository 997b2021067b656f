/*
 * Stand-in for the download library's (MDD) per-file step of the blob store migration (GroupTask
 * kind 8, kind 16: a shared file key and its entry); a library of the maker that no registry
 * serves. What the step does with its input is not shown by the first commit, so apply throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ApplyToGroup implements AsyncFunction {
    private final int kind;
    public final Object store;
    public final Object fileKey;
    public final Object entry;

    public ApplyToGroup(Object store, Object fileKey, Object entry, int kind) {
        this.store = store;
        this.fileKey = fileKey;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("step ApplyToGroup " + kind + " is not shown by the app");
    }
}
