package j$.util.function;

import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Stands in for the desugared JDK library's j$.util.function.BiFunction$_CC: BiFunction's default
 * andThen as a static method taking the receiver first. Does what the JDK default does.
 */
public final class BiFunction$_CC {
    private BiFunction$_CC() {}

    public static <T, U, R, V> BiFunction<T, U, V> $default$andThen(BiFunction<T, U, R> function,
            Function<? super R, ? extends V> after) {
        Objects.requireNonNull(after);
        return (T t, U u) -> after.apply(function.apply(t, u));
    }
}
