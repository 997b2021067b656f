/*
 * Tests an int for equality with the value given at construction. The mode picks a branch in test,
 * but every mode, default included, returns the same comparison, and the composition methods use
 * the IntPredicate defaults.
 */
package unnamed;

import java.time.Duration;

import java.util.function.IntPredicate;

public final class SubIdPredicate implements IntPredicate {
    /**
     * Public comparison target read by test.
     */
    public final int value;

    private final int mode;

    public SubIdPredicate(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public IntPredicate and(IntPredicate intPredicate) {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return IntPredicate.super.and(intPredicate);
        }
    }

    @Override
    public IntPredicate negate() {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return IntPredicate.super.negate();
        }
    }

    @Override
    public IntPredicate or(IntPredicate intPredicate) {
        switch (this.mode) {
            case 0:
            case 1:
            default:
                return IntPredicate.super.or(intPredicate);
        }
    }

    @Override
    public boolean test(int value) {
        switch (this.mode) {
            case 0:
                Duration historyWindow = VoImsOptInHandler.historyWindow;
                // The parameter shadows the field, so this.value is needed; e.g. new
                // SubIdPredicate(3, 0).test(3) is true and test(4) is false.
                return value == this.value;
            case 1:
                int defaultValue = MetricsDefaults.defaultValue;
                return value == this.value;
            default:
                Duration window = VoImsOptInHandler.historyWindow;
                return value == this.value;
        }
    }
}
