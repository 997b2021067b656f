/*
 * Stand-in for the import step of the download library (MDD), a library of the maker that no
 * registry serves: GroupTask kind 2 runs kind 1 once the shared file groups have loaded, with the
 * group key, version and name, the built blob ids, the inline file keys, the import options and the
 * manager's import function. What the step does is not shown by the first commit, so apply throws.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImportFunction implements AsyncFunction {
    private final int kind;
    /** The shared file groups (SharedFileGroups). */
    public final Object groups;
    public final ErrorMessage groupKey;
    public final long groupVersion;
    public final String groupName;
    public final ImmutableList blobIds;
    public final ImmutableMap fileKeys;
    public final Optional options;
    public final AsyncFunction importFunction;

    public ImportFunction(Object groups, ErrorMessage groupKey, long groupVersion, String groupName,
            ImmutableList blobIds, ImmutableMap fileKeys, Optional options, AsyncFunction importFunction, int kind) {
        this.groups = groups;
        this.groupKey = groupKey;
        this.groupVersion = groupVersion;
        this.groupName = groupName;
        this.blobIds = blobIds;
        this.fileKeys = fileKeys;
        this.options = options;
        this.importFunction = importFunction;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("MDD import step " + kind + " is not shown by the app");
    }
}
