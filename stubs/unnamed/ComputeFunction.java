/*
 * Stand-in for a step function of the download library (MDD), a library of the maker that no
 * registry serves: kind 12 ends the blob store migration (GroupTask kind 8) with the result it
 * holds. What it makes of the chain's value is not shown by the first commit, so apply throws.
 */
package unnamed;

import java.util.function.Function;

public final class ComputeFunction implements Function {
    private final int kind;
    public final Object result;

    public ComputeFunction(Object result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        throw new UnsupportedOperationException("MDD step " + kind + " is not shown by the app");
    }
}
