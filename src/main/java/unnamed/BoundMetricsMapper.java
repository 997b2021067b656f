package unnamed;

import java.util.function.Function;

/**
 * A mapping step of the older relay metrics event pipeline (TaskCallable kind 4, which no caller
 * builds), bound to a value of the pipeline (its second argument, or the collected first pass):
 * kind picks the mapping. No caller or neighbour shows what any kind makes, so apply throws.
 */
public final class BoundMetricsMapper implements Function {
    private final Object bound;
    private final int kind;

    public BoundMetricsMapper(Object bound, int kind) {
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        throw new UnsupportedOperationException("no caller shows metrics mapping kind " + kind);
    }
}
