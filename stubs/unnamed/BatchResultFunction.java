/*
 * Stand-in for a merged step of the file-group download library (MDD, a library of the maker that
 * no registry serves): the older logging step (SwitchingAsyncFunction kind 19) runs kind 5 with the
 * logger and the unfiltered events on the sink's write result. What it gives is not shown by the
 * first commit, so apply throws.
 */
package unnamed;

import java.util.function.Function;

public final class BatchResultFunction implements Function {
    private final int kind;

    public BatchResultFunction(Object logger, Object events, int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        throw new UnsupportedOperationException("MDD step " + kind + " is not shown by the app");
    }
}
