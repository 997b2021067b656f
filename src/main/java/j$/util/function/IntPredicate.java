/*
 * Tests an int, and its default methods build combined tests that short-circuit, so the second
 * test runs only when the first does not settle the result.
 */
package j$.util.function;

import java.util.Objects;

public interface IntPredicate {
    boolean test(int i);

    default IntPredicate and(IntPredicate other) {
        Objects.requireNonNull(other);
        return value -> test(value) && other.test(value);
    }

    default IntPredicate negate() {
        return value -> !test(value);
    }

    default IntPredicate or(IntPredicate other) {
        Objects.requireNonNull(other);
        return value -> test(value) || other.test(value);
    }
}
