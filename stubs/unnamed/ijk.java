/*
 * Stand-in for the pending-group verification step of the download library (MDD), a library of
 * the maker that no registry serves, under its shrunk name: the MDD manager (MultiTaskFunction
 * kind 11) runs kind 2 after the shared file groups have prepared maintenance, with the groups and
 * what the manager hands it. What it does is not shown by the first commit, so apply throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ijk implements AsyncFunction {
    private final int kind;
    /** The shared file groups (SharedFileGroups). */
    public final Object groups;
    public final Object input;

    public ijk(Object groups, Object input, int kind) {
        this.groups = groups;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object result) {
        throw new UnsupportedOperationException("MDD verification step " + kind + " is not shown by the app");
    }
}
