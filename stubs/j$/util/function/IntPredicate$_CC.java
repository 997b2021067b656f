package j$.util.function;

import java.util.Objects;
import java.util.function.IntPredicate;

/**
 * Stands in for the desugared JDK library's j$.util.function.IntPredicate$_CC: IntPredicate's
 * default and/negate/or as static methods taking the receiver first. They do what the JDK
 * defaults do.
 */
public final class IntPredicate$_CC {
    private IntPredicate$_CC() {}

    public static IntPredicate $default$and(IntPredicate predicate, IntPredicate other) {
        Objects.requireNonNull(other);
        return (int value) -> predicate.test(value) && other.test(value);
    }

    public static IntPredicate $default$negate(IntPredicate predicate) {
        return (int value) -> !predicate.test(value);
    }

    public static IntPredicate $default$or(IntPredicate predicate, IntPredicate other) {
        Objects.requireNonNull(other);
        return (int value) -> predicate.test(value) || other.test(value);
    }
}
