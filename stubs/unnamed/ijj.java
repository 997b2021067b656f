/*
 * Stand-in for a maintenance step of the download library (MDD), a library of the maker that no
 * registry serves: the MDD manager's maintenance (AsyncTaskSwitch kind 8) runs kind 13 after the
 * shared file groups have prepared maintenance and kind 14 after that, each on the shared file
 * groups it is given. What either step does is not shown by the first commit, so apply throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ijj implements AsyncFunction {
    private final int kind;
    /** The shared file groups (SharedFileGroups) whose maintenance this step runs. */
    public final Object groups;

    public ijj(Object groups, int kind) {
        this.groups = groups;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("MDD maintenance step " + kind + " is not shown by the app");
    }
}
