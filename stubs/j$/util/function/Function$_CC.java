package j$.util.function;

import java.util.Objects;
import java.util.function.Function;

/**
 * Stands in for the desugared JDK library's j$.util.function.Function$_CC: Function's default and
 * static methods as static methods taking the receiver first, for classes that implement Function
 * and override andThen/compose with a call here. They do what the JDK defaults do, without calling
 * back into the receiver's own andThen/compose.
 */
public final class Function$_CC {
    private Function$_CC() {}

    public static <T, R, V> Function<T, V> $default$andThen(Function<T, R> function,
            Function<? super R, ? extends V> after) {
        Objects.requireNonNull(after);
        return (T t) -> after.apply(function.apply(t));
    }

    public static <T, R, V> Function<V, R> $default$compose(Function<T, R> function,
            Function<? super V, ? extends T> before) {
        Objects.requireNonNull(before);
        return (V v) -> function.apply(before.apply(v));
    }

    public static <T> Function<T, T> identity() {
        return Function.identity();
    }
}
