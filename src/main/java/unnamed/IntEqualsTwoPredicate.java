/*
 * IntPredicate that accepts only the value 2; the and, negate and or methods delegate to the
 * IntPredicate$_CC default helpers.
 */
package unnamed;

import j$.util.function.IntPredicate$_CC;

import java.util.function.IntPredicate;

public final class IntEqualsTwoPredicate implements IntPredicate {
    public final boolean test(int i) {
        // Reading the field makes sure CallDropHandler is initialized.
        boolean debugLogging = CallDropHandler.debugLogging;
        // For example, test(2) is true, while test(3) and test(-2) are false.
        return i == 2;
    }

    public final IntPredicate and(IntPredicate intPredicate) {
        return IntPredicate$_CC.$default$and(this, intPredicate);
    }

    public final IntPredicate negate() {
        return IntPredicate$_CC.$default$negate(this);
    }

    public final IntPredicate or(IntPredicate intPredicate) {
        return IntPredicate$_CC.$default$or(this, intPredicate);
    }
}
