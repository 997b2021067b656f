package unnamed;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * A test bound to a value of its caller, chosen by kind. Kind 17 is the older relay metrics
 * collector's missing-rails filter (MetricsSupplier kind 3): it keeps a rail that is not among the
 * captured rails the samples have.
 */
public final class CapturingPredicate implements Predicate {
    private final Object captured;
    private final int kind;

    public CapturingPredicate(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 17:
                return !((Collection) this.captured).contains(value);
            default:
                throw new UnsupportedOperationException("no caller shows capturing test kind " + this.kind);
        }
    }
}
