package j$.util.function;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stands in for the desugared JDK library's j$.util.function.Predicate$_CC: Predicate's default
 * and/negate/or as static methods taking the receiver first. They do what the JDK defaults do,
 * without calling back into the receiver's own and/negate/or.
 */
public final class Predicate$_CC {
    private Predicate$_CC() {}

    public static <T> Predicate<T> $default$and(Predicate<T> predicate, Predicate<? super T> other) {
        Objects.requireNonNull(other);
        return (T t) -> predicate.test(t) && other.test(t);
    }

    public static <T> Predicate<T> $default$negate(Predicate<T> predicate) {
        return (T t) -> !predicate.test(t);
    }

    public static <T> Predicate<T> $default$or(Predicate<T> predicate, Predicate<? super T> other) {
        Objects.requireNonNull(other);
        return (T t) -> predicate.test(t) || other.test(t);
    }
}
