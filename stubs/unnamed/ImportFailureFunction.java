/*
 * Stand-in for the download library's (MDD, a library of the maker that no registry serves)
 * handling of a failed import of one group (kind 15 of its merged step, given the group):
 * GroupImportCallable catches only a ProcessingException with it. What it turns the failure into
 * is not shown: apply throws UnsupportedOperationException.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImportFailureFunction implements AsyncFunction<ProcessingException, Object> {
    public final DataFileGroup group;
    private final int kind;

    public ImportFailureFunction(DataFileGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(ProcessingException failure) {
        throw new UnsupportedOperationException("ImportFailureFunction " + kind);
    }
}
