package j$.util.function;

import java.util.Objects;
import java.util.function.IntConsumer;

/**
 * Stands in for the desugared JDK library's j$.util.function.IntConsumer$_CC: IntConsumer's
 * default andThen as a static method taking the receiver first. Does what the JDK default does.
 */
public final class IntConsumer$_CC {
    private IntConsumer$_CC() {}

    public static IntConsumer $default$andThen(IntConsumer consumer, IntConsumer after) {
        Objects.requireNonNull(after);
        return (int value) -> {
            consumer.accept(value);
            after.accept(value);
        };
    }
}
