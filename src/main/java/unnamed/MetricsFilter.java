package unnamed;

import java.util.function.Predicate;

/**
 * A filter step of the older relay metrics event pipeline (TaskCallable kind 4, which no caller
 * builds): kind picks the test. No caller or neighbour shows what any kind keeps, so test throws.
 */
public final class MetricsFilter implements Predicate {
    private final int kind;

    public MetricsFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        throw new UnsupportedOperationException("no caller shows metrics filter kind " + kind);
    }
}
