package j$.util.function;

import java.util.Objects;
import java.util.function.BiConsumer;

/**
 * Stands in for the desugared JDK library's j$.util.function.BiConsumer$_CC: BiConsumer's default
 * andThen as a static method taking the receiver first. Does what the JDK default does.
 */
public final class BiConsumer$_CC {
    private BiConsumer$_CC() {}

    public static <T, U> BiConsumer<T, U> $default$andThen(BiConsumer<T, U> consumer,
            BiConsumer<? super T, ? super U> after) {
        Objects.requireNonNull(after);
        return (T t, U u) -> {
            consumer.accept(t, u);
            after.accept(t, u);
        };
    }
}
