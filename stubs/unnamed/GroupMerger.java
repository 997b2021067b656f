/*
 * Stand-in for the download library's (MDD) group merge steps, a library of the maker that no
 * registry serves: kind 13 merges the loaded group with the function and the group list (GroupTask
 * kind 6); ModemAsyncFunction runs kinds 0 and 2. What the steps do with their input is not shown
 * by the first commit, so apply throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class GroupMerger implements AsyncFunction {
    private final int kind;
    public final Object manager;
    public final Object groupKey;
    public final Object other;
    public final Object primary;

    public GroupMerger(Object manager, Object groupKey, Object other, Object primary, int kind) {
        this.manager = manager;
        this.groupKey = groupKey;
        this.other = other;
        this.primary = primary;
        this.kind = kind;
    }

    public GroupMerger(Object manager, Object groupKey, Object other, Object primary, int kind, byte[] unused) {
        this(manager, groupKey, other, primary, kind);
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("step GroupMerger " + kind + " is not shown by the app");
    }
}
