package j$.util.function;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * Stands in for the desugared JDK library's j$.util.function.Consumer$_CC: Consumer's default
 * andThen as a static method taking the receiver first. Does what the JDK default does.
 */
public final class Consumer$_CC {
    private Consumer$_CC() {}

    public static <T> Consumer<T> $default$andThen(Consumer<T> consumer, Consumer<? super T> after) {
        Objects.requireNonNull(after);
        return (T t) -> {
            consumer.accept(t);
            after.accept(t);
        };
    }
}
