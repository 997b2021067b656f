/*
 * Stand-in for the download library's (MDD) timestamp step (GroupTask kind 10, kind 3, run before
 * the supplied function); a library of the maker that no registry serves. What the step does with
 * its input is not shown by the first commit, so apply throws.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class TimestampFunction implements AsyncFunction {
    private final int kind;
    public final Object groups;

    public TimestampFunction(Object groups, int kind) {
        this.groups = groups;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        throw new UnsupportedOperationException("step TimestampFunction " + kind + " is not shown by the app");
    }
}
